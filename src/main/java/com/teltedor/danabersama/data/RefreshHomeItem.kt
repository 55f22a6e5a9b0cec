/*
 * Holds one immutable Boolean, hasMessage, as a value object.
 */
package com.teltedor.danabersama.data

data class RefreshHomeItem(val hasMessage: Boolean)
