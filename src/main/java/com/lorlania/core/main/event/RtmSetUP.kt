/*
 * Carries one flag named for RTM setup as a JmClientEvent value.
 */
package com.lorlania.core.main.event

data class RtmSetUP(val isRtmSetup : Boolean) : JmClientEvent
