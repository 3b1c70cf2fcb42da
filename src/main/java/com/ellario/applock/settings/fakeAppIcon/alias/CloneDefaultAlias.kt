/*
 * Empty class whose qualified name can serve as a component name.
 */
package com.ellario.applock.settings.fakeAppIcon.alias

class CloneDefaultAlias
