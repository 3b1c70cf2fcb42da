/*
 * Keeps an app identifier string apart from other strings; as an inline value class it is usually
 * just a String at runtime.
 */
package com.ellario.domain.model

@JvmInline
value class AppId(val value: String)
