/*
 * Pairs an analytics event name with the name of the page it came from.
 */
package org.galsavik.telemedicine.analytics

data class AnalyticsEvent(val eventName: String, val pageName: String)
