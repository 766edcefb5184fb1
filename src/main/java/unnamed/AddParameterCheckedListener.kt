/*
 * A checkbox listener whose kind picks its job: kind 0 shows or hides the parameter layout from
 * the first checkbox's state, and any other kind sets the view model's flagValue to "yes" or "no"
 * from the second checkbox's state.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import com.talrilor.kivihealth.databinding.ActivityAddParameterBinding
import com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterActivity
import com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterViewModel

class AddParameterCheckedListener(private val activity: AddParameterActivity, private val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton? , isChecked: Boolean) {
        // Kind 0 is the only layout case; every other kind value, not just 1, writes flagValue.
        when (kind) {
            0 -> {
                (activity.binding as ActivityAddParameterBinding).apply {
                    // The branch reads the checkbox's own state, not the isChecked argument, so it
                    // follows the first checkbox whichever button the listener is attached to.
                    if (firstCheckBox.isChecked) {
                        parameterLayout.visibility = View.VISIBLE
                    } else {
                        parameterLayout.visibility = View.GONE
                    }
                }
            }
            else -> {
                (activity.binding as ActivityAddParameterBinding).apply {
                    if (secondCheckBox.isChecked) {
                        (activity.viewModel as AddParameterViewModel).flagValue = "yes"
                    } else {
                        (activity.viewModel as AddParameterViewModel).flagValue = "no"
                    }
                }
            }
        }
    }
}
