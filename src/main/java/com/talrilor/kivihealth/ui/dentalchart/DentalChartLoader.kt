/*
 * Fetches the dental charts for one chart id and turns each returned chart into a
 * DentalChartViewItem queued in the view model's pendingItems. For every chart, the view model's
 * currentConditionItems and treatmentPlanItems are rebuilt from scratch in the same 18-entry
 * layout: a quadrant label item, sixteen DentalContentItem columns that pair upper tooth n with
 * lower tooth n + 16, and a closing label item. A chart flagged as primary then has its sixteen
 * columns replaced by the DentalAssets natural teeth with every surface filled. After that,
 * applyDentalMap runs once for each list with the chart's saved content, and the two lists plus
 * the chart go into pendingItems. Per load, pendingItems is cleared, each chart is built and
 * adjusted in turn, and applyChartLabels is called once at the end; a failed or null response goes
 * to handleChartFailure on the main dispatcher instead.
 */
package com.talrilor.kivihealth.ui.dentalchart

import com.talrilor.kivihealth.model.response.DentalChartItem
import com.talrilor.kivihealth.model.response.DentalChartPartRes
import com.talrilor.kivihealth.model.response.DentalChartViewItem
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalFilling
import com.talrilor.kivihealth.model.response.DentalLabelItem
import com.talrilor.kivihealth.model.response.DentalTooth
import com.talrilor.kivihealth.model.response.DentalView
import com.talrilor.kivihealth.model.response.ToothParts
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.dentalchart.add.DentalAssets
import com.talrilor.kivihealth.ui.dentalchart.add.DentalChartViewType
import com.talrilor.kivihealth.ui.dentalchart.add.DentalMenuCode
import com.talrilor.kivihealth.ui.dentalchart.add.ToothNumber
import com.talrilor.kividoctors.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the dental charts for [chartId] and builds the current-condition and
 * treatment-plan items of every chart.
 */
