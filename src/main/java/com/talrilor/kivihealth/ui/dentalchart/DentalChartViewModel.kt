/*
 * Keeps two editable tooth charts in memory, one for viewType 1 and one for every other viewType,
 * and changes single teeth in them by numeric codes; it also drives the chart list, PDF, email,
 * delete and download requests for one patient. A code reaches a tooth through applyMenuItem,
 * either from the screen or from applyDentalMap, which replays a saved map of tooth keys to part
 * codes. applyMenuItem first asks canApplyCode, isEditable, isFlagged or isPlacementAllowed
 * whether the tooth's current code permits the change, then copies tooth parts from the
 * DentalAssets tables at the same index and writes the result back with setItemAt. Codes 11, 12
 * and 13 then pass through updateAdjacentTeeth, and code 4 runs its own narrower check, so that
 * neighbouring teeth are marked as joined. selectedFractureData must be set before code 13 is
 * applied, and callCreatePdfApi, callSendEmailAPI, deleteDentalChart and downloadFile run on
 * Dispatchers.IO and report through updateResultCallback on the main thread.
 */
package com.talrilor.kivihealth.ui.dentalchart

import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AttachmentDetails
import com.talrilor.kivihealth.model.request.AttachmentPatientDetail
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.DentalChartItem
import com.talrilor.kivihealth.model.response.DentalChartPartRes
import com.talrilor.kivihealth.model.response.DentalChartViewItem
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalMenuItem
import com.talrilor.kivihealth.model.response.DentalTooth
import com.talrilor.kivihealth.model.response.DentalView
import com.talrilor.kivihealth.model.response.DentalViewItem
import com.talrilor.kivihealth.model.response.DentalViewMapItem
import com.talrilor.kivihealth.model.response.FractureToothData
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView
import com.talrilor.kivihealth.ui.dentalchart.add.DentalAssets
import com.talrilor.kivihealth.ui.dentalchart.add.getToothColor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects AppDataManager, read here only for currentClinicId, and ApiHelper, which carries
 * the email, PDF, delete and download requests. The class is open, so subclasses share the chart
 * lists and the code rules below.
 */
