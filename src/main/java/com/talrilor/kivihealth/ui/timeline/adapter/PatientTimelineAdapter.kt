/*
 * Shows a patient's timeline in a RecyclerView, with one card per appointment, prescription,
 * treatment plan, progress note, glass record or handwriting upload. updateItems replaces the
 * whole list, sorts it newest first with ComparatorOne, and tells the RecyclerView about the
 * change. getItemViewType maps each model class to an integer, onCreateViewHolder maps that
 * integer to a holder class, and onBindViewHolder matches on the holder class and casts the item
 * back to its model, so these three mappings must stay in step. Prescription cards are rebuilt on
 * each bind by appending section views in a fixed order, while the other holders fill fixed views.
 * Every holder except the appointment one gets the shared eventLiveData.
 */
package com.talrilor.kivihealth.ui.timeline.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterEyeDesignBinding
import com.talrilor.kivihealth.databinding.AdapterGlassDesignBinding
import com.talrilor.kivihealth.databinding.AdapterGlassSegmentTimelineBinding
import com.talrilor.kivihealth.databinding.LayoutEyeItemRowBinding
import com.talrilor.kivihealth.databinding.LayoutHandwritingItemBinding
import com.talrilor.kivihealth.databinding.LayoutLeftEyePdItemBinding
import com.talrilor.kivihealth.databinding.LayoutPatientAppointmentBinding
import com.talrilor.kivihealth.databinding.LayoutPrescriptionPatientBinding
import com.talrilor.kivihealth.databinding.LayoutProgressnoteBinding
import com.talrilor.kivihealth.databinding.LayoutTimelineTreatmentplanBinding
import com.talrilor.kivihealth.model.TimelineObject
import com.talrilor.kivihealth.model.request.Glass
import com.talrilor.kivihealth.model.response.HandWritingItem
import com.talrilor.kivihealth.model.response.PrescriptionRItem
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.model.response.TimelineAppointment
import com.talrilor.kivihealth.model.response.TreatmentPlansListItem
import com.talrilor.kivihealth.ui.timeline.EyeAnteriorBaseObserver
import com.talrilor.kivihealth.ui.timeline.GlassBaseObserver
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.AnteriorSegmentViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.GlassLayoutViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.HneParamsViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.OphthalViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.PrescriptionViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.RetinaSegmentViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.TextViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.TimelineMedicineViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.VitalsViewHolder
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Comparator

/**
 * Holds no selection or paging state: the only state is the item list and the two LiveData
 * channels handed to the holders.
 */
class PatientTimelineAdapter : RecyclerView.Adapter<TimelineViewHolder>() {
    /**
     * The list that backs the adapter, created on first access. In this class it is changed only
     * by updateItems, and it is read by position in getItemViewType and onBindViewHolder.
     */
    val timelineItems: ArrayList<TimelineObject> by lazy {
        arrayListOf()
    }
    /**
     * One shared channel passed to the prescription, treatment plan, progress note, handwriting
     * and glass holders. Whoever observes it receives whatever those holders post.
     */
    val eventLiveData: MutableLiveData<Any?> by lazy {
        MutableLiveData<Any?>()

    }

    /**
     * Passed only to TreatmentPlanViewHolder, as a second channel next to eventLiveData.
     */
    val treatmentPlanLiveData: MutableLiveData<Any?> by lazy {
        MutableLiveData<Any?>()
    }

    /**
     * Replaces the list in two notified steps, a removal of everything and then an insertion of
     * everything, so no item keeps its identity across an update. It takes a copy of the entries,
     * so later changes to the caller's list are not seen here.
     */
    fun updateItems(items:ArrayList<TimelineObject>){
        val oldCount = timelineItems.size
        timelineItems.clear()
        // The old count must be read before clear(). With an empty adapter this reports a range of
        // zero items, which changes nothing.
        notifyItemRangeRemoved(0, oldCount)
        timelineItems.addAll(items)
        // The sort runs after addAll, so the positions announced next refer to the sorted order.
        // The JVM list sort is stable, so items whose dates compare equal keep the order they
        // arrived in.
        timelineItems.sortWith(ComparatorOne())
        // items.size equals the new list size because timelineItems was cleared before the addAll.
        notifyItemRangeInserted(0,items.size);
    }

    override fun getItemCount() = timelineItems.size

    /**
     * Type codes are 0 appointment, 2 prescription, 3 treatment plan, 4 progress note, 5 any other
     * model and 6 glass. No model maps to 1.
     */
    override fun getItemViewType(position: Int): Int {
        // The checks run top to bottom and the first match wins. Any object that is none of the
        // five listed classes becomes type 5, which onBindViewHolder later casts to
        // HandWritingItem.
        return when (timelineItems[position]) {
            is TreatmentPlansListItem -> 3
            is TimelineAppointment -> 0
            is ProgressNotesList -> 4
            is PrescriptionRItem -> 2
            is Glass -> 6
            else -> 5
        }
    }

