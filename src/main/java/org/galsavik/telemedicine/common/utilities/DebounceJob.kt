/*
 * Wraps an action so it runs at once on the first call and then ignores further calls until
 * delayMillis has passed.
 */
package org.galsavik.telemedicine.common.utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

var debounceJob: Job? = null

fun <T> debounce(
    delayMillis: Long = 500,
    scope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    // Each returned wrapper keeps its own job, so a non-null job means an earlier call is still
    // inside its quiet window.
    var debounceJob: Job? = null
    return { param: T ->
        if (debounceJob?.isCancelled == true)
            debounceJob = null

        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(param)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}
