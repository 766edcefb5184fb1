/*
 * Relays the device's phone call state to the view model's shared flow of call events while a
 * lifecycle owner is alive. When the owner reaches ON_CREATE, register subscribes this receiver to
 * phone-state broadcasts through the application context. At ON_DESTROY, unregister removes it.
 * Each broadcast reaches onReceive, which maps the reported state to one call event and emits it
 * from a coroutine on the view model's scope.
 */
package org.galsavik.telemedicine.templates.core.telephony

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import com.lorlania.core.log.Logger
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallEnd
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallRinging
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallStart

class PhoneCallReceiver(private val context: Context,
                        private val mediaEngineViewModel: CoreTemplateViewModel) : BroadcastReceiver(),
    LifecycleObserver {
    companion object {
        const val TAG = "PhoneCallReceiver"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Receiver callback if phone call, then it finds the phone call is started or not.
        if (intent == null || intent.extras == null || intent.action != "android.intent.action.PHONE_STATE") return;

        // A missing state gives null, which matches no branch below, so no event is sent.
        val state = intent.extras?.getString(TelephonyManager.EXTRA_STATE, null)

        if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
            Logger.info(TAG, "Native call started");
            // Inform listeners with shared flow about call
            mediaEngineViewModel.viewModelScope.launch {
                mediaEngineViewModel.nativeCallSharedFlowEvent.invokeEvent(NativeCallStart)
            }
        }
        else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
            Logger.info(TAG, "Native call end");
            // Inform listeners with shared flow about call
            mediaEngineViewModel.viewModelScope.launch {
                mediaEngineViewModel.nativeCallSharedFlowEvent.invokeEvent(NativeCallEnd)
            }
        }
        else if (state == TelephonyManager.EXTRA_STATE_RINGING) {
            // Inform listeners with shared flow about call
            mediaEngineViewModel.viewModelScope.launch {
                mediaEngineViewModel.nativeCallSharedFlowEvent.invokeEvent(NativeCallRinging)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun register() {
        val filter = IntentFilter()
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)

        // Registers through the application context, and unregister uses the same context, since a
        // receiver must be removed through the context it was registered with.
        context.applicationContext.registerReceiver(this, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregister() {
        // Throws IllegalArgumentException if register never ran, because the receiver is then not
        // registered.
        context.applicationContext.unregisterReceiver(this)
    }
}