internal suspend fun DentalChartViewModel.loadDentalCharts(chartId: String) {
    // The response is handled as nullable. A null response makes the status check below false, so
    // it takes the failure branch, and that null is what handleChartFailure receives. Nothing here
    // retries the call or checks chartId; an empty or unknown id simply produces whatever status
    // the API helper reports.
    val response = apiHelper.getDentalChart(chartId)
    // Only Status.SUCCESS builds charts. The cast to DentalChartPartRes? lets null data through,
    // and then the let blocks skip everything. A successful response with null data or a null
    // dentalCharts list therefore changes nothing: pendingItems is not cleared, applyChartLabels
    // is not called and the failure handler is not reached. A data object of any other type makes
    // the cast throw.
    if (response?.status == Status.SUCCESS) {
        (response.data as DentalChartPartRes?)?.let { partRes ->
            partRes.dentalCharts?.let { list ->
                val chartsList = mutableListOf<DentalChartItem>().apply { addAll(list) }
                // Clearing happens once per load, before the loop, so pendingItems ends up holding
                // exactly one entry per chart in server order. With an empty dentalCharts list the
                // loop never runs, and pendingItems stays empty. currentConditionItems and
                // treatmentPlanItems then keep whatever the previous load left in them, but
                // applyChartLabels still runs.
                pendingItems.clear()
                // The loop walks a copy of dentalCharts, so each chart is processed from that
                // snapshot. Both working lists are assigned fresh ArrayLists at the top of every
                // pass. The in-place index writes and applyDentalMap calls for one chart therefore
                // act on that chart's lists only and cannot reach lists already handed to an
                // earlier DentalChartViewItem. In the default build, index 0 is the upper/lower
                // right label, indices 1 to 16 are the tooth columns and index 17 is the closing
                // label, 18 entries in all. Through the ToothParts builder, each default tooth
                // starts with currentMenuCode 0 and isAllowToReplace false, and its image is the
                // matching default root drawable.
                chartsList.forEach { item ->
                    currentConditionItems = arrayListOf(
                        dentalLabelItem(
                            leftUpperLabel = R.string.ur,
                            leftUpperLabelPosition = 1,
                            leftLowerLabel = R.string.lr, leftLowerLabelPosition = 4
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_01
                                ),
                                toothNumber = ToothNumber.TOOTH_ONE.number,
                                toothPosition = 0,
                                isZoomEnable = false
                            ),
                            upperToothPosition = 8,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_17
                                ),
                                toothNumber = ToothNumber.TOOTH_SEVENTEEN.number,
                                toothPosition = 0,
                                isZoomEnable = false
                            ),
                            shouldInvert = false,
                            viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_02
                                ),
                                toothNumber = ToothNumber.TOOTH_TWO.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 7,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_18
                                ),
                                toothNumber = ToothNumber.TOOTH_EIGHTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_03
                                ),
                                toothNumber = ToothNumber.TOOTH_THREE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 6,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_19
                                ),
                                toothNumber = ToothNumber.TOOTH_NINETEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_04
                                ),
                                toothNumber = ToothNumber.TOOTH_FOUR.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 5,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_20
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_05
                                ),
                                toothNumber = ToothNumber.TOOTH_FIVE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 4,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_21
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_ONE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_06
                                ),
                                toothNumber = ToothNumber.TOOTH_SIX.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 3,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_22
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_TWO.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_07
                                ),
                                toothNumber = ToothNumber.TOOTH_SEVEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 2,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_23
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_THREE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_08
                                ),
                                toothNumber = ToothNumber.TOOTH_EIGHT.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 1,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_24
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_FOUR.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_09
                                ),
                                toothNumber = ToothNumber.TOOTH_NINE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 1,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_25
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_FIVE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_10
                                ),
                                toothNumber = ToothNumber.TOOTH_TEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 2,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_26
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_SIX.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_11
                                ),
                                toothNumber = ToothNumber.TOOTH_ELEVEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 3,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_27
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_SEVEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_12
                                ),
                                toothNumber = ToothNumber.TOOTH_TWELVE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 4,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_28
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_EIGHT.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_13
                                ),
                                toothNumber = ToothNumber.TOOTH_THIRTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 5,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_29
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_NINE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_14
                                ),
                                toothNumber = ToothNumber.TOOTH_FOURTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 6,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_30
                                ),
                                toothNumber = ToothNumber.TOOTH_THIRTY.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_15
                                ),
                                toothNumber = ToothNumber.TOOTH_FIFTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 7,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_31
                                ),
                                toothNumber = ToothNumber.TOOTH_THIRTY_ONE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_16
                                ),
                                toothNumber = ToothNumber.TOOTH_SIXTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 8,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_32
                                ),
                                toothNumber = ToothNumber.TOOTH_THIRTY_TWO.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.CURRENT_CONDITION.type
                        ),
                        dentalLabelItem(
                            leftUpperLabel = R.string.ul,
                            leftUpperLabelPosition = 2,
                            leftLowerLabel = R.string.ll,
                            leftLowerLabelPosition = 3
                        )
                    )
                    // The treatment plan list mirrors the current condition list entry for entry;
                    // only viewType differs, TREATMENT_PLAN instead of CURRENT_CONDITION. Both
                    // lists must keep the same indices, because the primary-tooth step below
                    // writes both lists at the same index. The column place passed as
                    // upperToothPosition runs 8, 7 … 1 for teeth 1 to 8 and then 1, 2 … 8 for
                    // teeth 9 to 16. Index 1 holds tooth 1 over tooth 17 at place 8, index 8 holds
                    // tooth 8 over 24 at place 1, index 9 holds tooth 9 over 25 at place 1, and
                    // index 16 holds tooth 16 over 32 at place 8. Any change to one list's layout
                    // has to be made in both.
                    treatmentPlanItems = arrayListOf(
                        dentalLabelItem(
                            leftUpperLabel = R.string.ur,
                            leftUpperLabelPosition = 1,
                            leftLowerLabel = R.string.lr, leftLowerLabelPosition = 4
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_01
                                ),
                                toothNumber = ToothNumber.TOOTH_ONE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 8,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_17
                                ),
                                toothNumber = ToothNumber.TOOTH_SEVENTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_02
                                ),
                                toothNumber = ToothNumber.TOOTH_TWO.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 7,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_18
                                ),
                                toothNumber = ToothNumber.TOOTH_EIGHTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_03
                                ),
                                toothNumber = ToothNumber.TOOTH_THREE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 6,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_19
                                ),
                                toothNumber = ToothNumber.TOOTH_NINETEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_04
                                ),
                                toothNumber = ToothNumber.TOOTH_FOUR.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 5,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_20
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_05
                                ),
                                toothNumber = ToothNumber.TOOTH_FIVE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 4,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_21
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_ONE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_06
                                ),
                                toothNumber = ToothNumber.TOOTH_SIX.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 3,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_22
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_TWO.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_07
                                ),
                                toothNumber = ToothNumber.TOOTH_SEVEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 2,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_23
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_THREE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_08
                                ),
                                toothNumber = ToothNumber.TOOTH_EIGHT.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 1,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_24
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_FOUR.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_09
                                ),
                                toothNumber = ToothNumber.TOOTH_NINE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 1,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_25
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_FIVE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_10
                                ),
                                toothNumber = ToothNumber.TOOTH_TEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 2,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_26
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_SIX.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_11
                                ),
                                toothNumber = ToothNumber.TOOTH_ELEVEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 3,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_27
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_SEVEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_12
                                ),
                                toothNumber = ToothNumber.TOOTH_TWELVE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 4,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_28
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_EIGHT.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_13
                                ),
                                toothNumber = ToothNumber.TOOTH_THIRTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 5,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_29
                                ),
                                toothNumber = ToothNumber.TOOTH_TWENTY_NINE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = true, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_14
                                ),
                                toothNumber = ToothNumber.TOOTH_FOURTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 6,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_30
                                ),
                                toothNumber = ToothNumber.TOOTH_THIRTY.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_15
                                ),
                                toothNumber = ToothNumber.TOOTH_FIFTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 7,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_31
                                ),
                                toothNumber = ToothNumber.TOOTH_THIRTY_ONE.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        DentalContentItem(
                            upperTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_16
                                ),
                                toothNumber = ToothNumber.TOOTH_SIXTEEN.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            upperToothPosition = 8,
                            lowerTooth = ToothParts(
                                dentalTooth = DentalTooth(
                                    topDrawableId = R.drawable.ic_default_root_32
                                ),
                                toothNumber = ToothNumber.TOOTH_THIRTY_TWO.number,
                                toothPosition = 0, isZoomEnable = false
                            ),
                            shouldInvert = false, viewType = DentalChartViewType.TREATMENT_PLAN.type
                        ),
                        dentalLabelItem(
                            leftUpperLabel = R.string.ul,
                            leftUpperLabelPosition = 2,
                            leftLowerLabel = R.string.ll, leftLowerLabelPosition = 3
                        )
                    )
                    // Primary teeth: take the asset teeth, fill every surface and mark them as missing
                    if (item.isPrimaryTooth == true) {
                        // The builder maps these arguments to isColorFill = true, color =
                        // blueLite, toothId = 0 and operationId = 0. This single DentalView object
                        // becomes all six surfaces of the filling below. Through that one
                        // DentalFilling it is shared by both teeth of every column in both lists
                        // of this chart. Any in-place change to it would therefore show on every
                        // surface of every primary tooth at once.
                        val dentalSurface = DentalView(
                            isView = true, viewColor = R.color.blueLite,
                            viewSurfacePosition = 0, viewFillingSurface = 0
                        )
                        // The builder sends buccal to topView, distal to rightView, lingual to
                        // bottomView, mesial to leftView, occlusal to leftSemiCircle and incisal
                        // to rightSemiCircle. Because every argument is the same DentalView, all
                        // six regions come out identical, filled with blueLite.
                        val dentalFilling = DentalFilling(
                            buccalSurface = dentalSurface, distalSurface = dentalSurface,
                            lingualSurface = dentalSurface, mesialSurface = dentalSurface,
                            occlusalSurface = dentalSurface, incisalSurface = dentalSurface
                        )
                        // The is-check skips the label items, so indices 0 and 17 keep the labels
                        // built above and only indices 1 to 16 are replaced. The writes go through
                        // the list's indexed set, which replaces one element and keeps the size,
                        // so the index walk stays aligned. The treatmentPlanItems writes use the
                        // same index, which is valid only while both lists share the 18-entry
                        // layout.
                        currentConditionItems.forEachIndexed { index, dentalViewItem ->
                            if (dentalViewItem is DentalContentItem) {
                                // The asset list is read at the same index as the chart list.
                                // DentalAssets.naturalTeethItems must therefore hold a
                                // DentalContentItem at every index where currentConditionItems
                                // does. A label or a shorter list there makes the cast throw or
                                // the index go out of range. The asset item fully replaces the
                                // default column, so its own drawables and tooth numbers are used
                                // instead of the default roots built above.
                                val dentalContentItem =
                                    DentalAssets.naturalTeethItems[index] as DentalContentItem
                                // Starting from the asset column, the copy gives both the upper
                                // and the lower tooth the all-filled DentalFilling. It also sets
                                // the column's toothNumber field, which in the default build holds
                                // the 1-to-8 column place, and stamps the current-condition view
                                // type so the item matches the list it is stored in. All other
                                // fields of the asset item are carried over by copy.
                                currentConditionItems[index] = dentalContentItem.copy(
                                    upperTooth = dentalContentItem.upperTooth.copy(
                                        dentalFilling = dentalFilling
                                    ),
                                    lowerTooth = dentalContentItem.lowerTooth.copy(
                                        dentalFilling = dentalFilling
                                    ),
                                    toothNumber = DentalMenuCode.MISSING_TOOTH.code,
                                    viewType = DentalChartViewType.CURRENT_CONDITION.type
                                )
                                // The treatment plan entry is copied from the same asset item, not
                                // from the entry just written above, and differs only in carrying
                                // the TREATMENT_PLAN view type. Each list therefore gets its own
                                // item object, while the filling object is the one shared instance
                                // built above.
                                treatmentPlanItems[index] = dentalContentItem.copy(
                                    upperTooth = dentalContentItem.upperTooth.copy(
                                        dentalFilling = dentalFilling
                                    ),
                                    lowerTooth = dentalContentItem.lowerTooth.copy(
                                        dentalFilling = dentalFilling
                                    ),
                                    toothNumber = DentalMenuCode.MISSING_TOOTH.code,
                                    viewType = DentalChartViewType.TREATMENT_PLAN.type
                                )
                            }
                        }
                    }
                    // The chart's saved current-condition content is passed together with the view
                    // type, so the call can tell which of the two lists it concerns. It runs after
                    // the primary-tooth step, because that step replaces whole items by index.
                    // Anything applied to the lists before it would be discarded for indices 1 to
                    // 16.
                    applyDentalMap(
                        item.currentChartContent,
                        DentalChartViewType.CURRENT_CONDITION.type
                    )
                    // Same call for the treatment plan side, fed with the chart's
                    // treatmentChartContent. The two calls are independent, so a chart with
                    // content on one side only still has both lists queued below.
                    applyDentalMap(
                        item.treatmentChartContent,
                        DentalChartViewType.TREATMENT_PLAN.type
                    )

                    // Each chart's pair of lists is queued together with the chart item it came
                    // from. Because the next pass reassigns both properties to new lists, this
                    // entry keeps the lists built for this chart. After the loop, the two
                    // properties hold the last chart's lists.
                    pendingItems.add(
                        DentalChartViewItem(
                            currentConditionItems, treatmentPlanItems, item
                        )
                    )
                }
                // Runs once per load, after every chart has been queued, and receives the whole
                // response object. It is passed no single chart item, and it is reached only when
                // dentalCharts was non-null, including when that list was empty.
                applyChartLabels(partRes, dentalChartItem = null)
            }
        }
    } else {
        // Only the failure path switches to the main dispatcher. The success path above builds the
        // lists and fills pendingItems on whatever dispatcher the caller is running on.
        withContext(Dispatchers.Main) {
            // Receives the response as it came back, which may be null or may carry a non-success
            // status, and no chart item. Nothing in this function clears pendingItems or the two
            // lists on failure, so they keep their previous contents.
            handleChartFailure(response, null)
        }
    }
}

