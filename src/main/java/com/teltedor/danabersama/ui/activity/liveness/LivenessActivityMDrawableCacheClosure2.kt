/*
 * Returns a new, empty int-keyed SparseArray of AnimationDrawable each time it is invoked.
 */
package com.teltedor.danabersama.ui.activity.liveness

import android.graphics.drawable.AnimationDrawable
import android.util.SparseArray

internal object LivenessActivityMDrawableCacheClosure2 : () -> SparseArray<AnimationDrawable> {
    override fun invoke(): SparseArray<AnimationDrawable> = SparseArray()
}
