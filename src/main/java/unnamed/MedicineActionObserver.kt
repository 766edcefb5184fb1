/*
 * Observer whose mode selects how a result reaches a medicine action fragment. Mode 0 handles the
 * save result: it shows messages, hands a new medicine back to the EHR add screen and navigates
 * back. Modes 1 and 2 fill the suggestion dropdowns of the route input and the medicine name
 * input, and any other mode pushes a list to the sub-tab observable. Modes 0 to 2 read a
 * SingleEvent through getContentIfNotHandled; when that gives null, the status match falls to its
 * empty branch.
 */
package unnamed

import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.MedicineSuggestionResponses
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.MedicalEHRMedicineActionFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class MedicineActionObserver(val mode: Int, val owner: MedicalEHRMedicineActionFragment) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (mode) {
            0 -> {
                val response = p1 as SingleEvent<*>?


                owner.setActivityFlagValue(false)
                val resource = response?.getContentIfNotHandled() as Resource<*>?
                when (resource?.status) {

                    // ERROR passes its message even when null, while TOKEN_FAIL sets a title only
                    // for a non-null message.
                    Status.ERROR -> owner.setActivityTitle(resource.message)

                    Status.TOKEN_FAIL -> resource.message?.let {
                        owner.setActivityTitle(it)
                    }

                    Status.SUCCESS -> {
                        // On success nothing happens without a message: the title, the hand-off
                        // and the back navigation all run only when a message exists.
                        resource.message?.let {
                            owner.setActivityTitle(it)
                            // For an add request, the last medicine request is bundled as
                            // new_medicine under medicine_data on the saved state of the
                            // addEhrTabFragment back stack entry, so that screen can read it after
                            // going back. getBackStackEntry throws if that entry is not on the
                            // stack.
                            if (owner.requestType == "add-medicine") {
                                owner.findNavController().getBackStackEntry(R.id.addEhrTabFragment)
                                        .savedStateHandle["medicine_data"] = bundleOf("new_medicine" to owner.viewModel
                                        .lastMedicineRequest)
                            }
                            owner.viewModel.navigate(RouteDestination.Back.instance)
                        }

                    }

                    Status.LOADING -> owner.setActivityFlagValue(true)

                    else -> {
                    }

                }
            }
            1 -> {
                val resource = (p1 as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                val response = resource?.data as MedicineSuggestionResponses?

                when (resource?.status) {
                    Status.SUCCESS -> {
                        if (response != null) {
                            response.medicines?.let { list ->
                                val strings = arrayOfNulls<String>(list.size)
                                for (i in list.indices)
                                    strings[i] = list[i].name

                                owner.binding.run {
                                    // The dropdown is filled and shown only when the flag is "1".
                                    // Any other value just focuses the field and hides the
                                    // dropdown, leaving the previous adapter in place.
                                    if (owner.medicineNameSearchEnabled == "1") {
                                        val adapter = ArrayAdapter(owner.requireContext(), R.layout.custom_profile_spinner, strings)
                                        routeInput.setAdapter(adapter)
                                        routeInput.requestFocus()
                                        routeInput.showDropDown()
                                    } else {
                                        routeInput.requestFocus()
                                        routeInput.dismissDropDown()
                                    }
                                    // Reads the name from the adapter item at the clicked
                                    // position.
                                    routeInput.setOnItemClickListener { parent, _, position, _ ->
                                        owner.binding.routeInput.setText(parent.getItemAtPosition(position)?.toString())
                                    }
                                }
                            }
                        }
                    }

                    // Errors and token failures set the title from the message; loading and other
                    // statuses change nothing.
                    Status.ERROR -> owner.setActivityTitle(resource.message)

                    Status.LOADING -> {
                    }

                    Status.TOKEN_FAIL -> owner.setActivityTitle(resource.message)

                    else -> {
                    }
                }
            }
            2 -> {
                val resource = (p1 as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                val response = resource?.data as MedicineSuggestionResponses?

                when (resource?.status) {
                    Status.SUCCESS -> {
                        if (response != null) {
                            // Same flow as mode 1, but for the medicine name input and gated by
                            // saltSearchEnabled.
                            response.medicines?.run {
                                val strings = arrayOfNulls<String>(size)
                                for (i in indices)
                                    strings[i] = this[i].name

                                owner.binding.run {
                                    if (owner.saltSearchEnabled == "1") {
                                        val adapter = ArrayAdapter(owner.requireContext(), R.layout.custom_profile_spinner, strings)
                                        medicineNameInput.setAdapter(adapter)
                                        medicineNameInput.requestFocus()
                                        medicineNameInput.showDropDown()
                                    } else {
                                        medicineNameInput.requestFocus()
                                        medicineNameInput.dismissDropDown()
                                    }
                                    // As in mode 1, the text comes from the adapter item at the
                                    // clicked position.
                                    medicineNameInput.setOnItemClickListener { parent, _, position, _ ->
                                        owner.binding.medicineNameInput.setText(parent.getItemAtPosition(position)?.toString())
                                    }
                                }
                            }
                        }
                    }

                    Status.ERROR -> owner.setActivityTitle(resource.message)

                    Status.LOADING -> {
                    }

                    Status.TOKEN_FAIL -> owner.setActivityTitle(resource.message)

                    else -> {
                    }
                }
            }
            else -> {
                // The cast throws unless the argument is an ArrayList. If subTabObservable is
                // null, the list is dropped.
                val response = p1 as ArrayList<Any>
                owner.subTabObservable?.apply {
                    items = response
                    // the items are notified under the searchResultsSalt binding id
                    notifyPropertyChanged(BR.searchResultsSalt)
                }
            }
        }
    }

}
