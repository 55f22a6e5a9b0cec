/*
 * Mutable holder pairing two optional identifiers with a required rejectFields list.
 */
package com.teltedor.danabersama.data

data class RejectCreditoInfo(var creditoId: String? = null,
                           var creditOrderNumber: String? = null,
                           var rejectFields: ArrayList<String>)
