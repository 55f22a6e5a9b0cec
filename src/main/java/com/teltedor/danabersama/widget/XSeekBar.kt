package com.teltedor.danabersama.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A slider with 51 steps (0 to 50) that reports each progress change to one listener.
 */
class XSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private var listener: ((seekBar: SeekBar, progress: Int) -> Unit)? = null

    init {
        max = 50
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.invoke(seekBar, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setOnSeekBarListener(listener: (seekBar: SeekBar, progress: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Moves the slider; the listener hears of it only when the value changes.
     */
    fun setDefaultValue(value: Int) {
        progress = value
    }
}
