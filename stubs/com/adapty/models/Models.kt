// Stand-ins for io.adapty:android-sdk's models (not served): only the members the app uses.
package com.adapty.models

class AdaptyConfig private constructor() {
    /**
     * Every setter here ignores its value and build() returns an empty config, whereas Adapty's
     * builder keeps the key and settings for activate.
     */
    class Builder(apiKey: String) {
        fun withObserverMode(observerMode: Boolean) = this
        fun withCustomerUserId(customerUserId: String?) = this
        fun withIpAddressCollectionDisabled(disabled: Boolean) = this
        fun build() = AdaptyConfig()
    }
}

class AdaptyPaywall(
    val placementId: String,
    val name: String,
    val abTestName: String,
    val revision: Int,
    val variationId: String,
)

class AdaptyPaywallProduct(val vendorProductId: String)

class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val isActive: Boolean)

    class Date(year: Int, month: Int, date: Int)

    enum class Gender { MALE, FEMALE, OTHER }
}

class AdaptyProfileParameters private constructor() {
    /**
     * Every setter here drops its value, so the built parameters carry no profile data, unlike
     * Adapty's builder.
     */
    class Builder {
        fun withEmail(email: String?) = this
        fun withPhoneNumber(phoneNumber: String?) = this
        fun withFacebookAnonymousId(facebookAnonymousId: String?) = this
        fun withAmplitudeUserId(amplitudeUserId: String?) = this
        fun withAmplitudeDeviceId(amplitudeDeviceId: String?) = this
        fun withFirstName(firstName: String?) = this
        fun withLastName(lastName: String?) = this
        fun withGender(gender: AdaptyProfile.Gender?) = this
        fun withBirthday(birthday: AdaptyProfile.Date) = this
        fun build() = AdaptyProfileParameters()
    }
}

class AdaptyPurchasedInfo(val profile: AdaptyProfile)

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile) : AdaptyPurchaseResult()
}

class AdaptySubscriptionUpdateParameters
