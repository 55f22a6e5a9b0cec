/*
 * Turns a view's visibility and its owner's lifecycle into start and end calls on the attached
 * ViewExposeEvent. Visibility is checked on every draw of the view tree, since View has no
 * visibility-change callback. Resume and pause start and end exposure only while the view is
 * visible. onDestroy drops the owner from ViewExposeProvider and detaches the draw listener. Until
 * displayEvent is set, every callback does nothing.
 */
package com.teltedor.danabersama.report.event

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewExposeTracker(owner: LifecycleOwner, val view: View) : DefaultLifecycleObserver {

    /**
     * Set by ViewExposeEvent.trackView after construction, so the start call in init finds it
     * null.
     */
    var displayEvent: ViewExposeEvent? = null

    private val drawListener: ViewTreeObserver.OnDrawListener

    init {
        //此通用追踪器为曝光独有,为了不受其他View的visibility作用,此处直接判断View本身visibility
        if (view.visibility == View.VISIBLE) {
            startExpose()
        }

        //View没有changeVisible事件,需要draw时才会变动,这里监控viewTree绘制改变visibility
        drawListener = ViewTreeObserver.OnDrawListener {
            //此通用追踪器为曝光独有
            when (this.view.visibility) {
                View.VISIBLE -> {
                    startExpose()
                }
                View.INVISIBLE, View.GONE -> endExpose()
                else -> {
                }
            }
        }
        view.viewTreeObserver.addOnDrawListener(drawListener)

        // Adding to an owner that is already resumed replays callbacks up to onResume at once,
        // while displayEvent is still null.
        owner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (view.visibility == View.VISIBLE) {
            startExpose()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (view.visibility == View.VISIBLE) {
            endExpose()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ViewExposeProvider.destroy(owner)
        val observer = view.viewTreeObserver
        // Removing a listener from an observer that is no longer alive throws, so liveness is
        // checked first.
        if (observer.isAlive) {
            observer.removeOnDrawListener(drawListener)
        }
    }

    private fun startExpose() {
        displayEvent?.startExposeEvent()
    }

    private fun endExpose() {
        displayEvent?.endExposeEvent()
    }
}
