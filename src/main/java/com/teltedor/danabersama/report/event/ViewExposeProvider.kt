/*
 * Keeps one ViewExposeTracker per view, grouped by lifecycle owner. get scans the owner's list of
 * weak view references, drops cleared ones, and returns the tracker stored in the view's tag;
 * otherwise it records the view and creates and tags a new tracker. destroy, called from the
 * tracker's onDestroy, drops the owner's whole list.
 */
package com.teltedor.danabersama.report.event

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.teltedor.danabersama.R
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedList

object ViewExposeProvider {
    /**
     * Created on the first get; views are held weakly so the list does not keep them alive.
     */
    private var maps: MutableMap<LifecycleOwner, LinkedList<WeakReference<View>>?>? = null

    fun get(owner: LifecycleOwner, view: View): ViewExposeTracker {
        if (maps == null) {
            maps = HashMap()
        }

        var tracker: ViewExposeTracker? = null
        val list = maps?.get(owner)
        if (null != list) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                // Collected views are pruned during the same scan.
                if (null == ref.get()) {
                    iterator.remove()
                } else {
                    if (ref.get() == view) {
                        // The tracker itself lives in the view's tag; the list only records that
                        // the view was seen. A missing tag yields null here.
                        tracker = view.getTag(R.id.tag_transition_group) as ViewExposeTracker?
                        break
                    }
                }
            }

            if (tracker == null) {
                list.add(WeakReference(view))
            }
        } else {
            val newList: LinkedList<WeakReference<View>> = LinkedList<WeakReference<View>>()
            newList.add(WeakReference(view))
            maps?.put(owner, newList)
        }

        // Reached for a new owner, an unseen view, or a seen view without a tagged tracker.
        if (tracker == null) {
            tracker = ViewExposeTracker(owner, view)
            view.setTag(R.id.tag_transition_group, tracker)
        }

        return tracker
    }

    fun destroy(owner: LifecycleOwner) {
        maps?.remove(owner)
    }
}
