/*
 * Binds JhhCase rows into RecyclerView cards using data binding. Each bind sets the patient name,
 * a sex label, an optional reason and a formatted appointment time. It also toggles three views
 * from the in-clinic, premium and completed fields. The list is read by reference, so its owner
 * must notify the adapter after changing it.
 */
package com.talrilor.kivihealth.ui.jhh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterJhhConsultationBinding
import com.talrilor.kivihealth.model.response.JhhCase
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class JhhConsultHistoryAdapter(private val mList: ArrayList<JhhCase>) :
    RecyclerView.Adapter<JhhConsultHistoryAdapter.VersionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding: AdapterJhhConsultationBinding =
            DataBindingUtil.inflate(inflater, R.layout.adapter_jhh_consultation, parent, false)
        return VersionViewHolder(binding)


    }

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        val rowItem: JhhCase = mList[position]
        val binding = holder.binding

        // tvDateTime shows the patient name. tvReason also starts with the name, but the sex label
        // below overwrites it whenever a patient exists.
        binding.tvDateTime.text = KiviUtils.getPatientName(rowItem.patient)
        binding.tvReason.text = KiviUtils.getPatientName(rowItem.patient)
        if (rowItem.patient != null) {
            // Only sex "1" counts as male; every other value is labelled female.
            val isMale = rowItem.patient.sex.equals("1", ignoreCase = true) == true
            binding.tvReason.text =
                if (isMale) binding.root.context.resources.getString(R.string.male) else binding.root.context.resources.getString(
                    R.string.female
                )

        }

        // A null or empty reason hides tvCompleted entirely instead of leaving it blank.
        if (!rowItem.reason.isNullOrEmpty()) {
            binding.tvCompleted.text = rowItem.reason
            binding.tvCompleted.visibility = View.VISIBLE
        } else {
            binding.tvCompleted.visibility = View.GONE
        }

        if (!rowItem.appointmentDatetime.isNullOrEmpty()) {
            val mTime = rowItem.appointmentDatetime.toLong()
            var time = ""

            // A zero timestamp leaves the text empty.
            if (mTime != 0L) {
                try {
                    val calendar = Calendar.getInstance()
                    val simple = SimpleDateFormat("dd MMMM, yyyy - hh:mm aa", Locale.US)
                    // the timestamp is in seconds
                    calendar.timeInMillis = mTime * 1000
                    time = simple.format(calendar.time)
                } catch (e: Exception) {
                }
            }


            binding.tvGender.text = time
        } else {
            binding.tvGender.text = ""
        }

        // Each flag shows its icon only when it equals 1; any other value hides it.
        binding.ivUserAvatar.visibility = if (rowItem.inClinic  == 1) View.VISIBLE else View.GONE
        binding.ivJioIcon.visibility = if (rowItem.premium == 1) View.VISIBLE else View.GONE

        // tvName is visible only when a completion timestamp exists.
        binding.tvName.visibility = if (!rowItem.timestampCompletedAt.isNullOrEmpty()) View.VISIBLE else View.GONE

    }


    override fun getItemCount(): Int {
        return mList.size
    }

    class VersionViewHolder(val binding: AdapterJhhConsultationBinding) :
        RecyclerView.ViewHolder(binding.root)
}
