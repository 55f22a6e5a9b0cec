/*
 * Opens a full-screen camera view, takes one still picture, writes it as a PNG to the file path
 * given in the launching intent, and returns RESULT_OK or RESULT_CANCELED to the caller. onCreate
 * reads the intent extras before calling setupCamera, because setupCamera uses them to pick the
 * frame overlay and the camera side.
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
import kotlinx.android.synthetic.main.activity_take_photo.*
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread
import kotlin.system.exitProcess

@Router(uri = "/native/take_photo")
class TakePhotoActivity : BaseActivity() {

    private var frontCamera = false
    /**
     * Readable from outside but set only from the "photoFile" extra. The capture writes to this
     * path.
     */
    var photoFilePath: String? = null
        private set
    /**
     * Falls back to 0 when the extra is absent, and 0 matches no overlay case.
     */
    private var requestCode: Int? = 0

    override fun getContentLayoutId(): Int {
        return R.layout.activity_take_photo
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        titleBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extras are missing, the back camera is used, the path stays null and no overlay
        // is shown.
        if (intent != null) {
            frontCamera = intent.getBooleanExtra("isCameraFront", false)
            photoFilePath = intent.getStringExtra("photoFile")
            requestCode = intent.getIntExtra("requestCode", 0)
        }

        // Any uncaught exception ends the process
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(thread: Thread, ex: Throwable) {
                previousHandler?.uncaughtException(thread, ex)
                exitProcess(10)
            }
        })

        setupCamera()
    }

    private fun setupCamera() {
        // Codes 35, 37 and 38 get the card frame and 33 gets the ID card frame. Any other code
        // shows the plain camera.
        when (requestCode) {
            35,
            37,
            38 -> {
                jCameraView.showCardView()
            }
        }

        if (requestCode == 33) {
            jCameraView.showIDCardView()
        }

        jCameraView.setLeftClickListener {
            finish()
        }

        jCameraView.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap?) {
                // Write the captured picture to the requested file off the UI thread
                thread {
                    // Dialogs touch views, so they are posted to the UI thread while the file work
                    // stays on this background thread.
                    runOnUiThread {
                        showLoadingDialog()
                    }
                    val file = File(photoFilePath ?: "")
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(file)
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        // Any exception while writing, including a null bitmap at the !!, falls
                        // through to RESULT_CANCELED instead.
                        setResult(RESULT_OK)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setResult(RESULT_CANCELED)
                    } finally {
                        // Flush and close run only when the stream was opened.
                        fos?.flush()
                        fos?.close()
                        if (bitmap?.isRecycled == false) {
                            bitmap.recycle()
                        }
                        runOnUiThread {
                            dismissDialogs()
                        }
                        // Runs in finally, so the screen closes after every capture, whatever the
                        // outcome.
                        finish()
                    }
                }
            }

            override fun recordSuccess(url: String?, firstFrame: Bitmap?) {}
        })
        // true selects the front camera and false the back.
        jCameraView.switchCamera(frontCamera)
    }

    override fun onDestroy() {
        super.onDestroy()
        jCameraView.onDestroy()
    }

    /**
     * The camera view's lifecycle calls follow the activity's, so it starts and stops with the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        jCameraView.onResume()
    }

    override fun onStop() {
        super.onStop()
        jCameraView.onStop()
    }
}
