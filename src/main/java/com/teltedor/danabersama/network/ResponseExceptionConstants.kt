/*
 * Holds the reason strings that transException stores and the HTTP status codes it sorts;
 * @file:JvmName fixes the Java class name that holds them.
 */
@file:JvmName("ResponseExceptionKt")

package com.teltedor.danabersama.network

const val HTTP_ERROR = "http_error"
const val UPDATE_SERVICE = "update_service"
const val NETWORK_ERROR = "network_error"
const val UNKNOWN = "unknown"
const val PARSE_ERROR = "parse_error"
const val SSL_ERROR = "ssl_error"

const val UNAUTHORIZED = 401
const val FORBIDDEN = 403
const val NOT_FOUND = 404
const val REQUEST_TIMEOUT = 408
const val INTERNAL_SERVER_ERROR = 500
const val BAD_GATEWAY = 502
const val SERVICE_UNAVAILABLE = 503
const val GATEWAY_TIMEOUT = 504
