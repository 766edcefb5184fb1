/*
 * Turns each Resource update into UI changes on AddFileActivity: mode 0 handles the folder list
 * load and any other mode handles the file upload result. Both branches first hide the loading
 * indicator and show it again only for LOADING, so a null resource or an unlisted status leaves it
 * hidden. A folder load success fills a spinner with the patient's folders behind a default entry.
 * An upload success or failure logs an analytics event and shows the message.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.databinding.ActivityAddFileBinding
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.response.PullMyDataResponse
import com.talrilor.kivihealth.model.response.TimelineFolder
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.addfile.AddFileActivity
import com.talrilor.kivihealth.ui.addfile.AddFileViewModel
import com.talrilor.kivihealth.ui.addfile.FolderNameSelectionListener

/**
 * Implemented as a function type, so an instance can be passed wherever a (Resource<*>?) -> Unit
 * observer is expected.
 */
class AddFileResourceHandler(
    private val activity: AddFileActivity,
    private val mode: Int
) : (Resource<*>?) -> Unit {

    override fun invoke(resource: Resource<*>?) {
        when (mode) {
            0 -> {
                activity.showLoading(false)
                when (resource?.status) {
                    Status.LOADING -> {
                        activity.showLoading(true)
                    }
                    Status.SUCCESS -> {
                        val allUploadFolders = arrayListOf<TimelineFolder>()
                        // The cast is nullable, so missing data gives no folders and only the
                        // default entry, while data of any other type would throw.
                        val pullMyDataResponse = resource.data as PullMyDataResponse?
                        val operationFolders = pullMyDataResponse?.timelineFolders?.filter {
                            // Keeps only the folders whose liveId matches the view model's
                            // patientId.
                            it.liveId == (activity.viewModel as AddFileViewModel).patientId
                        }
                        if (operationFolders != null) {
                            allUploadFolders.addAll(operationFolders)
                        }
                        // Default folder, always listed first in the spinner
                        val metaDataFolder = TimelineFolder()
                        metaDataFolder.liveId =
                            (activity.viewModel as AddFileViewModel).patientId
                        metaDataFolder.clinicId =
                            (activity.viewModel as AddFileViewModel).appDataManager.currentClinicId
                        metaDataFolder.id = ""
                        metaDataFolder.name = "Mobile Uploads"
                        // Inserting at index 0 puts the default entry first, so spinner positions
                        // line up with allUploadFolders; for example, matching folders A and B
                        // give names [Mobile Uploads, A, B].
                        allUploadFolders.add(0, metaDataFolder)
                        val names = ArrayList<String>()
                        for (folder in allUploadFolders) {
                            // A missing name becomes an empty string instead of being skipped,
                            // which keeps names and allUploadFolders the same length for the
                            // selection listener.
                            names.add(folder.name ?: "")
                        }
                        val customAdapter = CustomSpinnerAdapter(
                            activity,
                            names,
                            0,
                            R.layout.adapter_calendar_spinner
                        )
                        ((activity.binding) as (ActivityAddFileBinding)).folderNamesSpinner.adapter =
                            customAdapter
                        ((activity.binding) as (ActivityAddFileBinding)).folderNamesSpinner.onItemSelectedListener =
                            FolderNameSelectionListener(
                                names,
                                activity,
                                allUploadFolders
                            )
                    }
                    Status.ERROR, Status.NO_INTERNET -> {
                        activity.showOnUiThread(resource.message)
                    }
                    else -> {}
                }
            }
            else -> {
                activity.showLoading(false)
                when (resource?.status) {
                    Status.LOADING -> {
                        activity.showLoading(true)
                    }
                    Status.SUCCESS -> {
                        KiViAnalytics.logEvent(
                            "file",
                            "success"
                        )
                        // A success message is shown only when one is present, and ScrollRunnable
                        // is then posted to the main looper with a 100 ms delay.
                        resource.message?.let { activity.showOnUiThread(it) }
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(ScrollRunnable(activity, 0), 100)
                    }
                    Status.ERROR, Status.NO_INTERNET -> {
                        KiViAnalytics.logEvent(
                            "file",
                            "failure", title = resource.message?:""
                        )
                        resource.message?.let { activity?.showOnUiThread(it) }
                    }
                    else -> {}
                }
            }
        }
    }
}
