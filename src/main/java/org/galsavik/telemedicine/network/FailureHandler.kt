/*
 * Turns exceptions from network calls into NetworkError values that hold a code, a localized
 * message and a kind. parseNetworkError sorts by exception type. HTTP failures go to a private
 * extension, which checks the status code, then the response, then the JSON error body, in that
 * order. Any class implementing the interface gets both methods from their default bodies.
 */
package org.galsavik.telemedicine.network

import android.content.Context
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.utilities.LorlaNiaExceptionHandler
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

interface FailureHandler {

    // Parse error
    fun parseNetworkError(applicationContext: Context, error: Exception): NetworkError {
        return if (error is HttpException) {
            error.parseNetworkError(applicationContext)
        } else if (error is SocketTimeoutException) {
            // This branch is checked before IOException because SocketTimeoutException is a
            // subclass of it; reversing the two would report timeouts as IO errors.
            NetworkError(
                HttpStatus.SOCKET_TIMEOUT,
                applicationContext.getString(R.string.network_error_socket_connection_failure),
                NetworkErrorKind.SOCKET_TIMEOUT
            )
        } else if (error is IOException) {
            NetworkError(
                HttpStatus.IO_EXCEPTION,
                applicationContext.getString(R.string.network_error_io_exception),
                NetworkErrorKind.IO
            )
        } else {
            NetworkError(
                HttpStatus.UNKNOWN,
                applicationContext.getString(R.string.network_error_unknown),
                NetworkErrorKind.UNKNOWN
            )
        }
    }

    /**
     * Handle when it is an HTTP error
     */
    private fun HttpException.parseNetworkError(context: Context): NetworkError {
        // A zero status is treated as lost connectivity and mapped to NO_INTERNET (100) before the
        // response is examined.
        val errorCode = code()
        if (errorCode == 0) {
            return NetworkError(
                HttpStatus.NO_INTERNET,
                context.getString(R.string.network_error_poor_internet),
                NetworkErrorKind.INTERNET
            )
        }

        // Response is null
        val errorResponse = response() ?: return NetworkError(
            HttpStatus.NO_RESPONSE,
            context.getString(R.string.network_error_no_response),
            NetworkErrorKind.HTTP
        )

        // Error body is null or blank
        val errorBody = errorResponse.errorBody()?.string()
        // A null body and empty or whitespace-only text all map to BLANK_RESPONSE (102).
        if (errorBody.isNullOrBlank()) return NetworkError(
            HttpStatus.BLANK_RESPONSE,
            context.getString(R.string.network_error_no_error_body),
            NetworkErrorKind.HTTP
        )

        // Error body is available with content string
        return try {
            // Throws JSONException when the body is not a JSON object, such as HTML or a JSON
            // array; the catch below handles that case.
            val errorObject = JSONObject(errorBody)
            if (errorObject.has("errors")) {
                // User's errors comes in String as such
                val errorTypeOpt = errorObject.opt("errors")
                // "errors" wins over "message". With status 400, {"errors":"Invalid code"} gives
                // NetworkError(400, "Invalid code", SERVER), while {"errors":["a"]} gives the
                // generic wrong-body message.
                if (errorTypeOpt is String) {
                    NetworkError(errorCode, errorObject.optString("errors"), NetworkErrorKind.SERVER)
                }
                else {
                    NetworkError(
                        errorCode,
                        context.getString(R.string.network_error_wrong_error_body),
                        NetworkErrorKind.HTTP
                    )
                }

            } else if (errorObject.has("message")){
                // Reached only without an "errors" key; optString turns non-string values into
                // text.
                NetworkError(
                    errorCode,
                    errorObject.optString("message"),
                    NetworkErrorKind.SERVER
                )
            } else {
                NetworkError(
                    errorCode,
                    context.getString(R.string.network_error_wrong_error_body),
                    NetworkErrorKind.HTTP
                )
            }
        } catch (e: JSONException) {
            // Logs the parse failure, then keeps the real HTTP status while marking the kind as
            // RESPONSE_PARSING.
            LorlaNiaExceptionHandler.handle(e)
            NetworkError(
                errorCode,
                context.getString(R.string.network_error_response_parsing),
                NetworkErrorKind.RESPONSE_PARSING
            )
        }
    }
}