    /**
     * Each holder is inflated against parent without attaching to it (the false argument), because
     * the RecyclerView attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        return when (viewType) {
            0 -> {
                val binding = LayoutPatientAppointmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AppointmentViewHolder(binding)
            }
            2 -> {
                val binding = LayoutPrescriptionPatientBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The prescription holder gets only the shared event channel. Its section
                // container is filled in onBindViewHolder, not here.
                PrescriptionViewHolder(binding, eventLiveData)
            }

               3 -> {
                val binding = LayoutTimelineTreatmentplanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The treatment plan holder is the only one that receives both LiveData channels.
                TreatmentPlanViewHolder(binding, eventLiveData,treatmentPlanLiveData)
            }
            4 -> {
                val binding = LayoutProgressnoteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProgressNoteViewHolder(binding, eventLiveData)
            }
            5 -> {
                val binding = LayoutHandwritingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HandwritingViewHolder(binding, eventLiveData)
            }
            else -> {
                // Reached for type 6 (Glass) and for any other code, such as the unused 1, so
                // every unmapped code gets a glass card.
                val binding = AdapterGlassDesignBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GlassViewHolder(binding,eventLiveData)
            }
        }
    }

    /**
     * Branches on the holder's class, then casts the item at the same position to the model that
     * getItemViewType paired with that holder. If the two mappings disagree, the cast throws
     * ClassCastException. Holders are recycled, so every branch has to set or reset every view it
     * touches.
     */
    override fun onBindViewHolder(holderOne: TimelineViewHolder, position: Int) {
        if (holderOne is AppointmentViewHolder) {
            val item = timelineItems[position] as TimelineAppointment
            val binding = holderOne.binding
            // The doctor's name goes into the template as it stands. The date text comes from
            // KiviUtils.formatDate.
            binding.textDoctorName.text = "Appointment with ${item.doctor?.name}"
            binding.textUploadTime.text = KiviUtils.formatDate(item.date)
            // Reason
            if (item.reason != null && item.reason != "" && item.reason != "-") {
                // A reason counts as present only if it is not null, not empty and not the
                // placeholder "-". Otherwise its icon, label and text are all hidden.
                binding.txtreason.text = item.reason
                binding.imageReason.visibility = View.VISIBLE
                binding.textReasonLabel.visibility = View.VISIBLE
                binding.txtreason.visibility = View.VISIBLE
            } else {
                // These are hidden explicitly because a recycled holder may still show the reason
                // of an earlier appointment.
                binding.imageReason.visibility = View.GONE
                binding.textReasonLabel.visibility = View.GONE
                binding.txtreason.visibility = View.GONE
            }
            // Check In
            if (item.checkInDateTime != 0L) {
                // A check-in time of 0 means none was recorded, so the row is shown only for
                // nonzero values. Check-out below uses the same rule.
                binding.checkInText.text = KiviUtils.formatDate(item.checkInDateTime)
                binding.imageClock1.visibility = View.VISIBLE
                binding.textCheckinLabel.visibility = View.VISIBLE
                binding.checkInText.visibility = View.VISIBLE
            } else {
                // Set to GONE rather than INVISIBLE so that the empty row takes no space in the
                // card.
                binding.imageClock1.visibility = View.GONE
                binding.textCheckinLabel.visibility = View.GONE
                binding.checkInText.visibility = View.GONE
            }
            // Check Out
            if (item.checkoutDateTime != 0L) {
                binding.checkOutText.text = KiviUtils.formatDate(item.checkoutDateTime)
                binding.imageClock2.visibility = View.VISIBLE
                binding.textCheckoutLabel.visibility = View.VISIBLE
                binding.checkOutText.visibility = View.VISIBLE
            } else {
                binding.imageClock2.visibility = View.GONE
                binding.textCheckoutLabel.visibility = View.GONE
                binding.checkOutText.visibility = View.GONE
            }

            // Appointment Cancel & Missed
            if (item.cancelStatus == 1) {
                // A cancelStatus of 1 takes priority: a cancelled appointment never shows as
                // missed, whatever missedStatus holds.
                binding.imageAppointmentStatus.visibility = View.VISIBLE
                binding.textAppointStatusLabel.visibility = View.VISIBLE
                binding.cancelStatus.visibility = View.VISIBLE
                binding.cancelStatus.text = "Cancelled"
                // The "by …" suffix appears only when cancelBy is non-empty. Its text is cleared
                // as well as hidden, so no old name is left behind.
                if (item.cancelBy != null && item.cancelBy != "") {
                    binding.cancelBy.text = "by " + item.cancelBy
                    binding.cancelBy.visibility = View.VISIBLE
                } else {
                    binding.cancelBy.text = ""
                    binding.cancelBy.visibility = View.GONE
                }

                if (item.cancelReason != null && item.cancelReason != "") {
                    binding.cancelReason.text = item.cancelReason
                    binding.imageCancelAppoint.visibility = View.VISIBLE
                    binding.textCancelReasonLabel.visibility = View.VISIBLE
                    binding.cancelReason.visibility = View.VISIBLE
                } else {
                    binding.imageCancelAppoint.visibility = View.GONE
                    binding.textCancelReasonLabel.visibility = View.GONE
                    binding.cancelReason.visibility = View.GONE
                }
            } else {
                // Reached only when the appointment is not cancelled. A missed appointment reuses
                // the cancelStatus view with the text "Missed" and hides the cancel-specific views
                // (canceller, reason icon, label and text).
                if (item.missedStatus == 1) {
                    binding.imageAppointmentStatus.visibility = View.VISIBLE
                    binding.textAppointStatusLabel.visibility = View.VISIBLE
                    binding.cancelStatus.text = "Missed"
                    binding.cancelStatus.visibility = View.VISIBLE
                    binding.cancelBy.visibility = View.GONE
                    binding.imageCancelAppoint.visibility = View.GONE
                    binding.textCancelReasonLabel.visibility = View.GONE
                    binding.cancelReason.visibility = View.GONE
                } else {
                    // Neither cancelled nor missed, so every status view is hidden.
                    binding.imageAppointmentStatus.visibility = View.GONE
                    binding.textAppointStatusLabel.visibility = View.GONE
                    binding.cancelStatus.visibility = View.GONE
                    binding.cancelBy.visibility = View.GONE
                    binding.imageCancelAppoint.visibility = View.GONE
                    binding.textCancelReasonLabel.visibility = View.GONE
                    binding.cancelReason.visibility = View.GONE
                }
            }
            // Appointment Mode
            if (item.isTeleAppointment == 1 && !item.teleAppointmentChannel.isNullOrEmpty()) {
                // Shown only when isTeleAppointment is 1 and a channel name is present. A tele
                // flag with no channel hides the row.
                binding.teleText.text = item.teleAppointmentChannel
                binding.imageTeleAppoint.visibility = View.VISIBLE
                binding.textTeleAppointLabel.visibility = View.VISIBLE
                binding.teleText.visibility = View.VISIBLE
            } else {
                // Also resets the row left over from a recycled tele appointment.
                binding.imageTeleAppoint.visibility = View.GONE
                binding.textTeleAppointLabel.visibility = View.GONE
                binding.teleText.visibility = View.GONE
            }
        } else if (holderOne is PrescriptionViewHolder) {
            // The model is stored on the holder, so the holder's own handlers can reach the item
            // that is currently bound.
            val item = timelineItems[position] as PrescriptionRItem
            holderOne.prescription = item
            val binding = holderOne.binding
            // The title prefers consultingDoctorName when it is non-empty, then the doctor's name,
            // then an empty string. For example, a null consulting name and doctor "A" give
            // "Prescription by A".
            binding.textView1.text = String.format(
                "Prescription by %s",
                if (!item.consultingDoctorName.isNullOrEmpty()) item.consultingDoctorName else (item.doctor?.name ?: ""))
            binding.textView2.text = KiviUtils.formatDate(item.date)


            // All sections are rebuilt on each bind. Without this clear, a recycled holder would
            // stack new sections under those of the prescription it showed before.
            binding.linearLayout.removeAllViews()

            // text collects the HTML for structured complaints, and textToSpan is what is finally
            // shown, from either the structured list or the plain complaints field.
            var text = ""
            var textToSpan = ""
            // The structured complaintList wins. The plain complaints field is used only when that
            // list is null or empty.
            if (!item.prescription?.complaintList.isNullOrEmpty()) {
                item.prescription?.complaintList?.let {
                    // Iterates by index so that "<br/>" can be put before every entry except the
                    // first.
                    for (i in 0 until it.size) {
                        val data = item.prescription?.complaintList?.get(i)
                        // Null entries are skipped. The separator rule still depends on the index,
                        // so a null first entry gives a leading line break.
                        if (data != null) {
                            if (i>0){
                                text += "<br/>"
                            }
                            // Each complaint becomes a bold bullet, then "-duration" and
                            // "(severity)" when those are non-empty. For example, Fever with 3
                            // days and Cough with mild give "• Fever-3 days", a line break, then
                            // "• Cough(mild)".
                            text += "<font color='#333333'><b>\u2022 " + data.complaintName + "</b></font>"
                            if (data.duration?.isNotEmpty() == true){
                                text+= "-"+ data.duration
                            }
                            if (data.severity?.isNotEmpty() == true){
                                text+= "(" + data.severity + ")"
                            }
                        }
                    }
                }
                // Copied once, after the loop, so textToSpan holds the full joined HTML.
                textToSpan= text
            } else if (!item.prescription?.complaints.isNullOrEmpty()) {
                // toString() is applied to the fallback field as it is, without the HTML wrapping
                // used for the list.
                textToSpan = item.prescription?.complaints.toString()
            }
            // The COMPLAINTS section is added only when one of the two sources produced text. The
            // false flag is passed through to TextViewHolder.addText.
            if (!textToSpan.isNullOrEmpty() && textToSpan.length > 0) {
                TextViewHolder.addText(
                    holderOne.binding.root.context,
                    binding.linearLayout,
                    "COMPLAINTS",
                    textToSpan,
                    false
                )
            }
            // Previous medicines are skipped when they are missing, empty or the placeholder "-",
            // the same rule used for the appointment reason.
            if ((item.prescription?.prevMeds?.isNotEmpty() == true) && item.prescription?.prevMeds != "-") {

                TextViewHolder.addText(
                    holderOne.binding.root.context,
                    binding.linearLayout,
                    "PREVIOUS MEDICINES",
                    item.prescription!!.prevMeds,
                    false
                )

            }
            // Any non-empty history text is shown. Unlike prevMeds, "-" is not filtered out here.
            if (item.prescription?.historyAndExamination != null && item.prescription?.historyAndExamination != "") {
                TextViewHolder.addText(
                    holderOne.binding.root.context,
                    binding.linearLayout,
                    "HISTORY & EXAMINATION",
                    item.prescription!!.historyAndExamination,
                    false
                )
            }
            // After the null-or-empty check, the list is read again with !!. This relies on the
            // prescription not changing between the two reads.
            if (!item.prescription?.hneParameters.isNullOrEmpty()) {
                val parameters = item.prescription?.hneParameters!!
                // A fresh section view is made on each bind, and it is added to the container only
                // at the end of this block.
                val hneBinding = HneParamsViewHolder(holderOne.binding.root.context, binding.linearLayout).binding
                val builder = StringBuilder()
                hneBinding.titleText.text =
                    KiviUtils.fromHtml("<b><font color='#ff867a'>\u2022</font></b> H & E PARAMETER(S)")
                // Parameters are joined with "<br/>" as one HTML block. Each line reads "• name:
                // value", and the value is left out when empty while the colon stays. For example,
                // a name "BP" with an empty value shows "• BP: ".
                for (i in 0 until parameters.size) {
                    if (i > 0) {
                        builder.append("<br/>")
                    }
                    // Only the name is bolded and coloured. The value follows as plain text.
                    builder.append("<font color='#333333'><b>\u2022 ")
                    builder.append(parameters[i].name)
                    builder.append("</b></font>: ")
                    // A null or empty value adds nothing, so no "null" text can appear.
                    if (!parameters[i].value.isNullOrEmpty()) {
                        builder.append(parameters[i].value)
                    }
                }
                hneBinding.descriptionText.text = KiviUtils.fromHtml(builder.toString())
                binding.linearLayout.addView(hneBinding.root)
            }
            // Built like the H&E block, with the unit in brackets when there is one.
            if (!item.prescription?.vitals.isNullOrEmpty()) {
                val vitals = item.prescription?.vitals!!
                val vitalsBinding = VitalsViewHolder(holderOne.binding.root.context, binding.linearLayout).binding
                val builder = StringBuilder()
                vitalsBinding.titleText.text =
                    KiviUtils.fromHtml("<b><font color='#ff867a'>\u2022</font></b> Vitals")
                // Each line reads "• name (unit): value". For example, a name "Pulse", a unit
                // "bpm" and a value "72" give "• Pulse (bpm): 72". Without a unit it gives "•
                // Pulse: 72".
                for (i in 0 until vitals.size) {
                    if (i > 0) {
                        builder.append("<br/>")
                    }
                    builder.append("<font color='#333333'><b>\u2022 ")
                    builder.append(vitals[i].vitalName)
                    builder.append("</b></font>")
                    // The brackets are added only together with a non-empty unit, so an empty unit
                    // leaves no "()".
                    if (!vitals[i].vitalUnit.isNullOrEmpty()) {
                        builder.append(" (")
                        builder.append(vitals[i].vitalUnit)
                        builder.append(")")
                    }
                    // The colon is added whether or not a value follows.
                    builder.append(": ")
                    if (!vitals[i].value.isNullOrEmpty()) {
                        builder.append(vitals[i].value)
                    }
                }
                vitalsBinding.descriptionText.text = KiviUtils.fromHtml(builder.toString())
                binding.linearLayout.addView(vitalsBinding.root)
            }
            // orEmpty() only satisfies the type checker here, because the check above has already
            // ruled out null.
            if ((item.prescription?.advices?.isNotEmpty() == true)) {

                TextViewHolder.addText(
                    holderOne.binding.root.context,
                    binding.linearLayout,
                    "ADVICES",
                    item.prescription?.advices.orEmpty(),
                    false
                )

            }
            if (item.prescription?.tests?.isNotEmpty() == true) {

                TextViewHolder.addText(
                    holderOne.binding.root.context,
                    binding.linearLayout,
                    "TESTS",
                    item.prescription?.tests.orEmpty(),
                    false
                )

            }
            // Notes are read from the prescription item itself, not from its nested prescription.
            if (item.notes?.isNotEmpty() == true) {

                TextViewHolder.addText(
                    holderOne.binding.root.context,
                    binding.linearLayout,
                    "NOTES",
                    item.notes,
                    false
                )
            }

            // The right eye and left eye columns are filled in two separate passes over the same
            // segment list, each into its own group.
            if (!item.prescription?.anteriorSegments.isNullOrEmpty()) {
                val segments = item.prescription?.anteriorSegments!!
                val anteriorBinding =
                    AnteriorSegmentViewHolder(holderOne.binding.root.context, binding.linearLayout).binding
                anteriorBinding.tvTitle.text =
                    KiviUtils.fromHtml("<b><font color='#ff867a'>\u2022</font></b> ANTERIOR SEGMENT")
                // Both groups are cleared before filling, which matters if the section view is
                // reused.
                val rightEyeGroup = anteriorBinding.addRightAnteriorLayout
                rightEyeGroup.removeAllViews()
                val leftEyeGroup = anteriorBinding.addleftAnteriorLayout
                leftEyeGroup.removeAllViews()
                // A row is inflated for every segment, but it is attached only when that eye has a
                // value. The eye's label is switched on once any row is attached.
                for (segment in segments) {
                    // The row is inflated with the group as parent but not attached (false), so it
                    // takes its layout parameters from the group and is added only when needed.
                    val segmentBinding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        LayoutInflater.from(anteriorBinding.root.context),
                        R.layout.adapter_glass_segment_timeline,
                        rightEyeGroup,
                        false
                    )
                    // A segment that has only a left eye value adds nothing to the right column.
                    if (!segment.rightEye.isNullOrEmpty()) {
                        anteriorBinding.righteyeLabel.visibility = View.VISIBLE
                        segmentBinding.textLabel.text = segment.parameter
                        segmentBinding.textValue.text = segment.rightEye.toString()
                        rightEyeGroup.addView(segmentBinding.root)
                    }
                }
                // The same filter is applied to the left eye.
                for (segment in segments) {
                    val segmentBinding = DataBindingUtil.inflate<AdapterGlassSegmentTimelineBinding>(
                        LayoutInflater.from(anteriorBinding.root.context),
                        R.layout.adapter_glass_segment_timeline,
                        leftEyeGroup,
                        false
                    )
                    if (!segment.leftEye.isNullOrEmpty()) {
                        anteriorBinding.lefteyeLabel.visibility = View.VISIBLE
                        segmentBinding.textLabel.text = segment.parameter
                        segmentBinding.textValue.text = segment.leftEye.toString()
                        leftEyeGroup.addView(segmentBinding.root)
                    }
                }
                binding.linearLayout.addView(anteriorBinding.root)
            }
            // Each table row gets its own inflated view and its own observer, and the three text
            // fields are then fed through that observer.
            if (!item.prescription?.ophthalTableRows.isNullOrEmpty()) {
                val ophthalTableRows = item.prescription?.ophthalTableRows!!
                val ophthalBinding = OphthalViewHolder(holderOne.binding.root.context, binding.linearLayout).binding
                ophthalBinding.tvTitle.text = KiviUtils.fromHtml("<b><font color='#ff867a'>\u2022</font></b> Eye")
                val rowsGroup = ophthalBinding.addOphthalTableLayout
                rowsGroup.removeAllViews()
                for (rows in ophthalTableRows) {
                    val eyeBinding = DataBindingUtil.inflate<AdapterEyeDesignBinding>(
                        LayoutInflater.from(ophthalBinding.root.context),
                        R.layout.adapter_eye_design,
                        rowsGroup,
                        false
                    )
                    // A new observer per row, so no two rows share displayed values.
                    val observer = EyeAnteriorBaseObserver()
                    // The observer is attached before its fields are set. The
                    // notifyPropertyChanged calls that follow are what refresh the bound views.
                    eyeBinding.setObserver(observer)
                    // The fields are used as they stand: parameter goes into lens (announced as
                    // BR.textName), right eye into cornea (BR.textRightEye) and left eye into
                    // conjunctiva (BR.textLeftEye). A null becomes an empty string.
                    observer.lens = rows.parameter ?: ""
                    observer.notifyPropertyChanged(BR.textName)
                    observer.cornea = rows.rightEye ?: ""
                    observer.notifyPropertyChanged(BR.textRightEye)
                    observer.conjunctiva = rows.leftEye ?: ""
                    observer.notifyPropertyChanged(BR.textLeftEye)
                    rowsGroup.addView(eyeBinding.root)
                }
                binding.linearLayout.addView(ophthalBinding.root)
            }
            // Each glass entry becomes a card with a right column and a left column. Each column
            // has a header row, a D row and an N row, and the left column also has a pupil
            // distance and comments row.
            if (!item.prescription?.glass.isNullOrEmpty()) {
                val glasses = item.prescription?.glass!!
                // The holder is kept, and not only its binding, because its context and
                // inflateEyeChildItem are used for the rows below.
                val glassLayoutHolder = GlassLayoutViewHolder(holderOne.binding.root.context, binding.linearLayout)
                val glassLayoutBinding = glassLayoutHolder.binding
                glassLayoutBinding.tvTitle.text = KiviUtils.fromHtml("<b><font color='#ff867a'>\u2022</font></b> Glass")
                val glassGroup = glassLayoutBinding.addGlassLayout
                glassGroup.removeAllViews()
                // The entry's card is inflated first, but it is attached only if the entry has at
                // least one value.
                for (glass in glasses) {
                    val glassBinding = DataBindingUtil.inflate<AdapterGlassDesignBinding>(
                        LayoutInflater.from(glassLayoutBinding.root.context),
                        R.layout.adapter_glass_design,
                        glassGroup,
                        false
                    )
                    // The observer is attached but none of its fields are set in this loop. Only
                    // BR.textComments is announced, further down.
                    val observer = GlassBaseObserver()
                    glassBinding.setObserver(observer)
                    // Glasses without any value are not shown
                    if (glass.rdSpehere.isNullOrEmpty() && glass.rdCylinder.isNullOrEmpty() &&
                        glass.rdAxis.isNullOrEmpty() && glass.rdVision.isNullOrEmpty() &&
                        glass.rnSpehere.isNullOrEmpty() && glass.rnCylinder.isNullOrEmpty() &&
                        glass.rnAxis.isNullOrEmpty() && glass.rnVision.isNullOrEmpty() &&
                        glass.ldSpehere.isNullOrEmpty() && glass.ldCylinder.isNullOrEmpty() &&
                        glass.ldAxis.isNullOrEmpty() && glass.ldVision.isNullOrEmpty() &&
                        glass.lnSpehere.isNullOrEmpty() && glass.lnCylinder.isNullOrEmpty() &&
                        glass.lnAxis.isNullOrEmpty() && glass.lnVision.isNullOrEmpty()
                    ) {
                        // Reached when all sixteen fields (sphere, cylinder, axis and vision for
                        // right distance, right near, left distance and left near) are null or
                        // empty. The card inflated above is then dropped.
                        continue
                    }
                    // Both column groups are cleared before the header and the D and N rows are
                    // added.
                    val rightEyeGroup = glassBinding.rightEyeLayout
                    rightEyeGroup.removeAllViews()
                    val leftEyeGroup = glassBinding.leftEyeLayout
                    leftEyeGroup.removeAllViews()
                    // Rows are inflated from the section holder's context, not from the glass
                    // card's context.
                    val glassContext = glassLayoutHolder.context
                    // The header is inflated with no parent, so it gets the group's default layout
                    // parameters when it is added.
                    val rightHeader = LayoutEyeItemRowBinding.inflate(LayoutInflater.from(glassContext), null, false)
                    rightEyeGroup.addView(rightHeader.root)
                    // Distance Vision
                    val rightDistance = glassLayoutHolder.inflateEyeChildItem()
                    (rightDistance.viewRightLabel1 as TextView).text = glassContext.resources.getString(R.string.text_d)
                    // In the D row, right distance sphere, cylinder, axis and vision go into the
                    // four cells in that order. The N row below does the same with the right near
                    // values.
                    rightDistance.textSphereR.text = glass.rdSpehere
                    rightDistance.textCylinderR.text = glass.rdCylinder
                    rightDistance.textAxisR.text = glass.rdAxis
                    rightDistance.textVnR.text = glass.rdVision
                    rightEyeGroup.addView(rightDistance.root)
                    // Near Vision
                    val rightNear = glassLayoutHolder.inflateEyeChildItem()
                    (rightNear.viewRightLabel1 as TextView).text = glassContext.resources.getString(R.string.text_n)
                    rightNear.textSphereR.text = glass.rnSpehere
                    rightNear.textCylinderR.text = glass.rnCylinder
                    rightNear.textAxisR.text = glass.rnAxis
                    rightNear.textVnR.text = glass.rnVision
                    rightEyeGroup.addView(rightNear.root)
                    // The left column repeats the right column's layout (header, D row, N row)
                    // with the ld and ln values.
                    val leftHeader = LayoutEyeItemRowBinding.inflate(LayoutInflater.from(glassContext), null, false)
                    leftEyeGroup.addView(leftHeader.root)
                    // Distance Vision
                    val leftDistance = glassLayoutHolder.inflateEyeChildItem()
                    (leftDistance.viewRightLabel1 as TextView).text = glassContext.resources.getString(R.string.text_d)
                    leftDistance.textSphereR.text = glass.ldSpehere
                    leftDistance.textCylinderR.text = glass.ldCylinder
                    leftDistance.textAxisR.text = glass.ldAxis
                    leftDistance.textVnR.text = glass.ldVision
                    leftEyeGroup.addView(leftDistance.root)
                    // Near Vision
                    val leftNear = glassLayoutHolder.inflateEyeChildItem()
                    (leftNear.viewRightLabel1 as TextView).text = glassContext.resources.getString(R.string.text_n)
                    leftNear.textSphereR.text = glass.lnSpehere
                    leftNear.textCylinderR.text = glass.lnCylinder
                    leftNear.textAxisR.text = glass.lnAxis
                    leftNear.textVnR.text = glass.lnVision
                    leftEyeGroup.addView(leftNear.root)
                    // Left Eye
                    val pdItem = LayoutLeftEyePdItemBinding.inflate(LayoutInflater.from(glassContext), null, false)
                    pdItem.pdValueTv.text = glass.pupilDistance.orEmpty()
                    // With comments, the text, purpose label and divider are made visible.
                    if (!glass.comments.isNullOrEmpty()) {
                        observer.notifyPropertyChanged(BR.textComments)
                        pdItem.commentsDetailsTv.text = glass.comments
                        pdItem.commentsDetailsTv.visibility = View.VISIBLE
                        pdItem.purposeLabelTv.visibility = View.VISIBLE
                        pdItem.leftDivideView.visibility = View.VISIBLE
                    } else {
                        // Without comments the text and label are INVISIBLE rather than GONE, so
                        // the row keeps its height.
                        pdItem.commentsDetailsTv.visibility = View.INVISIBLE
                        pdItem.purposeLabelTv.visibility = View.INVISIBLE
                    }
                    // Added after the N row, so it ends the left column.
                    leftEyeGroup.addView(pdItem.root)
                    // The card is attached only after both columns are complete.
                    glassGroup.addView(glassBinding.root)
                }
                // The glass section is added to the prescription after every entry has been
                // processed. If every entry was skipped, it shows only its title.
                binding.linearLayout.addView(glassLayoutBinding.root)
            }

            // Each segmentation block is rendered only when it exists and has non-empty data. The
            // two blocks are checked independently.
            if (item.prescription?.segmentationOne != null && item.prescription?.segmentationOne?.data?.isNotEmpty() == true) {
                RetinaSegmentViewHolder.bind(
                    holderOne.binding.root.context,
                    binding.linearLayout,
                    item.prescription!!.segmentationOne!!
                )
            }
            // The same rule applies to the second segmentation block, which is placed after the
            // first one.
            if (item.prescription?.segmentationTwo != null && item.prescription?.segmentationTwo?.data?.isNotEmpty() == true) {
                RetinaSegmentViewHolder.bind(
                    holderOne.binding.root.context,
                    binding.linearLayout,
                    item.prescription!!.segmentationTwo!!
                )
            }

            // Diagnosis entries are joined with "<br/>" and passed as one HTML string. This call
            // passes true as the last flag, while every other text section passes false.
            if (!item.prescription?.diagnosis.isNullOrEmpty()) {
                    val sb = StringBuilder()
                    item.prescription?.diagnosis?.let {
                        // The separator goes before every entry except the first. For example, A
                        // and B give "A<br/>B".
                        for (i in it.indices) {
                            if (i > 0) {
                                sb.append("<br/>")
                            }
                            sb.append(it[i].diagnosis)
                        }
                    }
                    // The diagnosis is appended after the segmentation blocks, so it comes near
                    // the end of the card.
                    TextViewHolder.addText(
                        holderOne.binding.root.context,
                        binding.linearLayout,
                        "DIAGNOSIS",
                        sb.toString(),
                        true
                    )
            }
            // Medicines are the last section. The prescription's isNewFormat flag is passed on to
            // the medicine renderer.
            if (!item.prescription?.medicines.isNullOrEmpty()) {
                TimelineMedicineViewHolder.addMedicines(
                    holderOne.binding.root.context,
                    binding.linearLayout, item.prescription?.medicines!!,
                    item.prescription!!.isNewFormat
                )
            }
        } else if (holderOne is TreatmentPlanViewHolder) {
            // Treatment plan cards are filled entirely by the holder's own bind.
            val data = timelineItems[position] as TreatmentPlansListItem
            holderOne.bind(data)
        }
        else if (holderOne is ProgressNoteViewHolder) {
            // The notes are stored on the holder for its handlers. The three text fields fall back
            // to empty strings when null.
            val notes = timelineItems[position] as ProgressNotesList
            holderOne.progressNotes= notes
            val binding = holderOne.binding
            // The heading uses documentName, despite the view's name.
            binding.doctorNameText.text = notes.documentName.orEmpty()
            binding.uploadTimeText.text = KiviUtils.formatDate(notes.date)
            binding.descriptionText.text  = notes.description.orEmpty()
        }
        else if (holderOne is GlassViewHolder) {
            // The item is stored on the holder. The card below has the same column and row layout
            // as a prescription glass entry, but it is built even when every value is empty.
            val item = timelineItems[position] as Glass
            holderOne.glass= item
            // The "Glass by …" label is set and shown only when a doctor name is present.
            if (item.doctorName?.isNotEmpty() == true) {
                holderOne.binding.leftLabel.text = String.format("Glass by %s", item.doctorName)
                holderOne.binding.leftLabel.visibility = View.VISIBLE
            }
            // Both columns are cleared first, because recycled holders still hold the rows of
            // their last glass.
            holderOne.binding.rightEyeLayout.removeAllViews()
            holderOne.binding.leftEyeLayout.removeAllViews()
            // The header row is inflated without a parent and then added to the right column.
            val glassTableView = LayoutEyeItemRowBinding.inflate(
                LayoutInflater.from(holderOne.binding.root.context),
                null,
                false
            )
            // Distance Vision
            holderOne.binding.rightEyeLayout.addView(glassTableView.root)
            // Right distance values fill the D row. Rows come from the holder's
            // createEyeChildBinding.
            val da = holderOne.createEyeChildBinding()
            (da.viewRightLabel1 as TextView).text = holderOne.binding.root.context.resources.getString(R.string.text_d)
            da.textSphereR.text = item.rdSpehere
            da.textCylinderR.text = item.rdCylinder
            da.textAxisR.text = item.rdAxis
            da.textVnR.text = item.rdVision
            holderOne.binding.rightEyeLayout.addView(da.root)
            //Near Vision
            val na = holderOne.createEyeChildBinding()
            (na.viewRightLabel1 as TextView).text = holderOne.binding.root.context.resources.getString(R.string.text_n)
            na.textSphereR.text = item.rnSpehere
            na.textCylinderR.text = item.rnCylinder
            na.textAxisR.text = item.rnAxis
            na.textVnR.text = item.rnVision
            holderOne.binding.rightEyeLayout.addView(na.root)
            // A second header is inflated for the left column, because one view cannot be added to
            // two parents.
            val glassPrescription = LayoutEyeItemRowBinding.inflate(
                LayoutInflater.from(
                    holderOne.binding.root.context
                ), null, false
            )
            holderOne.binding.leftEyeLayout.addView(glassPrescription.root)
            // Distance Vision
            val gda = holderOne.createEyeChildBinding()
            (gda.viewRightLabel1 as TextView).text = holderOne.binding.root.context.resources.getString(R.string.text_d)
            gda.textSphereR.text = item.ldSpehere
            gda.textCylinderR.text = item.ldCylinder
            gda.textAxisR.text = item.ldAxis
            gda.textVnR.text = item.ldVision
            holderOne.binding.leftEyeLayout.addView(gda.root)
            //Near Vision
            val gna = holderOne.createEyeChildBinding()
            (gna.viewRightLabel1 as TextView).text = holderOne.binding.root.context.resources.getString(R.string.text_n)
            gna.textSphereR.text = item.lnSpehere
            gna.textCylinderR.text = item.lnCylinder
            gna.textAxisR.text = item.lnAxis
            gna.textVnR.text = item.lnVision
            holderOne.binding.leftEyeLayout.addView(gna.root)

            // Left Eye
            val pdItem = LayoutLeftEyePdItemBinding.inflate(
                LayoutInflater.from(
                    holderOne.binding.root.context
                ), null, false
            )
            // The pupil distance is shown as an empty string when null. The comments row follows
            // the same visible or INVISIBLE rule as the prescription glass entries.
            pdItem.pdValueTv.text = item.pupilDistance.orEmpty()
            // Here the holder's own observer is told that textComments changed, before the comment
            // text is set directly on the view.
            if (item.comments?.isNotEmpty() == true) {
                holderOne.observer.notifyPropertyChanged(BR.textComments)
                pdItem.commentsDetailsTv.text = item.comments
                pdItem.commentsDetailsTv.visibility = View.VISIBLE
                pdItem.purposeLabelTv.visibility = View.VISIBLE
                pdItem.leftDivideView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the row's space when there are no comments.
                pdItem.commentsDetailsTv.visibility = View.INVISIBLE
                pdItem.purposeLabelTv.visibility = View.INVISIBLE
            }
            holderOne.binding.leftEyeLayout.addView(pdItem.root)

            // The right label always shows the formatted glass date.
            holderOne.binding.rightLabel.visibility=View.VISIBLE
            holderOne.binding.rightLabel.text=KiviUtils.formatDate(item.date)
        }else{
            // Reached by any holder that is none of the five checked classes, which
            // onCreateViewHolder produces only for type 5. Both casts assume a handwriting holder
            // and item.
            val data = timelineItems[position] as HandWritingItem
            (holderOne as HandwritingViewHolder).handWritingItem=data
            val binding=holderOne.binding
            // Reads "Hand Writing by " followed by the doctor name, or by nothing when the name is
            // null.
            binding.doctorNameView.text= String.format("%s", "Hand Writing by " + (data.doctorName ?: ""))
            binding.uploadTimeView.text = KiviUtils.formatDate(data.date)
            // The image is loaded only when a file URL exists. Otherwise the view keeps whatever
            // it already shows.
            if (data.fileUrl!= null){
                (holderOne.binding.mainView as ImageView).let {
                    // ImageUtils.loadImageResized gets the placeholder drawable, the context, the
                    // target view and the URL.
                    ImageUtils.loadImageResized(R.drawable.hand_writing_place_holder_gray, it.context, it, data.fileUrl)
                }
            }
        }
    }

    // Orders items newest first
    class ComparatorOne : Comparator<TimelineObject> {
        /**
         * Reverses the natural date order. For dates 100 and 200, compare gives
         * 200.compareTo(100), which is positive, so the 100 item sorts after the 200 item.
         */
        override fun compare(status1: TimelineObject?, status2: TimelineObject?): Int {
            // Both items and both dates must be non-null to be compared at all.
            return if (status1?.date != null && status2?.date != null) {
                status2.date.compareTo(status1.date)
            } else {
                // An item with a null date, or a null item, compares as equal to anything, so the
                // sort leaves it where the stable sort puts it.
                0
            }
        }
    }

}
