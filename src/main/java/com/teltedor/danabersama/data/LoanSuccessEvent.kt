/*
 * Immutable value holding one Boolean, isWeek, with data-class equality and copy.
 */
package com.teltedor.danabersama.data

data class LoanSuccessEvent(val isWeek: Boolean)
