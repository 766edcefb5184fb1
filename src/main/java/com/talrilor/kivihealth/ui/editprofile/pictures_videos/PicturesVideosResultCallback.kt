/*
 * Turns activity results from the pictures and videos screen into uploads, and the kind passed in
 * decides how each result is read. For kind 0 the result is a list of picked image URIs. Each one
 * is copied to the cache, checked to be an image, compressed, size-checked and sent alone to the
 * fragment's view model. A rejected image sets a message as the fragment's title. Any other kind
 * expects an ActivityResult carrying a video path, which is marked as loading and handed to the
 * view model for an S3 upload.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils

/**
 * kind must match T: 0 for a List of Uri, anything else for ActivityResult.
 */
class PicturesVideosResultCallback<T>(private val fragment: PicturesVideosFragment, private val kind: Int) : ActivityResultCallback<T> {

    override fun onActivityResult(data: T) {
        when(kind) {
            // Picked images: each one is checked and uploaded on its own
            0 -> {
                (data as? List<Uri>)?.forEach { uri ->
                    try {
                        // Asks to keep read access to the URI. Any exception is caught and the
                        // image still goes on to be copied.
                        fragment.requireActivity().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (ex: java.lang.Exception) {
                    }
                    // A new list per URI, so uploadPictures runs once per image with at most one
                    // path. If the copy returns null, the image is skipped.
                    val list = ArrayList<String>()
                    val filePath = FileUtil.copyUriToCache(fragment.requireActivity(), uri) ?: return@forEach
                    filePath?.let {
                        if (FileUtil.isNotImage(it)) {
                            fragment.setActivityTitle(fragment.resources.getString(R.string.text_invalid_image))
                            return@forEach
                        } else {
                            // Runs on the cached path before the size check, which reads the file
                            // at that same path.
                            ImageUtils.decodeAndCompressFile(fragment.requireActivity(),it, 100)
                            // 10 MB limit
                            if (FileUtil.isFileLargerThan(10485760L, it)) {
                                fragment.setActivityTitle(fragment.resources.getString(R.string.max_profile_pic_size))
                                return@forEach
                            } else{
                                list.add(it)
                            }
                        }
                    }

                    // Reached only when every check passed, so the list holds exactly one path
                    // here.
                    fragment.viewModel.uploadPictures(list)
                }
            }
            // Recorded video: upload the file at the returned path
            else -> {
                // Throws ClassCastException if the result is not an ActivityResult.
                data as ActivityResult
                if (data.resultCode == Activity.RESULT_OK) {
                    // A cancelled result, or a missing or empty "video_uri" extra, leaves the
                    // upload state untouched.
                    val resultPath = data.data?.getStringExtra("video_uri")
                    if (!resultPath.isNullOrEmpty()) {
                        // Set with value rather than postValue, so observers see LOADING before
                        // the background upload posts its outcome.
                        fragment.viewModel.uploadVideoLiveData.value = Resource<Any?>(Status.LOADING)
                        fragment.viewModel.fetchS3UrlAndUploadFile(resultPath)
                    }
                }
            }
        }
    }
}
