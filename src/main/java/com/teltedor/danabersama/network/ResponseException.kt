/*
 * Turns any throwable from a network call into a ResponseThrowable that keeps the original and
 * adds a reason string. HTTP errors are sorted by status code. Parse, connection and TLS handshake
 * failures each get their own reason, and everything else is unknown.
 */
package com.teltedor.danabersama.network

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

object ResponseException {
    fun transException(throwable: Throwable): ResponseThrowable {
        val exception = ResponseThrowable(throwable)
        when (throwable) {
            is HttpException -> {
                // Status codes 500, 502, 503 and 504 give UPDATE_SERVICE; 401, 403, 404 and 408
                // give HTTP_ERROR; any other code, such as 400, gives UNKNOWN.
                exception.reason = when (throwable.code()) {
                    INTERNAL_SERVER_ERROR -> UPDATE_SERVICE
                    NOT_FOUND, FORBIDDEN -> HTTP_ERROR
                    REQUEST_TIMEOUT, UNAUTHORIZED -> HTTP_ERROR
                    GATEWAY_TIMEOUT, SERVICE_UNAVAILABLE, BAD_GATEWAY -> UPDATE_SERVICE
                    else -> UNKNOWN
                }
            }
            is JsonParseException, is JSONException, is ParseException -> {
                exception.reason = PARSE_ERROR
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                exception.reason = NETWORK_ERROR
            }
            is SSLHandshakeException -> {
                exception.reason = SSL_ERROR
            }
            else -> {
                exception.reason = UNKNOWN
            }
        }
        return exception
    }

    /**
     * reason stays null until transException sets it, and no message or cause is passed to
     * Exception.
     */
    data class ResponseThrowable(var throwable: Throwable, var reason: String? = null) : Exception()
}
