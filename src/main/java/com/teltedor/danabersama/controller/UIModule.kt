/*
 * Home-screen module switches; every flag defaults to on, so only disabled modules need naming.
 */
package com.teltedor.danabersama.controller

data class UIModule(

    /**
     * 首页投资模块
     */
    var investModuleOpen: Boolean = true,

    /**
     * 首页现金贷模块
     */
    var cashLoanOpen: Boolean = true,

    /**
     * 首页现金贷分期模块
     */
    var cashInstalmentOpen: Boolean = true,

    /**
     * 首页企业贷模块
     */
    var companyLoanOpen: Boolean = true
)
