/*
 * Carries one non-null message string as a JmClientEvent, so equal messages give equal events.
 */
package com.lorlania.core.main.event

data class ShowToastMessage(val message : String) : JmClientEvent
