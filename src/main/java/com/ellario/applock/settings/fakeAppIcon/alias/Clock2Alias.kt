/*
 * Memberless class; setAlias would build a ComponentName from its name.
 */
package com.ellario.applock.settings.fakeAppIcon.alias

class Clock2Alias
