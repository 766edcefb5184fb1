package com.talrilor.kivihealth.ui.dentalchart.add

import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.DentalChartItem
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalMenuItem
import com.talrilor.kivihealth.model.response.DentalView
import com.talrilor.kivihealth.model.response.DentalViewItem
import com.talrilor.kivihealth.model.response.DentalViewMapItem
import com.talrilor.kivihealth.model.response.FractureToothData
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.ui.dentalchart.DentalChartViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any type code not listed here falls back to white.
 */
fun getToothColor(type: Int): Int {
    return when (type) {
        5 -> R.color.restoration_filling
        2 -> R.color.caries_decay
        6 -> R.color.amalgam
        16 -> R.color.facet_abfraction
        19 -> R.color.cracked
        else -> R.color.white
    }
}

/**
 * View model of the screen adding or editing a dental chart (AddDentalChartFragment). The tooth
 * rules and the two chart lists come from DentalChartViewModel; this adds the condition menu, the
 * edit and primary-tooth modes and the request that saves the chart.
 *
 * The names the screen and its listeners call (getItemsForView, applyViewMap, applyMenuSelection,
 * isDeselectable, fractureToothData, primarySelection, secondarySelection) are those of the chart
 * rules in DentalChartViewModel under this screen's names.
 */
@HiltViewModel
class AddDentalChartViewModel @Inject constructor(
    appDataManager: AppDataManager,
    apiHelper: ApiHelper
) : DentalChartViewModel(appDataManager, apiHelper) {

    /**
     * The conditions offered above the charts, by menu code; at most one is selected (the screen
     * rewrites the entries when one is tapped). The titles are the conditions' names.
     */
    val menuItems: ArrayList<DentalMenuItem> = arrayListOf(
        DentalMenuItem(R.drawable.ic_dental_blank, R.string.dental_menu_missing_tooth, 1, false),
        DentalMenuItem(R.drawable.ic_dental_blank, R.string.dental_menu_caries, 2, false),
        DentalMenuItem(R.drawable.ic_dental_remove, R.string.dental_menu_root_piece, 3, false),
        DentalMenuItem(R.drawable.ic_crown_01, R.string.dental_menu_crown, 4, false),
        DentalMenuItem(R.drawable.ic_dental_blank, R.string.dental_menu_restoration, 5, false),
        DentalMenuItem(R.drawable.ic_dental_blank, R.string.dental_menu_amalgam, 6, false),
        DentalMenuItem(R.drawable.ic_pft, R.string.dental_menu_pft, 7, false),
        DentalMenuItem(R.drawable.ic_denture_01, R.string.dental_menu_denture, 8, false),
        DentalMenuItem(R.drawable.ic_root_canal_01, R.string.dental_menu_root_canal, 9, false),
        DentalMenuItem(R.drawable.ic_non_vital_tooth_01, R.string.dental_menu_non_vital, 10, false),
        DentalMenuItem(R.drawable.ic_crown_01, R.string.dental_menu_abutment, 11, false),
        DentalMenuItem(R.drawable.ic_crown_01, R.string.dental_menu_pontic, 12, false),
        DentalMenuItem(R.drawable.ic_01_tooth_fracture_01, R.string.dental_menu_fracture, 13, false),
        DentalMenuItem(R.drawable.ic_dental_remove, R.string.dental_menu_extraction, 15, false),
        DentalMenuItem(R.drawable.ic_dental_blank, R.string.dental_menu_facet, 16, false),
        DentalMenuItem(R.drawable.ic_implant, R.string.dental_menu_implant, 17, false),
        DentalMenuItem(R.drawable.ic_veneer, R.string.dental_menu_veneer, 18, false),
        DentalMenuItem(R.drawable.ic_dental_blank, R.string.dental_menu_cracked, 19, false),
        DentalMenuItem(R.drawable.ic_default_root_01, R.string.dental_menu_clear, 20, false)
    )

    /** The selected condition; with none selected an unselected entry, so taps change nothing. */
    val selectedMenuItem: DentalMenuItem
        get() = menuItems.firstOrNull { it.isSelected } ?: DentalMenuItem(0, 0, 0, false)

    /** True when an existing chart is edited ("edit_dental_chart" argument). */
    var isSelectionEnabled = false

    /** True while the charts show primary (milk) teeth. */
    var isSelectionMode = false

    /** The chart being edited. */
    var dentalChartItem: DentalChartItem? = null

    /** The fracture pattern the next code 13 applies. */
    var fractureToothData: FractureToothData?
        get() = selectedFractureData
        set(value) {
            selectedFractureData = value
        }

    /** The current-condition chart. */
    val primarySelection: ArrayList<DentalViewItem> get() = currentConditionItems

    /** The treatment-plan chart. */
    val secondarySelection: ArrayList<DentalViewItem> get() = treatmentPlanItems

    init {
        // Both charts start with every tooth natural (its root drawn, no condition).
        currentConditionItems = startItems(DentalChartViewType.CURRENT_CONDITION.type, false)
        treatmentPlanItems = startItems(DentalChartViewType.TREATMENT_PLAN.type, false)
    }

    fun getItemsForView(viewType: Int) = getItemsByType(viewType)

    fun applyViewMap(dentalMap: HashMap<String, DentalViewMapItem>, viewType: Int) =
        applyDentalMap(dentalMap, viewType)

    /** Applies menuItem, or the selected condition when it is null, to one tooth side. */
    fun applyMenuSelection(isUpperTeeth: Boolean, item: DentalContentItem, menuItem: DentalMenuItem?) =
        applyMenuItem(isUpperTeeth, item, menuItem ?: selectedMenuItem)

    fun isDeselectable(isUpperTeeth: Boolean, item: DentalContentItem) = isEditable(isUpperTeeth, item)

    /**
     * Switches both charts between primary and permanent teeth, in place (the screen's adapters
     * hold these lists), then runs onDone (the screen refreshes its lists there).
     */
    fun setSelectionMode(onDone: Function0<*>?, isPrimaryTooth: Boolean) {
        isSelectionMode = isPrimaryTooth
        currentConditionItems.run {
            val items = startItems(DentalChartViewType.CURRENT_CONDITION.type, isPrimaryTooth)
            clear(); addAll(items)
        }
        treatmentPlanItems.run {
            val items = startItems(DentalChartViewType.TREATMENT_PLAN.type, isPrimaryTooth)
            clear(); addAll(items)
        }
        onDone?.invoke()
    }

    /**
     * Paints one surface of a tooth with the colour of a filling condition (2, 5, 6, 16, 19) and
     * records it as that surface's filling. Returns the rebuilt tooth (stored in its chart).
     */
    fun applyMenuCode(
        position: Int,
        isUpperTeeth: Boolean,
        color: Int,
        surface: CircleToothView.ViewType,
        viewType: Int,
        menuItem: DentalMenuItem?
    ): DentalContentItem {
        val code = (menuItem ?: selectedMenuItem).menuCode
        val item = getItemsByType(viewType)[position] as DentalContentItem
        val side = if (isUpperTeeth) item.upperTooth else item.lowerTooth
        val filling = side.dentalFilling
        // The surface numbers are those applyDentalMap reads back: 1 top, 2 right, 3 bottom,
        // 4 left, 5 left semicircle, 6 right semicircle.
        val newFilling = when (surface) {
            CircleToothView.ViewType.TOP_VIEW -> filling.copy(topView = DentalView(true, color, 1, code))
            CircleToothView.ViewType.RIGHT_VIEW -> filling.copy(rightView = DentalView(true, color, 2, code))
            CircleToothView.ViewType.BOTTOM_VIEW -> filling.copy(bottomView = DentalView(true, color, 3, code))
            CircleToothView.ViewType.LEFT_VIEW -> filling.copy(leftView = DentalView(true, color, 4, code))
            CircleToothView.ViewType.LEFT_SEMI_CIRCLE_VIEW -> filling.copy(leftSemiCircle = DentalView(true, color, 5, code))
            CircleToothView.ViewType.RIGHT_SEMI_CIRCLE_VIEW -> filling.copy(rightSemiCircle = DentalView(true, color, 6, code))
        }
        val newSide = side.copy(dentalFilling = newFilling, currentMenuCode = code)
        val updated = if (isUpperTeeth) item.copy(upperTooth = newSide) else item.copy(lowerTooth = newSide)
        setItemAt(position, updated)
        hasChanges = true
        return updated
    }

    /** Saves the chart (AddDentalChartCallback calls this once the charts are not empty). */
    fun addDentalChartReq() {
        val patientId = patientId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            addDentalChartRequest(this@AddDentalChartViewModel, patientId)
        }.loading()
    }

    private fun startItems(viewType: Int, isPrimaryTooth: Boolean): ArrayList<DentalViewItem> {
        val source = if (isPrimaryTooth) DentalAssets.naturalTeethItems else DentalAssets.defaultRootItems
        return ArrayList(source.map {
            if (it is DentalContentItem) it.copy(viewType = viewType, isPrimaryTooth = isPrimaryTooth) else it
        })
    }

    companion object {
        /**
         * The chart as the server keeps it: "<tooth>" → the whole-tooth conditions of that tooth,
         * "<tooth>-<surface>" → the filling of one surface (the keys applyDentalMap reads). Upper
         * teeth are 1–16 by slot; lower teeth are slot + 16. Teeth without a condition are left
         * out, so an untouched chart gives an empty map.
         */
        fun collectSelected(items: ArrayList<DentalViewItem>, isCurrentCondition: Boolean): HashMap<String, DentalViewMapItem> {
            val prefix = if (isCurrentCondition) "c-" else ""
            val map = HashMap<String, DentalViewMapItem>()
            items.forEachIndexed { slot, item ->
                if (item !is DentalContentItem) return@forEachIndexed
                listOf(true, false).forEach { isUpper ->
                    val side = if (isUpper) item.upperTooth else item.lowerTooth
                    val tooth = if (isUpper) slot else slot + 16
                    val filling = side.dentalFilling
                    val surfaces = listOf(
                        1 to filling.topView, 2 to filling.rightView, 3 to filling.bottomView,
                        4 to filling.leftView, 5 to filling.leftSemiCircle, 6 to filling.rightSemiCircle
                    )
                    surfaces.forEach { (surface, view) ->
                        if (view != null && view.operationId != 0) {
                            val key = "$tooth-$surface"
                            map[key] = DentalViewMapItem(key, key, null, arrayListOf(view.operationId.toString()))
                        }
                    }
                    // Whole-tooth codes (the filling codes are kept per surface above).
                    val code = side.currentMenuCode
                    if (code != 0 && code !in FILLING_CODES) {
                        val accessId = if (code == 13) "${prefix}popup-${fracturePosition(slot, isUpper, side.outerTooth?.toothImg)}" else null
                        map["$tooth"] = DentalViewMapItem("$tooth", "$tooth", accessId, arrayListOf(code.toString()))
                    }
                }
            }
            return map
        }

        private val FILLING_CODES = setOf(2, 5, 6, 16, 19, 20)

        // The fracture pattern chosen for a tooth is told by its outer image: the first, centre
        // or last of that tooth's fracture choices (applyDentalMap reads left as the first,
        // center as the second and anything else as the last).
        private fun fracturePosition(slot: Int, isUpper: Boolean, outerImage: Int?): String {
            val choices = DentalAssets.fractureTeeth.getOrNull(slot)
                ?.let { if (isUpper) it.fractureUpperTooth else it.fractureLowerTooth } ?: return "right"
            val index = choices.indexOfFirst { it.toothImg == outerImage }
            return when {
                index == 0 -> "left"
                index == 1 && choices.size > 2 -> "center"
                else -> "right"
            }
        }
    }
}
