/*
 * Presents a bottom sheet that lets the signed-in doctor share a ready-made invitation message.
 * onCreate fills in the avatar, name and speciality from AppDataManager. It then builds the
 * message from a string resource chosen by shareTo. A tap anywhere on the root container passes
 * that text to shareText, which opens the system share chooser and closes the sheet. The
 * constructor values are copied into fields in init before onCreate can run.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.databinding.DialogShareDoctorBinding
import com.talrilor.kivihealth.utils.KiviUtils
import android.content.Intent

class ShareDoctorDialog(activity: BaseActivity<*, *>, shareCode: String?, shareTo: String?, dataManager: AppDataManager) : Dialog(activity) {
    val dataManager: AppDataManager
    val activity: BaseActivity<*, *>
    val shareTo: String?
    val shareCode: String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogShareDoctorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_share_doctor, null, false
        )
        setContentView(binding.root)
        // The window is full width and as tall as its content, anchored at the bottom with a
        // transparent background, so only the layout's own shape shows.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setCancelable(true)
        // Back closes the sheet, but a tap outside it does not.
        setCanceledOnTouchOutside(false)

        val userImage = dataManager.userImage
        KiviUtils.loadImageWithPlaceholder(R.drawable.ic_doctor_avatar, activity, binding.doctorImage, userImage)

        val userName = dataManager.userName
        // The doctorSpecialty view holds the user name; the speciality goes into shareText below.
        binding.doctorSpecialty.text = userName

        val spec = dataManager.speciality
        // The speciality row keeps the visibility the layout gives it unless a non-empty
        // speciality is stored.
        if (spec != null && spec.isNotEmpty()) {
            val tvDoctorSpecialty = binding.shareText
            tvDoctorSpecialty.visibility = View.VISIBLE
            tvDoctorSpecialty.text = dataManager.speciality
        }

        // Any other shareTo, null included, takes the clinic-code branch.
        if (shareTo == "patient") {
            binding.doctorName.text = context.resources.getString(R.string.share_desc_kivihealth_app_for_patients, dataManager.userName, shareCode)
        } else {
            // When no clinic code is stored, the default given here is what goes into the message.
            val clinicCode = dataManager.userPreferences.encryptedPreferences.getString("current_clinic_code", "")
            binding.doctorName.text = context.resources.getString(R.string.sahre_dr_desc_patient_app_doctor_code, dataManager.userName, clinicCode)
        }

        val containerRoot = binding.containerRoot
        // The message is read back from the view at tap time, so the shared text is exactly what
        // the sheet shows.
        containerRoot.setOnClickListener { shareText(binding.doctorName.text.toString()) }
    }

    /** Hands the message to the share sheet, then closes. */
    private fun shareText(shareText: String) {
        // A failure is only printed, and the dialog is dismissed afterwards either way.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
            intent.putExtra(Intent.EXTRA_TEXT, shareText.trim())
            // The chooser is given an empty title.
            activity.startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismiss()
    }

    init {
        this.dataManager = dataManager
        this.activity = activity
        this.shareTo = shareTo
        this.shareCode = shareCode
    }
}
