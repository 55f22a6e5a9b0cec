/*
 * Wraps one nullable string, Gson-mapped as transactionPassword, defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CheckPayCodeSub(@SerializedName("transactionPassword") var transactionPassword: String? = "")
