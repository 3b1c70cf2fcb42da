package com.ellario.applock.settings.fakeAppIcon

import org.jetbrains.compose.resources.StringResource

/**
 * setAlias uses the name of aliasClass as the component name. imageResource is optional.
 */
class FakeAppIconData(val id: String, val iconId: Int, val labelResource: StringResource, val aliasClass: Class<*>, val imageResource: Int? = null)
