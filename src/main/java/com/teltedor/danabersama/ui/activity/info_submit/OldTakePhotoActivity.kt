/*
 * Captures a single photo with a camera view and saves it as a PNG to a path given by the caller,
 * reporting success or cancellation as the activity result. onCreate reads the camera side, the
 * target path and the request code from the intent. initOld then picks an overlay by request code,
 * wires the listeners and switches the camera. A capture is written on a worker thread, after
 * which the activity closes itself.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.widget.TitleBar
import kotlinx.android.synthetic.main.activity_take_photo_old.*
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * 拍照界面
 */
@Router(uri = "/native/take_photo_old")
class OldTakePhotoActivity: BaseActivity() {

    private var frontCamera = false
    /**
     * Selects the overlay in initOld; it defaults to 0 when the extra is missing, and 0 shows
     * neither overlay.
     */
    private var requestCode: Int? = 0
    /**
     * Destination file for the captured image; it can be read from outside but is only set from
     * the intent.
     */
    var photoFilePath: String? = null
        private set

    override fun getContentLayoutId() = R.layout.activity_take_photo_old

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.run {
            frontCamera = getBooleanExtra("isCameraFront", false) // 是否前置摄像头
            photoFilePath = getStringExtra("photoFile")
            requestCode = getIntExtra("requestCode", 0)
        }

        // Replaces the process-wide handler, so an uncaught exception on any thread is passed to the
        // previous handler and then ends the whole process with code 10 rather than only this
        // screen.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            // 出现未捕获异常时直接退出进程
            previousHandler?.uncaughtException(t, e)
            exitProcess(10)
        }
        initOld()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        titleBar.visibility = View.GONE
    }

    private fun initOld() {
        when(requestCode) {
            35 -> jCameraViewOld.showCardView()
            37 -> jCameraViewOld.showCardView()
            38 -> jCameraViewOld.showCardView()
        }
        if (requestCode == 33) {
            jCameraViewOld.showIDCardView()
        }
        jCameraViewOld.setFeatures(257)
        // The back button closes without calling setResult, so the caller gets the default
        // cancelled result.
        jCameraViewOld.setLeftClickListener { finish() }
        jCameraViewOld.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap?) {
                // File writing runs off the main thread, and dialog changes are posted back to it
                // with runOnUiThread.
                thread(start = true) {
                    runOnUiThread {
                        showLoadingDialog()
                    }
                    val file = File(photoFilePath)
                    val picOs = FileOutputStream(file)
                    try {
                        // 图片压缩
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, picOs)
                        // RESULT_OK is set only after compression finishes without throwing; any
                        // exception reports RESULT_CANCELED instead.
                        setResult(RESULT_OK)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setResult(RESULT_CANCELED)
                    } finally {
                        picOs.flush()
                        picOs.close()
                        if (bitmap?.isRecycled == false) {
                            bitmap.recycle()
                        }
                        runOnUiThread {
                            dismissDialogs()
                        }
                        finish()
                    }
                }
            }

            override fun recordSuccess(url: String?, firstFrame: Bitmap?) {

            }

        })
        // Applied after the listeners are set, using the camera side read from the intent.
        jCameraViewOld.switchCamera(frontCamera)
    }
}
