/*
 * Loads a health parameter's recorded values from the API and draws them as a line chart on the
 * GraphActivity screen, with optional upper and lower range lines. Network calls run on the IO
 * dispatcher, and results are applied on the main thread, where the loading indicator is hidden
 * and the activity's binding is updated. graphActivity, healthParameterId and parameterValueId are
 * shared state that the caller sets before loading; while graphActivity is null, results change no
 * UI. Adding a value triggers a fresh load so the chart redraws, while deleting only notifies the
 * activity. toDataPoints turns parallel value and date arrays into chart points and skips zero
 * values.
 */
package com.talrilor.kivihealth.ui.healthparameter.graph

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AddParameterValueItem
import com.talrilor.kivihealth.model.request.AddParameterValueRequest
import com.talrilor.kivihealth.model.request.DeleteHealthParameterRequest
import com.talrilor.kivihealth.model.response.ParameterValueList
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.view.graphview.GraphView
import com.talrilor.kivihealth.view.graphview.GridLabelRenderer
import com.talrilor.kivihealth.view.graphview.Viewport
import com.talrilor.kivihealth.view.graphview.helper.DateAsXAxisLabelFormatter
import com.talrilor.kivihealth.view.graphview.series.DataPoint
import com.talrilor.kivihealth.view.graphview.series.DataPointInterface
import com.talrilor.kivihealth.view.graphview.series.LineGraphSeries
import com.talrilor.kivihealth.view.graphview.series.OnDataPointTapListener
import com.talrilor.kividoctors.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the data manager, which supplies the current clinic id, and the API helper used by
 * all three network calls.
 */
