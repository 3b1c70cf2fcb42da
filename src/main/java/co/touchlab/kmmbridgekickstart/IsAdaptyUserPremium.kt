/*
 * Reports pro status by asking the adapty wrapper about the "premium" key.
 */
package co.touchlab.kmmbridgekickstart

import app.quiet.sdk.IsUserPro

/**
 * Impl de Adapty
 */
class IsAdaptyUserPremium(
    private val adapty: IAdapty
) : IsUserPro {

    override suspend fun isUserPro(): Boolean {
        return adapty.isUserPro("premium")
    }
}
