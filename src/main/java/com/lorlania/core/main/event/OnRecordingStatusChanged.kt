/*
 * Event value reporting whether recording is now on, delivered as a JmClientEvent.
 */
package com.lorlania.core.main.event

data class OnRecordingStatusChanged(val isRecording: Boolean): JmClientEvent {
    override fun toString(): String {
        return "OnRecordingStatusChanged(isRecording=$isRecording)"
    }
}
