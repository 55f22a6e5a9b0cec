package com.teltedor.danabersama.widget

import android.content.Context
import android.widget.RelativeLayout

/**
 * A beginner guide overlay; showGuideView names where its tip sits and how the target is
 * outlined.
 */
class GuideView(context: Context) : RelativeLayout(context) {

    enum class Direction { LEFT, TOP, RIGHT, BOTTOM }

    enum class MyShape { CIRCULAR, ELLIPSE, RECTANGULAR }
}
