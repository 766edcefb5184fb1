package com.talrilor.kivihealth.receivers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Each run builds a new CoroutineScope that is never stored, so nothing here keeps a handle to
 * cancel it.
 */
public final class UnlockedSyncTask implements Runnable {
    @Override
    public void run() {
        BuildersKt.c(CoroutineScopeKt.CoroutineScope(Dispatchers.c), null, null, new PhoneUnlockedReceiver$onReceive$1$1(2, null), 3);
    }
}
