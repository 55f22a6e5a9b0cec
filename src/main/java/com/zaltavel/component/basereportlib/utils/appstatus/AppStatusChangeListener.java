/*
 * Callback contract for app lifecycle changes: background, foreground and first creation.
 */
package com.zaltavel.component.basereportlib.utils.appstatus;

public interface AppStatusChangeListener {
    void onAppToBackground();

    void onAppToFront();

    void onAppFirstCreate();
}
