/*
 * Applies observed events to a patient timeline screen by updating its activity flag, loader,
 * no-data view and adapter items, or by opening a popup menu or another screen. Most branches
 * unwrap a SingleEvent holding a Resource, and the Resource status picks the success, failure,
 * loading or error handling. In those branches the steps run in a fixed order: clear the flag,
 * hide the loader, consume the event, then set the flag again only while loading. On success a
 * response list is narrowed to TimelineObject items and given to timelineAdapter.updateItems. Case
 * 3 builds a popup for one tapped item and passes mutable holders to PatientTimelineMenuListener.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.TimelineObject
import com.talrilor.kivihealth.model.request.Glass
import com.talrilor.kivihealth.model.request.GlassListResponse
import com.talrilor.kivihealth.model.response.HandWritingItem
import com.talrilor.kivihealth.model.response.HandWritingList
import com.talrilor.kivihealth.model.response.PrescriptionRItem
import com.talrilor.kivihealth.model.response.PrescriptionRList
import com.talrilor.kivihealth.model.response.ProgressNotes
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.model.response.TimelineAppointment
import com.talrilor.kivihealth.model.response.TimelineAppointmentList
import com.talrilor.kivihealth.model.response.TreatmentPlansList
import com.talrilor.kivihealth.model.response.TreatmentPlansListItem
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment
import com.talrilor.kivihealth.ui.timeline.PatientTimelineMenuListener
import com.talrilor.kivihealth.ui.timeline.marktreatment.MarkTreatmentListActivity
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import kotlin.jvm.internal.Ref

// Handles the timeline fragment's observer callbacks; caseIndex selects which one.
class TimelineEventHandler(
    val fragment: PatientTimelineFragment,
    val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts value to its own expected type, and a mismatch throws ClassCastException.
     * Any caseIndex not matched from 0 to 9, including negative ones, reaches the final glass-list
     * branch.
     */
    override fun invoke(value: Any?) {
        when(caseIndex) {
            0 -> {
                val event = value as SingleEvent<Resource<PrescriptionRList>>
                // The flag is cleared before the event is read. A LOADING status then sets it
                // again, and every other status leaves it off.
                fragment.setActivityFlagValue(false)
                // The loader is hidden before the event is consumed, so it is hidden even when
                // getContentIfNotHandled yields null.
                fragment.timelineObservable.hideLoader()
                // A null from getContentIfNotHandled skips all remaining handling in this branch.
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                // A null list and an empty list both take the else path.
                                if (it.prescriptionList != null && it.prescriptionList?.isNotEmpty() == true) {
                                    val list =
                                        it.prescriptionList!!.filterIsInstance<TimelineObject?>()
                                    val newList: MutableList<TimelineObject?> = ArrayList(list)
                                    fragment.timelineObservable.setNoDataVisibility(View.GONE)
                                    fragment.timelineAdapter.updateItems(ArrayList(newList.filterNotNull()))
                                } else {
                                    // The adapter is not cleared here, so any items it already
                                    // holds stay behind the no-data view.
                                    fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                                }
                            } ?: run {
                                // A success with null data is treated the same as an empty list.
                                fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                            }
                        }
                        Status.FAILURE -> {
                            // FAILURE only hides the loader again and leaves the no-data view
                            // unchanged, unlike ERROR below.
                            fragment.timelineObservable.hideLoader()
                        }
                        Status.LOADING -> {
                            // Only LOADING turns the activity flag back on after the clear above.
                            fragment.setActivityFlagValue(true)
                        }
                        Status.ERROR -> {
                            // An error shows the no-data view but leaves the adapter's current
                            // items in place.
                            fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                        }
                        else -> {}
                    }
                }
            }
            // Only the loading state and the message are used here, and the resource's data is
            // ignored.
            1 -> {
                val event = value as SingleEvent<Resource<Any?>?>
                fragment.setActivityFlagValue(false)
                event.getContentIfNotHandled()?.let { resource ->
                    if (resource.status == Status.LOADING) {
                        fragment.setActivityFlagValue(true)
                    } else {
                        // Any status other than LOADING shows the message as the title, success
                        // included. A null message shows nothing.
                        resource.message?.let {
                            fragment.setActivityTitle(it)
                        }
                    }
                }
            }
            2 -> {
                // The second element of the pair is the menu item id that started the PDF request.
                val event = value as SingleEvent<Resource<Pair<SendPDFResponse?, Int>>>
                fragment.setActivityFlagValue(false)
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                it.first?.let { sendPDFResponse ->
                                    val requestType = it.second
                                    if (requestType == R.id.share) {
                                        // Sharing is skipped when the response has no filename,
                                        // whereas openPdf receives filename and orientation as
                                        // they are.
                                        sendPDFResponse.filename?.let { s ->
                                            KiviUtils.sharePdf(fragment.requireActivity(), s)
                                        }
                                    } else if (requestType == R.id.printPDF) {
                                        KiviUtils.openPdf(
                                            fragment.requireActivity(),
                                            sendPDFResponse.filename,
                                            sendPDFResponse.orientation
                                        )
                                    }
                                }
                            }
                        }
                        // Both failure kinds show the resource message as the activity title.
                        Status.FAILURE, Status.ERROR -> {
                            fragment.setActivityTitle(resource.message)
                        }
                        Status.LOADING -> {
                            // Because there is no SUCCESS-specific flag handling, the flag stays
                            // cleared after a successful PDF request.
                            fragment.setActivityFlagValue(true)
                        }
                        else -> {}
                    }
                }
            }
            3 -> {
                // This case receives the tapped view and its timeline item. A null pair or a null
                // view shows no menu.
                val item: Pair<View, TimelineObject?>? =
                    value as Pair<View, TimelineObject?>?
                item?.first?.let {
                    // The Ref holders are shared mutable boxes given to the menu listener. They
                    // start as empty strings and 0, and the type switch below fills them.
                    val id = Ref.ObjectRef<String>()
                    id.element = ""
                    val pdfType = Ref.ObjectRef<String>()
                    pdfType.element = ""
                    val isNewFormat = Ref.IntRef()
                    val popupMenu =
                        PopupMenu(fragment.requireContext(), it)
                    val inflater =
                        SupportMenuInflater(
                            fragment.requireContext()
                        )
                    // Progress notes get the invoice menu and every other item gets the share
                    // menu. Entries are then hidden per type.
                    if (item.second is ProgressNotesList) {
                        inflater.inflate(
                            R.menu.menu_invoice_option,
                            popupMenu.menu
                        )
                    } else {
                        inflater.inflate(
                            R.menu.menu_share_options,
                            popupMenu.menu
                        )
                    }
                    // An item of none of the listed types, or a null item, leaves id and pdfType
                    // empty and the inflated menu unchanged.
                    when (item.second) {
                        is TreatmentPlansListItem -> {
                            pdfType.element = "treatment"
                            id.element = (item.second as TreatmentPlansListItem).id.toString()
                        }
                        is TimelineAppointment -> {
                            pdfType.element = "handwriting"
                            id.element = (item.second as TimelineAppointment).appointmentId.toString()
                        }
                        is ProgressNotesList -> {
                            pdfType.element = "progressnote"
                            id.element = (item.second as ProgressNotesList).noteId.toString()
                            // Progress notes hide the email, share and WhatsApp entries, so only
                            // the remaining entries of the invoice menu stay visible.
                            popupMenu.getMenu().findItem(R.id.sendEmail).isVisible = false
                            popupMenu.getMenu().findItem(R.id.share).isVisible = false
                            popupMenu.getMenu().findItem(R.id.whatsApp).isVisible = false
                        }
                        is HandWritingItem -> {
                            pdfType.element = "handwriting"
                            id.element = (item.second as HandWritingItem).id.toString()
                            // Handwriting items hide the same three entries as progress notes and
                            // also force printPDF visible.
                            popupMenu.getMenu().findItem(R.id.sendEmail).isVisible = false
                            popupMenu.getMenu().findItem(R.id.share).isVisible = false
                            popupMenu.getMenu().findItem(R.id.whatsApp).isVisible = false
                            popupMenu.getMenu().findItem(R.id.printPDF)
                                .isVisible = true
                        }
                        is PrescriptionRItem -> {
                            pdfType.element = "prescription"
                            val prescriptionRItem =
                                (item.second as PrescriptionRItem)
                            val prescription =
                                prescriptionRItem.prescription
                            // String.valueOf on a null prescription, or on a null prescriptionId,
                            // gives the four-letter text "null" rather than an empty id.
                            id.element = 
                                java.lang.String.valueOf(prescription?.prescriptionId)
                            // isNewFormat stays 0 unless the item is a prescription with a
                            // non-null flag.
                            isNewFormat.element =
                                prescriptionRItem.prescription?.isNewFormat ?: 0
                        }
                        is Glass -> {
                            pdfType.element = "glass"
                            id.element =
                                (item.second as Glass).glassId.toString()
                            // Glass items hide only the WhatsApp entry.
                            popupMenu.getMenu().findItem(R.id.whatsApp).isVisible = false
                        }
                    }
                    // The listener is created after the switch, so its holders already carry this
                    // item's id, type and format when an entry is clicked.
                    popupMenu.setOnMenuItemClickListener(
                        PatientTimelineMenuListener(
                            fragment,
                            id,
                            pdfType,
                            isNewFormat,
                            item
                        )
                    )
                    popupMenu.show()
                }
            }
            4 -> {
                // This case receives a ready-made list instead of a Resource. It hides the loader
                // but never touches the activity flag.
                val event = value as SingleEvent<ArrayList<TimelineObject?>>
                fragment.timelineObservable.hideLoader()
                event.getContentIfNotHandled()?.let {
                    // A non-empty list that holds only nulls still hides the no-data view and
                    // gives the adapter an empty list.
                    if (it.isEmpty().not()) {
                        fragment.timelineObservable.setNoDataVisibility(View.GONE)
                        fragment.timelineAdapter.updateItems(ArrayList(it.filterNotNull()))
                    } else {
                        fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                    }
                }
            }
            5 -> {
                // A null or already consumed event returns from invoke before any intent is built.
                val timelineObject: TimelineObject =
                    (value as SingleEvent<TimelineObject?>?)?.getContentIfNotHandled() ?: return
                val intent = Intent(
                    fragment.requireActivity(),
                    MarkTreatmentListActivity::class.java
                )
                // The object must be a TreatmentPlansListItem, and any other TimelineObject throws
                // ClassCastException here.
                intent.putExtra("data", timelineObject as TreatmentPlansListItem)
                intent.putExtra(
                    "patientId",
                    fragment.viewModel.patientId
                )
                // The intent goes through the fragment's activityLauncher rather than a plain
                // startActivity.
                fragment.activityLauncher.launch(intent)
            }
            6 -> {
                // Treatment plans go through the same steps as case 0, reading treatmentPlans in
                // place of prescriptionList.
                val event = value as SingleEvent<Resource<TreatmentPlansList?>?>
                fragment.setActivityFlagValue(false)
                fragment.timelineObservable.hideLoader()
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                // A null or empty treatmentPlans list shows the no-data view and
                                // keeps the adapter's previous items.
                                if (it.treatmentPlans != null && it.treatmentPlans?.isNotEmpty() == true
                                ) {
                                    val list =
                                        it.treatmentPlans!!.filterIsInstance<TimelineObject?>()
                                    val newList: MutableList<TimelineObject?> = ArrayList(list)
                                    fragment.timelineObservable.setNoDataVisibility(View.GONE)
                                    fragment.timelineAdapter.updateItems(ArrayList(newList.filterNotNull()))
                                } else {
                                    fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                                }
                            }?:run {
                                fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                            }
                        }
                        Status.FAILURE -> {
                            fragment.timelineObservable.hideLoader()
                        }
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        Status.ERROR -> {
                            fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                        }
                        else -> {}
                    }
                }
            }
            7 -> {
                // Appointments go through the same steps as case 0 over the appointments list.
                val event = value as SingleEvent<Resource<TimelineAppointmentList?>?>
                fragment.setActivityFlagValue(false)
                fragment.timelineObservable.hideLoader()
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                // Only appointments that are TimelineObject instances and not null
                                // reach the adapter.
                                if (it.appointments != null && it.appointments?.isNotEmpty() == true
                                ) {
                                    val list =
                                        it.appointments!!.filterIsInstance<TimelineObject?>()
                                    val newList: MutableList<TimelineObject?> = ArrayList(list)
                                    fragment.timelineObservable.setNoDataVisibility(View.GONE)
                                    fragment.timelineAdapter.updateItems(ArrayList(newList.filterNotNull()))
                                } else {
                                    fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                                }
                            }?:run {
                                fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                            }
                        }
                        Status.FAILURE -> {
                            fragment.timelineObservable.hideLoader()
                        }
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        Status.ERROR -> {
                            fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                        }
                        else -> {}
                    }
                }
            }
            8 -> {
                // Progress notes go through the same steps as case 0 over progressNotes.
                val event = value as SingleEvent<Resource<ProgressNotes?>?>
                fragment.setActivityFlagValue(false)
                fragment.timelineObservable.hideLoader()
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                if (it.progressNotes != null && it.progressNotes?.isNotEmpty() == true) {
                                    val list =
                                        it.progressNotes!!.filterIsInstance<TimelineObject?>()
                                    val newList: MutableList<TimelineObject?> = ArrayList(list)
                                    fragment.timelineObservable.setNoDataVisibility(View.GONE)
                                    fragment.timelineAdapter.updateItems(ArrayList(newList.filterNotNull()))
                                } else {
                                    fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                                }
                            }?:run {
                                fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                            }
                        }
                        Status.FAILURE -> {
                            fragment.timelineObservable.hideLoader()
                        }
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        Status.ERROR -> {
                            fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                        }
                        else -> {}
                    }
                }
            }
            9 -> {
                // Handwritings go through the same steps as case 0 over the handwritings list.
                val event = value as SingleEvent<Resource<HandWritingList?>?>
                fragment.setActivityFlagValue(false)
                fragment.timelineObservable.hideLoader()
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                if (it.handwritings != null && it.handwritings?.isNotEmpty() == true
                                ) {
                                    val list = it.handwritings!!.filterIsInstance<TimelineObject?>()
                                    val newList: MutableList<TimelineObject?> = ArrayList(list)
                                    fragment.timelineObservable.setNoDataVisibility(View.GONE)
                                    fragment.timelineAdapter.updateItems(ArrayList(newList.filterNotNull()))
                                } else {
                                    fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                                }
                            }?:run {
                                fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                            }
                        }
                        Status.FAILURE -> {
                            fragment.timelineObservable.hideLoader()
                        }
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        Status.ERROR -> {
                            fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // This catch-all handles glass lists, so every unmatched caseIndex must deliver a
                // glass-list event or the cast throws.
                val event = value as SingleEvent<Resource<GlassListResponse?>?>
                fragment.setActivityFlagValue(false)
                fragment.timelineObservable.hideLoader()
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                // A null or empty glassList shows the no-data view and leaves the
                                // adapter untouched.
                                if (it.glassList != null && it.glassList?.isNotEmpty() == true) {
                                    val list =
                                        it.glassList!!.filterIsInstance<TimelineObject?>()
                                    val newList: MutableList<TimelineObject?> = ArrayList(list)
                                    fragment.timelineObservable.setNoDataVisibility(View.GONE)
                                    fragment.timelineAdapter.updateItems(ArrayList(newList.filterNotNull()))
                                } else {
                                    fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                                }
                            }?:run {
                                fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                            }
                        }
                        Status.FAILURE -> {
                            fragment.timelineObservable.hideLoader()
                        }
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        Status.ERROR -> {
                            fragment.timelineObservable.setNoDataVisibility(View.VISIBLE)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
