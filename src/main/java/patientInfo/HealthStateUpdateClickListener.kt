/*
 * Handles a tap in a health-state dialog. A patient id containing a hyphen shows a sync error
 * subtitle instead of an update; otherwise the view model updates the health state and records the
 * id. The dialog closes either way.
 */
package patientInfo

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthStateUpdateClickListener (
    private val fragment: InfoFragment,
    private val healthStateId: String,
    private val dialog: Dialog,
    private val textView: TextView) : View.OnClickListener
{
    override fun onClick(v: View) {
        val viewModel: InfoViewModel = fragment.viewModel as InfoViewModel
        if (viewModel.patientId?.contains("-") == true) {
            fragment.setActivitySubtitle(textView.resources.getString(R.string.sync_error_msg))
        } else {
            viewModel.callUpdateHealthState(healthStateId)
            viewModel.healthStateValue = healthStateId
        }
        dialog.dismiss()
    }
}
