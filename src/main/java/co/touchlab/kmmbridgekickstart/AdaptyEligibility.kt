package co.touchlab.kmmbridgekickstart

/** Indicates whether a user is eligible for an introductory offer. */
enum class AdaptyEligibility {
  /** The user is eligible for an introductory offer. */
  ELIGIBLE,

  /** The user is not eligible for an introductory offer. */
  INELIGIBLE,

  /** Eligibility isn't applicable in this context. */
  NOT_APPLICABLE,
}
