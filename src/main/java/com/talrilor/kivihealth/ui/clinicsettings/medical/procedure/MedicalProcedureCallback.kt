/*
 * Handles two kinds of events for the medical procedure screen, and the int passed at construction
 * picks which one. In mode 0 it reads a one-shot result event. It sets the fragment's busy flag,
 * and on success it stores the list and a new adapter on the fragment and attaches the adapter's
 * three LiveData streams. Any other mode treats the argument as a procedure item. It records the
 * item as selected, shows a delete confirmation, and sends the answer to ProcedureDeleteCallback.
 * The adapter's divider stream builds a mode-1 instance, so the list path leads into the delete
 * path.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import android.view.View
import androidx.lifecycle.Observer
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentMedicalProcedureBinding
import com.talrilor.kivihealth.model.response.MedicalProcedureListResponse
import com.talrilor.kivihealth.model.response.ProceduresItem
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import androidx.core.os.bundleOf
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * Implementing Function1 lets an instance be called like a lambda, which is how the observers
 * below call it through invoke.
 */
class MedicalProcedureCallback(
    private val fragment: MedicalProcedureFragment,
    private val procedure: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // 0 handles the procedure list result, any other value a delete request for an item
        when(procedure){
            0->{
                // Only the SingleEvent class is checked at runtime; the generic type arguments are
                // not.
                val resultEvent: SingleEvent<Resource<MedicalProcedureListResponse>?> =
                    p1 as SingleEvent<Resource<MedicalProcedureListResponse>?>
                    // The flag is cleared first, so every outcome except LOADING leaves it off.
                    fragment.setActivityFlagValue(false)
                    // A null here makes status null, which falls to the empty else branch, so
                    // nothing else changes.
                    val result = resultEvent.getContentIfNotHandled()
                    val medicalProcedureList = result?.data
                    val status = result?.status
                    when (status) {
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        Status.SUCCESS -> {
                            val proceduresList = medicalProcedureList?.proceduresList
                            // An empty but non-null list still counts as success and shows an
                            // empty, visible list.
                            if (medicalProcedureList != null && proceduresList != null) {
                                (fragment.binding as FragmentMedicalProcedureBinding).recyclerview.visibility =
                                    View.VISIBLE
                                fragment.items = proceduresList
                                fragment.adapter = MedicalProcedureAdapter(
                                    (fragment.requireActivity()),
                                    proceduresList
                                )
                                (fragment.binding as FragmentMedicalProcedureBinding).recyclerview.adapter =
                                    fragment.adapter
                                // Each SUCCESS builds a new adapter with its own observers. They
                                // are tied to viewLifecycleOwner, so they are removed when the
                                // fragment's view is destroyed.
                                // A row's notes (posted only when not blank) are shown as the title.
                                fragment.adapter?.lazyFooter?.value
                                    ?.observe(fragment.viewLifecycleOwner, Observer {
                                        fragment.setActivityTitle(it.notes)
                                    })
                                // Each divider value goes to a new mode-1 callback, which opens
                                // the delete confirmation for that item.
                                fragment.adapter?.lazyDivider?.value?.observe(
                                    fragment.viewLifecycleOwner,
                                    Observer { MedicalProcedureCallback(fragment, 1).invoke(it) })
                                // A tapped row opens the procedure template editor with it.
                                fragment.adapter?.lazyHeader?.value?.observe(
                                    fragment.viewLifecycleOwner,
                                    Observer {
                                        fragment.viewModel.navigate(
                                            RouteDestination.ClinicSettingsFlow.EditMedicalTemplateTabFragment,
                                            bundleOf("procedure_data" to it)
                                        )
                                    })
                            } else {
                                (fragment.binding as FragmentMedicalProcedureBinding).recyclerview.visibility =
                                    View.GONE
                            }
                        }
                        // The non-null assertion holds because a null result gives a null status
                        // and cannot reach this branch.
                        Status.ERROR, Status.EXCEPTION -> {
                            val message = result!!.message
                            fragment.setActivityTitle(message)
                        }
                        else -> {}
                    }
            }
            else->{
                // The nullable cast lets null through, which is then ignored; a value of another
                // type throws ClassCastException.
                val item = p1 as ProceduresItem?
                if (item != null) {
                    // The item is stored on the fragment before the dialog opens, so the pending
                    // item is known while the user decides.
                    fragment.selectedItem = item
                    val title = fragment.resources.getString(R.string.delete_procedure)
                    // The id is captured now, so the delete uses this item even if selectedItem
                    // changes later.
                    val itemId = item.itemId
                    val dialog = ProcedureConfirmDialog(fragment.requireContext(), title, "delete")
                    dialog.show()
                    // The dialog's answer is observed on the view lifecycle, and each request
                    // attaches one observer to its own new dialog.
                    dialog.liveData.observe(
                        fragment.viewLifecycleOwner,
                        Observer { ProcedureDeleteCallback(fragment, itemId).invoke(it) })
                }
            }
        }
    }
}
