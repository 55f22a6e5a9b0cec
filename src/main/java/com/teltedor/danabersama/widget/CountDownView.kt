/*
 * Shows an hours : minutes : seconds readout as five TextViews in a horizontal row, and updates
 * its three number fields through a Handler. The constructor calls initViews, which adds the
 * children in a fixed order: hour, separator, minute, separator, second. New text arrives as a
 * message with code 101 that carries a String array. CountDownHandler holds the view only through
 * a WeakReference, so a message delivered after the view has been collected changes nothing.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2Color
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CountDownView: LinearLayout {

    private lateinit var hourText: TextView
    private lateinit var minuteText: TextView
    private lateinit var secondText: TextView
    private lateinit var firstSeparator: TextView  // ":"
    private lateinit var secondSeparator: TextView  // ":"

    /**
     * Starts false and is only read, in the handler after each text update.
     */
    private var finished = false

    private var countDownEndListener: CountDownEndListener? = null

    fun setCountDownEndListener(listener: CountDownEndListener) {
        // The listener is not stored
    }


    private var executor: ExecutorService? = Executors.newSingleThreadExecutor()
    /**
     * Handler() with no argument binds to the Looper of the thread that constructs the view, so
     * handleMessage runs on that thread, normally the main thread where view text may be changed.
     */
    private var handler: Handler? = CountDownHandler(this)

    constructor(context: Context?) : this(context, null)

    /**
     * Passes defStyleAttr 0, so no theme default style applies; the one-argument constructor
     * routes here with null attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {
        initViews()
    }

    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // The three number boxes share colour, background and 14sp size, and stay empty until the
        // handler supplies text.
        hourText = TextView(context).apply {
            setTextColor(res2Color(R.color.mine_red_msg))
            setBackgroundResource(R.drawable.countdown_item_bg)
            textSize = 14f
            gravity = Gravity.CENTER
            addView(this)
        }

        firstSeparator = TextView(context).apply {
            setTextColor(res2Color(R.color.mine_red_msg))
            textSize = 14f
            text = " : "
            gravity = Gravity.CENTER
            addView(this)
        }

        minuteText = TextView(context).apply {
            setTextColor(res2Color(R.color.mine_red_msg))
            setBackgroundResource(R.drawable.countdown_item_bg)
            textSize = 14f
            gravity = Gravity.CENTER
            addView(this)
        }

        secondSeparator = TextView(context).apply {
            setTextColor(res2Color(R.color.mine_red_msg))
            textSize = 14f
            text = " : "
            gravity = Gravity.CENTER
            addView(this)
        }

        secondText = TextView(context).apply {
            setTextColor(res2Color(R.color.mine_red_msg))
            setBackgroundResource(R.drawable.countdown_item_bg)
            textSize = 14f
            gravity = Gravity.CENTER
            addView(this)
        }
    }

    interface CountDownEndListener {
    }

    /**
     * A nested class holds the view weakly, so queued messages do not keep a detached view alive.
     */
    class CountDownHandler(countDownView: CountDownView) : Handler() {
        private val viewRef = WeakReference(countDownView)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val countDownView = viewRef.get()

            // Messages with any other what value are ignored.
            if (msg.what == 101) {
                if (msg.obj != null) {
                    // Index 0 fills hours, 1 minutes and 2 seconds; for example
                    // arrayOf("01","05","30") shows 01 : 05 : 30, and elements past index 2 are
                    // ignored. A shorter array leaves the remaining fields unchanged.
                    @Suppress("UNCHECKED_CAST")
                    (msg.obj as Array<String>).forEachIndexed { i, s ->
                        when (i) {
                            0 -> {
                                countDownView?.applyText(s, countDownView.hourText)
                            }
                            1 -> {
                                countDownView?.applyText(s, countDownView.minuteText)
                            }
                            2 -> {
                                countDownView?.applyText(s, countDownView.secondText)
                            }
                        }
                    }
                }

                // Nothing is done here when the weak reference has been cleared.
                if (countDownView != null && !countDownView.finished) {
                    // End callback; the listener interface declares no methods
                    countDownView!!.countDownEndListener
                }
            }
        }
    }

    private fun applyText(text: String, textView: TextView) {
        textView.text = text
    }

    companion object
}
