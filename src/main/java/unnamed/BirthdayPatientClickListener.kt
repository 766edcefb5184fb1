/*
 * Handles clicks on a birthday-patient row, with the constructor's argument order fixing the kind.
 * Holder then adapter (kind 0) passes the clicked patient to the adapter's item listener. Adapter
 * then holder (kind 1) builds the patient's photo URL and hands it to the photo listener with the
 * patient name and the image group view. Both look the patient up at click time from the holder's
 * current position.
 */
package unnamed

import android.view.View
import android.webkit.URLUtil
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.ui.patients.birthday.BirthdayPatientAdapter
import com.talrilor.kivihealth.utils.KiviUtils

class BirthdayPatientClickListener : View.OnClickListener {
    /**
     * 0 for row clicks, 1 for photo clicks; it is set only by which constructor is used.
     */
    val kind: Int
    val holder: BirthdayPatientAdapter.PatientViewHolder
    val adapter: BirthdayPatientAdapter

    constructor(holder: BirthdayPatientAdapter.PatientViewHolder, adapter: BirthdayPatientAdapter) {
        this.kind = 0
        this.holder = holder
        this.adapter = adapter
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A negative position from holder.bindingAdapterPosition is ignored, so the patient list is never
                // indexed with it.
                if (holder.bindingAdapterPosition >= 0) {
                    val patient = adapter.patients[holder.bindingAdapterPosition]
                    adapter.itemClickListener?.invoke(patient)
                }
            }
            else -> {
                if (holder.bindingAdapterPosition >= 0) {
                    val patient = adapter.patients[holder.bindingAdapterPosition]
                    // A null patient or a null image skips the photo listener entirely.
                    var image = patient?.image
                    // Paths that are not full URLs get the image base URL prefixed, so "p/1.jpg"
                    // becomes IMAGE_BASE_URL + "p/1.jpg".
                    if (image != null && !URLUtil.isValidUrl(image)) {
                        image = AppConfig.IMAGE_BASE_URL + image
                    }
                    if (image != null) {
                        val photoClickListener = adapter.photoClickListener
                        if (photoClickListener != null) {
                            val patientName = KiviUtils.getPatientName(patient)
                            val imgGroup = holder.binding.imgGroup
                            photoClickListener.invoke(image, patientName, imgGroup)
                        }
                    }
                }
            }
        }
    }

    constructor(adapter: BirthdayPatientAdapter, holder: BirthdayPatientAdapter.PatientViewHolder) {
        this.kind = 1
        this.adapter = adapter
        this.holder = holder
    }
}
