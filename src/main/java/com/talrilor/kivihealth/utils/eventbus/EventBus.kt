/*
 * Holds one app-wide event stream: producers emit any object into sharedEvents, and collectors
 * subscribe through the read-only events view.
 */
package com.talrilor.kivihealth.utils.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EventBus {
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and a value emitted while nobody collects is dropped.
     */
    val sharedEvents = MutableSharedFlow<Any>()
    val events : SharedFlow<Any> = sharedEvents.asSharedFlow()

}
