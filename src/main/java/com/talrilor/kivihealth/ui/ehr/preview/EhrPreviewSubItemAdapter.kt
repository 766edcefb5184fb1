/*
 * Renders one preview section's items as rows: strings as "- text", and Medicine objects as HTML
 * built from a label, a salt warning, a dose pattern, a duration, a manual timing and an
 * instruction. Building a medicine row also checks it and reports problems through
 * onErrorInMedicine, which the adapter passes unchanged to each holder along with the speciality.
 * Checks run at bind time, so a row's error is reported only when that row is bound, and the
 * callback is only ever called with true.
 */
package com.talrilor.kivihealth.ui.ehr.preview

import androidx.databinding.DataBindingUtil

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.LayoutEhrPreviewSubItemBinding
import com.talrilor.kivihealth.utils.KiviUtils

class EhrPreviewSubItemAdapter(private val ehrSubItemList: ArrayList<Any>, private val onErrorInMedicine: (error: Boolean, msg: String) -> Unit, private val speciality: String) : RecyclerView.Adapter<EhrPreviewSubItemAdapter.EhrPreviewSubItemViewHolder>() {

    override fun getItemCount(): Int = ehrSubItemList.size

    override fun onBindViewHolder(holder: EhrPreviewSubItemViewHolder, position: Int) {
        val item = ehrSubItemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EhrPreviewSubItemViewHolder {
        val binding: LayoutEhrPreviewSubItemBinding = DataBindingUtil.inflate<LayoutEhrPreviewSubItemBinding>(LayoutInflater.from(parent.context), R.layout.layout_ehr_preview_sub_item, parent, false)
        return EhrPreviewSubItemViewHolder(binding, onErrorInMedicine, speciality)
    }

    class EhrPreviewSubItemViewHolder(
        private val binding: LayoutEhrPreviewSubItemBinding,
        private val onErrorInMedicine: (error: Boolean, msg: String) -> Unit,
        private val speciality: String
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Any) {
            // For example, the string "Fever" is shown as "- Fever".
            when (item) {
                is String -> binding.subTitleView.text = String.format("%s %s", "-", item)
                is Medicine -> binding.subTitleView.text = bind(item)
            }
        }

        /**
         * hasDosage becomes true only when a dose value above zero or a manual timing is found. If
         * neither is found, a missing-dosage error is reported after the try block.
         */
        private fun bind(item: Medicine): Spanned {
            var medicineDetails = "-<font color='#666666'><b> " + KiviUtils.formatMedicineLabel(item) + "</b></font>"
            var hasDosage = false
            // A non-numeric dose makes toFloat throw. The exception is caught and printed, the
            // text built so far is kept, and hasDosage may stay false, so the row then shows the
            // missing-dosage warning.
            try {

                // Check Salt only for non-Ayurveda / non-Homeopath prescriptions
                val isAyurveda = speciality == "Ayurveda"
                val isHomeopath = speciality == "Homeopath"

                if (!isAyurveda && !isHomeopath) {
                    val salt = item.salt
                    // The warning appears only for a salt that is present but empty; a null salt
                    // adds nothing.
                    if (salt != null && salt.isEmpty()) {
                        medicineDetails += "<br/><font color='#FF0000'>&nbsp;&nbsp;<b>Warning: Salt is missing</b></font>"
                    }
                }

                val morning = item.morning
                val noon = item.noon
                val night = item.night

                // For example, morning "1", noon "0" and an empty night give true through morning
                // alone; if all three are "0", the result is false.
                val hasBasicDosage = (
                        (!morning.isNullOrEmpty() && morning.toFloat() > 0f) ||
                                (!noon.isNullOrEmpty() && noon.toFloat() > 0f) ||
                                (!night.isNullOrEmpty() && night.toFloat() > 0f)
                        )

                if (hasBasicDosage) {
                    val formattedMorning = morning?.stripDecimalSuffix()
                    val formattedNoon = noon?.stripDecimalSuffix()
                    val formattedNight = night?.stripDecimalSuffix()
                    medicineDetails += "<br/> &nbsp; " + formattedMorning + " - "  + formattedNoon + " - " + formattedNight
                    hasDosage = true
                }
                val hasDuration = !item.duration.isNullOrEmpty()
                if (hasDuration) {
                    // A comma continues the dose line; without one, the duration starts on a new
                    // line.
                    medicineDetails += if(!hasBasicDosage) "<br/>" else ", "
                    medicineDetails += "Duration: " + item.duration + " " + item.durationType + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                    // Only an exact "0" matches; "00" does not. The message uses the formatted
                    // name, or "selected medicine" when that name is empty.
                    if (item.duration.equals("0", true)) {
                        var medicineName = KiviUtils.formatMedicineName(item)
                        if (medicineName.isEmpty()) {
                            medicineName = "selected medicine"
                        }
                        onErrorInMedicine(
                            true,
                            "Dear Doctor, Duration of $medicineName cannot be 0."
                        )
                        medicineDetails += "<br/><font color='#FF0000'><b>Duration cannot be 0 ${item.durationType}</b></font>"
                    }
                }
                // A manual timing counts as a dosage, so a medicine that has only a manual timing
                // avoids the missing-dosage warning.
                if (!item.manualTiming.isNullOrEmpty()) {
                    medicineDetails += "<br/> &nbsp; Dosage: " + item.manualTiming + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                    hasDosage = true
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Final fallback warning
            if (!hasDosage) {
                // The message comes from a string resource, while the red inline text added below
                // is fixed English.
                onErrorInMedicine(true, binding.root.context.resources.getString(R.string.missing_dosage))
                medicineDetails += "<br/><font color='#FF0000'><b>Dosage missing</b></font>"
            }

            if (item.instructionForServer != null && !item.instructionForServer.isNullOrEmpty()) {
                medicineDetails += "<br/>Instruction: " + item.instructionForServer
            }
            return HtmlCompat.fromHtml(medicineDetails, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        companion object {
            /**
             * Shortens whole-number values, so "2.0" becomes "2", while "1.5" and "2" are returned
             * unchanged.
             */
            fun String.stripDecimalSuffix(): String {
                return if (endsWith(".0")) toFloat().toInt().toString() else this
            }
        }
    }
}
