/*
 * Reacts to two kinds of value delivered to one callback: kind 0 takes clinic settings and sets up
 * the tele consultation section, calendar bounds and slots of the booking fragment, while any
 * other kind takes the consultant list and fills the doctor field. Both paths read and write state
 * on the fragment's BookApptFragmentViewModel, whose appointment, when present, marks an existing
 * booking and steers the defaults. The settings path queues three main-thread tasks: an immediate
 * post, one after 100 ms and one after 500 ms, so on an idle main thread they run in that order
 * after invoke returns.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBinding
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel
import com.talrilor.kivihealth.ui.appointment.TeleTypesSelectionListener
import com.talrilor.kivihealth.utils.Validator
import java.util.Locale

/**
 * kind picks the branch in invoke: 0 means the value is ClinicSettings or null, and every other
 * number means a List of Consultant.
 */
class BookAppointmentObserver(val fragment: BookAppointmentFragment, val kind: Int) : (Any?)->Unit {

    override fun invoke(value: Any?) {
        when(this.kind) {
            0 -> {
                val result = value as ClinicSettings?

                var defaultSlot = ""

                // When the fragment is gone or the settings are null, nothing below runs, so the
                // date, slot and footer views keep their previous state.
                if (fragment.isAdded && result != null) {
                    // The four channel names are compared ignoring case, so an appointment on any
                    // of them hides constraintLayout5 even when the clinic enables tele medicine;
                    // the spinner setup is then skipped and slotIndex keeps its value.
                    if ((fragment.viewModel as BookApptFragmentViewModel).appointment != null && !Validator.isEmptyOrNull((fragment.viewModel as BookApptFragmentViewModel).appointment!!.teleAppointmentChannel) && ((fragment.viewModel as BookApptFragmentViewModel).appointment!!.teleAppointmentChannel?.lowercase(
                            Locale.getDefault()).equals(
                            "jhh-premium", true) || (fragment.viewModel as BookApptFragmentViewModel).appointment!!.teleAppointmentChannel?.lowercase(
                        Locale.getDefault()).equals("jhh-inclinic", true) || (fragment.viewModel as BookApptFragmentViewModel).appointment!!.teleAppointmentChannel?.lowercase(
                            Locale.getDefault()).equals("jhh-vaccination", true) || (fragment.viewModel as BookApptFragmentViewModel).appointment!!.teleAppointmentChannel?.lowercase(
                            Locale.getDefault()).equals("netmeds-inclinic", true))) {
                        (fragment.binding as FragmentBookAppointmentBinding).constraintLayout5.visibility = View.GONE
                    } else if (result.teleMedicineEnabled) {
                        (fragment.binding as FragmentBookAppointmentBinding).constraintLayout5.visibility = View.VISIBLE
                        (fragment.binding as FragmentBookAppointmentBinding).constraintLayout2.visibility = View.GONE
                        (fragment.binding as FragmentBookAppointmentBinding).constraintLayout1.visibility = View.GONE
                        // Only an existing appointment with a non-empty channel supplies
                        // defaultSlot; otherwise it stays empty and the preselection check below
                        // is skipped.
                        if ((fragment.viewModel as BookApptFragmentViewModel).appointment != null && !Validator.isEmptyOrNull((fragment.viewModel as BookApptFragmentViewModel).appointment!!.teleAppointmentChannel)) {
                            defaultSlot = (fragment.viewModel as BookApptFragmentViewModel).appointment!!.teleAppointmentChannel!!
                        }

                        // Build the tele consultation types offered by the clinic
                        val model = fragment.viewModel as BookApptFragmentViewModel
                        // slotIndex (the tele type) is an index into this list, so the order matters and
                        // "Kivi video call" is always last. With only chat enabled the list is
                        // [chat, Kivi video call] and index 1 is the video call.
                        val teleTypes = ArrayList<String>()
                        if (result.teleMedicineOnCall) {
                            teleTypes.add("call")
                        }
                        if (result.teleMedicineOnChat) {
                            teleTypes.add("chat")
                        }
                        if (result.teleMedicineOnSkype) {
                            teleTypes.add("skype")
                        }
                        teleTypes.add("Kivi video call")
                        // The preselection changes only when the channel exactly matches an entry,
                        // with case. Otherwise the previous slotIndex stays.
                        if (!Validator.isEmptyOrNull(defaultSlot) && teleTypes.contains(defaultSlot)) {
                            // Example: call and skype enabled, chat off, gives [call, skype, Kivi
                            // video call], so a channel of "skype" sets slotIndex to 1.
                            model.slotIndex = teleTypes.indexOf(defaultSlot)
                        }

                        // The spinner is wired through the fragment held by the view model, not
                        // through this observer's own fragment, so model.fragment must be set
                        // before settings arrive.
                        val teleFragment = model.fragment!!
                        val activity = teleFragment.requireActivity()
                        // The adapter, setSelection and the listener all get the same list and the
                        // slotIndex just computed, so they start from the same position.
                        val adapter = CustomSpinnerAdapter(activity, teleTypes, (teleFragment.viewModel as BookApptFragmentViewModel).slotIndex,
                            com.talrilor.kividoctors.R.layout.adapter_custom_spinner_35)
                        (teleFragment.binding as FragmentBookAppointmentBinding).spinner3.adapter = adapter
                        (teleFragment.binding as FragmentBookAppointmentBinding).spinner3.setSelection((teleFragment.viewModel as BookApptFragmentViewModel).slotIndex)
                        (teleFragment.binding as FragmentBookAppointmentBinding).spinner3.onItemSelectedListener = TeleTypesSelectionListener(teleTypes, teleFragment, adapter)
                    } else {
                        (fragment.binding as FragmentBookAppointmentBinding).constraintLayout5.visibility = View.GONE
                    }

                    (fragment.binding as FragmentBookAppointmentBinding).textView1.visibility = View.VISIBLE
                    (fragment.binding as FragmentBookAppointmentBinding).textView2.visibility = View.VISIBLE

                    // Runs a TwoArgTaskRunnable of kind 10 with these settings 500 ms later, after
                    // the immediate post and the 100 ms footer task queued below.
                    Handler(Looper.getMainLooper()).postDelayed(TwoArgTaskRunnable(10, fragment, result), 500)

                    // These values and the slots are set before the delayed task fires.
                    fragment.pendingTime = result.calendarStartTime
                    fragment.pendingStatus = result.calendarEndTime
                    if (!Validator.isEmptyOrNull(result.calendarDefaultSlot)) {
                        fragment.showSlots(result.calendarDefaultSlot)
                    }
                    // An appointment being edited then fills the form (update button, its day, time and slot).
                    Handler(Looper.getMainLooper()).post(DispatchRunnable2(fragment, 8))

                    // The footer is shown 100 ms later, after the immediately posted task has had
                    // its turn on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({ fragment.showFooter() }, 100)
                }
            }



            else -> {
                // Any kind other than 0 lands here. The doctor field is cleared first, so when no
                // consultant matches the default id it keeps empty text and a null tag.
                val doctors = value as List<Consultant>

                (fragment.binding as FragmentBookAppointmentBinding).textView3.tag = null
                (fragment.binding as FragmentBookAppointmentBinding).textView3.setText("")

                // With no consultants the field falls back to the user's own id and "My Self", and
                // the view model's consultants are left unchanged.
                if (doctors.isNotEmpty()) {
                    // The default is the user id from appDataManager; an appointment being edited
                    // replaces it with its doctorId, even when that is null. Example: user "u1"
                    // and appointment doctor "d2" searches for "d2".
                    var defaultDoctorId: String? = (fragment.viewModel as BookApptFragmentViewModel).appDataManager.userId
                    if ((fragment.viewModel as BookApptFragmentViewModel).appointment != null) {
                        defaultDoctorId = (fragment.viewModel as BookApptFragmentViewModel).appointment?.doctorId
                    }

                    (fragment.viewModel as BookApptFragmentViewModel).consultants = doctors

                    // Find the consultant matching the default doctor id
                    val model = fragment.viewModel as BookApptFragmentViewModel
                    var defaultDoctor: Consultant? = null
                    // consultants was just set to the non-empty list, so the scan runs; the first
                    // consultant whose id equals defaultDoctorId is taken.
                    if (model.consultants != null || !defaultDoctorId.isNullOrEmpty()) {
                        for (consultant in model.consultants!!) {
                            if (consultant.id == defaultDoctorId) {
                                defaultDoctor = consultant
                                break
                            }
                        }
                    }

                    // A match on the user's own id shows "My Self" instead of the name, while the
                    // tag keeps the id either way.
                    if (defaultDoctor != null) {
                        (fragment.binding as FragmentBookAppointmentBinding).textView3.setText(if (defaultDoctor.id == (fragment.viewModel as BookApptFragmentViewModel).appDataManager.userId) "My Self" else defaultDoctor.name)
                        (fragment.binding as FragmentBookAppointmentBinding).textView3.tag = defaultDoctor.id
                    }

                } else {
                    (fragment.binding as FragmentBookAppointmentBinding).textView3.tag = (fragment.viewModel as BookApptFragmentViewModel).appDataManager.userId
                    (fragment.binding as FragmentBookAppointmentBinding).textView3.setText("My Self")
                }
            }
        }
    }
}
