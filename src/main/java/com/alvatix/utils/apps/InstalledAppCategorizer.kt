/*
 * Looks up installed apps for a category and returns them as a duplicate-free string set.
 */
package com.alvatix.utils.apps

interface InstalledAppCategorizer {
    fun getAppsByCategory(category: AppCategory): Set<String>
}