@HiltViewModel
class GraphViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * Sent as patientId in the load request, so it must be set before loadParameterValues runs.
     */
    var healthParameterId: String? = null
    /**
     * Sent as parameterId in the load request.
     */
    var parameterValueId: String? = null
    var healthParameterName: String? = null
    var addParameterValueItem: AddParameterValueItem? = null
    /**
     * Receives every result through safe calls, so while it is null results change no UI.
     */
    var graphActivity: GraphActivity? = null
    /**
     * Holds the y unit of the last successful load, or an empty string if the response had none;
     * it stays empty until a load succeeds.
     */
    var parameterNote = ""

    /**
     * Fetches the parameter's values and rebuilds the whole chart from them. Nothing is drawn
     * unless the call reports SUCCESS and its data is a ParameterValueList, but the loading
     * indicator is hidden after the call returns, whatever its status.
     */
    fun loadParameterValues() {
        // The request type is shared with deletion; here it carries the clinic from appDataManager
        // and the two ids from the fields above.
        val deleteHealthParameterRequest = DeleteHealthParameterRequest(
            patientId = healthParameterId,
            clinicId = appDataManager.currentClinicId,
            parameterId = parameterValueId
        )
        // The network call runs off the main thread, and view updates switch back to Main because
        // Android views may only be touched on that thread.
        viewModelScope.launch(Dispatchers.IO) {
            val parameterResource = apiHelper.getUpdateParameterInfo(deleteHealthParameterRequest)
            withContext(Dispatchers.Main) {
                graphActivity?.showLoading(false)
                if (parameterResource?.status == Status.SUCCESS) {
                    parameterResource?.let {
                        (it.data as ParameterValueList?)?.let {
                            // uList holds the values and yList their dates, kept index-aligned so
                            // the sort below can reorder both together.
                            val uList = ArrayList<Double>()
                            val yList = ArrayList<Date>()
                            parameterNote = it.yUnit ?: ""
                            graphActivity?.let { graph ->
                                try {
                                    val layoutBinding = graph.binding
                                    layoutBinding.titleText.text = it.title
                                    // A max of 0.0 is treated as having no reference range: the
                                    // legend is hidden and, further down, no range lines are
                                    // drawn.
                                    if (it.max == 0.0) {
                                        layoutBinding.legendLayout.visibility = View.GONE
                                    } else {
                                        layoutBinding.legendLayout.visibility = View.VISIBLE
                                        // endText shows the lower bound and startText the upper
                                        // bound.
                                        layoutBinding.endText.text = it.min.toString()
                                        layoutBinding.startText.text = it.max.toString()
                                    }
                                    layoutBinding.labelText.text = "${it.xUnit}  -  ${it.yUnit}"

                                    // A null item throws at the !! below, which the catch turns
                                    // into an aborted draw just like a missing date.
                                    it.data?.forEach { mList ->
                                        uList.add(mList!!.yValue)
                                        // every value needs a timestamp; a missing one aborts drawing
                                        val date = mList.xPoint?.time?.let { time ->
                                            if (time != 0L) {
                                                val cal = Calendar.getInstance()
                                                // xPoint time is in seconds and is scaled to
                                                // milliseconds, e.g. 1700000000 becomes
                                                // 1700000000000.
                                                cal.timeInMillis = time * 1000
                                                cal.time
                                            } else {
                                                null
                                            }
                                        }
                                        // A time of exactly 0 counts as missing too; the throw
                                        // skips all later steps, but the title, legend and label
                                        // set above keep their new text.
                                        yList.add(date!!)
                                    }
                                    // Sorts indices by date, then reorders the values to match.
                                    // For example, dates [d3, d1, d2] with values [30, 10, 20]
                                    // give order [1, 2, 0] and values [10, 20, 30]; yList is then
                                    // sorted directly into the same order.
                                    val order = yList.indices.sortedBy { i -> yList[i] }
                                    val sortedValues = order.map { i -> uList[i] }
                                    uList.clear()
                                    uList.addAll(sortedValues)
                                    yList.sort()
                                    // These are parallel arrays for the chart: the values, a
                                    // constant max line, a constant min line and the shared x
                                    // dates.
                                    val valuesArray = DoubleArray(uList.size)
                                    val topLineArray = DoubleArray(uList.size)
                                    val bottomLineArray = DoubleArray(uList.size)
                                    val xyLabelArray = arrayOfNulls<Date>(yList.size)

                                    for (pos in uList.indices) {
                                        valuesArray[pos] = uList[pos]
                                        topLineArray[pos] = it.max
                                        bottomLineArray[pos] = it.min
                                        xyLabelArray[pos] = yList[pos]
                                    }
                                    // With no values, the footer shows a placeholder instead of a
                                    // number.
                                    if (uList.size == 0) {
                                        layoutBinding.footerText.text = " ( - - )"
                                    } else {
                                        // Value text turns black only when the last value in
                                        // date order falls outside [min, max] and a range
                                        // exists. In every other case it stays white.
                                        if (it.min > uList[uList.size - 1] || it.max < uList[uList.size - 1]) {
                                            if (it.max != 0.toDouble()) {
                                                layoutBinding.footerText.setTextColor(
                                                    ContextCompat.getColor(
                                                        graph,
                                                        R.color.black
                                                    )
                                                )
                                            } else {
                                                layoutBinding.footerText.setTextColor(
                                                    ContextCompat.getColor(
                                                        graph,
                                                        R.color.white
                                                    )
                                                )
                                            }
                                        } else {
                                            layoutBinding.footerText.setTextColor(
                                                ContextCompat.getColor(
                                                    graph,
                                                    R.color.white
                                                )
                                            )
                                        }
                                        // The footer shows the latest value by date, e.g. " ( 98.6
                                        // )".
                                        val newVal = " ( ${valuesArray[valuesArray.size - 1]} )"
                                        layoutBinding.footerText.text = newVal
                                    }
                                    val graphViews: GraphView = layoutBinding.graphView
                                    // Clears the series from an earlier load; without this, the
                                    // reload after adding a value would stack a second set of
                                    // lines.
                                    graphViews.removeAllSeries()

                                    val valuesSeries: LineGraphSeries<DataPoint> =
                                        LineGraphSeries(toDataPoints(valuesArray, xyLabelArray))

                                    valuesSeries.color = Color.WHITE
                                    valuesSeries.isDrawBackground = false
                                    valuesSeries.initDataPoints()
                                    valuesSeries.thickness = 5
                                    valuesSeries.isDrawDataPoints = true

                                    // toDataPoints drops zero values, so all-zero data yields an
                                    // empty series, which is not added.
                                    if (!valuesSeries.isEmpty()) {
                                        graphViews.addSeries(valuesSeries)
                                    }
                                    // Tapping a point replaces the axis label with the tapped y
                                    // value between the two units; the next tap or reload
                                    // overwrites it.
                                    valuesSeries.onDataPointTapListener = OnDataPointTapListener { series, dataPoint ->
                                        if (dataPoint != null) {
                                            layoutBinding.labelText.text =
                                                "${it.xUnit} ${dataPoint.y} - ${it.yUnit}"
                                        }
                                    }
                                    val viewport = graphViews.viewport
                                    // Without a range, the y bounds follow the data with 30 units
                                    // of slack; with a range, they frame it with 20, e.g. min 70
                                    // and max 120 give 50 to 140.
                                    if (it.max == 0.toDouble()) {
                                        viewport.setMinY(valuesSeries.minY - 30)
                                        viewport.setMaxY(valuesSeries.maxY + 30)
                                    } else {
                                        // Both range lines reuse the value dates, so they span the
                                        // plotted period. A min of 0.0 makes every bottom point
                                        // zero, which toDataPoints drops, so that line is then
                                        // skipped.
                                        val topLineSeries: LineGraphSeries<DataPoint> = LineGraphSeries(toDataPoints(topLineArray, xyLabelArray))
                                        val bottomLineSeries: LineGraphSeries<DataPoint> = LineGraphSeries(toDataPoints(bottomLineArray, xyLabelArray))
                                        topLineSeries.color = ContextCompat.getColor(graph, R.color.line2)
                                        topLineSeries.isDrawDataPoints = true
                                        if (!topLineSeries.isEmpty()) {
                                            topLineSeries.thickness = 10
                                            graphViews.addSeries(topLineSeries)
                                        }
                                        bottomLineSeries.color = ContextCompat.getColor(graph, R.color.line1)
                                        bottomLineSeries.isDrawDataPoints = true
                                        if (!bottomLineSeries.isEmpty()) {
                                            bottomLineSeries.thickness = 10
                                            graphViews.addSeries(bottomLineSeries)
                                        }
                                        viewport.setMinY(it.min - 20)
                                        viewport.setMaxY(it.max + 20)
                                    }

                                    // fix both axes and allow scrolling and zooming
                                    viewport.isYAxisBoundsManual = true
                                    viewport.setXAxisBoundsManual(true)
                                    viewport.isScrollable = true
                                    viewport.setScrollableY(true)
                                    viewport.setScalable(true)
                                    viewport.isYAxisScalable = true

                                    // 86400000 ms = one day of margin around the shown dates
                                    if (xyLabelArray.size > 3) {
                                        viewport.setMaxX(xyLabelArray[3]!!.time.toDouble() + 86400000L)
                                        viewport.refreshMove()
                                    } else if (xyLabelArray.size > 2) {
                                        viewport.setMaxX(xyLabelArray[2]!!.time.toDouble() + 86400000L)
                                        viewport.refreshMove()
                                    } else if (xyLabelArray.size > 1) {
                                        viewport.setMaxX(xyLabelArray[1]!!.time.toDouble() + 86400000L)
                                        viewport.refreshMove()
                                    } else if (xyLabelArray.size == 0) {
                                        viewport.setMinX(Calendar.getInstance().time.time.toDouble())
                                    } else {
                                        viewport.setMinX(xyLabelArray[0]!!.time.toDouble() - 86400000L)
                                    }
                                    val gridLabel: GridLabelRenderer = graphViews.gridLabelRenderer
                                    gridLabel.labelFormatter = DateAsXAxisLabelFormatter(graph)

                                    (gridLabel.labelFormatter as DateAsXAxisLabelFormatter).viewport = gridLabel.graphView.viewport
                                    gridLabel.labelPadding = 100
                                    gridLabel.isPaddingEnabled = true
                                    // Label counts and colors are set even though both label rows
                                    // are hidden at the end, so only the white horizontal grid
                                    // lines are visible.
                                    gridLabel.numHorizontalLabels = 3
                                    gridLabel.numVerticalLabels = 6
                                    gridLabel.gridStyle = GridLabelRenderer.GridStyle.HORIZONTAL
                                    gridLabel.gridColor = Color.WHITE
                                    gridLabel.reloadStyles()
                                    gridLabel.horizontalLabelsColor = Color.WHITE
                                    gridLabel.verticalLabelsColor = Color.WHITE
                                    graphViews.setBackgroundColor(ContextCompat.getColor(graph, R.color.chart_color))
                                    gridLabel.isHorizontalLabelsVisible = false
                                    gridLabel.isVerticalLabelsVisible = false

                                } catch (e: Exception) {
                                    // Any failure while drawing, including a missing date, is only
                                    // logged, and the chart keeps whatever state it had reached.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a new value. On SUCCESS, the activity is told first and then loadParameterValues
     * redraws the chart with the added point; on any other status, only the loading indicator is
     * hidden.
     */
    fun callAddParameterData(deleteHealthParameterRequest: AddParameterValueRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val parameterResource = apiHelper.getAddParameterInfo(deleteHealthParameterRequest)
            withContext(Dispatchers.Main) {
                graphActivity?.showLoading(false)
                if (parameterResource?.status == Status.SUCCESS) {
                    graphActivity?.checkAddParamResult()
                    loadParameterValues()
                }
            }
        }
    }

    /**
     * Deletes the health parameter. On SUCCESS, only the activity is notified, and the chart is
     * not reloaded here; any other status just hides the loading indicator.
     */
    fun callDeleteParameterData(deleteHealthParameterRequest: DeleteHealthParameterRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val parameterResource =
                apiHelper.getDeleteHealthParameterInfo(deleteHealthParameterRequest)
            withContext(Dispatchers.Main) {
                graphActivity?.showLoading(false)
                if (parameterResource?.status == Status.SUCCESS) {
                    graphActivity?.checkDeleteParamResult()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun toDataPoints(ds: DoubleArray, dates: Array<Date?>): Array<DataPoint> {
            val list: MutableList<DataPoint> = ArrayList()
            for (i in ds.indices) {
                if (ds[i] != 0.0) list.add(DataPoint(dates[i], ds[i]))
            }
            return list.toTypedArray()
        }
    }
}
