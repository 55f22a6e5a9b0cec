/*
 * Serializable bean holding an order's id, type and plan id, each defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import java.io.Serializable

data class ProductOrderBean(
    var id: String? = "",
    var type: String? = "",
    var planId: String? = ""
) : Serializable {
    companion object {
        /**
         * A fixed UID keeps serialized instances readable after compatible class changes.
         */
        private const val serialVersionUID = 5454136786235891L
    }
}
