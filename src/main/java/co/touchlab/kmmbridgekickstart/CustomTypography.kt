package co.touchlab.kmmbridgekickstart

/**
 * Five typography groups compared structurally, so instances with equal groups are equal.
 */
data class CustomTypography(
    val heading: HeadingTypography,
    val paragraph: ParagraphTypography,
    val button: ButtonTypography,
    val badge: BadgeTypography,
    val label: LabelTypography
)
