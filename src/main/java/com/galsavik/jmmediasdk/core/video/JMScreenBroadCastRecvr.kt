/*
 * Turns screen-on, screen-off and unlock broadcasts into one ScreenActionListener callback:
 * onUserAction(true) when the screen goes off, and false when it comes on or the user unlocks.
 * setConfig must run before any event arrives, since it supplies the listener and registers the
 * receiver; unregisterReceiver undoes that registration.
 */
package com.galsavik.jmmediasdk.core.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class JMScreenBroadCastRecvr : BroadcastReceiver() {
    private var mListener: ScreenActionListener? = null

    /**
     * This flag blocks a second registration and an unregister when nothing is registered. A
     * repeated setConfig only replaces the listener and the context.
     */
    private var isRegistered = false
    private var mContext: Context? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != null) {
            if (intent.action
                    .equals("android.intent.action.USER_PRESENT", ignoreCase = false)
                || intent.action
                    .equals("android.intent.action.SCREEN_ON", ignoreCase = false)
            ) {
                if (mListener != null) mListener!!.onUserAction(false)
            } else if (intent.action
                    .equals("android.intent.action.SCREEN_OFF", ignoreCase = false)
            ) {
                mListener?.onUserAction(true)
            }
        }
    }

    fun setConfig(context: Context?, listener: ScreenActionListener) {
        mListener = listener
        mContext = context
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        if (!isRegistered) {
            isRegistered = true
            mContext?.registerReceiver(this, filter)
        }
    }

    fun unregisterReceiver() {
        if (isRegistered) {
            isRegistered = false
            // The context used here is the one most recently passed to setConfig.
            mContext?.unregisterReceiver(this)
        }
    }
}