// The chart lists below name the model's fields by the roles they play on the list screen: a
// tooth's image (its root), number and place; a column's upper and lower tooth with its place;
// the quadrant labels with their counts; a filled surface and the six surfaces of a filling.
private fun ToothParts(dentalTooth: DentalTooth, toothNumber: Int, toothPosition: Int, isZoomEnable: Boolean) =
    ToothParts(rootTooth = dentalTooth, toothNumber = toothNumber, currentMenuCode = toothPosition, isAllowToReplace = isZoomEnable)

/**
 * The role name topDrawableId goes to the model's toothImg and may be null. Only the image is set,
 * so every other DentalTooth field keeps the model's default.
 */
private fun DentalTooth(topDrawableId: Int?) = DentalTooth(toothImg = topDrawableId)

/**
 * Each column keeps its upper and lower ToothParts and its view type. The column place passed as
 * upperToothPosition is stored in the item's toothNumber field, the same field the primary-tooth
 * step later sets.
 */
private fun DentalContentItem(upperTooth: ToothParts, upperToothPosition: Int, lowerTooth: ToothParts, shouldInvert: Boolean, viewType: Int) =
    DentalContentItem(upperTooth = upperTooth, toothNumber = upperToothPosition, lowerTooth = lowerTooth, viewType = viewType)

