/*
 * Carries an optional error message as a JmClientEvent, and the message may be null.
 */
package com.lorlania.core.main.event

data class OnFailToStartRecording(val errorMessage: String?): JmClientEvent
