/*
 * Closed set of call events, which can only be implemented within this package and module.
 */
package org.galsavik.telemedicine.templates.core.telephony.event

sealed interface NativeCallEvent
