/*
 * Marker interface with no members; implementers gain only the type, nothing to override.
 */
package com.talrilor.kivihealth.view.touchview

interface OnZoomFinishedListener
