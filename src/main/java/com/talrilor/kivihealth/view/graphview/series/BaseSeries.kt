package com.talrilor.kivihealth.view.graphview.series

import android.graphics.PointF
import com.talrilor.kivihealth.view.graphview.GraphView
import java.lang.ref.WeakReference
import java.util.Arrays

/**
 * Base class for all graphSeries to reduce
 * the amount of duplicate code.
 * <p>
 * This provides a basic implementation for simple graphSeries.
 *
 */
abstract class BaseSeries<E : DataPointInterface>
/**
 * creates the series with initial values
 *
 * @param datas values as array
 */
(datas: Array<E>) : Series<E> {

    /**
     * contains the series values
     */
    override val dataPoints: MutableList<E> = ArrayList()

    /**
     * contains mapping from viewport coordinates to original data objects
     */
    private val pointToData = HashMap<PointF, DataPointInterface>()

    /**
     * color for the series
     */
    var color = -0xff8834

    /**
     * cached min Y value
     */
    private var minValue = java.lang.Double.NaN

    /**
     * cached max Y value
     */
    private var maxValue = java.lang.Double.NaN
    /** Told of the data point nearest to a tap on the graph. */
    var onDataPointTapListener: OnDataPointTapListener? = null

    /**
     * cached views value
     */
    private var hasViewsCache: Boolean? = null

    /**
     * this are all the [GraphView] that are connected to this series
     */
    val graphViews = ArrayList<WeakReference<GraphView>>()

    /**
     * returns the maximal X value of all data points
     *
     * @return this is the x value of the last data point
     */
    override val maxX: Double
        get() = if (dataPoints.isEmpty()) {
            // An empty series reports 0.0 for both X bounds.
            0.0
        } else dataPoints[dataPoints.size - 1].x

    /**
     * returns the minimal X value of all data points
     *
     * @return this is the x value of the first data point
     */
    override val minX: Double
        get() = if (dataPoints.isEmpty()) {
            0.0
        } else dataPoints[0].x

    override fun isEmpty(): Boolean = dataPoints.isEmpty()

    /** Forgets the cached lowest and highest Y, so they are found again from the points. */
    fun initDataPoints() {
        minValue = java.lang.Double.NaN
        maxValue = java.lang.Double.NaN
        pointToData.clear()
    }

    /**
     * X values must be ascending, with equal values allowed, or construction throws. NaN x values
     * are skipped in the check. Example: 1, NaN, 2 passes, while 1, 3, 2 throws. minX and maxX
     * rely on this order.
     */
    init {
        this.dataPoints.addAll(Arrays.asList(*datas))
        if (this.dataPoints.size > 1) {
            var last = dataPoints[0].x
            for (i in 1 until this.dataPoints.size) {
                if (!this.dataPoints[i].x.isNaN()) {
                    if (last > this.dataPoints[i].x) {
                        throw IllegalArgumentException("The order of the values is not correct. X-Values have to be ordered ASC. First the lowest x value and at least the highest x value.")
                    }
                    last = this.dataPoints[i].x
                }
            }
        }
    }


    /**
     * returns the values in the given x-value
     * interval.
     *
     * @param from lower border (inclusive)
     * @param until higher border (inclusive)
     * @return all points between this two x-values
     */
    override fun getValuesInRange(from: Double, until: Double): Iterator<E> {
        // optimization for full range
        if (from <= minX && until >= maxX) {
            return dataPoints.iterator()
        }

        // Besides the points inside [from, until], this yields the last point before from and the
        // first point after until, so lines reach the edges of the range. Example: x 0, 1, 2, 3, 4
        // with from 1.5 and until 2.5 yields 1, 2, 3.
        return object : MutableIterator<E> {

            private val p = dataPoints.iterator()
            private var q: E? = null
            private var r: E? = null
            /**
             * s stays true until one point beyond until has been returned.
             */
            private var s = true

            init {

                val ic = p
                var p1: E? = null
                if (ic.hasNext()) {
                    p1 = ic.next()
                }

                var p2: E? = p1
                if (p2 != null) {
                    if (p2.x >= from) {
                        q = p2
                    } else {
                        // If no point reaches from, q ends up null and nothing is yielded.
                        var found = false
                        while (!found && p.hasNext()) {
                            q = p.next()
                            if (q!!.x >= from) {
                                // r holds the first point at or above from, returned right after
                                // the preceding point now kept in q.
                                r = q
                                q = p2
                                found = true
                            } else {
                                p2 = q
                            }
                        }
                        if (!found) {
                            q = null
                        }
                    }
                } else
                    q = null
            }


            override fun hasNext(): Boolean {
                return q != null && (q!!.x <= until || s)
            }

            override fun next(): E {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val v = q!!
                if (v.x > until) s = false
                if (r != null) {
                    q = r
                    r = null
                } else {
                    if (p.hasNext()) {
                        q = p.next()
                    } else {
                        q = null
                    }
                }
                return v
            }

            override fun remove() {
                throw UnsupportedOperationException()
            }

        }
    }

    /**
     * returns the maximal Y value of all data points
     *
     * @return Y max value
     */
    override val maxY: Double
        get() {

            if (dataPoints.isEmpty()) {
                return 0.0
            }

            // NaN marks the cached value as not yet computed. A NaN y on the first point keeps the
            // result NaN, so the scan reruns on every call. A NaN later in the list is ignored by
            // the comparison.
            if (!java.lang.Double.isNaN(maxValue)) {
                return maxValue
            } else {
                var maxY = dataPoints[0].y
                for (i in 1 until dataPoints.size) {
                    val y = dataPoints[i].y
                    if (maxY < y) {
                        maxY = y
                    }
                }
                maxValue = maxY
                return maxY
            }
        }

    /**
     * returns the minimal Y value of all data points
     *
     * @return Y min value
     */
    override val minY: Double
        get() {
            if (dataPoints.isEmpty()) {
                return 0.0
            }

            // Cached the same way as maxY.
            if (!java.lang.Double.isNaN(minValue)) {
                return minValue
            } else {
                var minY = dataPoints[0].y
                for (i in 1 until dataPoints.size) {
                    val y = dataPoints[i].y
                    if (minY > y) {
                        minY = y
                    }
                }
                minValue = minY
                return minY
            }
        }

    override fun onTap(x: Float, y: Float) {
        val listener = onDataPointTapListener
        if (listener != null) {
            val selectedDataPoint = findNearestPoint(x, y)
            if (selectedDataPoint != null) {
                listener.onTap(this, selectedDataPoint)
            }
        }
    }

    /**
     * searches the nearest data point(in a radius if [MAX_DISTANCE_TO_INTERACT])
     * to the given coordinates.
     * This method is used in [.onTap].
     *
     * @param x x viewport coordinate
     * @param y y viewport coordinate
     * @return null if no point has been found, otherwise the nearest point
     */
    open fun findNearestPoint(x: Float, y: Float): DataPointInterface? {
        // Starts from NaN. The first entry is always taken because selectedPoint is null, and
        // later ones only if strictly closer.
        var minimal = java.lang.Float.NaN
        var selectedPoint: DataPointInterface? = null
        // Positions are keyed by PointF coordinates, so a point drawn where an earlier one was
        // replaces it.
        for (cur in pointToData.entries) {
            val pointX = cur.key.x
            val pointY = cur.key.y
            val dx = pointX - x
            val dy = pointY - y
            val dist = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            if (selectedPoint == null || dist < minimal) {
                selectedPoint = cur.value
                minimal = dist
            }
        }

        // The nearest point must be strictly closer than MAX_DISTANCE_TO_INTERACT. Example: a
        // point at (100, 100) and a tap at (172, 196) are exactly 120 apart, so nothing is
        // returned.
        return if (selectedPoint != null && minimal < MAX_DISTANCE_TO_INTERACT) {
            // found point
            selectedPoint
        } else null

    }

    /**
     * indicates if the [onDataPointTapListener] can be called
     * If no GraphView listens to onTap events then we don't need to execute the interactinos
     *
     * @return true if tap events have to be recorded
     */
    internal val isAllowedToExecuteOnTap: Boolean
        get() {
            // Without a listener the result is cached as false. The cache is only read while
            // onDataPointTapListener is null, so a listener set later still takes effect.
            if (this.onDataPointTapListener != null)
                return true

            if (hasViewsCache != null)
                return hasViewsCache!!

            // none of the connected GraphViews listens to tap events
            return false.also { hasViewsCache = it }
        }

    /**
     * adds a calculated view coordinate together with the data point.
     * This is later used in [.onTap]
     *
     * @param x graphview x coordinate
     * @param y graphview y coordinate
     * @param origData data value used to calculate the coordinates
     */
    internal fun addPointLocation(x: Float, y: Float, origData: DataPointInterface) {
        // Locations are recorded only when taps can be handled, so without a listener pointToData
        // stays empty and taps find nothing.
        if ((this.onDataPointTapListener != null || isAllowedToExecuteOnTap)) {
            pointToData[PointF(x, y)] = origData
        }
    }

}

/**
 * maximal distance to a data point to get an interaction for tap.
 */
private val MAX_DISTANCE_TO_INTERACT = 120f
