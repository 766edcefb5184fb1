/*
 * Shows the resource's message in a confirmation dialog and hides the loading indicator; the
 * resource may be null.
 */
package dashboard

import com.talrilor.kivihealth.network.Resource

fun MainViewModel.showScannerError(resource: Resource<*>?) {
    activity?.showConfirmationDialog(resource?.message)
    activity?.showLoading(false)
}
