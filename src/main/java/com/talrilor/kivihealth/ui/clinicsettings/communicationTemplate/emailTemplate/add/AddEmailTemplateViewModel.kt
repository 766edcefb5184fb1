/*
 * Holds the add/edit template screen's state across fragment recreation and sends the save
 * request. addEmailTemplate runs on the injected ioDispatcher: it turns each path in
 * selectedFilePaths into a multipart "files" part and calls either the add or the edit endpoint.
 * In edit mode it also sends the stored template's id and the removed-file ids in
 * pendingIdsBuilder. The result goes to resultCallback on the main looper one second later.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add

import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.EmailTemplateRes
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class AddEmailTemplateViewModel @Inject constructor(private val apiHelper: ApiHelper,
val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Written by the fragment just before the camera opens, and read back when the capture
     * returns.
     */
    var attachmentUri: Uri? = null
    /**
     * Cache paths of new local picks only, in pick order. This order becomes the order of the
     * upload parts.
     */
    val selectedFilePaths = ArrayList<String>()
    var emailTemplate: EmailTemplateRes? = null
    /**
     * Comma-terminated ids of server files removed while editing. The fragment sets it to null
     * after a successful save.
     */
    var pendingIdsBuilder: StringBuilder? = null

    fun addEmailTemplate(
        emailTemplate: String,
        emailTemplateSubject: String,
        emailContent: String,
        isEdit: Boolean
    ) {
        // The part building and the API call both run on ioDispatcher, off the main thread.
        viewModelScope.launch(ioDispatcher) {
            // The array has one slot per selected path, and the loop fills every slot. An empty
            // list gives an empty array.
            val imagesToUpload: Array<MultipartBody.Part?> = arrayOfNulls(selectedFilePaths.size)
            for (index in selectedFilePaths.indices) {
                val filePath = selectedFilePaths[index]
                val file = File(filePath)
                val displayMetrics: DisplayMetrics = Resources.getSystem().getDisplayMetrics()
                imagesToUpload[index] = MultipartBody.Part.createFormData(
                    "files",
                    file.name,
                    file.asRequestBody("image/*".toMediaType())
                )
            }

            // isEdit false calls the add endpoint with name, subject, content and a platform field
            // of "android". isEdit true also sends the stored template's id and
            // pendingIdsBuilder's text as form fields.
            val resource = if (!isEdit) apiHelper.addEmailTemplate(
                imagesToUpload,
                emailTemplate.toRequestBody(MultipartBody.FORM),
                emailTemplateSubject.toRequestBody(MultipartBody.FORM),
                emailContent.toRequestBody(MultipartBody.FORM),
                "android".toRequestBody(MultipartBody.FORM)
            ) else apiHelper.editEmailTemplate(
                imagesToUpload,
                this@AddEmailTemplateViewModel.emailTemplate?.id.toString().toRequestBody(MultipartBody.FORM),
                emailTemplate.toRequestBody(MultipartBody.FORM),
                emailTemplateSubject.toRequestBody(MultipartBody.FORM),
                emailContent.toRequestBody(MultipartBody.FORM),
                pendingIdsBuilder.toString()
                    .toRequestBody(MultipartBody.FORM),
                "android".toRequestBody(MultipartBody.FORM)
            )

            // Deliver the result on the main thread after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                resultCallback?.invoke(resource)
            }, 1000)
        }
    }
}
