package com.lorlania.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject
import retrofit2.HttpException

/**
 *  Function to start an async coroutine in a specified [CoroutineScope] and continuously execute the [action]
 *  at a fixed [repeatMillis] interval.
 *
 *  @receiver The coroutine scope to launch the async coroutine in.
 *  @param repeatMillis The interval in milliseconds at which the [action] will be executed.
 *  @param action A function representing the action to be performed periodically.
 *
 *  @return A [Deferred] representing the asynchronous coroutine started by this function.
 *
 */
fun CoroutineScope.launchPeriodicAsync(repeatMillis: Long, action: () -> Unit) = this.async {
    // The action runs once immediately. The next run starts repeatMillis after it returns, so the
    // period is action time plus repeatMillis. A blocking action delays cancellation until it
    // finishes.
    while (isActive) {
        action()
        delay(repeatMillis)
    }
}
 fun HttpException.parseErrorJson(): Pair<String, Int?> {
    // The error body can be read only once. This yields null values when there is no body or
    // the text is not JSON.
    val json = this.response()?.errorBody()?.string()?.let { runCatching { JSONObject(it) }.getOrNull() }
    val errors = json?.optString("errors") ?: ""
    // optInt gives 0 for a missing key. The result is null only when no JSON body was parsed.
    val customCode = json?.optInt("customCode")
    return Pair(errors, customCode)
}
