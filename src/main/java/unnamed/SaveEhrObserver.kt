/*
 * Observers for the save-prescription dialog. The first handles the save request. On success it
 * logs analytics, and if the switch is on and a PDF URL came back, it starts the download or asks
 * for storage permission while leaving the dialog open; otherwise it closes the dialog and
 * finishes the activity with RESULT_OK. The second handles the file result as a one-shot event and
 * finishes the activity with the returned filename and orientation as extras.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.response.NewPrescriptionResponse
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.SingleEvent

class SaveEhrObserver(private val fragment: SaveEhrDialogFragment) : (Resource<NewPrescriptionResponse>?) -> Unit {
    override fun invoke(response: Resource<NewPrescriptionResponse>?) {
        fragment.setActivityFlagValue(false)
        // A null response falls to the else branch and is logged as a failure with an empty
        // message.
        when (response?.status) {
            Status.SUCCESS -> {
                KiViAnalytics.logEvent(
                    "prescription",
                    "success",
                    KiViAnalytics.getPageName("SaveEhrDialogFragment")
                )
                fragment.setActivityTitle(response?.message)
                if (fragment.binding.switchView.isChecked) {
                    val res = response?.data
                    if (!res?.pdfUrl.isNullOrEmpty()) {
                        val activity = fragment.requireActivity()
                        if (FileSelectionUtils.hasStoragePermission(activity)) {
                            fragment.viewModel.downloadFile(res?.pdfUrl ?: "")
                        } else {
                            FileSelectionUtils.requestStoragePermission(fragment)
                        }
                        // Returning skips the dismiss and finish below, so the dialog stays open
                        // while the file is fetched or permission is requested.
                        return
                    }
                }
                fragment.dismiss()
                fragment.requireActivity().setResult(Activity.RESULT_OK)
                fragment.requireActivity().finish()
            }
            Status.LOADING -> {
                fragment.setActivityFlagValue(true)
            }
            else -> {
                KiViAnalytics.logEvent(
                    "prescription",
                    "failure",
                    KiViAnalytics.getPageName("SaveEhrDialogFragment"),
                    response?.message ?: ""
                )
                fragment.setActivityTitle(response?.message)
            }
        }
    }
}

class SaveEhrFileObserver(private val fragment: SaveEhrDialogFragment) : (SingleEvent<Resource<*>>) -> Unit {
    override fun invoke(event: SingleEvent<Resource<*>>) {
        fragment.setActivityFlagValue(false)
        // An event that was already handled gives null, which reaches the else branch and sets the
        // title from a null message.
        val response = event.getContentIfNotHandled()
        when (response?.status) {
            Status.SUCCESS -> {
                (response.data as SendPDFResponse?)?.let {
                    fragment.dismiss()
                    fragment.requireActivity().run {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("filename", it.filename)
                            putExtra("orientation", it.orientation)
                        })
                        finish()
                    }
                }
            }
            Status.LOADING -> {
                fragment.setActivityFlagValue(true)
            }
            else -> {
                fragment.setActivityTitle(response?.message)
            }
        }
    }
}
