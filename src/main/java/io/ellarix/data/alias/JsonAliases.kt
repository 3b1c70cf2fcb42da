/*
 * Gives a short name to a map of string keys to string values.
 */
package io.ellarix.data.alias

typealias JSON_Object = Map<String, String>
