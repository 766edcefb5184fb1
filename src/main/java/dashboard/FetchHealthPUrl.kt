/*
 * Requests the manage-patient URL. On the main thread it opens that URL in WebViewActivity when
 * both the call and the body's status report success. Otherwise it shows the resource's message in
 * a confirmation dialog.
 */
package dashboard

import android.content.Intent
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.web.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.fetchHealthPUrlWork() {
    val resource = apiHelper.getManageHpUrl()
    withContext(Dispatchers.Main) {
        // Cleared before any outcome check, so the flag resets on success, failure or a null
        // resource.
        fetchingHpUrl = false
        val response = resource?.data
        if (resource?.status == Status.SUCCESS && response != null && response.status != null && response.status.equals(
                "success",
                ignoreCase = true
            )
        ) {
            activity?.let {
                // A null or empty navUrl opens nothing and shows no dialog.
                response.navUrl?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                    val intent = Intent(it, WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("title", it.resources.getString(R.string.manage_patient))
                    it.startActivity(intent)
                }
            }
        } else {
            resource?.message?.let { msg ->
                activity?.showConfirmationDialog(msg)
            }
        }
    }
}
