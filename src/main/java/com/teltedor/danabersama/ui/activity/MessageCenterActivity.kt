/*
 * Shows a paged list of notifications in a recycler view, fetching pages from NotificationApi when
 * the screen is created and whenever the adapter asks for more. pageNum is the shared cursor: each
 * successful response adds its rows and then advances it, so each load-more requests the next
 * page. A separate request marks the timeline when the screen opens, and its result is only
 * logged. On every resume a banner appears if system notifications are off, and tapping it opens
 * PushSettingDialog.
 */
package com.teltedor.danabersama.ui.activity

import com.teltedor.danabersama.data.bean.MsgContant
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.PushSettingDialog
import com.teltedor.danabersama.widget.CustomLoadMoreView
import app.api.NotificationApi
import com.orhanobut.logger.Logger

@Router(uri = "/native/message_center")
class MessageCenterActivity : BaseActivity() {

    private val adapter: MsgAdapter = MsgAdapter()
    private var pageSize: Int = 20
    /**
     * Starts at 1 and rises only after a successful response, so a failed request leaves the
     * cursor unchanged and the next load-more asks for the same page again.
     */
    private var pageNum: Int = 1

    override fun getContentLayoutId() = R.layout.activity_message_center

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        loadMessages()
        loadUnreadCount()
    }

    private fun initViews() {
        findViewById<TitleBar>(R.id.baseTitleBar)
            .setTitle(R.string.message_title_text)
        findViewById<RecyclerView>(R.id.msgRv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.msgRv).adapter = adapter
        adapter.setOnLoadMoreListener({
            loadMessages()
        }, findViewById(R.id.msgRv))
        adapter.setLoadMoreView(CustomLoadMoreView())
        val emptyView = EmptyView(this).setEmptyContent(
            R.mipmap.no_msg_statue_icon,
            res2String(R.string.no_msg_text)
        )
        adapter.emptyView = emptyView
    }

    override fun onResume() {
        super.onResume()
        val linSwitch = findViewById<LinearLayout>(R.id.linSwitch)
        // This runs in onResume rather than onCreate, so the banner is refreshed after the user
        // comes back from changing notification settings.
        linSwitch.visibility = if (checkNotificationsEnabled()) View.GONE else View.VISIBLE
        linSwitch.setOnClickListener {
            PushSettingDialog.show(this)
        }
    }

    private fun checkNotificationsEnabled(): Boolean {
        return try {
            val notification = NotificationManagerCompat.from(this)
            notification.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the check throws, notifications are treated as disabled and the banner stays
            // visible.
            false
        }
    }

    private fun loadMessages() {
        showLoadingDialog()
        startNetwork(createApi(NotificationApi::class.java).listNotifications(pageNum, pageSize), object : NetWorkCallBack<BaseResponseEntity<List<MsgContant>>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<List<MsgContant>>) {
                val pagination = response.pagination
                // Page 1 replaces the whole list. Any other page, or a response without
                // pagination, is appended. For example, with 40 rows already shown, page 3 adds
                // its 20 rows for 60 in total.
                if (null != pagination && pagination.currentPage == 1) {
                    adapter.setNewData(response.data as MutableList<MsgContant>)
                } else {
                    adapter.addData(response.data!! as Collection<MsgContant>)
                }
                // 设置是否可以加载更多
                bindLoadMoreView(response.pagination, adapter, pageSize)
                pageNum++
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                if (isError) {
                    adapter.loadMoreFail()
                }
                // Runs whatever isError is, so the loading dialog opened in loadMessages is closed
                // after both success and failure.
                dismissDialogs()
            }
        })
    }

    private class MessageStatusCallback : NetWorkCallBack<BaseResponseEntity<Any>>() {
        override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
            super.onResponseSuccess(response)
            Logger.d("消息状态变更成功")
        }
    }

    private fun loadUnreadCount() {
        // Sent once per onCreate, apart from the list paging and with no loading dialog.
        startNetwork(createApi(NotificationApi::class.java).updateTimeline(1), MessageStatusCallback())
    }
}
