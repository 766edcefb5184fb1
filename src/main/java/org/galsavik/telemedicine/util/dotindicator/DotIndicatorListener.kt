/*
 * Callback contract for reporting which page position becomes active.
 */
package org.galsavik.telemedicine.util.dotindicator

interface DotIndicatorListener {
    fun setActivePageNumber(position: Int)
}
