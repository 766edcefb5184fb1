/*
 * Publishes AppEvent.PHONE_UNLOCK on the EventBus shared events without blocking the caller, by
 * running the suspending emit in a coroutine on the IO dispatcher.
 */
package com.talrilor.kivihealth.receivers;

import com.talrilor.kivihealth.utils.eventbus.AppEvent;
import com.talrilor.kivihealth.utils.eventbus.EventBus;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UnlockedSyncTask implements Runnable {
    @Override
    public void run() {
        // Each run builds a fresh CoroutineScope that is neither kept nor cancelled here, and run
        // returns as soon as the coroutine is launched.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> EventBus.INSTANCE.getSharedEvents().emit(AppEvent.PHONE_UNLOCK, continuation));
    }
}
