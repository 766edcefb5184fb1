package com.galsavik.jmmediasdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs action at once and then every repeatMillis until the returned job is cancelled.
 */
fun launchPeriodicAsync(scope: CoroutineScope, repeatMillis: Long, action: () -> Unit): Deferred<Unit> =
    scope.async {
        while (isActive) {
            action()
            delay(repeatMillis)
        }
    }
