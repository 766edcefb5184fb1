/*
 * Binds each Case in cases to one consultation row. The row shows the name and age, the reason, a
 * platform icon and call/video visibility. The gender avatar and a banner are picked by premium
 * status (a non-empty appointmentDateTime) first, then by follow-up. An action area has three
 * states, chosen from timeStampAcceptedAt and patientAccepted: active chat/prescription actions,
 * all greyed out, or an accept-request button that hands the case to CaseAcceptClickListener.
 * Every view is set in each branch because rows are recycled. cases is read directly by
 * getItemCount, so whoever changes it must notify the adapter.
 */
package com.talrilor.kivihealth.ui.nms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterNmsConsultBinding
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import unnamed.NmsConsultationClickListener

class NmsConsultationAdapter(val activity: NmsConsultationActivity) : RecyclerView.Adapter<NmsConsultationAdapter.VersionViewHolder>() {
    /**
     * Entries may be null. A null entry still takes a position and is counted, but binding does
     * nothing for it, so its row keeps whatever the recycled views last showed.
     */
    val cases = ArrayList<Case?>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VersionViewHolder {
        val binding = DataBindingUtil.inflate<AdapterNmsConsultBinding>(LayoutInflater.from(viewGroup.context), R.layout.adapter_nms_consult, viewGroup, false)
        return VersionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        val binding = holder.binding
        val q = cases[position]
        q?.run {
            if(binding.let {
                // If Validator reports the age as empty or zero, the "(N yrs)" suffix is left out.
                // For example, name "A", lastName "B" and age 34 give "A B (34 yrs)", while an
                // empty age gives "A B".
                val isEmptyOrZero = Validator.isEmptyOrZero(age)

                // This is the root View, not a Context. The code below reaches the Context through
                // context.context.
                val context = binding.root

                if (!isEmptyOrZero) {
                    it.acceptButton.text = String.format(
                        "%s %s (%s yrs)",
                        name,
                        lastName,
                        age
                    )
                } else {
                    it.acceptButton.text = String.format("%s %s", name, lastName)
                }

                // A null or empty reason clears the button text.
                if (!reason.isNullOrEmpty()) {
                    it.writePrescriptionButton.text = reason
                } else {
                    it.writePrescriptionButton.text = ""
                }

                // The match ignores case, so a value such as "android-MOBILE" picks the mobile
                // icon. A null or non-matching fromPlatForm picks the web icon.
                if(fromPlatForm?.contains("Mobile", true) == true){
                    it.patientTypeIcon.setImageResource(R.drawable.ic_come_mobile)
                } else {
                    it.patientTypeIcon.setImageResource(R.drawable.ic_come_web)
                }

                // Only the exact value 1 shows the call or video layout. 0, or any other number,
                // hides it.
                if (call == 1) {
                    it.callLayout.visibility = View.VISIBLE
                } else {
                    it.callLayout.visibility = View.GONE
                }
                if (video == 1) {
                    it.videoLayout.visibility = View.VISIBLE
                } else {
                    it.videoLayout.visibility = View.GONE
                }

                // A non-empty appointmentDateTime marks a premium case. Premium is tested before
                // follow-up both here and in the banner below, so a case that is both shows as
                // premium.
                val premiumcase = appointmentDateTime
                // Any sex value other than 1 takes the female strings and avatars.
                if (sex == 1) {
                    it.patientGenderText.text = context.context.resources.getString(R.string.male)
                    if (!premiumcase.isNullOrEmpty()) {
                        it.avatarImage.setImageResource(R.drawable.male_premium)
                    } else if (!followUp.isNullOrEmpty() && followUp == "1") {
                        it.avatarImage.setImageResource(R.drawable.male_followup)
                    } else {
                        it.avatarImage.setImageResource(R.drawable.male_normal)
                    }
                } else {
                    it.patientGenderText.text = context.context.resources.getString(R.string.female)
                    if (!premiumcase.isNullOrEmpty()) {
                        it.avatarImage.setImageResource(R.drawable.female_premium)
                    } else if (!followUp.isNullOrEmpty() && followUp == "1") {
                        it.avatarImage.setImageResource(R.drawable.female_followup)
                    } else {
                        it.avatarImage.setImageResource(R.drawable.female_normal)
                    }
                }



                // The rejectButton text acts as the banner label: "premium", "follow up" or empty.
                // The banner layout is hidden when neither applies.
                if (!premiumcase.isNullOrEmpty()) {
                    it.teleCallingLayout.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.premium_drawable
                    )
                    it.callIcon.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.ic_premium_star
                    )
                    it.rejectButton.setTextColor(
                        ContextCompat.getColor(
                            context.context,
                            R.color.black
                        )
                    )
                    it.rejectButton.text = context.context.resources.getString(R.string.premium)
                    it.teleCallingLayout.visibility = View.VISIBLE
                } else if (!followUp.isNullOrEmpty() && followUp == "1") {
                    it.teleCallingLayout.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.followup_drawable
                    )
                    it.callIcon.background =
                        ContextCompat.getDrawable(context.context, R.drawable.ic_followup)
                    it.rejectButton.setTextColor(
                        ContextCompat.getColor(
                            context.context,
                            R.color.white
                        )
                    )
                    it.rejectButton.text = context.context.resources.getString(R.string.follow_up)

                    it.teleCallingLayout.visibility = View.VISIBLE
                } else {
                    // The label is cleared here and not left alone because a recycled row could
                    // otherwise keep the premium or follow-up text of an earlier case.
                    it.rejectButton.text = ""
                    it.teleCallingLayout.visibility = View.GONE
                }

                val acceptReasonVauel =
                    timeStampAcceptedAt
                val forAcceptCase =
                    patientAccepted

                // Branch choice: a non-empty timeStampAcceptedAt with patientAccepted "1" gives
                // the active state. The same timestamp with patientAccepted null, empty or "0"
                // gives the greyed state. Everything else, including an empty timestamp, or a
                // timestamp with patientAccepted "2", gives the accept-request state.
                if (!acceptReasonVauel.isNullOrEmpty() && !forAcceptCase.isNullOrEmpty() && forAcceptCase == "1") {
                    it.teleTypesText.text =
                        context.context.resources.getString(R.string.mar_as_complete)
                    it.patientGenderText.visibility = View.VISIBLE
                    it.patientNameText.visibility = View.GONE
                    it.teleTypesText.isEnabled = true
                    it.messageLayout.isEnabled = true
                    it.callLayout.isEnabled = true
                    it.videoLayout.isEnabled = true
                    it.patientGenderText.isEnabled = true
                    it.teleTypesText.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.bluedark_rect_shape
                    )
                    it.messageLayout.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.blue_rect_shape
                    )
                    it.callLayout.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.blue_rect_shape
                    )
                    it.videoLayout.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.blue_rect_shape
                    )
                    it.patientGenderText.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.bluedark_rect_shape
                    )
                    // Only this branch wires the action handlers. Elsewhere these views are
                    // disabled, and disabled views do not dispatch taps.
                    // Video, call and message open the chat with the patient; the prescription
                    // button opens prescription writing for the case.
                    it.videoLayout.setOnClickListener(NmsConsultationClickListener(this@NmsConsultationAdapter, this, 1))
                    it.callLayout.setOnClickListener(NmsConsultationClickListener(this@NmsConsultationAdapter, this, 1))
                    it.messageLayout.setOnClickListener(NmsConsultationClickListener(this@NmsConsultationAdapter, this, 0))
                    it.teleTypesText.setOnClickListener(NmsConsultationClickListener(this@NmsConsultationAdapter, this, 2))
                    it.patientGenderText.setOnClickListener(NmsConsultationClickListener(this@NmsConsultationAdapter, this, 3))
                } else if (!acceptReasonVauel.isNullOrEmpty() && (forAcceptCase.isNullOrEmpty() || forAcceptCase == "0")) {
                    it.teleTypesText.text =
                        context.context.resources.getString(R.string.mar_as_complete)
                    it.patientGenderText.visibility = View.VISIBLE
                    it.patientNameText.visibility = View.GONE
                    it.teleTypesText.isEnabled = false
                    it.messageLayout.isEnabled = false
                    it.callLayout.isEnabled = false
                    it.videoLayout.isEnabled = false
                    it.patientGenderText.isEnabled = false

                    it.teleTypesText.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.greycurve_rect_shape
                    )
                    it.messageLayout.background =
                        ContextCompat.getDrawable(context.context, R.drawable.greytele_curve)
                    it.callLayout.background =
                        ContextCompat.getDrawable(context.context, R.drawable.greytele_curve)
                    it.videoLayout.background =
                        ContextCompat.getDrawable(context.context, R.drawable.greytele_curve)
                    it.patientGenderText.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.greycurve_rect_shape
                    )
                } else {

                    //Accept request text
                    it.patientGenderText.visibility = View.GONE
                    val acceptcase =
                        context.context.resources.getString(R.string.accept_request)
                    it.teleTypesText.text = acceptcase

                    // The listener captures this row's Case, so a tap accepts that case even if
                    // the list changes later without a rebind.
                    it.teleTypesText.setOnClickListener(
                        CaseAcceptClickListener(
                            this@NmsConsultationAdapter, this
                        )
                    )


                    // The appointment link is shown only for premium cases. Its click listener is
                    // set either way and passes this case to activity.onAppointmentClick.
                    if (!premiumcase.isNullOrEmpty()) {
                        it.patientNameText.visibility = View.VISIBLE
                    } else {
                        it.patientNameText.visibility = View.GONE
                    }
                    it.patientNameText.setOnClickListener {
                        activity.onAppointmentClick(this)
                    }
                    // The button is re-enabled and recoloured explicitly because a recycled row
                    // may arrive from the greyed branch, where it was disabled.
                    it.teleTypesText.isEnabled = true
                    it.teleTypesText.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.bluedark_rect_shape
                    )
                    // Until the case is accepted, the chat and prescription views stay disabled.
                    // The greytele_curve background is applied even to patientGenderText, which
                    // the greyed branch gives greycurve_rect_shape.
                    it.messageLayout.isEnabled = false
                    it.callLayout.isEnabled = false
                    it.videoLayout.isEnabled = false
                    it.patientGenderText.isEnabled = false
                    it.messageLayout.background =
                        ContextCompat.getDrawable(context.context, R.drawable.greytele_curve)
                    it.callLayout.background =
                        ContextCompat.getDrawable(context.context, R.drawable.greytele_curve)
                    it.videoLayout.background =
                        ContextCompat.getDrawable(context.context, R.drawable.greytele_curve)
                    it.patientGenderText.background = ContextCompat.getDrawable(
                        context.context,
                        R.drawable.greytele_curve
                    )
                }

                if (!timeStampCreatedAt.isNullOrEmpty()) {
                    // timeStampCreatedAt must parse as a Long. toLong throws NumberFormatException
                    // for anything else, such as a value with a decimal point or letters.
                    it.dateText.text = KiviUtils.formatTimestamp(timeStampCreatedAt.toLong())
                } else {
                    it.dateText.text = ""
                }
                // The let block always returns true, so for every non-null case the profile
                // picture load below runs.
                true
            }) {
                // The load targets the same avatarImage that was given a gender drawable above,
                // and is called after that drawable is set.
                ImageUtils.loadImageInto(holder.itemView.context, holder.binding.avatarImage, profilePic)
            }

        }

    }

    /**
     * Null entries are included in the count.
     */
    override fun getItemCount(): Int {
        return cases.size
    }

    inner class VersionViewHolder(val binding: AdapterNmsConsultBinding) : RecyclerView.ViewHolder(binding.root)
}
