/*
 * Collects a mother's name and a birthplace, saves them through the home API and closes with
 * RESULT_OK once the call succeeds. Values passed in the intent prefill their fields and lock them
 * against editing. Each field's error is cleared as soon as it holds non-blank text, while the OK
 * button checks both fields and shows an error on each empty one. The loading indicator is shown
 * before the request and hidden when it completes, whether it succeeds or fails.
 */
package com.teltedor.danabersama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.SaveSupplyData
import com.teltedor.danabersama.databinding.ActivitySupplementBinding
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.api.NewHomeApi
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch

class SupplementActivity : BaseBindingActivity<ActivitySupplementBinding>(ActivitySupplementBinding::inflate) {

    /**
     * Filled from intent extras in onCreate; they stay null when the extra is absent.
     */
    private var momName: String? = ""
    private var birthPlace: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras must be read before initView, which decides from them whether to prefill and
        // lock each field.
        intent?.apply {
            momName = getStringExtra("momName")
            birthPlace = getStringExtra("birthPlace")
        }
        initView()
    }

    private fun initView() {
        baseTitleBar.setTitleText(R.string.supplement_title).elevationEnable(true)

        // A non-blank passed value is shown and made read-only; a blank or missing one leaves the
        // field editable.
        if (!momName.isNullOrBlank()) {
            binding.edtMomName.setText(momName)
            binding.edtMomName.setEdtToDisabled()
        }

        if (!birthPlace.isNullOrBlank()) {
            binding.edtBirthplace.setText(birthPlace)
            binding.edtBirthplace.setEdtToDisabled()
        }

        binding.edtMomName.setFirstCaps()

        // This watcher only clears the error once text appears; the error itself is set only by
        // the OK button.
        binding.edtMomName.addTextChangedListener(object : SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (binding.edtMomName.text.trim().toString().isNotBlank()) {
                    binding.edtMomName.setError(false)
                }
            }

        })

        binding.edtBirthplace.addTextChangedListener(object : SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (binding.edtBirthplace.text.trim().toString().isNotBlank()) {
                    binding.edtBirthplace.setError(false)
                }
            }

        })

        binding.edtBirthplace.setOnlyCapsLetter()

        binding.btnOk.setOnClickListener {
            val momName = binding.edtMomName.text.trim().toString()
            val birthplace = binding.edtBirthplace.text.trim().toString()
            // Both fields are checked before returning, so empty inputs show their errors together
            // rather than one at a time.
            var rest = false
            if (momName.isBlank()) {
                binding.edtMomName.setErrorMsg(res2String(R.string.msg_input_empty))
                rest = true
            } else {
                binding.edtMomName.setError(false)
            }

            if (birthplace.isBlank()) {
                binding.edtBirthplace.setErrorMsg(res2String(R.string.msg_input_empty))
                rest = true
            } else {
                binding.edtBirthplace.setError(false)
            }

            if (rest) return@setOnClickListener

            // Only trimmed, non-blank values reach the request.
            saveSupplyData(momName, birthplace)

        }
    }

    private fun saveSupplyData(motherName: String, birthPlaceDetail: String) {
        showLoading()
        createApi(NewHomeApi::class.java).homePageSaveSupply(SaveSupplyData(motherName, birthPlaceDetail))
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                // The result intent has no extras, so the caller learns of success only from the
                // result code.
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    super.onResponseSuccess(response)
                    val intent = Intent()
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                // On failure the activity stays open with the entered values, and the loading
                // indicator is still dismissed here.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    hideLoading()
                }

            })
    }
}
