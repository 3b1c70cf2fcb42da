package co.touchlab.kmmbridgekickstart

/**
 * Builds an analytics tag of the form `<name><where>_<action>`, with the first
 * letter of the action lowercased.
 */
fun createAnalyticTag(
    name: String,
    whereInApp: WhereInApp,
    action: Action,
): String {
    val where = whereInApp.name

    // Only the first character is lowercased. For example, "Home", Button and "Tap Item" give
    // "HomeButton_tapItem".
    val lowerAction =
        action
            .name
            .replaceFirstChar { it.lowercase() }

    // Remove any white space
    return "$name${where}_$lowerAction"
        .replace(" ", "")
}
