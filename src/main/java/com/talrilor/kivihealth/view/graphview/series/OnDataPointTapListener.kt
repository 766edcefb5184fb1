package com.talrilor.kivihealth.view.graphview.series

/** Told of the data point nearest to a tap on a series. */
fun interface OnDataPointTapListener {
    fun onTap(series: Series<*>, dataPoint: DataPointInterface?)
}
