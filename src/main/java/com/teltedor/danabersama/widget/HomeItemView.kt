package com.teltedor.danabersama.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.kredito.fintek.R
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * One bottom tab of the main screen: an icon over a title, with a red dot and a count for
 * messages. The icon and the title colour follow the checked state.
 */
class HomeItemView(context: Context) : BaseTabItem(context) {

    private val icon: ImageView
    private val messages: HomeRoundMessageView
    private val messagesTv: TextView
    private val titleTv: TextView

    private var defaultIcon = 0
    private var checkedIcon = 0
    private var defaultTextColor = 0
    private var checkedTextColor = 0
    private var checked = false

    init {
        LayoutInflater.from(context).inflate(R.layout.home_item, this, true)
        icon = findViewById(R.id.icon)
        messages = findViewById(R.id.messages)
        messagesTv = findViewById(R.id.messagesTv)
        titleTv = findViewById(R.id.title)
        // home_item is a merge, so its views are placed here: icon on top, title below it, the
        // message marks in the top end corner.
        place(icon, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        place(titleTv, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        place(messages, Gravity.TOP or Gravity.END)
        place(messagesTv, Gravity.TOP or Gravity.END)
        messages.visibility = GONE
        messagesTv.visibility = GONE
    }

    private fun place(view: android.view.View, gravity: Int) {
        view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).also { it.gravity = gravity }
    }

    fun initialize(iconRes: Int, checkedIconRes: Int, title: String) {
        defaultIcon = iconRes
        checkedIcon = checkedIconRes
        titleTv.text = title
        setChecked(checked)
    }

    fun setTextDefaultColor(color: Int) {
        defaultTextColor = color
        setChecked(checked)
    }

    fun setTextCheckedColor(color: Int) {
        checkedTextColor = color
        setChecked(checked)
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        icon.setImageResource(if (checked) checkedIcon else defaultIcon)
        titleTv.setTextColor(if (checked) checkedTextColor else defaultTextColor)
    }

    override fun setMessageNumber(number: Int) {
        messagesTv.visibility = if (number > 0) VISIBLE else GONE
        messagesTv.text = if (number > 99) "99+" else number.toString()
    }

    override fun setHasMessage(hasMessage: Boolean) {
        messages.visibility = if (hasMessage) VISIBLE else GONE
    }

    override fun setTitle(title: String) {
        titleTv.text = title
    }

    override fun getTitle(): String = titleTv.text.toString()
}
