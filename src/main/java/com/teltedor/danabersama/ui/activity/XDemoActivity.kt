package com.teltedor.danabersama.ui.activity

import com.teltedor.danabersama.databinding.ActivityXdemoBinding
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity

/**
 * The screen routed at /native/xdemo: the empty vertical nativeRoot of ActivityXdemoBinding under
 * the base title bar.
 */
class XDemoActivity : BaseBindingActivity<ActivityXdemoBinding>(ActivityXdemoBinding::inflate)