@HiltViewModel
open class DentalChartViewModel
@Inject
constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper,
) : BaseViewModel() {

    // Patient the requests are for. callSendEmailAPI(emailId, ids) and getDentalCharts do nothing
    // while it is null, while deleteDentalChart sends an empty string in its place.
    var patientId: String? = null
    var extraText: String? = null
    var hasChanges: Boolean = false
    // Fracture choice used by code 13 in applyMenuItem. applyDentalMap sets it from the fracture
    // tables before replaying a 13, and it keeps its last value, so a later 13 reuses it until it
    // is replaced.
    var selectedFractureData: FractureToothData? = null
    // Position of the last chart removed by deleteDentalChart; -1 until a delete succeeds.
    var selectedIndex: Int = -1
    // Chart rows for the list screen. deleteDentalChart removes a row from it on the main thread
    // after the server confirms the delete.
    val pendingItems = arrayListOf<DentalChartViewItem>()

    // Rows of the chart for viewType 1. Each DentalContentItem sits at the index of its tooth
    // slot, so applyDentalMap reaches slot 5 at index 5, and applyMenuItem reads the DentalAssets
    // tables at that same index. The methods here only replace entries in place; they never add or
    // remove them.
    var currentConditionItems = arrayListOf<DentalViewItem>()
    // Rows for every viewType other than 1, indexed the same way.
    var treatmentPlanItems = arrayListOf<DentalViewItem>()


    // Builds the email request for the patient in patientId and sends it through the
    // FetchPdfRequest overload. The ids string goes in as the first AttachmentDetails argument
    // and, joined with itself by a comma, as dentalChartIds: ids "7" gives "7,7". The last
    // FetchPdfRequest argument is 0 here and 1 in callCreatePdfApi.
    fun callSendEmailAPI(emailId: String, ids: String) {
        // Nothing is sent and nothing is reported when no patient is set.
        patientId?.let {
            val request = FetchPdfRequest(
                clinicId = appDataManager.currentClinicId,
                patientDetails =
                    AttachmentPatientDetail(it, emailId),
                attachmentDetails = AttachmentDetails(
                    ids,
                    dentalChartIds = ids + "," + ids,
                    attachmentType = "dentalchart"
                ),
                0
            )
            // This coroutine only calls the overload, which starts its own coroutine in
            // viewModelScope rather than a child of this one, so this job completes once that
            // launch is made, not when the server answers.
            viewModelScope.launch {
                // sends the request built above
                callSendEmailAPI(request)
            }.loading()
        }
    }

    // Chooses the chart list by viewType: 1 returns currentConditionItems, and any other value,
    // including 0 or a negative, returns treatmentPlanItems. The live list is returned, so writes
    // through it change the chart directly.
    fun getItemsByType(viewType: Int) =
        if (viewType == 1) {
            currentConditionItems
        } else {
            treatmentPlanItems
        }

    // Tells whether a tooth keeps its replace permission after a new code, looking only at the
    // half chosen by isUpperTeeth. When that half's current code is 4, 7, 9, 10, 11, 13 or 18 the
    // answer is false; for any other code it returns the half's isAllowToReplace. Example: a lower
    // half at code 9 gives false, and one at code 1 with isAllowToReplace true gives true.
    // applyMenuItem calls it on the tooth before changing it, so the result reflects the old code.
    fun isFlagged(
        isUpperTeeth: Boolean,
        item: DentalContentItem
    ): Boolean {
        val menuCode = if (isUpperTeeth) item.upperTooth.currentMenuCode else item.lowerTooth.currentMenuCode
        return if (menuCode != 4 && menuCode != 9 && menuCode != 10 && menuCode != 7 && menuCode != 11 && menuCode != 13 && menuCode != 18) {
            if (isUpperTeeth)
                item.upperTooth.isAllowToReplace
            else
                item.lowerTooth.isAllowToReplace
        } else {
            false
        }
    }

    // Gate for codes 1, 3, 8, 12, 15 and 17, the only codes applyMenuItem checks with it. The
    // result is true when the tooth's current code is outside 4, 7, 9, 10, 11, 13 and 18, or when
    // menuCode is outside 1, 3, 8, 12, 15 and 17. Since each caller passes a code from that second
    // set, the second clause is false there and the check comes down to the current code alone.
    // Example: current 9 with menuCode 12 gives false; current 2 with menuCode 12 gives true.
    fun canApplyCode(menuCode: Int, item: DentalContentItem, isUpperTeeth: Boolean): Boolean {
        val currentMenuCode = if (isUpperTeeth) item.upperTooth.currentMenuCode else item.lowerTooth.currentMenuCode
        return (currentMenuCode != 4
                && currentMenuCode != 9
                && currentMenuCode != 10
                && currentMenuCode != 7
                && currentMenuCode != 11
                && currentMenuCode != 13
                && currentMenuCode != 18)
                || (menuCode != 1
                && menuCode != 3
                && menuCode != 8
                && menuCode != 12
                && menuCode != 15
                && menuCode != 17)
    }


    // Gate for codes 4, 7, 11, 13 and 18: true unless the chosen half already carries 4, 7, 11, 13
    // or 18. Codes 9 and 10 do not block it, so a tooth at 9 can still take a 4, though isFlagged
    // then clears its isAllowToReplace.
    fun isEditable(
        isUpperTeeth: Boolean,
        item: DentalContentItem
    ): Boolean {
        val menuCode = if (isUpperTeeth) item.upperTooth.currentMenuCode else item.lowerTooth.currentMenuCode
        return menuCode != 4
                && menuCode != 7
                && menuCode != 11
                && menuCode != 13
                && menuCode != 18
    }

    // Gate for codes 9 and 10, which change the root part. A tooth whose current code is neither
    // 11 nor 4 passes at once. For 11 or 4 the outer operationId of the two list neighbours
    // decides: a neighbour that is not a DentalContentItem counts as 0 and one without an
    // outerTooth as null, and both pass every test below. The item must be stored in the list with
    // an entry on each side, since index - 1 and index + 1 are read directly.
    fun isPlacementAllowed(
        isUpperTeeth: Boolean,
        item: DentalContentItem
    ): Boolean {
        val menuCode = if (isUpperTeeth) item.upperTooth.currentMenuCode else item.lowerTooth.currentMenuCode
        if (menuCode != 11 && menuCode != 4) {
            return true
        }
        // Found by equals, so item must be the stored row or an equal copy of it.
        val index = getItemsByType(item.viewType).indexOf(item)
        val nextItem = getItemsByType(item.viewType)[index + 1]
        val prevItem = getItemsByType(item.viewType)[index - 1]

        val nextMenuCode =
            (if (nextItem is DentalContentItem) if (isUpperTeeth) nextItem.upperTooth.outerTooth?.operationId else nextItem.lowerTooth.outerTooth?.operationId else 0)
        val prevMenuCode =
            (if (prevItem is DentalContentItem) if (isUpperTeeth) prevItem.upperTooth.outerTooth?.operationId else prevItem.lowerTooth.outerTooth?.operationId else 0)


        // Current 11: neither neighbour may be 12 or 11, and the previous one may not be 4.
        // Example: current 11 with next 12 gives false; next 4 with previous 0 gives true.
        if (menuCode == 11) {
            return (nextMenuCode == null || nextMenuCode != 12)
                    && (prevMenuCode == null || prevMenuCode != 12)
                    && (nextMenuCode == null || menuCode != nextMenuCode)
                    && (prevMenuCode == null || menuCode != prevMenuCode)
                    && (prevMenuCode == null || prevMenuCode != 4)
        }
        // Current 4: neither neighbour may be 12, and the next one may not be 11; a previous 11 or
        // a neighbour at 4 still passes. Example: current 4, previous 11, next 0 gives true.
        return (nextMenuCode == null || nextMenuCode != 12)
                && (prevMenuCode == null || prevMenuCode != 12)
                && (nextMenuCode == null || nextMenuCode != 11)
    }

    // Marks joins between the tooth at index and its two list neighbours and returns the updated
    // tooth without storing it; the caller stores it with setItemAt. Neighbours are written to
    // their list here, but only inside the code gate below, while the returned tooth is marked
    // from its neighbours' codes whatever its own code. index must be the tooth's position, with
    // entries at index - 1 and index + 1. applyMenuItem calls it after the new code is already in
    // item, so menuCode is the code being applied.
    fun updateAdjacentTeeth(
        index: Int,
        item: DentalContentItem,
        isUpperTeeth: Boolean
    ): DentalContentItem {

        val menuCode = if (isUpperTeeth) item.upperTooth.currentMenuCode else item.lowerTooth.currentMenuCode
        val nextItem = getItemsByType(item.viewType)[index + 1]
        val prevItem = getItemsByType(item.viewType)[index - 1]

        // Read the same way as in isPlacementAllowed: 0 for a neighbour that is not a
        // DentalContentItem and null when its outerTooth is null, and neither matches the join
        // codes 4, 11, 12 or 13.
        val nextMenuCode =
            (if (nextItem is DentalContentItem) if (isUpperTeeth) nextItem.upperTooth.outerTooth?.operationId else nextItem.lowerTooth.outerTooth?.operationId else 0)
        val prevMenuCode =
            (if (prevItem is DentalContentItem) if (isUpperTeeth) prevItem.upperTooth.outerTooth?.operationId else prevItem.lowerTooth.outerTooth?.operationId else 0)

        // Neighbours are rewritten only when this tooth carries 12, 11, 4 or 13, and a neighbour
        // is marked only if it carries one of them too. Example: 11 here and 12 at index+1 sets
        // isShowLeftEqual on index+1 and, below, isShowRightEqual on this tooth.
        if (menuCode == 12
            || menuCode == 11
            || menuCode == 4
            || menuCode == 13) {
            // A neighbour that is not a DentalContentItem is neither changed nor written back.
            if (nextItem is DentalContentItem) {
                // The next tooth is marked on its left side and loses isAllowToReplace; a next
                // tooth at any other code is passed through unchanged.
                val nextItemTmp = if ((nextMenuCode != null && nextMenuCode == 4) || (nextMenuCode != null && nextMenuCode == 12) || (nextMenuCode != null && nextMenuCode == 11) || (nextMenuCode != null && nextMenuCode == 13)) {
                    if (isUpperTeeth) {
                        nextItem.copy(upperTooth = nextItem.upperTooth.copy(outerTooth = nextItem.upperTooth.outerTooth?.copy(isShowLeftEqual = true), isAllowToReplace = false))
                    } else {
                        nextItem.copy(lowerTooth = nextItem.lowerTooth.copy(outerTooth = nextItem.lowerTooth.outerTooth?.copy(isShowLeftEqual = true), isAllowToReplace = false))
                    }
                } else {
                    nextItem
                }
                // Written back even when unchanged, with the neighbour's own viewType choosing the
                // list.
                setItemAt(index + 1, nextItemTmp)
            }
            // The previous tooth is handled the same way but marked on its right side.
            if (prevItem is DentalContentItem) {
                val prevItemTmp = if ((prevMenuCode != null && prevMenuCode == 4) || (prevMenuCode != null && prevMenuCode == 12) || (prevMenuCode != null && prevMenuCode == 11) || (prevMenuCode != null && prevMenuCode == 13)) {
                    if (isUpperTeeth) {
                        prevItem.copy(upperTooth = prevItem.upperTooth.copy(outerTooth = prevItem.upperTooth.outerTooth?.copy(isShowRightEqual = true), isAllowToReplace = false))
                    } else {
                        prevItem.copy(lowerTooth = prevItem.lowerTooth.copy(outerTooth = prevItem.lowerTooth.outerTooth?.copy(isShowRightEqual = true), isAllowToReplace = false))
                    }
                } else {
                    prevItem
                }
                setItemAt(index - 1, prevItemTmp)
            }
        }



        // The tooth itself is marked on the right when the next tooth carries 4, 11, 12 or 13 and
        // on the left when the previous one does, losing isAllowToReplace each time. Example:
        // previous 12 and next 0 return the tooth with only isShowLeftEqual set.
        val rightMarkedItem =
            if ((nextMenuCode != null && 4 == nextMenuCode) || (nextMenuCode != null && 12 == nextMenuCode) || (nextMenuCode != null && 11 == nextMenuCode) || (nextMenuCode != null && 13 == nextMenuCode)) {
                if (isUpperTeeth) {
                    item.copy(upperTooth = item.upperTooth.copy(outerTooth = item.upperTooth.outerTooth?.copy(isShowRightEqual = true), isAllowToReplace = false))
                } else {
                    item.copy(lowerTooth = item.lowerTooth.copy(outerTooth = item.lowerTooth.outerTooth?.copy(isShowRightEqual = true), isAllowToReplace = false))
                }
            } else {
                item
            }
        return if ((prevMenuCode != null && 4 == prevMenuCode) || (prevMenuCode != null && 12 == prevMenuCode) || (prevMenuCode != null && 11 == prevMenuCode) || (prevMenuCode != null && 13 == prevMenuCode)) {
            if (isUpperTeeth) {
                rightMarkedItem.copy(upperTooth = rightMarkedItem.upperTooth.copy(outerTooth = rightMarkedItem.upperTooth.outerTooth?.copy(isShowLeftEqual = true), isAllowToReplace = false))
            } else {
                rightMarkedItem.copy(lowerTooth = rightMarkedItem.lowerTooth.copy(outerTooth = rightMarkedItem.lowerTooth.outerTooth?.copy(isShowLeftEqual = true), isAllowToReplace = false))
            }
        } else {
            rightMarkedItem
        }
    }

    // Keys are "<tooth>" or "<tooth>-<view>"; tooth numbers above 16 are lower teeth
    fun applyDentalMap(dentalMap: HashMap<String, DentalViewMapItem>, viewType: Int) {
        // Entries are handled one at a time in HashMap order, which is not sorted. A key whose
        // slot or surface is not an integer makes toInt throw NumberFormatException, and the
        // remaining entries are not applied.
        dentalMap.forEach { (toothTpeKey, item) ->
            val keyParts = toothTpeKey.split("-")
            // A key with no dash names a whole tooth and may carry several part codes.
            if (keyParts.size == 1) {
                val keyPart = keyParts.first().toInt()
                var toothIndex = keyPart

                // Slots above 16 lose 16 and land in the same list, with the lower half chosen
                // through isUpperTeeth, which is decided from the number before folding. Example:
                // key "20" gives toothIndex 4 and a lower tooth; key "16" stays at index 16 and is
                // upper.
                if (toothIndex > 16) {
                    toothIndex -= 16
                }

                val isUpperTeeth = keyPart <= 16
                // A null or empty part list leaves the tooth as it is.
                val parts = item.dentalParts
                if (!parts.isNullOrEmpty()) {
                    // The tooth is read from the list again for each part, so each part is applied
                    // on top of whatever the one before it stored.
                    parts.forEach { part ->
                        val itemTeeth = getItemsByType(viewType)[toothIndex] as DentalContentItem
                        // Code 13 needs selectedFractureData, so the fracture is chosen here
                        // before applyMenuItem runs.
                        val isFracture = part.toInt() == 13
                        if (isFracture) {
                            // fractureTeeth is read at the folded index, and its upper or lower
                            // list holds the choices.
                            val tmpItem = DentalAssets.fractureTeeth[toothIndex]
                            val fractures =
                                if (isUpperTeeth) tmpItem.fractureUpperTooth else tmpItem.fractureLowerTooth
                            // accessId selects the fracture, with a "c-" prefix on the ids for
                            // viewType 1: left picks the first entry, center the second, and any
                            // other id, null included, the last.
                            selectedFractureData = if (viewType == 1) {
                                if (item.accessId == "c-popup-left") fractures.first()
                                else if (item.accessId == "c-popup-center") fractures[1]
                                else fractures.last()
                            } else {
                                if (item.accessId == "popup-left") fractures.first()
                                else if (item.accessId == "popup-center") fractures[1]
                                else fractures.last()
                            }
                        }
                        // Each part code goes through applyMenuItem as a DentalMenuItem, so it
                        // meets the same gates as a code picked on screen; a refused code leaves
                        // the tooth unchanged.
                        applyMenuItem(
                            isUpperTeeth, itemTeeth, DentalMenuItem(
                                0, 0, part.toInt(), true
                            )
                        )
                    }
                }
            } else {
                // A key with a dash names one surface of a tooth: the number before the dash is
                // the slot and the one after it the surface. Example: "20-3" gives slot 20,
                // surface 3, toothIndex 4, a lower tooth and BOTTOM_VIEW.
                val slotNumber = keyParts.first().toInt()
                val surfaceNumber = keyParts.last().toInt()
                val parts = item.dentalParts

                var toothIndex = slotNumber

                if (toothIndex > 16) {
                    toothIndex -= 16
                }

                // Only the first part code is used for a surface; further codes on the same key
                // are not applied.
                if (parts != null) {
                    if (!parts.isNullOrEmpty()) {
                        val partId = parts.first().toInt()
                        // Surfaces 1 to 5 map to fixed views, and every other number, 6 or not,
                        // falls to RIGHT_SEMI_CIRCLE_VIEW.
                        val circleViewType = when (surfaceNumber) {
                            1 -> CircleToothView.ViewType.TOP_VIEW
                            2 -> CircleToothView.ViewType.RIGHT_VIEW
                            3 -> CircleToothView.ViewType.BOTTOM_VIEW
                            4 -> CircleToothView.ViewType.LEFT_VIEW
                            5 -> CircleToothView.ViewType.LEFT_SEMI_CIRCLE_VIEW
                            else -> CircleToothView.ViewType.RIGHT_SEMI_CIRCLE_VIEW
                        }
                        // Upper or lower is decided from the slot before folding, as for
                        // whole-tooth keys.
                        val isUpperTeeth = slotNumber <= 16
                        // The colour comes from getToothColor for the part code and is stored in
                        // the DentalView together with the surface position.
                        val toothColor = getToothColor(partId)
                        // From here on item names the chart row, not the map entry, which this
                        // declaration shadows.
                        val item = getItemsByType(viewType)[toothIndex] as DentalContentItem

                        // Each branch fills one dentalFilling slot with DentalView(true, colour,
                        // position, partId) and also sets the half's currentMenuCode to partId,
                        // which then steers the gates in applyMenuItem. The positions are 4 for
                        // LEFT_VIEW, 2 for RIGHT_VIEW, and 5 and 6 for the two semicircles.
                        val itemTemp = when (circleViewType) {
                            CircleToothView.ViewType.LEFT_VIEW -> {
                                if (isUpperTeeth) {
                                    item.copy(
                                        upperTooth = item.upperTooth.copy(
                                            dentalFilling = item.upperTooth.dentalFilling.copy(
                                                leftView = DentalView(true, toothColor, 4, partId)
                                            ), currentMenuCode = partId
                                        )
                                    )
                                } else {
                                    item.copy(
                                        lowerTooth = item.lowerTooth.copy(
                                            dentalFilling = item.lowerTooth.dentalFilling.copy(
                                                leftView = DentalView(true, toothColor, 4, partId)
                                            ), currentMenuCode = partId
                                        )
                                    )
                                }
                            }

                            CircleToothView.ViewType.RIGHT_VIEW -> {
                                if (isUpperTeeth) {
                                    item.copy(
                                        upperTooth = item.upperTooth.copy(
                                            dentalFilling = item.upperTooth.dentalFilling.copy(
                                                rightView = DentalView(true, toothColor, 2, partId)
                                            ), currentMenuCode = partId
                                        )
                                    )
                                } else {
                                    item.copy(
                                        lowerTooth = item.lowerTooth.copy(
                                            dentalFilling = item.lowerTooth.dentalFilling.copy(
                                                rightView = DentalView(true, toothColor, 2, partId)
                                            ), currentMenuCode = partId
                                        )
                                    )
                                }
                            }

                            // BOTTOM_VIEW, reached from surface 3, is stored in topView with
                            // position 1.
                            CircleToothView.ViewType.BOTTOM_VIEW -> {
                                if (isUpperTeeth) {
                                    item.copy(
                                        upperTooth = item.upperTooth.copy(
                                            dentalFilling = item.upperTooth.dentalFilling.copy(
                                                topView = DentalView(true, toothColor, 1, partId)
                                            ), currentMenuCode = partId
                                        )
                                    )
                                } else {
                                    item.copy(
                                        lowerTooth = item.lowerTooth.copy(
                                            dentalFilling = item.lowerTooth.dentalFilling.copy(
                                                topView = DentalView(true, toothColor, 1, partId)
                                            ), currentMenuCode = partId
                                        )
                                    )
                                }
                            }

                            // TOP_VIEW, reached from surface 1, is stored in bottomView with
                            // position 3.
                            CircleToothView.ViewType.TOP_VIEW -> {
                                if (isUpperTeeth) {
                                    item.copy(
                                        upperTooth = item.upperTooth.copy(
                                            dentalFilling = item.upperTooth.dentalFilling.copy(
                                                bottomView = DentalView(true, toothColor, 3, partId)
                                            ), currentMenuCode = partId
                                        )
                                    )
                                } else {
                                    item.copy(
                                        lowerTooth = item.lowerTooth.copy(
                                            dentalFilling = item.lowerTooth.dentalFilling.copy(
                                                bottomView = DentalView(true, toothColor, 3, partId)
                                            ), currentMenuCode = partId
                                        )
                                    )
                                }
                            }

                            CircleToothView.ViewType.LEFT_SEMI_CIRCLE_VIEW -> {
                                if (isUpperTeeth) {
                                    item.copy(
                                        upperTooth = item.upperTooth.copy(
                                            dentalFilling = item.upperTooth.dentalFilling.copy(
                                                leftSemiCircle = DentalView(
                                                    true,
                                                    toothColor, 5, partId
                                                )
                                            ), currentMenuCode = partId
                                        )
                                    )
                                } else {
                                    item.copy(
                                        lowerTooth = item.lowerTooth.copy(
                                            dentalFilling = item.lowerTooth.dentalFilling.copy(
                                                leftSemiCircle = DentalView(
                                                    true,
                                                    toothColor, 5, partId
                                                )
                                            ), currentMenuCode = partId
                                        )
                                    )
                                }
                            }

                            CircleToothView.ViewType.RIGHT_SEMI_CIRCLE_VIEW -> {
                                if (isUpperTeeth) {
                                    item.copy(
                                        upperTooth = item.upperTooth.copy(
                                            dentalFilling = item.upperTooth.dentalFilling.copy(
                                                rightSemiCircle = DentalView(
                                                    true,
                                                    toothColor, 6, partId
                                                )
                                            ), currentMenuCode = partId
                                        )
                                    )
                                } else {
                                    item.copy(
                                        lowerTooth = item.lowerTooth.copy(
                                            dentalFilling = item.lowerTooth.dentalFilling.copy(
                                                rightSemiCircle = DentalView(
                                                    true,
                                                    toothColor, 6, partId
                                                )
                                            ), currentMenuCode = partId
                                        )
                                    )
                                }
                            }
                        }
                        // Stored before applyMenuItem runs because applyMenuItem finds the tooth
                        // with indexOf; without this write it would search for itemTemp, which
                        // differs from the stored row by its new filling, and would not find it.
                        getItemsByType(viewType)[toothIndex] = itemTemp
                        // The same part code is then applied as a whole-tooth code, so a filling
                        // code also passes through the applyMenuItem branches; a code with no
                        // branch there leaves the stored itemTemp as it is.
                        applyMenuItem(
                            isUpperTeeth, itemTemp, DentalMenuItem(
                                0, 0, partId, true
                            )
                        )
                    }
                }
            }
        }
    }

    // Applies one code to the chosen half of a tooth and returns the tooth as stored, or the input
    // unchanged when the item is not selected, the code has no branch or its gate refuses. Each
    // branch finds the tooth's position with indexOf, builds a new copy, mostly from the
    // DentalAssets table for that code at the same position, sets toothNumber to the code and
    // stores it with setItemAt. Gates: canApplyCode for 1, 3, 8, 12, 15 and 17; isEditable for 4,
    // 7, 11, 13 and 18, with 13 also needing selectedFractureData; current-code and
    // isPlacementAllowed checks for 9 and 10; none for 2, 5, 6, 16, 19 and 20.
    fun applyMenuItem(
        isUpperTeeth: Boolean,
        item: DentalContentItem,
        menuItem: DentalMenuItem
    ): DentalContentItem {
        var tmpItem = item
        if (menuItem.isSelected) {
            // Found by equals, so item must be the stored row or an equal copy; this one index
            // serves both the asset tables and setItemAt.
            val index = getItemsByType(item.viewType).indexOf(item)
            when (menuItem.menuCode) {
                // Codes 1 and 15 take the whole half from missingToothItems or extractionItems at
                // this index, dropping the tooth's own parts, and stamp the code as
                // currentMenuCode.
                1 -> {
                    if (canApplyCode(menuItem.menuCode, item, isUpperTeeth)) {
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = DentalAssets.missingToothItems[index].upperTooth.copy(
                                    currentMenuCode = menuItem.menuCode
                                ), toothNumber = menuItem.menuCode
                            )
                        } else {
                            item.copy(
                                lowerTooth = DentalAssets.missingToothItems[index].lowerTooth.copy(
                                    currentMenuCode = menuItem.menuCode
                                ), toothNumber = menuItem.menuCode
                            )
                        }
                        setItemAt(index, tmpItem)
                    }
                }

                15 -> {
                    if (canApplyCode(menuItem.menuCode, item, isUpperTeeth)) {
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = DentalAssets.extractionItems[index].upperTooth.copy(
                                    currentMenuCode = menuItem.menuCode
                                ), toothNumber = menuItem.menuCode
                            )
                        } else {
                            item.copy(
                                lowerTooth = DentalAssets.extractionItems[index].lowerTooth.copy(
                                    currentMenuCode = menuItem.menuCode
                                ), toothNumber = menuItem.menuCode
                            )
                        }
                        setItemAt(index, tmpItem)
                    }
                }

                // Codes 3, 8 and 17 take the asset half from rootPieceItems, dentureItems or
                // implantItems as it is, so currentMenuCode and isAllowToReplace come from the
                // asset rather than from menuCode.
                3 -> {
                    if (canApplyCode(menuItem.menuCode, item, isUpperTeeth)) {
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = DentalAssets.rootPieceItems[index].upperTooth,
                                toothNumber = menuItem.menuCode
                            )
                        } else {
                            item.copy(
                                lowerTooth = DentalAssets.rootPieceItems[index].lowerTooth,
                                toothNumber = menuItem.menuCode
                            )
                        }
                        setItemAt(index, tmpItem)
                    }
                }

                8 -> {
                    if (canApplyCode(menuItem.menuCode, item, isUpperTeeth)) {
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = (DentalAssets.dentureItems[index] as
                                        DentalContentItem).upperTooth,
                                toothNumber = menuItem.menuCode
                            )
                        } else {
                            item.copy(
                                lowerTooth = (DentalAssets.dentureItems[index] as
                                        DentalContentItem).lowerTooth,
                                toothNumber = menuItem.menuCode
                            )
                        }
                        setItemAt(index, tmpItem)
                    }
                }

                // Code 4 keeps the tooth's root and fillings and replaces only outerTooth: image
                // and toothId come from crownItems, with toothId -1 when that entry has no
                // outerTooth, while the join flags already on the tooth are carried over so
                // existing links survive. isFlagged is taken from the tooth before the change.
                4 -> {
                    if (isEditable(isUpperTeeth, item)) {
                        val isFlagged = isFlagged(isUpperTeeth, item)
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = item.upperTooth.copy(
                                    outerTooth = DentalTooth(
                                        (DentalAssets.crownItems[index] as
                                                DentalContentItem).upperTooth.outerTooth?.toothImg,
                                        menuItem.menuCode,
                                        item.upperTooth.outerTooth?.isShowLeftEqual ?: false,
                                        item.upperTooth.outerTooth?.isShowRightEqual ?: false,
                                        (DentalAssets.crownItems[index] as
                                                DentalContentItem).upperTooth.outerTooth?.toothId
                                            ?: -1,
                                    ),
                                    currentMenuCode = menuItem.menuCode,
                                    isAllowToReplace = isFlagged
                                ),
                                toothNumber = menuItem.menuCode,
                            )
                        } else {
                            item.copy(
                                lowerTooth = item.lowerTooth.copy(
                                    outerTooth = DentalTooth(
                                        (DentalAssets.crownItems[index] as
                                                DentalContentItem).lowerTooth.outerTooth?.toothImg,
                                        menuItem.menuCode,

                                        item.lowerTooth.outerTooth?.isShowLeftEqual ?: false,
                                        item.lowerTooth.outerTooth?.isShowRightEqual ?: false,
                                        (DentalAssets.crownItems[index] as
                                                DentalContentItem).lowerTooth.outerTooth?.toothId
                                            ?: -1
                                    ),
                                    currentMenuCode = menuItem.menuCode,
                                    isAllowToReplace = isFlagged
                                ),
                                toothNumber = menuItem.menuCode
                            )
                        }
                        // currentMenuCode was just set to 4, so the linking block below runs for
                        // every applied 4.
                        val itemMenuCode =
                            if (isUpperTeeth) tmpItem.upperTooth.currentMenuCode else tmpItem.lowerTooth.currentMenuCode
                        // Neighbours are read after the new tooth is built but before it is
                        // stored, so they still hold their own earlier marks.
                        val nextItem =
                            getItemsByType(tmpItem.viewType)[index + 1]
                        val prevItem =
                            getItemsByType(tmpItem.viewType)[index - 1]
                        val nextMenuCode =
                            if (nextItem is DentalContentItem) if (isUpperTeeth) nextItem.upperTooth.outerTooth?.operationId else nextItem.lowerTooth.outerTooth?.operationId else 0
                        val prevMenuCode =
                            if (prevItem is DentalContentItem) if (isUpperTeeth) prevItem.upperTooth.outerTooth?.operationId else prevItem.lowerTooth.outerTooth?.operationId else 0

                        // Code 4 joins only to neighbours at 12 or 11, not to another 4 or to 13,
                        // unlike updateAdjacentTeeth, which also joins 4 and 13. The next tooth
                        // gets isShowLeftEqual and the previous one isShowRightEqual, and both lose
                        // isAllowToReplace.
                        if (itemMenuCode == 4) {
                            if (nextItem is DentalContentItem) {
                                val nextItemTmp =
                                    if ((nextMenuCode != null && nextMenuCode == 12) || (nextMenuCode != null && nextMenuCode == 11)) {
                                        if (isUpperTeeth) {
                                            nextItem.copy(
                                                upperTooth = nextItem.upperTooth.copy(
                                                    outerTooth = nextItem.upperTooth.outerTooth?.copy(
                                                        isShowLeftEqual = true
                                                    ),
                                                    isAllowToReplace = false
                                                )
                                            )
                                        } else {
                                            nextItem.copy(
                                                lowerTooth = nextItem.lowerTooth.copy(
                                                    outerTooth = nextItem.lowerTooth.outerTooth?.copy(
                                                        isShowLeftEqual = true
                                                    ),
                                                    isAllowToReplace = false
                                                )
                                            )
                                        }
                                    } else {
                                        nextItem
                                    }
                                // Written back even when unchanged.
                                setItemAt(index + 1, nextItemTmp)
                            }

                            if (prevItem is DentalContentItem) {
                                val prevItemTmp =
                                    if ((prevMenuCode != null && prevMenuCode == 12) || (prevMenuCode != null && prevMenuCode == 11)) {
                                        if (isUpperTeeth) {
                                            prevItem.copy(
                                                upperTooth = prevItem.upperTooth.copy(
                                                    outerTooth = prevItem.upperTooth.outerTooth?.copy(
                                                        isShowRightEqual = true
                                                    ),
                                                    isAllowToReplace = false
                                                )
                                            )
                                        } else {
                                            prevItem.copy(
                                                lowerTooth = prevItem.lowerTooth.copy(
                                                    outerTooth = prevItem.lowerTooth.outerTooth?.copy(
                                                        isShowRightEqual = true
                                                    ),
                                                    isAllowToReplace = false
                                                )
                                            )
                                        }
                                    } else {
                                        prevItem
                                    }
                                setItemAt(index - 1, prevItemTmp)
                            }


                            // The tooth itself gains isShowRightEqual for a next 11 or 12 and
                            // isShowLeftEqual for a previous 11 or 12, losing isAllowToReplace
                            // each time; a neighbour at 4 or 13 leaves it unmarked. Example:
                            // previous 12 with next 4 gives only the left mark.
                            if ((nextMenuCode != null && 11 == nextMenuCode)
                                || (nextMenuCode != null && 12 == nextMenuCode)
                            ) {
                                tmpItem =
                                    if (isUpperTeeth) {
                                        tmpItem.copy(
                                            upperTooth = tmpItem.upperTooth.copy(
                                                outerTooth = tmpItem.upperTooth.outerTooth?.copy(
                                                    isShowRightEqual = true
                                                ),
                                                isAllowToReplace = false
                                            )
                                        )
                                    } else {
                                        tmpItem.copy(
                                            lowerTooth = tmpItem.lowerTooth.copy(
                                                outerTooth = tmpItem.lowerTooth.outerTooth?.copy(
                                                    isShowRightEqual = true
                                                ),
                                                isAllowToReplace = false
                                            )
                                        )
                                    }
                            }


                            if ((prevMenuCode != null && 12 == prevMenuCode)
                                || (prevMenuCode != null && 11 == prevMenuCode)
                            ) {
                                tmpItem =
                                    if (isUpperTeeth) {
                                        tmpItem.copy(
                                            upperTooth = tmpItem.upperTooth.copy(
                                                outerTooth = tmpItem.upperTooth.outerTooth?.copy(
                                                    isShowLeftEqual = true
                                                ),
                                                isAllowToReplace = false
                                            )
                                        )
                                    } else {
                                        tmpItem.copy(
                                            lowerTooth = tmpItem.lowerTooth.copy(
                                                outerTooth = tmpItem.lowerTooth.outerTooth?.copy(
                                                    isShowLeftEqual = true
                                                ),
                                                isAllowToReplace = false
                                            )
                                        )
                                    }
                            }
                        }

                        // Stored for every editable tooth, linked or not.
                        setItemAt(index, tmpItem)

                    }

                }

                // Same pattern as codes 3 and 8, with implantItems as the source.
                17 -> {
                    if (canApplyCode(menuItem.menuCode, item, isUpperTeeth)) {
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = (DentalAssets.implantItems[index] as
                                        DentalContentItem).upperTooth,
                                toothNumber = menuItem.menuCode
                            )
                        } else {
                            item.copy(
                                lowerTooth = (DentalAssets.implantItems[index] as
                                        DentalContentItem).lowerTooth,
                                toothNumber = menuItem.menuCode
                            )
                        }
                        setItemAt(index, tmpItem)
                    }
                }

                // Codes 9 and 10 exclude each other and themselves: a half already at 9 or 10
                // takes neither. Otherwise only rootTooth is replaced, from rootCanalItems, with
                // its operationId set to the code, and isPlacementAllowed must accept the
                // neighbours of a tooth at 4 or 11. Example: a tooth at 11 whose next neighbour's
                // outer code is 12 is refused.
                9 -> {
                    val tooth =
                        if (isUpperTeeth) item.upperTooth else item.lowerTooth

                    if (tooth.currentMenuCode != 10 && tooth.currentMenuCode != 9) {
                        val isFlagged = isFlagged(isUpperTeeth, item)
                        if (isPlacementAllowed(isUpperTeeth, item)) {
                            tmpItem = if (isUpperTeeth) {
                                item.copy(
                                    upperTooth = item.upperTooth.copy(
                                        rootTooth = (DentalAssets.rootCanalItems[index]
                                                as DentalContentItem).upperTooth.rootTooth.copy(
                                            operationId = menuItem.menuCode
                                        ), currentMenuCode = menuItem.menuCode, isAllowToReplace = isFlagged
                                    ), toothNumber = menuItem.menuCode
                                )

                            } else {
                                item.copy(
                                    lowerTooth = item.lowerTooth.copy(
                                        rootTooth = (DentalAssets.rootCanalItems[index]
                                                as DentalContentItem).lowerTooth.rootTooth.copy(
                                            operationId = menuItem.menuCode
                                        ), currentMenuCode = menuItem.menuCode,
                                        isAllowToReplace = isFlagged
                                    ), toothNumber = menuItem.menuCode
                                )
                            }

                            setItemAt(index, tmpItem)
                        }
                    }
                }

                // Same as code 9, with nonVitalToothItems as the root source.
                10 -> {
                    val tooth =
                        if (isUpperTeeth) item.upperTooth else item.lowerTooth

                    if (tooth.currentMenuCode != 9 && tooth.currentMenuCode != 10) {
                        val isFlagged = isFlagged(isUpperTeeth, item)
                        if (isPlacementAllowed(isUpperTeeth, item)) {
                            tmpItem = if (isUpperTeeth) {
                                item.copy(
                                    upperTooth = item.upperTooth.copy(
                                        rootTooth = (DentalAssets.nonVitalToothItems[index] as
                                                DentalContentItem).upperTooth.rootTooth.copy(
                                            operationId = menuItem.menuCode
                                        ), currentMenuCode = menuItem.menuCode, isAllowToReplace = isFlagged
                                    ), toothNumber = menuItem.menuCode
                                )

                            } else {
                                item.copy(
                                    lowerTooth = item.lowerTooth.copy(
                                        rootTooth = (DentalAssets.nonVitalToothItems[index] as
                                                DentalContentItem).lowerTooth.rootTooth.copy(
                                            operationId = menuItem.menuCode
                                        ), currentMenuCode = menuItem.menuCode
                                        , isAllowToReplace = isFlagged
                                    ), toothNumber = menuItem.menuCode
                                )
                            }
                            setItemAt(index, tmpItem)
                        }
                    }
                }

                // Code 7 replaces outerTooth with a fixed drawable, built from image and code
                // alone, so its join flags and toothId take the constructor defaults and the
                // neighbours' marks are not touched.
                7 -> {
                    if (isEditable(isUpperTeeth, item)) {
                        val isFlagged = isFlagged(isUpperTeeth, item)
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = item.upperTooth.copy(
                                    outerTooth = DentalTooth(
                                        R.drawable.ic_pft,
                                        menuItem.menuCode
                                    ), currentMenuCode = menuItem.menuCode, isAllowToReplace = isFlagged
                                ), toothNumber = menuItem.menuCode
                            )
                        } else {
                            item.copy(
                                lowerTooth = item.lowerTooth.copy(
                                    outerTooth = DentalTooth(
                                        R.drawable.ic_pft, menuItem.menuCode
                                    ), currentMenuCode = menuItem.menuCode, isAllowToReplace = isFlagged
                                ), toothNumber = menuItem.menuCode
                            )
                        }
                        setItemAt(index, tmpItem)
                    }
                }

                // These codes change only toothNumber; the tooth halves and currentMenuCode stay
                // as they were, and no gate applies.
                2, 5, 6, 19, 16 -> {
                    tmpItem = item.copy(toothNumber = menuItem.menuCode)
                    setItemAt(index, tmpItem)
                }

                // Code 11 mirrors code 4 with abutmentItems as the source, but links neighbours
                // through updateAdjacentTeeth, which also joins neighbours at 4 and 13.
                11 -> {

                    if (isEditable(isUpperTeeth, item)) {
                        val isFlagged = isFlagged(isUpperTeeth, item)
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = item.upperTooth.copy(
                                    outerTooth = DentalTooth(
                                        (DentalAssets.abutmentItems[index] as
                                                DentalContentItem).upperTooth.outerTooth?.toothImg,
                                        menuItem.menuCode,
                                        item.upperTooth.outerTooth?.isShowLeftEqual ?: false,
                                        item.upperTooth.outerTooth?.isShowRightEqual ?: false,
                                        (DentalAssets.abutmentItems[index] as
                                                DentalContentItem).upperTooth.outerTooth?.toothId
                                            ?: -1
                                    ),
                                    currentMenuCode = menuItem.menuCode,
                                    isAllowToReplace = isFlagged
                                ),
                                toothNumber = menuItem.menuCode,
                            )
                        } else {
                            item.copy(
                                lowerTooth = item.lowerTooth.copy(
                                    outerTooth = DentalTooth(
                                        (DentalAssets.abutmentItems[index] as
                                                DentalContentItem).lowerTooth.outerTooth?.toothImg,
                                        menuItem.menuCode,
                                        item.lowerTooth.outerTooth?.isShowLeftEqual ?: false,
                                        item.lowerTooth.outerTooth?.isShowRightEqual ?: false,
                                        (DentalAssets.abutmentItems[index] as
                                                DentalContentItem).lowerTooth.outerTooth?.toothId
                                            ?: -1
                                    ),
                                    currentMenuCode = menuItem.menuCode,
                                    isAllowToReplace = isFlagged
                                ),
                                toothNumber = menuItem.menuCode
                            )
                        }
                        // The neighbours are written inside updateAdjacentTeeth; the returned
                        // tooth carries its own marks and is stored right after.
                        tmpItem = updateAdjacentTeeth(index, tmpItem, isUpperTeeth)
                        setItemAt(index, tmpItem)

                    }
                }

                // Code 12 builds both the root and the outer part from ponticItems but keeps the
                // join flags already on the tooth, and takes isAllowToReplace from the asset
                // rather than from isFlagged.
                12 -> {

                    if (canApplyCode(menuItem.menuCode, item, isUpperTeeth)) {
                        tmpItem = if (isUpperTeeth) {
                            val currentItem =
                                (DentalAssets.ponticItems[index] as DentalContentItem).upperTooth
                            val rootTooth =
                                item.upperTooth.rootTooth.copy(
                                    toothImg = currentItem.rootTooth.toothImg,
                                    operationId = menuItem.menuCode,
                                    isShowLeftEqual = item.upperTooth.rootTooth.isShowLeftEqual,
                                    isShowRightEqual =
                                    item.upperTooth.rootTooth.isShowRightEqual
                                )
                            // Built without a toothId, so it gets the constructor default rather
                            // than the asset's value.
                            val outerTooth =
                                DentalTooth(
                                    currentItem.outerTooth?.toothImg,
                                    menuItem.menuCode,
                                    item.upperTooth.outerTooth?.isShowLeftEqual ?: false,
                                    item.upperTooth.outerTooth?.isShowRightEqual ?: false
                                )

                            item.copy(
                                upperTooth = item.upperTooth.copy(
                                    rootTooth = rootTooth,
                                    outerTooth = outerTooth,
                                    currentMenuCode = menuItem.menuCode,
                                    isAllowToReplace = currentItem.isAllowToReplace
                                ), toothNumber = menuItem.menuCode
                            )

                        } else {

                            val currentItem =
                                (DentalAssets.ponticItems[index] as DentalContentItem).lowerTooth
                            val rootTooth =
                                item.lowerTooth.rootTooth.copy(
                                    toothImg = currentItem.rootTooth.toothImg,
                                    operationId = menuItem.menuCode,
                                    isShowLeftEqual =
                                    item.lowerTooth.rootTooth.isShowLeftEqual,
                                    isShowRightEqual =
                                    item.lowerTooth.rootTooth.isShowRightEqual
                                )
                            val outerTooth =
                                DentalTooth(
                                    currentItem.outerTooth?.toothImg,
                                    menuItem.menuCode,
                                    item.lowerTooth.outerTooth?.isShowLeftEqual ?: false,
                                    item.lowerTooth.outerTooth?.isShowRightEqual ?: false
                                )
                            item.copy(
                                lowerTooth = item.lowerTooth.copy(
                                    rootTooth = rootTooth,
                                    outerTooth = outerTooth,
                                    currentMenuCode = menuItem.menuCode,
                                    isAllowToReplace = currentItem.isAllowToReplace
                                ), toothNumber = menuItem.menuCode
                            )
                        }
                        tmpItem = updateAdjacentTeeth(index, tmpItem, isUpperTeeth)
                    }
                    // Runs whether or not canApplyCode passed; on refusal tmpItem is still the
                    // input item, so the same value is stored again.
                    setItemAt(index, tmpItem)
                }

                // Code 13 is skipped entirely while selectedFractureData is null. The outer part
                // takes the fracture image with the fracture's code as toothId, and earlier join
                // flags are not carried over; updateAdjacentTeeth then sets them again from the
                // neighbours.
                13 -> {
                    if (selectedFractureData != null) {
                        if (isEditable(isUpperTeeth, item)) {
                            val isFlagged = isFlagged(isUpperTeeth, item)
                            tmpItem =
                                if (isUpperTeeth) {
                                    item.copy(
                                        upperTooth = item.upperTooth.copy(
                                            outerTooth =
                                            DentalTooth(
                                                toothImg = selectedFractureData!!.toothImg,
                                                operationId = menuItem.menuCode,
                                                toothId = selectedFractureData!!.code
                                            ), currentMenuCode = menuItem.menuCode,
                                            isAllowToReplace = isFlagged
                                        ), toothNumber = menuItem.menuCode
                                    )
                                } else {
                                    item.copy(
                                        lowerTooth = item.lowerTooth.copy(
                                            outerTooth = DentalTooth(
                                                toothImg = selectedFractureData!!.toothImg,
                                                operationId = menuItem.menuCode,
                                                toothId = selectedFractureData!!.code
                                            ), currentMenuCode = menuItem.menuCode,
                                            isAllowToReplace = isFlagged
                                        ), toothNumber = menuItem.menuCode,
                                    )
                                }
                            tmpItem = updateAdjacentTeeth(index, tmpItem, isUpperTeeth)
                            setItemAt(index, tmpItem)

                        }
                    }
                }

                // Code 20 has no gate: the half is reset to defaultRootItems at this index
                // whatever it carried, including 4, 11 or 13 and their join marks.
                20 -> {
                    tmpItem = if (isUpperTeeth) {
                        item.copy(
                            upperTooth = (DentalAssets.defaultRootItems[index] as
                                    DentalContentItem).upperTooth,
                            toothNumber = menuItem.menuCode
                        )
                    } else {
                        item.copy(
                            lowerTooth = (DentalAssets.defaultRootItems[index] as
                                    DentalContentItem).lowerTooth,
                            toothNumber = menuItem.menuCode
                        )
                    }
                    setItemAt(index, tmpItem)
                }

                // Code 18 replaces outerTooth with a fixed drawable; like code 7, the new
                // DentalTooth carries no join flags, and the neighbours are not touched.
                18 -> {
                    if (isEditable(isUpperTeeth, item)) {
                        val isFlagged = isFlagged(isUpperTeeth, item)
                        tmpItem = if (isUpperTeeth) {
                            item.copy(
                                upperTooth = item.upperTooth.copy(
                                    outerTooth = DentalTooth(
                                        toothImg = R.drawable.ic_veneer,
                                        operationId = menuItem.menuCode
                                    ),
                                    currentMenuCode = 18,
                                    isAllowToReplace = isFlagged
                                ), toothNumber = menuItem.menuCode
                            )
                        } else {
                            item.copy(
                                lowerTooth = item.lowerTooth.copy(
                                    outerTooth =
                                    DentalTooth(
                                        toothImg = R.drawable.ic_veneer,
                                        operationId = menuItem.menuCode
                                    ),
                                    currentMenuCode = 18, isAllowToReplace = isFlagged
                                ), toothNumber = menuItem.menuCode
                            )
                        }
                        setItemAt(index, tmpItem)
                    }
                }
            }
        }
        // applyDentalMap ignores this value; whenever a branch stored a change, the list already
        // holds it.
        return tmpItem
    }

    // Writes by position into the list chosen by the item's own viewType, with the same split as
    // getItemsByType: 1 goes to currentConditionItems and anything else to treatmentPlanItems.
    // index must already exist in that list, since the write replaces and never inserts.
    fun setItemAt(index: Int, item: DentalContentItem) {
        if (item.viewType == 1) {
            currentConditionItems[index] = item
        } else {
            treatmentPlanItems[index] = item
        }
    }

    // Loads the patient's charts into pendingItems; the list screen is told through
    // applyChartLabels or handleChartFailure.
    fun getDentalCharts() {
        // Silent when no patient is set; otherwise the load runs on Dispatchers.IO.
        patientId?.let { viewModelScope.launch(Dispatchers.IO) { loadDentalCharts(it) }.loading() }
    }

    // Hands the loaded chart list to the list screen on the main thread.
    suspend fun applyChartLabels(partRes: DentalChartPartRes, dentalChartItem: DentalChartItem?) =
        deliverDentalChartResult(this, Resource(Status.SUCCESS, null, partRes))

    // A null response becomes an ERROR Resource with no message and no data, so
    // applyDentalChartResult is handed a Resource in every case.
    suspend fun handleChartFailure(response: Resource<*>?, dentalChartItem: DentalChartItem?) =
        applyDentalChartResult(this, response ?: Resource(Status.ERROR, null, null))

    // Asks the server to build a PDF for the chart named fileName for patient id, then downloads
    // it. The patient detail carries an empty email, and the last FetchPdfRequest argument is 1,
    // against 0 in callSendEmailAPI. fileName goes in both as the first AttachmentDetails argument
    // and, doubled with a comma, as dentalChartIds. patientId is not consulted; the caller
    // supplies the id.
    fun callCreatePdfApi(id : String, fileName : String){
        viewModelScope.launch(Dispatchers.IO) {
            val attachmentDetails = AttachmentDetails(fileName,
                    dentalChartIds = "$fileName,$fileName", attachmentType = "dentalchart")


            val fetchPdfRequest = FetchPdfRequest(appDataManager.currentClinicId, AttachmentPatientDetail(id, ""),
                    attachmentDetails, 1)

            val result = apiHelper.generatePdfForPatients( fetchPdfRequest)

            // result may be null; then this test fails and the null is passed to
            // updateResultCallback below.
            if (result?.status == Status.SUCCESS){
                // The data is read as SendPDFResponse, and a missing or empty filename sends the
                // flow to the report below.
                val objects = result.data as SendPDFResponse?

                if (!objects?.filename.isNullOrEmpty()) {

                    val fName: String = objects?.filename ?: ""
                    // The orientation field is passed on as the download's content type;
                    // downloadFile turns null into an empty string.
                    val contentType: String? = objects?.orientation

                    // The download starts its own coroutine and reports its own result, so on this
                    // path the PDF response itself never reaches updateResultCallback.
                    downloadFile(fName, contentType)
                    return@launch
                }
            }
            // No file to download: report the result as it is
            withContext(Dispatchers.Main) {
                updateResultCallback(result)
            }
        }
    }

    // Sends a prepared email request on Dispatchers.IO and reports the result, which may be null,
    // on the main thread. callSendEmailAPI(emailId, ids) also ends here.
    fun callSendEmailAPI(fetchPdfRequest : FetchPdfRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.sendEmailToPatients( fetchPdfRequest)
            withContext(Dispatchers.Main) {
                updateResultCallback(result)
            }
        }
    }

    // Deletes chart chartId on the server for the current patient, or for an empty patient id when
    // none is set. A null result reports nothing. On success pendingItems loses item and
    // selectedIndex becomes position before the callback, both on the main thread; on failure the
    // result is passed on as it came and the list is kept.
    fun deleteDentalChart(chartId : String, item: DentalChartViewItem, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.deleteDentalCharts(patientId ?: "", chartId)
            result?.let {
                withContext(Dispatchers.Main) {
                    var defaultResponse: Resource<*> = result
                    if (defaultResponse.status == Status.SUCCESS) {
                        selectedIndex = position
                        // remove matches by equals and drops only the first match; if no row
                        // matches, the list is unchanged but selectedIndex is still set.
                        pendingItems.remove(item)
                        // On success the data is replaced by a DefaultResponse holding the server
                        // message, so the callback sees the same shape for every successful
                        // delete.
                        defaultResponse = Resource(
                            defaultResponse.status,
                            defaultResponse.message,
                            DefaultResponse(defaultResponse.message))
                    }
                    updateResultCallback(defaultResponse)
                }
            }
        }
    }

    // Downloads fileName from under AppConfig.baseUrl on Dispatchers.IO and reports the result on
    // the main thread.
    fun downloadFile(fileName : String, contentType : String?){
        viewModelScope.launch(Dispatchers.IO) {
            // The name is appended to AppConfig.baseUrl with nothing between them, so any
            // separator must already end the base or begin the name.
            val baseUrl = "${AppConfig.baseUrl}${fileName}"
            // fileName is also passed on its own, apart from the URL, and a null content type
            // becomes an empty string.
            val result = apiHelper.downloadFile(baseUrl, fileName, contentType ?: "")
            withContext(Dispatchers.Main) {
                updateResultCallback(result)
            }
        }
    }
}
