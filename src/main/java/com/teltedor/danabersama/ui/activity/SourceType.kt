/*
 * Holds one key and value pair as an immutable data class.
 */
package com.teltedor.danabersama.ui.activity

data class SourceType(val key: String, val value: String)
