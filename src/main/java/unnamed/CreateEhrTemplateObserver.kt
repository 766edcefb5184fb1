/*
 * Reacts to values sent to the create EHR medicine template screen, with the kind code choosing
 * how each value is read. Kinds 1, 2 and 3 unwrap a SingleEvent that holds a network Resource and
 * act on its status. LOADING sets the activity flag again after it was cleared, and ERROR or
 * WARNING put the message in the title. On SUCCESS, kind 1 saves and leaves, while kinds 2 and 3
 * pass dosage, language or instruction lists to the fragment's adapter. Kind 0 gives a procedure
 * list to the adapter's last main holder, kind 4 converts the template's medicines and hands them
 * to the medicine selection screen, and any other kind loads medicine data from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.navigateSafely
import com.talrilor.kivihealth.extensions.setSavedStateValue
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.model.response.EHRMedicineTemplateItem
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstructionResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create.CreateEHRMedicineTemplateFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * The kind picks the branch in invoke; any value other than 0 to 4 must be a Bundle.
 */
class CreateEhrTemplateObserver(val fragment: CreateEHRMedicineTemplateFragment, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when(kind) {
        0-> {
            val list = value as ArrayList<*>?
            fragment.adapter?.let { adapter ->
                val procedures = list!!
                adapter.lastMainHolder?.let { holder ->
                    holder.treatmentObservable.procedures = procedures.uncheckedCast()
                }
            }
        }
            1 -> {
                val result = (value as SingleEvent<*>?)
                // The flag is cleared on each delivery and set again only for LOADING, so only a
                // LOADING status leaves it on.
                fragment.setActivityFlagValue(false)
                (result?.getContentIfNotHandled() as Resource<*>?)?.let { resource ->
                    when (resource.status) {
                        Status.LOADING -> fragment.setActivityFlagValue(true)
                        Status.ERROR -> {
                            fragment.setActivityTitle(resource.message)
                        }
                        // Unlike ERROR, a WARNING with no message leaves the title unchanged.
                        Status.WARNING -> {
                            resource.message?.let {
                                fragment.setActivityTitle(it)
                            }
                        }
                        Status.SUCCESS -> {
                            fragment.setActivityTitle(resource.message)
                            // On success, true is recorded under "created" with setSavedStateValue
                            // before this screen is popped off the back stack.
                            fragment.setSavedStateValue(true,"created")
                            fragment.findNavController().popBackStack()
                        }
                        else -> {}
                    }
                }
            }
            2-> {
                // This cast does not accept null, unlike the casts in kinds 1 and 4, so a null
                // value throws here.
                val event = value as SingleEvent<*>
                fragment.setActivityFlagValue(false)
                val resource = (event.getContentIfNotHandled() as Resource<*>?)
                // The payload is cast before the status is checked but is used only on SUCCESS,
                // where a null response or null inner data skips the updates.
                val data = resource?.data as MedicalEHRDosageInstructionResponse?
                resource?.let {
                    when (resource.status) {
                        Status.LOADING -> fragment.setActivityFlagValue(true)
                        Status.ERROR, Status.WARNING -> {
                            fragment.setActivityTitle(resource.message)
                        }
                        Status.SUCCESS -> {
                            data?.data?.let { data ->
                                fragment.adapter?.let {
                                    // The language list is passed together with the fragment's
                                    // templateName; both adapter updates are skipped when there is
                                    // no adapter.
                                    it.updateLanguageList(fragment.templateName, data.languageList)
                                }
                                fragment.adapter?.let {
                                    it.updateDosageList(data.dosageList)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Handled the same way as kind 2, except that on success only the instructions list
            // goes to the adapter.
            3-> {
                val event = value as SingleEvent<*>
                fragment.setActivityFlagValue(false)
                val resource = (event.getContentIfNotHandled() as Resource<*>?)
                val data = resource?.data as MedicalEHRDosageInstructionResponse?
                resource?.let {
                    when (resource.status) {
                        Status.LOADING -> fragment.setActivityFlagValue(true)
                        Status.ERROR, Status.WARNING -> fragment.setActivityTitle(resource.message)
                        Status.SUCCESS -> {
                            data?.data?.let { data ->
                                fragment.adapter?.let {
                                    it.updateInstructionsList(data.instructionsList)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            4-> {
                val event = value as SingleEvent<*>?
                (event?.getContentIfNotHandled() as java.util.ArrayList<*>?)?.let {
                    val medList = ArrayList<AllEHRResponseItems>()
                    (it as ArrayList<EHRMedicineTemplateItem>)?.forEach { _med ->
                        val med = AllEHRResponseItems()
                        // Each field is copied only when it is not null, so a null source field
                        // keeps the default that AllEHRResponseItems gives it.
                        _med.medicineId?.let { id ->
                            med.id = id
                        }

                        _med.medicineName?.let { mn ->
                            med.medicinename = mn
                        }

                        _med.manualTiming?.let { time ->
                            med.manualtiming = time
                        }

                        _med.strength?.let { streng ->
                            med.strength = streng
                        }

                        _med.durationType?.let { tp ->
                            med.durationtype = tp
                        }

                        // The source type is written twice: here into medicinetype and further
                        // down into type.
                        _med.type?.let { tp ->
                            med.medicinetype = tp
                        }


                        _med.morning?.let { morning ->
                            med.morning = morning
                        }

                        _med.noon?.let { noon ->
                            med.noon = noon
                        }

                        _med.night?.let { night ->
                            med.night = night
                        }

                        _med.duration?.let { duration ->
                            med.duration = duration
                        }

                        _med.selected?.let { selected ->
                            med.selected = selected
                        }

                        _med.type?.let { type ->
                            med.type = type
                        }

                        _med.recId?.let { recId ->
                            med.recId = recId
                        }


                        medList.add(med)
                    }

                      // createSaveArgs is called twice, here for the deleted ids and below for the
                      // template name; with no adapter both come out null.
                      fragment.deletedIds = fragment.adapter?.createSaveArgs()?.getIntegerArrayList("deletedList")

                    val data: Bundle = bundleOf("selectedProcedureList" to medList)
                    // deletedList goes into the bundle only when it has entries, so a null or
                    // empty list leaves that key out.
                    if(fragment.deletedIds?.isNotEmpty() == true) {
                        data.putIntegerArrayList("deletedList", fragment.deletedIds)
                    }
                    // temp_name holds the adapter's templateName, or null when there is no
                    // adapter.
                    data.putString("temp_name",fragment.adapter?.createSaveArgs()?.getString("templateName"))
                    // The Boolean from navigateSafely chooses the route: if true, the bundle is
                    // stored on the selectMedicinesFragment back stack entry under
                    // "edited_med_List" and then popBackStack is called; if false, the view model
                    // navigates to the same screen with the bundle.
                    if (fragment.findNavController().navigateSafely(R.id.selectMedicinesFragment)) {
                        fragment.findNavController().getBackStackEntry(R.id.selectMedicinesFragment).savedStateHandle["edited_med_List"] = data
                        fragment.findNavController().popBackStack()
                    } else {
                        fragment.viewModel.navigate(RouteDestination.ClinicSettingsFlow.SelectMedicinesFragment.instance, data)
                    }
                }

            }

            else->{
                // Any other kind expects a Bundle; a null or non-Bundle value throws at this cast.
                val result = value as Bundle
                fragment.loadEhrMedicineData(result)
            }
        }
    }
}

// Cast whose target type is taken from where the result is used
@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedCast(): T = this as T
