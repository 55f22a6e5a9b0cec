package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Title, items and listener live only in fields, so onCreateDialog must run after show() has set
 * them. A fragment the system restores has lost them and shows no dialog.
 */
class ItemsDialogFragment: DialogFragment() {

    private var title: String? = ""
    private var items: Array<String>? = null
    private var onClickListener: DialogInterface.OnClickListener? = null

    fun show(
        title: String? = "",
        items: Array<String>,
        fragmentManager: FragmentManager,
        onClickListener: DialogInterface.OnClickListener,
    ) {
        this.title = title
        this.items = items
        this.onClickListener = onClickListener
        // A fragment that is already added is not shown again; the new values still replace the
        // old ones.
        if (!isAdded) {
            show(fragmentManager, "ItemsDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = items != null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setItems(items, onClickListener)
            .create()
    }

}
