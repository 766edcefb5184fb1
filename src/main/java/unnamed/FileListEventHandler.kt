/*
 * Reacts to one-shot SingleEvent<Resource> emissions for the file list screen, and mode picks
 * which stream an instance handles. Mode 0 builds the folder spinner from a PullMyDataResponse,
 * mode 1 refills the view model's file list from a PatientFilesResponse, and any other value opens
 * a returned PDF. Every branch first calls getContentIfNotHandled, so an event whose content comes
 * back null does nothing beyond that mode's fixed UI steps. Mode 0 and the default mode clear the
 * fragment's activity flag on entry and set it again only for LOADING, so each non-loading event
 * leaves it false.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.model.response.PatientFilesResponse
import com.talrilor.kivihealth.model.response.PullMyDataResponse
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.model.response.TimelineFolder
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.files.FileListFragment
import com.talrilor.kivihealth.ui.files.FolderSpinnerListener
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent

class FileListEventHandler(val fragment: FileListFragment, val mode: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                fragment.setActivityFlagValue(false)
                val response = (p1 as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                if (response != null && response.status == Status.SUCCESS) {
                    val list: ArrayList<TimelineFolder>
                    // Only server folders whose liveId equals the view model's folderPath are
                    // kept. A null response body or a null folder list gives an empty list, so the
                    // three fixed entries are still shown.
                    if (response.data != null && (response.data as PullMyDataResponse).timelineFolders != null) {
                        list = ArrayList(
                            ((response.data as PullMyDataResponse).timelineFolders as Iterable<TimelineFolder>)
                                .filter { it.liveId == fragment.viewModel.folderPath })
                    } else {
                        list = ArrayList()
                    }
                    val folders = list
                    val mobileUploadsFolder = TimelineFolder()
                    mobileUploadsFolder.liveId = fragment.viewModel.folderPath
                    mobileUploadsFolder.clinicId = fragment.viewModel.appDataManager.currentClinicId
                    // The fixed entries use the string ids "-1", "-2" and "-3", and carry the same
                    // liveId and current clinic id as the real folders.
                    mobileUploadsFolder.id = "-2"
                    mobileUploadsFolder.name = "Mobile Uploads"
                    val allFilesFolder = TimelineFolder()
                    allFilesFolder.liveId = fragment.viewModel.folderPath
                    allFilesFolder.clinicId = fragment.viewModel.appDataManager.currentClinicId
                    allFilesFolder.id = "-1"
                    allFilesFolder.name = "All Files"
                    val othersFolder = TimelineFolder()
                    othersFolder.liveId = fragment.viewModel.folderPath
                    othersFolder.clinicId = fragment.viewModel.appDataManager.currentClinicId
                    othersFolder.id = "-3"
                    othersFolder.name = "Others"
                    // Fixed entries lead the list: All Files, Mobile Uploads, Others
                    folders.add(0, othersFolder)
                    folders.add(0, mobileUploadsFolder)
                    folders.add(0, allFilesFolder)
                    // folderNames is built in the same order as folders, and a null name becomes
                    // an empty string rather than being skipped. So spinner position n names
                    // folders[n], and both lists are handed to FolderSpinnerListener.
                    val folderNames = ArrayList<String>()
                    val iterator = folders.iterator()
                    while (iterator.hasNext()) {
                        folderNames.add((iterator.next()).name ?: "")
                    }
                    val arrayAdapter = CustomSpinnerAdapter(
                        fragment.requireContext(),
                        folderNames,
                        fragment.viewModel.currentPage,
                        R.layout.adapter_calendar_spinner)
                    val spinner = fragment.binding.filesSpinner
                    spinner.adapter = arrayAdapter
                    val spinnerdetailsListener = FolderSpinnerListener(
                        folderNames,
                        fragment,
                        arrayAdapter,
                        folders)
                    spinner.onItemSelectedListener = spinnerdetailsListener
                    return
                }
                if (response != null && response.status == Status.LOADING) {
                    fragment.setActivityFlagValue(true)
                    return
                }
                // ERROR and FAILED are handled alike: the message becomes the activity title. Any
                // other status falls through with no UI change.
                if (response != null && (response.status == Status.ERROR || response.status == Status.FAILED)) {
                    fragment.setActivityTitle(response.message)
                    return
                }
                return
            }
            1 -> {
                // Unlike the other modes, this branch never touches the activity flag.
                val response = (p1 as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                if (response != null && response.status == Status.SUCCESS) {
                    val data = response.data
                    if (data != null) {
                        // The shared fileList is cleared before it is refilled, so a success with
                        // null files leaves it empty and shows the no-files view.
                        fragment.viewModel.fileList.clear()
                        val fileList = (data as PatientFilesResponse).files
                        if (fileList != null) {
                            fragment.viewModel.fileList.addAll(fileList)
                        }
                        if (fragment.viewModel.fileList.isEmpty()) {
                            fragment.binding.nofiles.visibility = View.VISIBLE
                            fragment.binding.recyclerViewFiles.visibility = View.GONE
                        } else {
                            fragment.binding.nofiles.visibility = View.GONE
                            fragment.binding.recyclerViewFiles.visibility = View.VISIBLE
                        }
                        // fileAdapter may be null. The list and the visibility are still updated;
                        // only the refresh notification is skipped.
                        fragment.fileAdapter?.notifyDataSetChanged()
                        return
                    }
                }
                // Every non-success outcome lands here and shows the empty state. That includes
                // LOADING, an already handled event and a success with null data.
                fragment.binding.nofiles.visibility = View.VISIBLE
                fragment.binding.recyclerViewFiles.visibility = View.GONE
                return
            }
            else -> {
                fragment.setActivityFlagValue(false)
                val response = (p1 as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                if (response != null && response.status == Status.SUCCESS) {
                    if (response.data != null) {
                        // The success payload is a Pair whose first item is the SendPDFResponse
                        // and whose second is a number. The PDF opens only when that number is 0,
                        // so Pair(resp, 1) does nothing.
                        val observer = (response.data as Pair<*, *>).first as SendPDFResponse?
                        if (observer != null && ((response.data as Pair<*, *>).second as Number).toInt() == 0) {
                            KiviUtils.openPdf(
                                fragment.requireActivity(),
                                observer.filename,
                                observer.orientation)
                            return
                        }
                        return
                    }
                    return
                }
                if (response != null && response.status == Status.LOADING) {
                    fragment.setActivityFlagValue(true)
                    return
                }
                // Errors go to showSendPdfError, not to the activity title as in mode 0.
                if (response != null && (response.status == Status.ERROR || response.status == Status.FAILED)) {
                    fragment.showSendPdfError(response.message)
                    return
                }
                return
            }
        }
    }
}
