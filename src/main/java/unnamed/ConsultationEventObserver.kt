/*
 * Reacts to values sent to a consultation verification screen, with the kind code choosing how
 * each value is read. Every branch first clears the activity flag with
 * setActivityFlagValue(false). It then takes the SingleEvent content and, if there is any, writes
 * it into the fragment's observable fields or into its lists of clinic slots, online slots and
 * unavailabilities. After a list changes, the matching bind method runs so the shown rows match
 * the list. Kind 0 fills the screen from a loaded model, 1 handles a save result, 2 removes one
 * row, 3 adds a saved unavailability, and any other kind sets the subtitle.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.UnAvailability
import com.talrilor.kivihealth.model.response.VerificationConsultantModel
import com.talrilor.kivihealth.model.response.VerificationSaveUnAvailablityResponse
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationViewModel
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * The kind is fixed when the observer is built; any value other than 0 to 3 takes the subtitle
 * branch.
 */
class ConsultationEventObserver(val kind: Int, val fragment: VerificationConsultationFragment) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // Kinds 0 to 2 dereference event with !!, so those kinds need a non-null event; kind 3 and
        // the default branch skip a null one.
        val event = value as SingleEvent<*>?
        when(kind) {
        0-> {
                fragment.setActivityFlagValue(false)

                (event!!.getContentIfNotHandled() as VerificationConsultantModel?)?.let {
                    if (it.inClinicList.isNotEmpty()) {
                        fragment.observable.section1Visible = true
                        // Only the first clinic entry sets the fees, and a price of 0 shows as
                        // empty text: price 500 gives "500", price 0 gives "".
                        fragment.observable.section1Text = if (it.inClinicList[0].price == 0) "" else it.inClinicList[0].price.toString()
                        fragment.observable.section2Text = if (it.inClinicList[0].followUpPrice == 0) "" else it.inClinicList[0].followUpPrice.toString()
                        // Rows are appended to the list and never replace it, so another delivery
                        // of this kind adds to the rows already held.
                        fragment.clinicSlots.addAll(it.inClinicList)
                        fragment.bindClinicSlots()
                    } else {
                        fragment.observable.section1Visible = false
                        // With no clinic slots, the first text falls back to the view model's
                        // selectedSlot if it is set; otherwise it keeps its previous text.
                        val vm = fragment.viewModel as VerificationConsultationViewModel
                        vm.selectedSlot?.let {
                            fragment.observable.section1Text = it
                        }

                    }

                    if (it.premium.isNotEmpty()) {
                        fragment.observable.section2Visible = true
                        // The video charge is read only when the first premium entry has forVideo
                        // equal to 1, which also expands section 3; any other value collapses it
                        // and leaves section3Text unchanged.
                        if (it.premium[0].forVideo == 1) {
                            fragment.observable.section3Text = it.premium[0].price.toString()
                            fragment.observable.isSection3Expanded = true
                        } else {
                            fragment.observable.isSection3Expanded = false
                        }
                        fragment.onlineSlots.addAll(it.premium)
                        fragment.bindOnlineSlots()
                    } else fragment.observable.section2Visible = false

                    // bindUnavailabilities runs even when nothing was added, so the unavailability
                    // rows are bound again on every load.
                    if (it.unAvailability.isNotEmpty()) fragment.unavailabilities.addAll(it.unAvailability)
                    (fragment.viewModel as VerificationConsultationViewModel).let { vm ->
                        fragment.bindUnavailabilities()
                    }
                    // The fees and the video charge above are set by assignment: the page reads them all again.
                    fragment.observable.notifyChange()
                }
            }
            1 -> {
                fragment.setActivityFlagValue(false)
                (event!!.getContentIfNotHandled() as String?)?.let {
                    // The description step is opened first, so its entry exists to take "isSuccess".
                    if (fragment.observable.section3Visibility == View.GONE) {
                        fragment.findNavController().navigate(R.id.verificationDescriptionFragment)
                        fragment.findNavController().getBackStackEntry(R.id.verificationDescriptionFragment).savedStateHandle["isSuccess"] = true
                    } else {
                        Toast.makeText(fragment.requireActivity(), it, Toast.LENGTH_LONG).show()
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
           2->{
               fragment.setActivityFlagValue(false)
               // The pair holds a list code in first and a row index in second, both read as
               // Number; for example (1, 2) drops the third clinic slot.
               val removedItem = event!!.getContentIfNotHandled() as Pair<*, *>?
                removedItem?.let {rItem->
                    when((rItem.first as Number).toInt()) {
                        0 -> {
                            // removeSelectedDays gets the row before removeAt runs, because
                            // afterwards that index points to a different row or to none.
                            fragment.removeSelectedDays(0, fragment.onlineSlots[(rItem.second as Number).toInt()])
                            fragment.onlineSlots.removeAt((rItem.second as Number).toInt())
                            fragment.bindOnlineSlots()
                        }
                        1 -> {
                            fragment.removeSelectedDays(1, fragment.clinicSlots[(rItem.second as Number).toInt()])
                            fragment.clinicSlots.removeAt((rItem.second as Number).toInt())
                            fragment.bindClinicSlots()
                        }
                        // Code 2 removes the unavailability row without calling
                        // removeSelectedDays, and any code other than 0 to 2 changes nothing.
                        2 -> {
                            fragment.unavailabilities.removeAt((rItem.second as Number).toInt())
                            fragment.bindUnavailabilities()
                        }
                    }
                }
            }
            3->{
                fragment.setActivityFlagValue(false)
                val res = event?.getContentIfNotHandled() as VerificationSaveUnAvailablityResponse?
                res?.let {
                    // The response id is converted with toInt() and joined with the from and to
                    // dates to build the new row.
                    val item = UnAvailability(res.id.toInt(), res.fromDate, res.toDate)
                    fragment.unavailabilities.add(item)
                    fragment.bindUnavailabilities()
                }
            }
            else->{
                fragment.setActivityFlagValue(false)
                (event?.getContentIfNotHandled() as String?)?.let {
                    // For this kind the content is a string, shown as the activity subtitle.
                    fragment.setActivitySubtitle(it)
                }
            }
        }
    }
}
