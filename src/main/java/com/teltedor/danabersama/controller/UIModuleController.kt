/*
 * Builds home-screen module settings per role: lenders see all modules, while everyone else loses
 * the invest module.
 */
package com.teltedor.danabersama.controller

import com.teltedor.danabersama.util.service.LoginService

object UIModuleController {

    fun getUISetting(): UIModule {
        val setting = UIModule()

        return if (LoginService.isLender()) {
            UIModule()
        } else {
            UIModule(
                investModuleOpen = false
            )
        }
    }

}
