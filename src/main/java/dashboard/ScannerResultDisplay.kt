package dashboard

import com.talrilor.kivihealth.model.response.ScannerResponse
import com.talrilor.kivihealth.network.Resource

fun MainViewModel.showScannerResult(resource: Resource<*>) {
    // Nothing happens without an activity, so the loading indicator stays shown.
    val activity = this.activity ?: return
    // Null data only hides loading and opens no dialog.
    val response = resource.data as ScannerResponse?
    activity.showLoading(false)
    // Shows the ScannerResultDialog with the activity's own result callback
    if (response != null) activity.openScannerResultDialog(response)
}
