/*
 * Lets the user pick a school and returns it to the caller as a result. The full list loads on
 * creation, and typing in the search box runs a debounced search through SchoolListController.
 * Clearing the box reloads the full list. Tapping an item, or the row for the typed name, hands a
 * SchoolBean to selectSchool, which sets RESULT_OK with the name and id and then finishes.
 */
package com.teltedor.danabersama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.SchoolListController
import com.teltedor.danabersama.data.bean.SchoolBean
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.widget.adapter.SchoolListAdapter
import kotlinx.android.synthetic.main.activity_choose_school.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import watcher.SimpleTextWatcher

/* 选择学校页 */
@Router(uri = "/native/choose_school")
class ChooseSchoolActivity : BaseActivity() {

    private val schoolAdapter = SchoolListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        loadAllSchools()
    }

    private fun setupViews() {
        baseTitleBar.setTitle(R.string.bc_select_school).setElevated(false)

        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = schoolAdapter
        // The position indexes whatever list the adapter holds at that moment, which is either the
        // full list or the latest search results.
        schoolAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = schoolAdapter.data[position] as SchoolBean
            selectSchool(bean)
        }
        recycleView.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) KeyboardUtil.hideKeyboard(this)
            // Returning false leaves the touch unconsumed, so scrolling and item clicks still
            // work; the press only hides the keyboard.
            false
        }
        var text = ""
        // Holds the pending search so that each new keystroke can cancel it before it runs.
        var searchJob: Job? = null//搜索任务
        searchEdt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                text = s.toString()
                clearIv.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
                noSearchSchoolText.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
                // Debounce: typing "a" and then "b" within 500 ms cancels the "a" job during its
                // delay, so only "ab" is searched.
                searchJob?.cancel()
                searchJob = GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    // text is read after the delay, so it holds the latest edit rather than the
                    // one that started this job.
                    if (text.isBlank()) {
                        loadAllSchools()
                    } else {
                        SchoolListController.searchForText(text) {
                            // Results are applied only while this job is still active, so a search
                            // overtaken by later typing cannot overwrite newer results.
                            if (this.isActive) {
                                schoolAdapter.setNewData(it)
                            }
                        }
                    }
                }
            }
        })
        clearIv.setOnClickListener {
            searchEdt.setText("")
        }
        noSearchSchoolText.setOnClickListener {
            // The typed name becomes a bean with no id, so the caller receives an empty schoolId
            // for a school that is not in the list.
            val bean = SchoolBean(name = searchEdt.text.toString().trim())
            selectSchool(bean)
        }
    }

    private fun loadAllSchools() {
        SchoolListController.getData(callBack = {
            schoolAdapter.setNewData(it)
        }, context = this)
    }

    override fun getContentLayoutId() = R.layout.activity_choose_school

    fun selectSchool(bean: SchoolBean?) {
        bean ?: return
        val data = Intent()
        // A null name or id is sent as an empty string, so the caller always receives both extras.
        data.putExtra("schoolName", bean.name ?: "")
        data.putExtra("schoolId", bean.id ?: "")
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
