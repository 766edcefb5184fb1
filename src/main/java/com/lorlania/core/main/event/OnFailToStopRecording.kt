/*
 * Carries an optional error message as a JmClientEvent, and the message may be null.
 */
package com.lorlania.core.main.event

data class OnFailToStopRecording(val errorMessage: String?): JmClientEvent
