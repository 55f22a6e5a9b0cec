package com.teltedor.danabersama.report.bean

/**
 * Request body of AntiReportApi.reportDeviceInfo, which nothing calls; no field of it is read or set.
 */
class AntiDeviceInfo
