/*
 * Memberless class; its qualified name can name an alias component.
 */
package com.ellario.applock.settings.fakeAppIcon.alias

class DefaultAlias
