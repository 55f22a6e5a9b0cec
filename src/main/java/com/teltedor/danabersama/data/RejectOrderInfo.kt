/*
 * Mutable holder of a requisition, its productType and rejectFields; isGoodsInstalment defaults to
 * 0.
 */
package com.teltedor.danabersama.data

data class RejectOrderInfo(var requisitionId: String,
                           var productType: String,
                           var rejectFields: ArrayList<String>,
                           var isGoodsInstalment: Int = 0)
