package com.talrilor.kivihealth.utils

import android.app.Activity
import android.content.Intent
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity

/** Screen hops shared by several activities. */
object ActivityUtils {

    /**
     * A tap on a patient's photo: opens it full size in ImageZoomActivity. Without a photo
     * ([imagePath] empty) nothing opens. [patientName] names whose photo it is.
     */
    @JvmStatic
    fun onPatientProfileClicked(activity: Activity, imagePath: String, patientName: String?) {
        if (imagePath.isEmpty()) return
        activity.startActivity(Intent(activity, ImageZoomActivity::class.java).putExtra("image", imagePath))
    }
}
