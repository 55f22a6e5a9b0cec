/*
 * Wraps an optional content layout in a FrameLayout and lays a status layer over it; one of two
 * layouts is inflated into that layer on demand to cover the content. The constructor copies the
 * builder's values once, so changing the builder after build has no effect. showNetworkError and
 * showError each replace whatever the layer holds, and hide empties and hides the layer again.
 */
package com.teltedor.mainlibrary.widget.status

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.teltedor.mainlibrary.R

/**
 * Holds a screen's content and, laid over it, a status layer that shows the network-error or the
 * error layout in place of the content until hide is called.
 */
class StatusViewHolder private constructor(builder: Builder) {

    /** The content with the status layer over it; the host adds this to its own layout. */
    val view: FrameLayout = FrameLayout(builder.context)

    /** The status layer; it is gone while the content shows. */
    val containerView: FrameLayout = FrameLayout(builder.context)

    private val context = builder.context
    private val networkErrorLayout = builder.networkErrorLayout
    private val errorLayout = builder.errorLayout
    private val retryId = builder.retryId
    private val retryListener = builder.retryListener

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        // With id 0 no content is inflated and view holds only the status layer.
        if (builder.contentLayout != 0) {
            LayoutInflater.from(context).inflate(builder.contentLayout, view, true)
        }
        // Added after the content, so it is the last child and draws on top of it.
        view.addView(containerView, FrameLayout.LayoutParams(match, match))
        containerView.visibility = View.GONE
    }

    private fun showLayout(layoutId: Int): View {
        // Clearing first keeps at most one status layout in the layer.
        containerView.removeAllViews()
        // Inflated against the layer without attaching, so the layout params of the layout's own
        // root survive the addView below.
        val layout = LayoutInflater.from(context).inflate(layoutId, containerView, false)
        containerView.addView(layout)
        containerView.visibility = View.VISIBLE
        return layout
    }

    fun showNetworkError() {
        val layout = showLayout(networkErrorLayout)
        // The retry click is wired only when a retry id was set and the new layout has that view;
        // with a null listener the click does nothing.
        if (retryId != 0) {
            layout.findViewById<View>(retryId)?.setOnClickListener { retryListener?.invoke() }
        }
    }

    fun showError(imgRes: Int, message: String) {
        val layout = showLayout(errorLayout)
        // The error layout is looked up for the ids ivError and tvError1, and either one that is
        // missing is skipped.
        layout.findViewById<ImageView>(R.id.ivError)?.setImageResource(imgRes)
        layout.findViewById<TextView>(R.id.tvError1)?.text = message
    }

    fun hide() {
        containerView.removeAllViews()
        containerView.visibility = View.GONE
    }

    class Builder(internal val context: Context) {
        internal var contentLayout = 0
        internal var networkErrorLayout = 0
        internal var emptyLayout = 0
        internal var errorLayout = 0
        internal var retryId = 0
        internal var retryListener: (() -> Unit)? = null

        fun setContentLayout(layoutId: Int) = apply { contentLayout = layoutId }

        fun setNetworkErrorLayout(layoutId: Int) = apply { networkErrorLayout = layoutId }

        fun setEmptyLayout(layoutId: Int) = apply { emptyLayout = layoutId }

        fun setErrorLayout(layoutId: Int) = apply { errorLayout = layoutId }

        fun setRetryId(id: Int) = apply { retryId = id }

        fun setRetryListener(listener: () -> Unit) = apply { retryListener = listener }

        fun build() = StatusViewHolder(this)
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }
}
