/*
 * Starts a business-card download when invoked as a click handler. Unless the check is skipped, it
 * first requires every requested permission to be granted. Then, depending on the action, it
 * downloads the card's file into pdfLiveData or its image into imageLiveData, posting LOADING
 * before the IO coroutine starts and posting the outcome when it ends.
 */
package com.talrilor.kivihealth.ui.compose.businesscard

import androidx.lifecycle.viewModelScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
class BusinessCardActionHandler(
    private val skipPermissionCheck: Boolean,
    private val locationPermissionsState: MultiplePermissionsState,
    private val viewModel: BusinessCardViewModel,
    // 0 downloads the card as a file, any other value downloads it as an image
    private val action: Int
) : () -> Unit {
    override operator fun invoke() {
        // Without the permissions the tap only launches the request and returns, so the user must
        // tap again after granting.
        if (!skipPermissionCheck && !locationPermissionsState.allPermissionsGranted) {
            locationPermissionsState.launchMultiplePermissionRequest()
            return
        }

        when (action) {
            0 -> {
                // Both values fall back to empty strings when the card has not loaded or has no
                // data.
                val fileName = viewModel.cardLiveData.value?.data?.fileName ?: ""
                val url = viewModel.cardLiveData.value?.data?.fileUrl ?: ""

                viewModel.pdfLiveData.postValue(Resource<Nothing>(Status.LOADING))

                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val result = viewModel.apiHelper.downloadFile(url, fileName, null)

                    // A null result or any status other than SUCCESS is posted as FAILURE, with an
                    // empty message when none is given.
                    viewModel.pdfLiveData.postValue(
                        if (result?.status == Status.SUCCESS)
                            Resource(Status.SUCCESS, result.message ?: "", result.data)
                        else
                            Resource(Status.FAILURE, result?.message ?: "", result?.data)
                    )
                }
            }
            else -> {
                val url = viewModel.cardLiveData.value?.data?.fileUrl ?: ""

                viewModel.imageLiveData.postValue(Resource<Nothing>(Status.LOADING))

                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.imageLiveData.postValue(viewModel.apiHelper.downloadImage(url))
                }
            }
        }
    }
}
