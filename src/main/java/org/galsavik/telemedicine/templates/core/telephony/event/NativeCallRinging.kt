/*
 * Event sent when the phone state reports an incoming call ringing.
 */
package org.galsavik.telemedicine.templates.core.telephony.event

object NativeCallRinging: NativeCallEvent
