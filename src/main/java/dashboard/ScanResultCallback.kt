/*
 * Sends a non-empty barcode scan, with the current clinic id, to the view model for loading. It
 * shows the loading indicator first.
 */
package dashboard

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.journeyapps.barcodescanner.ScanIntentResult
import com.talrilor.kivihealth.model.request.ScannerRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanResultCallback(private val activity: MainActivity) : ActivityResultCallback<ScanIntentResult> {
    override fun onActivityResult(result: ScanIntentResult) {
        // Null or empty contents do nothing, so the loading indicator is never turned on.
        if (result.contents != null && result.contents.isNotEmpty()) {
            activity.showLoading(true)
            val viewModel = activity.getViewModel() as MainViewModel
            // The clinic id is read on the calling thread before the request moves to IO.
            val scannerRequest = ScannerRequest(result.contents, viewModel.appDataManager.getCurrentClinicId())
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadScannerData(scannerRequest)
            }
        }
    }
}
