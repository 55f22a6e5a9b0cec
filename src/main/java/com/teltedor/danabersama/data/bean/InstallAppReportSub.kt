package com.teltedor.danabersama.data.bean

/**
 * Request body of an endpoint that is declared but not called; no field of it is read or set.
 */
class InstallAppReportSub
