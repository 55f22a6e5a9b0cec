/*
 * Wraps a plain list AlertDialog in a DialogFragment. showItems stores the title, entries and
 * click listener and then shows the fragment, and onCreateDialog builds the dialog from those
 * stored values. A fragment the system restores has lost them and shows no dialog.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ChoiceListDialogFragment : DialogFragment() {
    val views: MutableMap<Int, View> = mutableMapOf()

    private var title: String? = ""
    private var items: Array<String>? = null
    private var clickListener: DialogInterface.OnClickListener? = null

    fun clearViews() {
        views.clear();
    }


    fun showItems(title: String?, items: Array<String>, fragmentManager: FragmentManager, onClickListener: DialogInterface.OnClickListener) {
        this.title = title
        this.items = items
        this.clickListener = onClickListener

        // If the fragment is already added, only the stored values change, and the dialog already
        // built is not rebuilt from them.
        if (!isAdded) {
            show(fragmentManager, "ItemsDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = items != null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity!!)
            .setTitle(title)
            .setItems(items, clickListener).create()
    }

    override fun onDestroyView() {
        super.onDestroyView();
        clearViews()
    }
}
