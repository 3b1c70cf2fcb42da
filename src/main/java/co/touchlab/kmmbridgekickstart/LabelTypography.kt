package co.touchlab.kmmbridgekickstart

/**
 * Label styles come in the same sizes and weights as paragraph styles.
 */
typealias LabelTypography = ParagraphTypography
