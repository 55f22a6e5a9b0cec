/*
 * A view-less fragment that runs one task and then removes itself. `start` marks the instance,
 * replaces any fragment with the same tag and adds it; `onCreate` then runs `onTaskStart`. Any
 * instance not launched through `start`, such as one re-created from saved state, has the flag
 * false and completes at once. `complete` runs only once and removes the fragment.
 */
package com.teltedor.danabersama.ui.fragment.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner

abstract class BaseTaskFragment : Fragment() {

  companion object {
    private const val DEFAULT_TASK_TAG = "fragment_default_task"
  }

  protected var mActivity: Activity? = null

  private var mTaskCompleted: Boolean = false
  private var mTaskFromStart: Boolean = false

  protected abstract fun onTaskStart()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (mTaskFromStart) {
      onTaskStart()
    } else {
      complete()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mActivity = activity
  }

  fun start(manager: FragmentManager) {
    mTaskFromStart = true

    // Tasks with an empty tag share the default one, so they displace each other.
    var tag = taskTag()
    if (TextUtils.isEmpty(tag)) {
      tag = DEFAULT_TASK_TAG
    }
    val ft = manager.beginTransaction()
    val f = manager.findFragmentByTag(tag)
    // Keeps at most one task per tag.
    if (f != null) {
      ft.remove(f)
    }
    ft.add(this, tag)
    // Lets a task start even after state is saved, but the transaction may then be lost.
    ft.commitAllowingStateLoss()
  }

  fun startForResult(
      manager: FragmentManager,
      requestKey: String,
      lifecycleOwner: LifecycleOwner,
      listener: FragmentResultListener
  ) {
    // The listener is set before the task starts, so a result the task sends can be delivered.
    manager.setFragmentResultListener(requestKey, lifecycleOwner, listener)
    start(manager)
  }

  protected abstract fun taskTag(): String

  protected fun onComplete() { }

  protected fun complete() {
    // Makes repeated calls harmless.
    if (mTaskCompleted) {
      return
    }

    mTaskCompleted = true
    onComplete()

    // Removal is only attempted while the fragment is attached to a manager.
    if (isAdded) {
      parentFragmentManager
          .beginTransaction()
          .remove(this)
          .commitAllowingStateLoss()
    }
  }

}
