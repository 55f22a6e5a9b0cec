/*
 * Returns an empty read-only map with Int keys and String values.
 */
package util

fun emptyIntStringMap(): Map<Int, String> = mapOf()
