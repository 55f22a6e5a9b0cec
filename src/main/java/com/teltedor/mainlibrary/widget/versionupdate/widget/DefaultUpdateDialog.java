package com.teltedor.mainlibrary.widget.versionupdate.widget;

import android.content.Context;

/**
 * The update dialog used when the caller sets none of its own.
 */
public class DefaultUpdateDialog extends UpdateDialog {

    public DefaultUpdateDialog(Context context) {
        super(context);
    }
}
