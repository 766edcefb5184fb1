package com.talrilor.kivihealth.view.graphview.series

/** A point of a series: x (a date is its time in ms) and y. */
interface DataPointInterface {
    val x: Double
    val y: Double
}
