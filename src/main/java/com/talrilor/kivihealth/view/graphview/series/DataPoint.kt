package com.talrilor.kivihealth.view.graphview.series

import java.io.Serializable
import java.util.Date

/** A plain point; a date is kept as its time in ms. */
open class DataPoint(override val x: Double, override val y: Double) : DataPointInterface, Serializable {
    constructor(x: Date?, y: Double) : this(x?.time?.toDouble() ?: Double.NaN, y)

    override fun toString(): String = "[$x/$y]"
}
