package unnamed

import android.os.Build
import android.os.Process
import android.os.Trace
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.c
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.ComputableLiveData
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.ui.DefaultTimeBar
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
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import kotlin.collections.CollectionsKt

/**
 * A single Runnable whose behaviour is picked by $type, with $this cast to the type that branch
 * expects. If $type and $this do not match, run() throws ClassCastException. Any value not listed
 * below falls to the DefaultTimeBar branch.
 */
class DispatchRunnable2(val `$this`: Any, val `$type`: Int) :
    Runnable {

    // the session config is not kept
    constructor(listener: SessionConfig.ErrorListener, config: SessionConfig) : this(listener, 13)

    // the flag is not kept
    constructor(callback: AudioSource.AudioSourceCallback, flag: Boolean) : this(callback, 7)

    override fun run() {
        when(`$type`) {
            25 -> {

                FragmentTransition.c(`$this` as ArrayList<View>, 4)

            }

            21 -> {

                val fragment = `$this` as com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormFragment
                (fragment.viewModel as com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel).setCallback(

                    ConsentFormCallback(
                        fragment, 2
                    )

                )

            }

            23 -> {

                val repository = `$this` as DataSyncRepository
                val appDataManager = repository.appDataManager
                val clinicId: String = appDataManager.currentClinicId!!
                val userPreferences = appDataManager.userPreferences
                val key = "appointment_last_sync_$clinicId"
                // The sync time is stored per clinic. A clinic never synced reads 0. A null
                // current clinic id throws before anything is read.
                val lastSync = userPreferences.encryptedPreferences.getLong(key, 0)
                repository.updateLastSync(0, lastSync)

            }

            22 -> {

                val fragment = `$this` as com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview.ConsentFullViewFragment
                (fragment.viewModel as com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel).setCallback(

                    ConsentFullViewAction(
                        fragment, 1
                    )

                )

            }

            8 -> {

                val fragment = `$this` as com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
                // Filling the form needs both a binding and an appointment. Without either, the
                // branch returns and leaves the form untouched.
                if (!fragment.hasBinding() || (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment == null)
                    return

                (fragment.binding!! as FragmentBookAppointmentBinding).submitButton.setText(fragment.resources.getString(R.string.update))
                (fragment.binding!! as FragmentBookAppointmentBinding).submitButton.tag = "update"
                (fragment.binding!! as FragmentBookAppointmentBinding).cancelButton.visibility = View.GONE

                if (!(fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.reason.isNullOrEmpty())
                    (fragment.binding!! as FragmentBookAppointmentBinding).reasonEdit.setText((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.reason)

                // The stored date must be in M/d/yyyy form and be non-null. A null date throws
                // here, after the reason field has already been filled.
                var reformatDate = KiviUtils.reformatDate((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.date!!, "M/d/yyyy", "dd MMM, yyyy")
                (fragment.binding!! as FragmentBookAppointmentBinding).dateEdit.setText(reformatDate)
                (fragment.binding!! as FragmentBookAppointmentBinding).dateEdit.tag = (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.date

                (fragment.binding!! as FragmentBookAppointmentBinding).timeEdit.setText((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.startTime ?: "")
                (fragment.binding!! as FragmentBookAppointmentBinding).timeEdit.tag = KiviUtils.convertTime12To24((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.startTime)

                val startDateTime = (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.startDateTime
                val endDateTime = (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.endDateTime
                
                // The duration is (end - start) / 60 with integer division. For example, start
                // 1000 and end 2800 give 1800, which becomes "30". A value that does not parse as
                // a Long gives "". Either value being null passes null.
                fragment.setupTimeSlots(startDateTime?.let { start ->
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

                (fragment.binding!! as FragmentBookAppointmentBinding).teleCheck.isChecked = (fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment!!.isTeleAppointment == 1
                if (!(fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.skypeId.isNullOrEmpty())
                    (fragment.binding!! as FragmentBookAppointmentBinding).skypeEdit.setText((fragment.viewModel as com.talrilor.kivihealth.ui.appointment.BookApptFragmentViewModel).appointment?.skypeId ?: "")

            }

            20 -> {

                ((`$this` as ComputableLiveData<Any?>)).run {

                    var diged: Boolean

                    // After d is released, c is checked again. An invalidation that arrives after
                    // the inner loop ends but before the lock is cleared is still picked up.
                    do {

                        diged = false
                        // Only the thread that flips d from false to true computes. A thread that
                        // loses the race skips this round and leaves the work to the winner.
                        if (d.compareAndSet(false, true)) {
                            // as long as it is invalid, keep computing.
                            var value: Any? = null
                            try {
                                // Each successful swap consumes one invalidation. Repeated
                                // invalidations during a computation cause another computation,
                                // and only the last value is posted.
                                while (c.compareAndSet(true, false)) {
                                    diged = true
                                    value = a()
                                }
                                // Nothing is posted when no invalidation was consumed, so
                                // observers are not handed an unchanged null.
                                if (diged)
                                    b.postValue(value)
                            } finally {
                                // release compute lock
                                d.set(false)
                            }
                        }
                    } while (diged && c.get())

                }

            }

            18 -> {

                (`$this` as ComponentActivity).invalidateMenu()

            }

            19 -> {

                ComponentDialog.a(`$this` as ComponentDialog)

            }

            17 -> {

                val fragment = `$this` as com.talrilor.kivihealth.ui.ehr.pad.complaints.ComplaintsFragment
                (fragment.binding!! as FragmentComplaintsBinding).writePrescriptionBinding.editText.setSelection((fragment.binding!! as FragmentComplaintsBinding).writePrescriptionBinding.editText.text.length)

            }

            16 -> {

                ChatTabsActivity.DEFAULT_INDEX
                val adapter = ((`$this` as com.talrilor.kivihealth.chat.tabs.ChatTabsActivity).binding as ActivityChatTabsBinding).viewPager.adapter as com.talrilor.kivihealth.adapters.ViewPagerAdapter
                // Only the first page is refreshed, and only once its view model exists. An
                // earlier call does nothing.
                val conversationFragment = adapter.getItem(0) as com.talrilor.kivihealth.chat.conversation.ConversationFragment
                if (conversationFragment.hasViewModel()) {
                    (conversationFragment.viewModel as com.talrilor.kivihealth.chat.conversation.ConversationViewModel).fetchConversations()
                }

            }

            24 -> {

                val analyticsCollector = (`$this` as DefaultAnalyticsCollector)
                val eventTime: AnalyticsListener.EventTime = analyticsCollector.j0()
                analyticsCollector.o0(
                    eventTime,
                    1028,
                    MultiRoleAdapter(eventTime, 21)
                )
                analyticsCollector.u.d()

            }

            26 -> {

                val e = Exception("Failed to snapshot: OpenGLRenderer not ready.")
                (`$this` as CallbackToFutureAdapter.Completer<*>).d(e)

            }

            27 -> {

                ((`$this` as androidx.camera.core.SurfaceOutput)).close()

            }

            15 -> {

                (`$this` as androidx.camera.core.impl.CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()

            }

            12 -> {

                (`$this` as androidx.camera.core.impl.CameraCaptureCallback).a()

            }

            28 -> {

                (`$this` as DefaultSurfaceProcessor).y = true
                `$this`.a()

            }

            14 -> {

                (`$this` as androidx.camera.core.impl.CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()

            }

            13 -> {

                (`$this` as SessionConfig.ErrorListener).a()

            }

            5 -> {

                val contentCaptureManager = `$this` as AndroidContentCaptureManager
                if (contentCaptureManager.c()) {
                    val view = contentCaptureManager.p
                    view.w(true)
                    contentCaptureManager.l(view.semanticsOwner.a(), contentCaptureManager.D)
                    contentCaptureManager.k(view.semanticsOwner.a(), contentCaptureManager.D)
                    val newTree = contentCaptureManager.b()
                    val newKeys = newTree.b
                    val newMetadata = newTree.a
                    // Metadata with fewer than two words gives a negative value here, and the scan
                    // below is skipped entirely.
                    val lastGroup = newMetadata.size - 2
                    val oldTree = contentCaptureManager.C
                    // walks the hash table eight slots per metadata word; a slot byte below 0x80 is in use
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = newMetadata[group]
                            // The expression yields 0x8080808080808080 only when every byte in the
                            // word has its top bit set and its lowest bit clear, which means no
                            // slot in the word is in use. Such a group is skipped without looking
                            // at its slots.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This is 8 for every group before lastGroup and 7 for lastGroup
                                // itself. For example, with lastGroup = 3, groups 0 to 2 scan
                                // eight slots and group 3 scans seven.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 0x80L) {
                                        // Each metadata word covers eight slots, so the key index
                                        // is group * 8 + slot. For example, group 2, slot 5 reads
                                        // key 21.
                                        val id = newKeys[(group shl 3) + slot]
                                        val oldNode = oldTree.c(id) as SemanticsNodeCopy?
                                        val newNode = newTree.c(id) as SemanticsNodeWithAdjustedBounds?
                                        val newSemanticsNode = newNode?.a
                                        // Every key in the new tree is expected to have a value. A
                                        // missing one throws instead of being skipped.
                                        if (newSemanticsNode == null) {
                                            c("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val newConfig = newSemanticsNode.d
                                        val composeViewId = newSemanticsNode.g
                                        val newProperties = newConfig.p
                                        // A node missing from the old tree reports its text
                                        // unconditionally. A node already present reports only
                                        // when the first text entry differs by equals.
                                        if (oldNode == null) {
                                            for (newEntry in newConfig) {
                                                if (newEntry.key == SemanticsProperties.u) {
                                                    val newValue = newProperties[SemanticsProperties.u] as List<*>?
                                                    val newText = (if (newValue != null) CollectionsKt.z(newValue) else null) as AnnotatedString?
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        contentCaptureManager.r?.let { session ->
                                                            val virtualId = session.a(composeViewId)
                                                            // The node id must map to a virtual id in the
                                                            // session. If it does not, the pass throws.
                                                            virtualId?.let { session.c(it, newText.toString()) }
                                                                ?: run {
                                                                c("Invalid content capture ID")
                                                                throw NullPointerException()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (newEntry in newConfig) {
                                                if (newEntry.key == SemanticsProperties.u) {
                                                    val oldValue = oldNode.a.p[SemanticsProperties.u] as List<*>?
                                                    val oldText = (if (oldValue != null) CollectionsKt.z(oldValue) else null) as AnnotatedString?
                                                    val newValue = newProperties[SemanticsProperties.u] as List<*>?
                                                    val newText = (if (newValue != null) CollectionsKt.z(newValue) else null) as AnnotatedString?
                                                    if (oldText != newText) {
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            contentCaptureManager.r?.let { session ->
                                                                val virtualId = session.a(composeViewId)
                                                                virtualId?.let { session.c(it, newText.toString()) } ?: run {
                                                                    c("Invalid content capture ID")
                                                                    throw NullPointerException()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This shifts the next slot's byte into the low eight bits.
                                    // The shift runs for free slots too, so slot and byte stay
                                    // aligned.
                                    word = word shr 8
                                }
                                // Only the last group has fewer than eight slots, so this break
                                // ends the scan right after it.
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // The old tree is cleared and refilled from the current tree, so the next run
                    // diffs against this pass rather than an older one.
                    contentCaptureManager.C.d()
                    val currentTree = contentCaptureManager.b()
                    val currentKeys = currentTree.b
                    val currentValues = currentTree.c
                    val currentMetadata = currentTree.a
                    val lastCurrentGroup = currentMetadata.size - 2
                    if (lastCurrentGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = currentMetadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastCurrentGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 0x80L) {
                                        val index = (group shl 3) + slot
                                        val id = currentKeys[index]
                                        val node = currentValues[index] as SemanticsNodeWithAdjustedBounds
                                        oldTree.i(id, SemanticsNodeCopy(node.a, contentCaptureManager.b()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == lastCurrentGroup) break
                            group++
                        }
                    }
                    // The root snapshot is replaced only after both diff calls above have used the
                    // previous value of D.
                    contentCaptureManager.D = SemanticsNodeCopy(view.semanticsOwner.a(), contentCaptureManager.b())
                    // E is reset only on the path where c() returned true. When c() is false, E
                    // keeps its value.
                    contentCaptureManager.E = false
                }

            }

            11 -> {

                CalendarView.o0(`$this` as CalendarView)

            }

            10 -> {

                ((`$this` as MonthCalendarLayoutManager).U.adapter as MonthCalendarAdapter).C()

            }

            3 -> {

                val view = `$this` as AndroidComposeView
                view.K0 = false
                val event = view.E0!!
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other pending event means the hover
                // state was not cleared, and run() throws. K0 has already been set to false by
                // then.
                if (event.getActionMasked() != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.M(event)

            }

            9 -> {

                val fragment = `$this` as com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment
                (fragment.binding as DialogBottomSheetCalendarBinding).datesScroll.fullScroll(View.FOCUS_RIGHT)

            }

            0 -> {

                AddInvoiceTreatmentPlanAdapter.MainViewHolder.DEFAULT_INDEX
                val adapter = (`$this` as AddInvoiceTreatmentPlanAdapter)
                // This always removes the last row. With no rows, the index passed is -1.
                adapter.removeRow(adapter.itemCount - 1)

            }

            6 -> {

                // The priority is set on the thread that runs this Runnable, before the wrapped
                // task starts. It stays in effect on that thread afterwards.
                Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO)
                (`$this` as Runnable).run()

            }

            1 -> {

                AddPatientActivity.DEFAULT_INDEX
                val scrollView = ((`$this` as AddPatientActivity).binding as ActivityAddPatientNewBinding).scrollView
                scrollView.e(130)

            }

            4 -> {

                val androidComposeViewAccessibilityDelegateCompat = `$this` as androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
                AndroidComposeViewAccessibilityDelegateCompat.N
                // Each trace section is closed in finally, so a throw inside cannot leave a
                // section open. Layout runs before the semantics check so the check sees current
                // bounds.
                Trace.beginSection("measureAndLayout")
                try {
                    androidComposeViewAccessibilityDelegateCompat.d.w(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    androidComposeViewAccessibilityDelegateCompat.n()
                } finally {
                    Trace.endSection()
                }
                // J is cleared only if neither traced step threw.
                androidComposeViewAccessibilityDelegateCompat.J = false

            }

            7 -> {

                // This only casts. No callback method is invoked.
                `$this` as AudioSource.AudioSourceCallback

            }

            2 -> {

                val fragment = `$this` as AdvicesFragment
                (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editText.setSelection((fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editText.text.length)

            }

            else -> {

                DefaultTimeBar.f0
                val timeBar = `$this` as DefaultTimeBar
                timeBar.f(false)

            }
        }
    }

}
