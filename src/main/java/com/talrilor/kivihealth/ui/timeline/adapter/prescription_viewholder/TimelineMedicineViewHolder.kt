/*
 * Renders a list of medicines as one bulleted HTML block under a "MEDICINES" title and appends it
 * to a parent container. For each medicine, addMedicines derives a name, timing, duration and
 * instruction text, then adds them to one shared StringBuilder. Entries are separated by line
 * breaks. medicineTimelineViewType picks between two layouts of those fields: 1 uses dosage,
 * durationNew and "N/A" defaults with extra frequency, when-to-take and quantity fields, while any
 * other value builds a morning-noon-night timing. The joined string is parsed once and set as the
 * description.
 */
package com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.LayoutPrescriptionTextTimelineBinding
import com.talrilor.kivihealth.utils.KiviUtils

class TimelineMedicineViewHolder(context: Context, parent: ViewGroup) {

    val binding = LayoutPrescriptionTextTimelineBinding.inflate(LayoutInflater.from(context), parent, false)

    companion object {

        // An empty list still adds the block, with only the title and an empty description.
        fun addMedicines(context: Context, parent: ViewGroup, medicinesList: ArrayList<Medicine>, medicineTimelineViewType: Int) {
            /* Inflate Medicine View */
            val holder = TimelineMedicineViewHolder(context, parent)

            val title = "MEDICINES"

            holder.binding.apply {
                titleText.text = KiviUtils.fromHtmlCompat(("<b><font color='#ff867a'>•</font></b> ").plus(title))
            }

            /* set item values */
            val builder = StringBuilder("")

            // Each entry starts from empty fields, so a field left unset in one mode is skipped
            // when the entry is written out.
            medicinesList.forEachIndexed { index, medicine ->
                var medicineName = ""
                var medicineDuration = ""
                var medicineTime = ""
                val medicineOtherInfo = StringBuilder()
                var medicineInstruction = ""
                var medicineFrequency = ""
                var medicineQuantity = ""

                // In mode 1 the "Notes:" prefix is always written, and missing frequency,
                // when-to-take and quantity values show as "N/A".
                if (medicineTimelineViewType == 1) {
                    medicineName = medicine.name ?: ""
                    medicineTime = medicine.dosage ?: ""
                    medicineDuration = medicine.durationNew ?: ""
                    /* other info */
                    medicineOtherInfo.append("<font color='#333333'><b>")
                        .append("Notes: ")
                        .append("</b></font>")

                    medicineFrequency = medicine.frequency ?: "N/A"
                    medicineInstruction = medicine.whenToTake ?: "N/A"

                    medicineQuantity = medicine.quantity ?: "N/A"

                } else {
                    // In the other mode the instruction, frequency and quantity fields stay empty,
                    // so none of them appear in the entry.
                    medicineName = KiviUtils.formatMedicineLabel(medicine)

                    // toFloat throws on a non-numeric take value, which is caught here and leaves
                    // the timing empty so that manualTiming can be used instead.
                    try {
                        /* Morning- afternoon- evening */
                        if ((medicine.take?.morning?.toFloat() ?: 0F) > 0F
                            || (medicine.take?.noon?.toFloat() ?: 0F) > 0F
                            || (medicine.take?.night?.toFloat() ?: 0F) > 0F
                        ) {

                            // For example, morning "1.0", noon "0" and night "1" give "1-0-1". A
                            // null slot leaves a gap, so a null morning with noon "1" and night
                            // "1" gives "-1-1".
                            medicineTime = (medicine.take?.morning?.formatNumber() ?: "").plus("-")
                            medicineTime = medicineTime.plus((medicine.take?.noon?.formatNumber() ?: "").plus("-"))
                            medicineTime = medicineTime.plus(medicine.take?.night?.formatNumber() ?: "")

                        }
                    } catch (ex: Exception) {
                        medicineTime = ""
                    }

                    // The manual timing is used when all three slots are zero, missing or
                    // unparseable.
                    if (medicineTime.isEmpty()) {
                        medicine.manualTiming?.takeIf { it.isNotEmpty() }?.let { manualTime ->
                            medicineTime = manualTime
                        }
                    }

                    /*duration + durationType*/
                    val durationType = if (medicine.durationType == "s.o.s.") medicine.durationType?.uppercase() else medicine.durationType
                    // Only an exact "s.o.s." is uppercased. For example, duration "5" with
                    // durationType "days" gives "5 days".
                    medicineDuration = medicine.duration + " " + durationType

                    /*other info*/
                    medicineOtherInfo.append("<font color='#333333'><b>").append("Instruction: ").append("</b></font>")
                }

                val medicineInstructions = medicine.instructionForServer

                /* instructions text first, else the instructions list */
                if (medicineInstructions.isNullOrEmpty().not()) {
                    // The instructionForServer text takes priority, and the list is used only when
                    // that text is null or empty.
                    medicineOtherInfo.append(medicine.instructionForServer)
                } else if (medicine.instructionsList.isNullOrEmpty().not()) {
                    // each instruction's text, the "instructions" of its entry
                    medicine.instructionsList?.forEach { instruction ->
                        medicineOtherInfo.append(instruction.instructions)
                    }
                } else {
                    // Mode 1 shows "Notes: N/A". Otherwise the "Instruction:" prefix is cleared,
                    // so the isNotEmpty check below omits the section entirely.
                    if (medicineTimelineViewType == 1) {
                        medicineOtherInfo.append("N/A")
                    } else {
                        medicineOtherInfo.setLength(0)
                    }
                }

                // A break goes between entries only, never before the first.
                if (index > 0) {
                    builder.append("<br/>")
                }
                builder.append("<font color='#333333'><b>")
                    .append("\u2022 ")
                    .append(medicineName)
                    .append("</b></font>").append(", ").append(medicineTime)
                // medicineInstruction is set only in mode 1, so the when-to-take value follows the
                // timing only in that layout.
                if (medicineInstruction.isNotEmpty()) builder.append(", ").append(medicineInstruction)
                builder.append(", <font color='#333333'><b>")
                    .append("Duration: ")
                    .append("</b></font>")
                    .append(medicineDuration)
                if (medicineFrequency.isNotEmpty()) builder.append(", <font color='#333333'><b>").append("Frequency: ").append("</b></font>").append(medicineFrequency)
                if (medicineQuantity.isNotEmpty()) builder.append(", <font color='#333333'><b>").append("Qty: ").append("</b></font>").append(medicineQuantity)
                // Because the prefix is cleared when there is no instruction, an empty buffer here
                // means no trailing comma is added.
                if (medicineOtherInfo.isNotEmpty()) {
                    builder.append(", ")
                        .append(medicineOtherInfo)
                }

            }

            holder.binding.apply {
                // Parsing the whole string once renders every bullet, bold label and line break.
                descriptionText.text = KiviUtils.fromHtmlCompat(builder.toString())

                // Add view to parent layout
                parent.addView(root)
            }

        }

        // Drops the fractional part of values containing ".0". For example, "2.0" becomes "2" and
        // "10.0" becomes "10", while "0.5" and "1" are returned unchanged.
        private fun String.formatNumber() = if (this.contains(".0")) this.toFloat().toInt().toString() else this
    }
}
