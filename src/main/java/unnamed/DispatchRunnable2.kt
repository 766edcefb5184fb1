/*
 * Runs one of many small UI, data-sync and camera tasks as a single Runnable, picking the task by
 * an integer code and casting the held object to whatever that task needs. Each branch works on
 * its own and shares no state with the others, so the code and target must be paired correctly
 * when the runnable is built. Several branches read a fragment's binding with !!, so they need the
 * view to still exist when they run; the appointment branch checks this first.
 */
package unnamed

import android.os.Process
import android.view.View
import androidx.activity.ComponentActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.tabs.ChatTabsActivity
import com.talrilor.kivihealth.data.repository.DataSyncRepository
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.databinding.ActivityChatTabsBinding
import com.talrilor.kivihealth.databinding.DialogBottomSheetCalendarBinding
import com.talrilor.kivihealth.databinding.FragmentAdvicesBinding
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBinding
import com.talrilor.kivihealth.databinding.FragmentComplaintsBinding
import com.talrilor.kivihealth.ui.ehr.pad.advices.AdvicesFragment
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * A single Runnable whose behaviour is picked by [type], with [target] cast to the type that branch
 * expects. If type and target do not match, run() throws ClassCastException. The library lambdas'
 * types (3-5, 7, 10-13, 19, 20, 24-26, 28 and any value not listed) stand in DispatchRunnable2LibraryBranches.
 */
