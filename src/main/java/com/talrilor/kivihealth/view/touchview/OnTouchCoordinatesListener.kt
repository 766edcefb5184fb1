/*
 * Callback contract whose only method takes no arguments and returns nothing.
 */
package com.talrilor.kivihealth.view.touchview

interface OnTouchCoordinatesListener {
    fun onTouchCoordinates()
}
