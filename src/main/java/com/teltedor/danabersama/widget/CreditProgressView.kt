/*
 * Shows a credit step header as a LinearLayout: a title, a subtitle, optional content text and a
 * progress bar, all read from the CreditProgressView styled attributes. The bar is labelled with
 * the value out of 4, so a value of 2 reads "2/4". Only the subtitle can be changed after
 * construction.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.teltedor.danabersama.R
import com.teltedor.danabersama.databinding.CreditProgressViewBinding
import com.teltedor.danabersama.widget.base.inflateOn

class CreditProgressView(context: Context, attributes: AttributeSet?) :
    LinearLayout(context, attributes, 0) {

    constructor(context: Context) : this(context, null)

    val binding = inflateOn(CreditProgressViewBinding::inflate)

    init {
        // attribute indices of R.styleable.CreditProgressView
        val typeArray = context.obtainStyledAttributes(attributes, R.styleable.CreditProgressView)
        val title = typeArray.getString(4)
        val subTitle = typeArray.getString(3)
        val content = typeArray.getString(0)
        // A missing attribute gives 0, shown as "0/4".
        val progressValue = typeArray.getInteger(1, 0)


        typeArray.recycle()

        binding.progressBar.initProgress(progressValue, "$progressValue/4")
        binding.tvCreditTitle.text = title
        binding.tvCreditSubTitle.text = subTitle

        // Content is replaced only when non-blank; otherwise the layout's own text stays.
        if (!content.isNullOrBlank()) binding.tvContent.text = content
    }

    fun setSubTitle(str: String) {
        binding.tvCreditSubTitle.text = str
    }


}
