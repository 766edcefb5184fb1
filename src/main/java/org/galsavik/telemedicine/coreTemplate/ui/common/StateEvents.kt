package org.galsavik.telemedicine.coreTemplate.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * A one-shot event kept in UI state: triggered with its content until the screen has acted on it
 * and marks it consumed.
 */
sealed interface StateEventWithContent<T> {
    class Triggered<T>(val content: T) : StateEventWithContent<T>
    class Consumed<T> : StateEventWithContent<T>
}

fun <T> triggered(content: T): StateEventWithContent<T> = StateEventWithContent.Triggered(content)

fun <T> consumed(): StateEventWithContent<T> = StateEventWithContent.Consumed()

/** Runs action once for each triggered event, then calls onConsumed. */
@Composable
fun <T> EventEffect(event: StateEventWithContent<T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) {
    LaunchedEffect(event) {
        if (event is StateEventWithContent.Triggered<T>) {
            action(event.content)
            onConsumed()
        }
    }
}
