/*
 * Turns a string action from the fragment into a network request on the fragment's
 * EHRSubTabViewModel, with kind choosing which one. Kind 0 builds a JSON body from the id argument
 * and the action and sends it as a medicine review. Any other kind deletes the AllEHRResponseItems
 * argument under the clickType in scope. Each branch first sets a LOADING event on the calling
 * thread, then launches the request on the IO dispatcher in viewModelScope so the result arrives
 * later. A null action does nothing, and Unit is returned either way.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils

/**
 * Fragment callback: [kind] 0 saves a medicine review, otherwise deletes an EHR item.
 */
class EHRActionHandler(
    private val fragment: EHRSubTabFragment,
    private val argument: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as String?)?.let { action ->
                val id = argument as String
                fragment.apply {
                    requestType = action
                    val json = JsonObject().apply {
                        addProperty("id", id)
                        addProperty("medicinereview", action)
                    }
                    (viewModel as EHRSubTabViewModel).apply {
                        // This is set with value rather than postValue, so LOADING reaches
                        // observers at once and before the IO coroutine can post its result.
                        // Setting value needs the main thread, so invoke must be called there.
                        saveReviewResponse.value = SingleEvent(Resource<Nothing>(Status.LOADING))
                        viewModelScope.launch(Dispatchers.IO) {
                            CommonUtils.postResourceEvent(
                                apiHelper.saveMedicineReviewResponse(
                                    json
                                ),
                                saveReviewResponse
                            )
                        }
                    }
                }
            }
            Unit
        }
        else -> {
            (p1 as String?)?.let { action ->
                val items = argument as AllEHRResponseItems
                fragment.apply {
                    (viewModel as EHRSubTabViewModel).apply {
                        // clickType is copied into a local before the launch, so the coroutine
                        // deletes under the value current when the action arrived, not whatever it
                        // holds when the request runs.
                        val clickType = clickType
                        // Pairing the item with each Resource lets an observer tell which row the
                        // LOADING state and the later result belong to.
                        deleteResponse.value = SingleEvent(
                            Pair(items, Resource<Nothing>(Status.LOADING))
                        )
                        viewModelScope.launch(Dispatchers.IO) {
                            // The delete result is posted with the same item as the LOADING event.
                            // Unlike the save branch, it is posted directly rather than through
                            // CommonUtils.postResourceEvent.
                            deleteResponse.postValue(
                                SingleEvent(
                                    Pair(
                                        items,
                                        apiHelper.deleteEHRTemplateData(
                                            clickType,
                                            items.id
                                        )
                                    )
                                )
                            )
                        }
                    }


                }
            }
            Unit
        }
    }
}
