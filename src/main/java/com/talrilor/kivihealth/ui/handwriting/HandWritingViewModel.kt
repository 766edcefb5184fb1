/*
 * Uploads a saved handwriting image for a patient and reports back to the owning activity. The
 * activity assigns itself to activity and sets patientId before callUploadFileAPI runs. The call
 * shows loading, builds the multipart request on the IO dispatcher, then switches to the main
 * thread. There it hides loading and, on success with at least one returned file, calls the
 * activity's setResult.
 */
package com.talrilor.kivihealth.ui.handwriting

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.DoctorProfilePicResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class HandWritingViewModel @Inject constructor(private val dataManager: AppDataManager,
                                               private val apiHelper: ApiHelper) : BaseViewModel() {
    /**
     * Held so the upload can drive the loading indicator and finish the screen. The null-safe
     * calls mean a missing activity just skips those steps.
     */
    var activity: HandWritingActivity? = null
    var patientId: String? = null

    fun callUploadFileAPI(filePath: String) {
        activity?.showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(filePath)
            val imagePart = MultipartBody.Part.createFormData(
                "images[]",
                file.name,
                file.asRequestBody("image/*".toMediaType())
            )
            // the upload's first part is the clinic the file is filed under (uploadPatientFiles' clinicid)
            val userIdBody = dataManager.currentClinicId.toRequestBody(MultipartBody.FORM)
            // Throws inside the coroutine if patientId was never set, for example when the
            // patient_id extra was missing.
            val patientIdBody = patientId!!.toRequestBody(MultipartBody.FORM)
            val zeroBody = "0".toRequestBody(MultipartBody.FORM)
            val oneBody = "1".toRequestBody(MultipartBody.FORM)
            val titleBody = "Hand Writing".toRequestBody(MultipartBody.FORM)
            val emptyBody = "".toRequestBody(MultipartBody.FORM)
            val falseBody = "false".toRequestBody(MultipartBody.FORM)
            val secondEmptyBody = "".toRequestBody(MultipartBody.FORM)
            val platformBody = "android".toRequestBody(MultipartBody.FORM)
            // Arguments are positional and must match the order of uploadPatientFiles' parameters.
            // emptyBody fills three of those slots.
            val resource = apiHelper.uploadPatientFiles(
                arrayOf(imagePart),
                userIdBody,
                patientIdBody,
                zeroBody,
                oneBody,
                emptyBody,
                emptyBody,
                titleBody,
                falseBody,
                emptyBody,
                secondEmptyBody,
                platformBody
            )
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                // Any other status, or a success with a null or empty files list, only hides the
                // loading and leaves the screen open with no message.
                if (resource.status == Status.SUCCESS) {
                    val uploaded = resource.data?.files
                    if (!uploaded.isNullOrEmpty()) {
                        activity?.setResult()
                    }
                }
            }
        }
    }
}
