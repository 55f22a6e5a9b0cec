package com.teltedor.danabersama.report

/**
 * Report helper each binding screen holds; no screen calls a member of it.
 */
class ReportHelper