/**
 * The arguments are passed by position, not by name. Their order, upper label, its position, lower
 * label, its position, must stay aligned with the DentalLabelItem constructor's parameter order; a
 * reordering there would swap values silently without a compile error.
 */
private fun dentalLabelItem(leftUpperLabel: Int, leftUpperLabelPosition: Int, leftLowerLabel: Int, leftLowerLabelPosition: Int) =
    DentalLabelItem(leftUpperLabel, leftUpperLabelPosition, leftLowerLabel, leftLowerLabelPosition)

/**
 * isView goes to isColorFill, viewColor to the nullable color, viewSurfacePosition to toothId and
 * viewFillingSurface to operationId. In this function the only caller passes 0 for both ids.
 */
private fun DentalView(isView: Boolean, viewColor: Int?, viewSurfacePosition: Int, viewFillingSurface: Int) =
    DentalView(isColorFill = isView, color = viewColor, toothId = viewSurfacePosition, operationId = viewFillingSurface)

/**
 * Each anatomical surface name maps to a fixed drawing region of the model. Mesial goes to
 * leftView, distal to rightView, buccal to topView, lingual to bottomView, occlusal to
 * leftSemiCircle and incisal to rightSemiCircle. Every surface may be null, which leaves that
 * region without a view.
 */
private fun DentalFilling(
    buccalSurface: DentalView?, distalSurface: DentalView?, lingualSurface: DentalView?,
    mesialSurface: DentalView?, occlusalSurface: DentalView?, incisalSurface: DentalView?
) = DentalFilling(
    leftView = mesialSurface, rightView = distalSurface, topView = buccalSurface, bottomView = lingualSurface,
    leftSemiCircle = occlusalSurface, rightSemiCircle = incisalSurface
)
