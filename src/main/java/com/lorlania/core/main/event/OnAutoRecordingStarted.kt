/*
 * Wraps a single recording flag as a JmClientEvent, and equality compares only that flag.
 */
package com.lorlania.core.main.event

data class OnAutoRecordingStarted(val isRecording: Boolean): JmClientEvent
