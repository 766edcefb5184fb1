/*
 * Sealed marker interface; its implementations must share this module and package, so a `when`
 * over them can be exhaustive.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

sealed interface ShareScreenEvents
