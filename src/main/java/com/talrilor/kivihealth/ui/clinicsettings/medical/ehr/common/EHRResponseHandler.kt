/*
 * Dispatches three unrelated callbacks by kind, casting receiver and p1 to the types each one
 * expects. Kind 0 consumes a SingleEvent holding an AllEHRResponse Resource for an
 * EHRSubTabFragment. It toggles loading, shows the empty card or one of two layouts, fills one of
 * two adapters chosen by clickType, and rebinds both adapters' LiveData to EhrSubTabEventHandler.
 * Kind 1 opens an EHRMedicineReviewDialog for an item and routes its reviewData to
 * EHRActionHandler kind 0, which saves the review. Any other kind returns a LiveData of med salt
 * suggestions for a query on a CommonAddEditEHRViewModel.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common

import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.databinding.FragmentEhrSubtabBinding
import com.talrilor.kivihealth.model.response.AllEHRResponse
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.EHRMedicineReviewDialog
import com.talrilor.kivihealth.utils.SingleEvent
import kotlinx.coroutines.Dispatchers
import unnamed.EhrSubTabEventHandler

/**
 * Shared callback; [kind] selects which event of [receiver] is handled.
 */
class EHRResponseHandler(
    private val receiver: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * A kind paired with the wrong receiver or p1 type fails at the unchecked as casts with an
     * exception.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val t = p1 as SingleEvent<*>
            val thisRef = receiver as EHRSubTabFragment
            // Loading is cleared for every event and switched back on only for LOADING, so each
            // event leaves the indicator matching its own status.
            thisRef.setLoading(false)
            // If this returns null, data and its status are null, and the null branch below leaves
            // everything unchanged apart from the cleared loading state.
            val data = t.getContentIfNotHandled() as Resource<*>?
            val response = data?.data as AllEHRResponse?
            when (data?.status) {
                Status.LOADING -> thisRef.setLoading(true)
                Status.SUCCESS -> {
                    response?.data?.let {
                        with(thisRef.binding as FragmentEhrSubtabBinding) {
                            when {
                                it.isEmpty() -> {
                                    firstCard.visibility = View.VISIBLE
                                }

                                else -> {
                                    firstCard.visibility = View.GONE
                                    // Only item 0 decides the layout. If its vitalname is null or
                                    // empty, firstList is shown and secondCard is hidden, even
                                    // when later items do have names.
                                    val vitalNameText = it[0].vitalname
                                    if (vitalNameText.isNullOrEmpty()) {
                                        firstList.visibility = View.VISIBLE
                                        secondCard.visibility = View.GONE
                                    } else {
                                        firstList.visibility = View.GONE
                                        secondCard.visibility = View.VISIBLE

                                    }

                                    // Only the values pharmacy and pathlab go to the pharmacy/lab
                                    // adapter. Every other clickType goes to mMedicalEhrAdapter.
                                    if (thisRef.clickType == "pharmacy" || thisRef.clickType == "pathlab") {
                                        thisRef.mMedicalEhrPharmacyLabsAdapter.addItems(it)
                                    } else {
                                        thisRef.mMedicalEhrAdapter.addItems(it)
                                    }

                                    // Old observers are removed before observing again, so
                                    // repeated successful loads do not stack observers and fire
                                    // the handler several times per change. Both adapters are
                                    // rebound whichever one received the items.
                                    thisRef.mMedicalEhrAdapter.liveData.removeObservers(thisRef.viewLifecycleOwner)
                                    thisRef.mMedicalEhrAdapter.liveData.observe(thisRef.viewLifecycleOwner) {
                                        EhrSubTabEventHandler(thisRef, 3)
                                            .invoke(it)
                                    }
                                    thisRef.mMedicalEhrPharmacyLabsAdapter.observableLazy.value
                                        .removeObservers(thisRef.viewLifecycleOwner)
                                    thisRef.mMedicalEhrPharmacyLabsAdapter.observableLazy.value
                                        .observe(thisRef.viewLifecycleOwner
                                        ) { EhrSubTabEventHandler(thisRef, 4).invoke(it) }
                                }
                            }

                        }

                    }
                }
                // A null status ends here. Any other status, such as an error, shows the message
                // as the activity title, and data cannot be null there because a null data gives a
                // null status.
                null -> Unit
                else -> thisRef.setActivityTitle(data!!.message)
            }
            Unit
        }

        1 -> {
            val allEHRResponseItems =
                p1 as AllEHRResponseItems
            val thisRef = receiver as EHRSubTabFragment
            thisRef.apply {
                // Each call replaces the fragment's stored dialog reference with a new dialog
                // before showing it.
                ehrMedicineReviewDialog =
                    EHRMedicineReviewDialog(
                        requireContext(),
                        allEHRResponseItems
                    )
                ehrMedicineReviewDialog?.show()
                // The id is captured once, so every review this dialog emits is saved under this
                // item's id.
                val id = allEHRResponseItems.id
                ehrMedicineReviewDialog?.reviewData?.observe(
                    viewLifecycleOwner
                ) {
                    EHRActionHandler(
                        thisRef, id, 0
                    ).invoke(it)
                }
            }
            Unit
        }

        else -> {
            // This branch returns the LiveData itself, whereas the other branches return Unit.
            val searchQuery = p1 as String
            val thisRef = receiver as CommonAddEditEHRViewModel
            thisRef.run {
                // The block runs on IO within viewModelScope's context, so it is cancelled with
                // the view model. If all observers leave before it finishes, it is cancelled after
                // 5000 ms. It emits once per query.
                liveData(
                    viewModelScope.coroutineContext + Dispatchers.IO,
                    timeoutInMs = 5000
                ) {
                    emit(medSaltSuggestionUseCase.suggestMedSalts(searchQuery))
                }
            }

        }
    }
}
