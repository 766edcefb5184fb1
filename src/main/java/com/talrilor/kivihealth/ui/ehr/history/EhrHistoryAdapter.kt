/*
 * Shows a patient's past prescriptions as a single-choice list. Each row gets its creation time
 * and an HTML summary built from the prescription's complaints, advices, H&E parameters and
 * medicines. selectedPosition is the only selection state: the holder's click listener writes it
 * and rebinds both the old and new rows, and onBindViewHolder reads it to choose the highlight and
 * the checkbox state. items must be assigned before the list is laid out.
 */
package com.talrilor.kivihealth.ui.ehr.history

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPrescriptionHistoryBinding
import com.talrilor.kivihealth.model.response.PrescriptionRItem
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import java.util.Locale

class EhrHistoryAdapter() : RecyclerView.Adapter<EhrHistoryAdapter.MainViewHolder>() {

    /**
     * Index of the selected row. It starts at 0, so the first row is selected before any tap, and
     * the fragment reads it to pick the prescription to load.
     */
    var selectedPosition: Int = 0
    /**
     * Must be assigned before the RecyclerView asks for a count, because reading an unassigned
     * lateinit property throws.
     */
    lateinit var items: List<PrescriptionRItem>
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = items[position]

        // The check uses the holder's current adapter position. Both branches set the background
        // and the checkbox, so a recycled view never keeps the previous row's look.
        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.binding.carView.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.round_white_red_bg
            )
            holder.binding.checkbox.isChecked = true
        } else {
            holder.binding.checkbox.isChecked = false
            holder.binding.carView.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.white_curve_15
            )
        }

        holder.binding.run {
            tvDateTime.text = KiviUtils.formatTimestamp(item.createdAt ?: 0L)
            val sb = StringBuilder()
            item.prescription?.let {
                if (it.complaints.isNullOrEmpty().not()) {
                    sb.append("<font color='#333333'><b>Complaints: </b></font>")
                    sb.append(it.complaints)
                    sb.append("<br>")
                }
                if (it.advices.isNullOrEmpty().not()) {
                    sb.append("<font color='#333333'><b> Advices: </b></font>")
                    sb.append(it.advices)
                    sb.append("<br>")
                }
                if (it.hneParameters.isNullOrEmpty().not()) {
                    sb.append("<font color='#333333'><b> H&E: </b></font>")
                    val hneParams = it.hneParameters
                    if (hneParams != null) {
                        // Each non-blank name is followed by ", ", so the last name also ends with
                        // a comma before the line break.
                        for (hneParam in hneParams) {
                            if (hneParam.name.isNullOrEmpty().not()) {
                                sb.append(hneParam.name).append(", ")
                            }
                        }
                    }
                    sb.append("<br>")
                }
                if (it.medicines.isNullOrEmpty().not()) {
                    sb.append("<font color='#333333'><b> Medicines: </b></font>")
                    val medicines = it.medicines
                    if (medicines != null) {
                        for (medicine in medicines) {
                            // Any exception while formatting one medicine gives an empty entry
                            // instead of losing the whole row, and that entry still gets its
                            // separator.
                            val meds = try {
                                var med = medicine.getMedicineDisplayName() ?: ""
                                // Strength is added only when the name has no parentheses yet. For
                                // example, name Paracetamol with strength 500 and strength type mg
                                // gives Paracetamol (500 mg).
                                if (!med.contains("(") &&
                                    !med.contains(")") &&
                                    (Validator.isEmptyOrZero(medicine.strength).not() ||
                                    Validator.isEmptyOrNull(medicine.strengthType).not())
                                ) {
                                    med += " (" + "${medicine.strength ?: ""} ${medicine.strengthType ?: ""}".trim() + ")"
                                }
                                val lowerMed =
                                    med.lowercase(Locale.getDefault()).trim { it <= ' ' }
                                // a missing type leaves the name without a type prefix
                                val lowerType =
                                    medicine.type?.lowercase(Locale.ROOT)?.trim() ?: ""
                                // The type is prefixed unless the name already ends with it. With
                                // type Tablet, Paracetamol (500 mg) becomes Tablet Paracetamol
                                // (500 mg).
                                if (!lowerMed.endsWith(lowerType)) {
                                    med = medicine.type + " " + med
                                }
                                med.trim { it <= ' ' }
                            } catch (e: Exception) {
                                ""
                            }
                            sb.append(meds).append(", ")

                        }
                    }
                    sb.append("<br>")
                }

                // An empty builder here means the prescription had none of the four sections, so a
                // dash is shown instead of blank text.
                if (sb.isEmpty()) {
                    tvPrescriptionHistory.text = "-"
                } else {
                    val data = sb.toString()
                    tvPrescriptionHistory.text = KiviUtils.fromHtmlCompat(data)
                }
            } ?: run {
                // With no prescription, the builder is still empty, so this row shows no text
                // rather than the dash.
                tvPrescriptionHistory.text = sb.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AdapterPrescriptionHistoryBinding = DataBindingUtil.inflate<AdapterPrescriptionHistoryBinding>(inflater, R.layout.adapter_prescription_history, parent, false)
        return MainViewHolder(binding)
    }



    inner class MainViewHolder(
        val binding: AdapterPrescriptionHistoryBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The old index is saved before it is overwritten, so both the previously highlighted
            // row and the tapped row are rebound.
            binding.carView.setOnClickListener {
                val oldPosition = selectedPosition
                selectedPosition = bindingAdapterPosition
                notifyItemChanged(oldPosition)
                notifyItemChanged(bindingAdapterPosition)

            }
        }
    }

}
