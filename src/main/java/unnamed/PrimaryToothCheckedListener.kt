/*
 * A single checked-change listener shared by several fragments and dialogs. caseKind decides which
 * type target is cast to and what the checked state drives. Most branches copy isChecked into a
 * field of the target or toggle layout visibility. Case 1 starts or stops voice input, and case 6
 * changes the password field's input type. A target of the wrong type for its caseKind throws
 * ClassCastException on the cast.
 */
package unnamed

import android.Manifest
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import com.velnovel.MeasurementFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentAddProgressNotesBinding
import com.talrilor.kivihealth.dialog.DeleteInvoiceDialog
import com.talrilor.kivihealth.dialog.ShowEyesDialog
import com.talrilor.kivihealth.dialog.StatisticsDialogFilterFragment
import com.talrilor.kivihealth.dialog.TreatmentConfirmFragmentDialog
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.ui.admit.DischargeSummaryFilterDialog
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment
import com.talrilor.kivihealth.ui.login.LoginFragment
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment

class PrimaryToothCheckedListener constructor(
    val target: Any,
    val caseKind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (caseKind) {
            0 -> {
                val target = target as AddDentalChartFragment
                // setSelectionMode receives the new state together with an ActionThunk built from
                // this fragment with code 1.
                target.viewModel.setSelectionMode(ActionThunk(target, 0x01), isChecked)
            }
            1 -> {
                val target = target as AddProgressNotesFragment
                // Checking asks for RECORD_AUDIO through permissionLauncher rather than starting
                // recognition directly. Unchecking stops speechRecognizer. The status text colour
                // follows the state in both cases.
                if (isChecked) {
                    target.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                } else {
                    target.speechRecognizer.stopListening()
                }
                (target.binding as FragmentAddProgressNotesBinding).tvRecordStatus.setTextColor(
                    target.getFragmentColor(if (isChecked) R.color.pitchColor else R.color.color_AFAFAF)
                )
            }
            // caseKind 2 and 3 have no branch of their own. They fall to the else branch and are
            // cast to TreatmentConfirmFragmentDialog.
            4 -> {
                target as DeleteInvoiceDialog
                target.checked = isChecked
            }
            5 -> {
                target as DischargeSummaryFilterDialog
                when (isChecked) {
                    true -> {
                        // When checked, both the from and to layouts are shown. When unchecked,
                        // they become GONE and take no space.
                        target.binding.fromLayout.visibility = View.VISIBLE
                        target.binding.toLayout.visibility = View.VISIBLE
                    }
                    false -> {
                        target.binding.fromLayout.visibility = View.GONE
                        target.binding.toLayout.visibility = View.GONE
                    }
                }
            }
            6 -> {
                target as LoginFragment
                when (isChecked) {
                    true -> {
                        // When checked, only the password variation flag is set. When unchecked,
                        // TYPE_CLASS_TEXT is combined with that same variation.
                        target.mDataBindingUtil.inputPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    false -> {
                        target.mDataBindingUtil.inputPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                }
                val editText = target.mDataBindingUtil.inputPassword
                // The cursor goes to the trimmed text length. For "abc  " that is 3, before the
                // two trailing spaces.
                editText.setSelection(editText.text.toString().trim().length)
            }
            // Measurement handling is delegated to a static handler on MeasurementFragment, which
            // also receives the button.
            7 -> MeasurementFragment.handleCheckedChange(target as MeasurementFragment, buttonView, isChecked)
            8 -> {
                target as ShowEyesDialog
                target.showEyes = isChecked
            }
            9 -> {
                target as StatisticsDialogFilterFragment
                when (isChecked) {
                    true -> {
                        target.binding.dateLayout.visibility = View.VISIBLE
                    }
                    false -> {
                        // Unchecking hides the date layout with GONE, so it takes no space.
                        target.binding.dateLayout.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Reached for caseKind 2, 3 and any value above 9.
                target as TreatmentConfirmFragmentDialog
                target.clearHistory = isChecked
            }
        }
    }
}