class DispatchRunnable2(val target: Any, val type: Int) :
    Runnable {

    /**
     * Does nothing for a code with no branch in the when below, since it has no else branch.
     */
    override fun run() {
        when(type) {
            // Gives the consent form view model a callback built from this fragment and the value
            // 2.
            21 -> {

                val fragment = target as com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormFragment
                (fragment.viewModel as com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel).setCallback(

                    ConsentFormCallback(
                        fragment, 2
                    )

                )

            }

            23 -> {

                // Reloads appointments changed since the last recorded sync for the current
                // clinic.
                val repository = target as DataSyncRepository
                val appDataManager = repository.appDataManager
                // Throws NullPointerException if no clinic is selected, before anything is read or
                // fetched.
                val clinicId: String = appDataManager.currentClinicId!!
                val userPreferences = appDataManager.userPreferences
                // The timestamp is stored per clinic, so clinic "42" uses key
                // "appointment_last_sync_42".
                val key = "appointment_last_sync_$clinicId"
                // Falls back to 0 when the key has never been written, so a first sync passes 0 as
                // lastSync.
                val lastSync = userPreferences.encryptedPreferences.getLong(key, 0)
                repository.fetchAppointmentList(0, lastSync)

            }

            // Gives the view model a callback built from the full-view fragment and the value 1.
            22 -> {

                val fragment = target as com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview.ConsentFullViewFragment
                (fragment.viewModel as com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel).setCallback(

                    ConsentFullViewAction(
                        fragment, 1
                    )

                )

            }

            8 -> {

                val fragment = target as com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
                // Bails out when the view is gone or no appointment is loaded, because every step
                // below dereferences both with !!.
                if (!fragment.hasBinding() || (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment == null)
                    return

                (fragment.binding!! as FragmentBookAppointmentBinding).button.setText(fragment.resources.getString(R.string.update))
                (fragment.binding!! as FragmentBookAppointmentBinding).button.tag = "update"
                (fragment.binding!! as FragmentBookAppointmentBinding).textView4.visibility = View.GONE

                // Only overwrites the reason field when the appointment has a reason, so a null or
                // empty reason leaves the existing text untouched.
                if (!(fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.reason.isNullOrEmpty())
                    (fragment.binding!! as FragmentBookAppointmentBinding).editText3.setText((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.reason)

                // The text shows the date reformatted from the M/d/yyyy pattern to dd MMM, yyyy,
                // while the tag keeps the original string; the start-time view likewise shows the
                // 12-hour text and tags the 24-hour conversion.
                var reformatDate = KiviUtils.reformatDate((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.date!!, "M/d/yyyy", "dd MMM, yyyy")
                (fragment.binding!! as FragmentBookAppointmentBinding).textView1.setText(reformatDate)
                (fragment.binding!! as FragmentBookAppointmentBinding).textView1.tag = (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.date

                (fragment.binding!! as FragmentBookAppointmentBinding).textView2.setText((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.startTime ?: "")
                (fragment.binding!! as FragmentBookAppointmentBinding).textView2.tag = KiviUtils.convertTime12To24((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.startTime)

                val startDateTime = (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.startDateTime
                val endDateTime = (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.endDateTime
                
                // The slot length is the difference of the two date-time strings divided by 60,
                // for example start "1000" and end "4600" give "60". If either value is null, null
                // is passed. If either is non-numeric, toLong throws, and the catch passes ""
                // instead.
                fragment.showSlots(startDateTime?.let { start ->
                    endDateTime?.let { end ->
                        try {
                            (end.toLong() - start.toLong()).let { diff ->
                                (diff / 60).toString()
                            }
                        } catch (e: Exception) {
                            ""
                        }
                    }
                })

                (fragment.binding!! as FragmentBookAppointmentBinding).switchCompat2.isChecked = (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.isTeleAppointment == 1
                // The Skype id is copied only when present, mirroring the reason handling above.
                if (!(fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.skypeId.isNullOrEmpty())
                    (fragment.binding!! as FragmentBookAppointmentBinding).editText4.setText((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.skypeId ?: "")

            }

            // Makes the activity rebuild its options menu.
            18 -> {

                (target as ComponentActivity).invalidateMenu()

            }

            17 -> {

                // Moves the cursor to the end of the template name text.
                val fragment = target as com.talrilor.kivihealth.ui.ehr.pad.complaints.ComplaintsFragment
                (fragment.binding!! as FragmentComplaintsBinding).writePrescriptionBinding.editTemplateName.setSelection((fragment.binding!! as FragmentComplaintsBinding).writePrescriptionBinding.editTemplateName.text.length)

            }

            16 -> {

                ChatTabsActivity.DEFAULT_INDEX
                // Item 0 of the chat pager is cast to the conversation fragment, so this breaks if
                // that page order changes.
                val adapter = ((target as com.talrilor.kivihealth.chat.tabs.ChatTabsActivity).binding as ActivityChatTabsBinding).viewPager.adapter as com.talrilor.kivihealth.adapters.ViewPagerAdapter
                val conversationFragment = adapter.getItem(0) as com.talrilor.kivihealth.chat.conversation.ConversationFragment
                // Skips the refresh when the fragment's view model is not yet available.
                if (conversationFragment.hasViewModel()) {
                    (conversationFragment.viewModel as com.talrilor.kivihealth.chat.conversation.ConversationViewModel).fetchConversations()
                }

            }

            // Closes the camera surface output.
            27 -> {

                ((target as androidx.camera.core.SurfaceOutput)).close()

            }

            // Notifies the camera state registry listener that configuring is now possible.
            15 -> {

                (target as androidx.camera.core.impl.CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()

            }

            // Notifies the listener that a camera can now be opened.
            14 -> {

                (target as androidx.camera.core.impl.CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()

            }

            // Scrolls the horizontal date picker to its right end.
            9 -> {

                val fragment = target as com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment
                (fragment.binding as DialogBottomSheetCalendarBinding).horizontalScrollDatePicker.fullScroll(View.FOCUS_RIGHT)

            }

            0 -> {

                // With itemCount 4, index 2 is removed from the model.
                val adapter = (target as AddInvoiceTreatmentPlanAdapter)
                // This always removes the last row; row 0 is the header, so its item is at row - 1.
                adapter.model.items.removeAt(adapter.itemCount - 1 - 1)
                // The whole list is rebound, so the header and the remaining rows are redrawn.
                adapter.notifyDataSetChanged()

            }

            6 -> {

                // Raises the priority of the thread running this runnable, not of the wrapped
                // one's creator, before running the wrapped task on it.
                Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO)
                (target as Runnable).run()

            }

            1 -> {

                // Scrolls the add-patient form fully in the direction given by 130.
                val scrollView = ((target as AddPatientActivity).binding as ActivityAddPatientNewBinding).scrollView
                scrollView.fullScroll(130)

            }

            2 -> {

                // Moves the cursor in the advices template name to the end of its text.
                val fragment = target as AdvicesFragment
                (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.setSelection((fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.text.length)

            }
        }
    }

}
