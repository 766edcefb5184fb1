/*
 * Event sent when the phone state returns to idle.
 */
package org.galsavik.telemedicine.templates.core.telephony.event

object NativeCallEnd: NativeCallEvent
