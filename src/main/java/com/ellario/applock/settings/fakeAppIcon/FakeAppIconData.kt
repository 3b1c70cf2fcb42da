package com.ellario.applock.settings.fakeAppIcon

import org.jetbrains.compose.resources.StringResource

/**
 * setAlias uses the name of aliasClass as the component name. drawableIcon is optional.
 */
class FakeAppIconData(val id: String, val mipmapIcon: Int, val name: StringResource, val aliasClass: Class<*>, val drawableIcon: Int? = null)
