/*
 * Fills the two dictionary-backed lines of a coupon card once dictionary data arrives. The product
 * line joins the display names of the coupon's product scopes and is hidden when the coupon has no
 * scopes. The type line shows the display name of the coupon's type.
 */
package com.teltedor.danabersama.widget

import android.view.View
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CouponAvailable
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack

/**
 * Holds the coupon and the card it writes into; the card exposes the two text fields internally so
 * this class can set them.
 */
class CouponDictionaryCallback(
    private val coupon: CouponAvailable,
    private val itemView: CouponItemView
) : DictionaryCallBack {

    override fun callbackData(data: DictionaryRec) {
        if (coupon.productTypeScopes == null) {
            itemView.moreProductText.visibility = View.GONE
        } else {
            itemView.moreProductText.visibility = View.VISIBLE
            var temp = ""
            for (i in 0 until coupon.productTypeScopes!!.size) {
                // Each scope code is looked up in the business_type map, so scopes ["a","b"]
                // become "nameA,nameB"; an empty list leaves the text empty but visible.
                temp += data.business_type?.takeMap()!![coupon.productTypeScopes!![i]]
                if (i < coupon.productTypeScopes!!.size - 1) {
                    temp += ","
                }
            }

            itemView.moreProductText.text = res2String(R.string.coupon_product_limit, temp)
        }


        itemView.moreTypeText.text =
            res2String(R.string.coupon_type, data.coupon_type?.takeMap()!![coupon.type].toString())
    }

}
