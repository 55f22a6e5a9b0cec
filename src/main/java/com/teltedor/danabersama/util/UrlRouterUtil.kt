/*
 * Top-level helpers that open links. goCustomerService hands a URL to the system VIEW intent.
 * openUrl routes a path through DRouter: web URLs and two web path prefixes go to the common web
 * page, three fixed native paths open a main-page tab, and other native paths are routed as given.
 * If routing throws, it falls back to the main page's home tab.
 */
package com.teltedor.danabersama.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.didi.drouter.api.DRouter

/**
 * Any failure, such as no app that can handle the URI, is only printed.
 */
fun goCustomerService(context: Context, url: String) {
    try {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * A null context or blank URL does nothing; a URL matching no prefix is also ignored.
 */
fun openUrl(url: String, context: Context?) {
    try {
        if (context == null) {
            return
        }
        if (url.isNullOrBlank()) {
            return
        }
        if (url.startsWith("http")
            || url.startsWith("/webui-m-misc")
            || url.startsWith("/refactor/html")
        ) {
            DRouter.build("/native/web_common").putExtra(
                "url",
                url
            ).start(context)
        } else if (url.startsWith("/native/")) {
            // These three paths map to a pageKey on the main page, e.g. "/native/mine" opens main
            // with pageKey "mine".
            when (url) {
                "/native/transaction" -> {
                    DRouter.build("/native/main").putExtra(
                        "pageKey",
                        "transaction"
                    ).start(context)
                }
                "/native/repayment" -> {
                    DRouter.build("/native/main").putExtra(
                        "pageKey",
                        "repayment"
                    ).start(context)
                }
                "/native/mine" -> {
                    DRouter.build("/native/main").putExtra(
                        "pageKey",
                        "mine"
                    ).start(context)
                }
                else -> {
                    DRouter.build(url).start(context)
                }
            }

        }
    } catch (e: Exception) {
        // The fallback starts another route, so it can throw on its own, and that exception is not
        // caught.
        DRouter.build("/native/main").putExtra(
            "pageKey",
            "home"
        ).start(context)
        e.printStackTrace()
    }
}
