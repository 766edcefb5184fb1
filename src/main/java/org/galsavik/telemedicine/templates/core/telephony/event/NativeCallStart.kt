/*
 * Event sent when the phone state goes off-hook.
 */
package org.galsavik.telemedicine.templates.core.telephony.event

object NativeCallStart: NativeCallEvent
