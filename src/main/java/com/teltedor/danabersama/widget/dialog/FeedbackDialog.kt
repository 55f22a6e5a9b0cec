/*
 * Shows a centered dialog where the user picks one feedback option from the list supplied by
 * DictionaryService, can type a message, and sends both to selectListener. The list, row clicks
 * and the next button are wired only inside the service callback, so tapping next before the data
 * arrives does nothing.
 */
package com.teltedor.danabersama.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import kotlinx.android.synthetic.main.dialog_feedback.*

class FeedbackDialog : Dialog {


  // Receives the key of the picked entry, or an empty string when no row is picked, plus the typed
  // message.
  var selectListener: ((key: String, msg: String) -> Unit)? = null

  private val adapter = FeedbackAdapter()

  constructor(context: Context?) : this(context,0)

  constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center)

  private fun centerWindow() {
    val dialogWindow = window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER // 显示在中间
    dialogWindow.attributes = lp

  }
  @SuppressLint("SetTextI18n")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_feedback)

    rvList.layoutManager = LinearLayoutManager(context)
    rvList.adapter = adapter
    // The handlers are set here so they capture dictionEntryList from this delivery, which the
    // next button later indexes by selectedPosition.
    DictionaryService.takeDate(object : DictionaryCallBack {
      override fun callbackData(data: DictionaryRec) {
        val dictionEntryList = data.repaymentFeedBack?.dictions
        // Only one row is selected at a time. Both the old and the new rows are refreshed so
        // convert restyles them; moving from row 2 to row 0 redraws rows 2 and 0.
        adapter.setOnItemClickListener { _, _, position ->
          val oldPosition = adapter.selectedPosition
          adapter.selectedPosition = position
          adapter.notifyItemChanged(oldPosition)
          adapter.notifyItemChanged(adapter.selectedPosition)
        }
        adapter.setNewData(dictionEntryList)
        nextBtn.setOnClickListener {
          // To submit, the user needs either a picked option or non-empty text; with neither, a
          // toast prompts and nothing is sent.
          if (adapter.selectedPosition == -1 && edtMsg.text.toString().isEmpty()) {
            ToastUtils.showToast(res2String(R.string.feedback_dialog_no_select_msg))
            return@setOnClickListener
          }
          var data="";
          if(adapter.selectedPosition==-1){
            data =""
          }else{
            data=dictionEntryList!![adapter.selectedPosition].key
          }
          try {
            ToastUtils.showToast(res2String(R.string.feedback_dialog_select_msg))
            selectListener?.invoke(data, edtMsg.text.toString())
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
    })
    // 将屏幕居中显示
    centerWindow()
  }

}
