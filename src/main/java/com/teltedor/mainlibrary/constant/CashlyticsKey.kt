/*
 * Holds two string keys, declared var, so they can be reassigned at runtime.
 */
package com.teltedor.mainlibrary.constant

object CashlyticsKey {
    var IS_DEBUG = "IS_DEBUG"

    var ADVANCE_STATUE = "ADVANCE_STATUE"
}
