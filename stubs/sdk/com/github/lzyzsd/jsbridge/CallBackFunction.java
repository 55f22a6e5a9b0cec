// Stand-in for JsBridge (lzyzsd): only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Sends one answer back to the other side of the bridge. */
public interface CallBackFunction {
    void onCallBack(String data);
}
