/*
 * Pairs a button label with the action it runs when tapped.
 */
package com.ellario.applock.permissions

data class DialogButton(val text: String, val onClick: () -> Unit)
