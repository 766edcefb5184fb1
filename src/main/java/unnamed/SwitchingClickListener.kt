/*
 * Handles four kinds of click with one listener, reading the four untyped arguments by casting
 * them to the types the chosen branch needs. Type 0 removes an email template attachment row and,
 * for a saved file, adds its id to the view model's comma separated builder. Type 1 opens a
 * tooltip on a body note with edit, delete and cancel actions. Type 2 hides an edit text, removes
 * its layout and closes the keyboard. Every other type saves an inline medicine edit back into its
 * row. If the arguments do not match the type, a ClassCastException is thrown at click time.
 */
package unnamed

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.EditMedicineViewBinding
import com.talrilor.kivihealth.databinding.FragmentBodyViewBinding
import com.talrilor.kivihealth.databinding.LayoutFullBodyEditViewBinding
import com.talrilor.kivihealth.databinding.LayoutSelectedFileViewBinding
import com.talrilor.kivihealth.databinding.RowMedicineBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.setRoundedBackground
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.response.EmailTemplateFile
import com.talrilor.kivihealth.model.response.FullBodyDetails
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add.AddEmailTemplateFragment
import com.talrilor.kivihealth.ui.ehr_new.view_holder.MedicineViewHolder
import com.talrilor.kivihealth.ui.files.FullScreenImageOnTouchListener
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewFragment
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.DeleteBodyNoteClickListener
import com.talrilor.kivihealth.view.ViewTooltip

/** Click listener whose behaviour is selected by [type]; the meaning of the arguments depends on it. */
class SwitchingClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val type: Int
) : View.OnClickListener {

    /**
     * The casts run on every click, not at construction, so a mismatched argument set fails only
     * when the view is tapped.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = first as AddEmailTemplateFragment
                val fileBinding = second as LayoutSelectedFileViewBinding
                val uri = third as String
                // The attachment view is removed in every case; its path is dropped from
                // selectedFilePaths only when the path is not empty.
                fragment.binding!!.attachmentHolder.removeView(fileBinding.root)
                if (uri.isNotEmpty()) {
                    fragment.viewModel.selectedFilePaths.remove(uri)
                }
                val binding = fragment.binding!!
                // This is checked after the removal, so removing the last attachment leaves
                // childCount at 0 and hides the scroll strip.
                binding.horizontalScrollView.visibility =
                    if (fragment.binding!!.attachmentHolder.childCount == 0) View.GONE else View.VISIBLE
                // A null fourth argument records no id; only the row's view and path are removed.
                val file = fourth as EmailTemplateFile?
                if (file != null) {
                    val fileId = file.id
                    val model = fragment.viewModel
                    val id = fileId.toString()
                    // Collect the ids of removed files as a comma separated list
                    val removedIds = model.pendingIdsBuilder
                    // The first id starts the builder without a comma. For example, ids 4 and then
                    // 9 give "4" and then "4,9".
                    if (removedIds == null) {
                        model.pendingIdsBuilder = StringBuilder(id)
                    } else {
                        removedIds.append(",$id")
                    }
                }
            }
            1 -> {
                val binding = first as FragmentBodyViewBinding
                val fragment = second as BodyViewFragment
                val details = third as FullBodyDetails
                val params = fourth as ConstraintLayout.LayoutParams
                // The dot is hidden while the note tooltip is open.
                binding.dot.visibility = View.INVISIBLE
                // Any open tooltip is closed before its reference is replaced below, so only one
                // stays open.
                fragment.tooltip?.close()
                val inflater = LayoutInflater.from(fragment.requireContext())
                val editBinding = LayoutFullBodyEditViewBinding.inflate(inflater)
                val root = editBinding.root
                root.setRoundedBackground(fragment.getFragmentColor(R.color.white), 25.0f)
                val editBtn = editBinding.editImage
                editBtn.setRoundedBorderBackground(
                    fragment.getFragmentColor(R.color.white),
                    fragment.getFragmentColor(R.color.pitchColor),
                    2,
                    30.0f
                )
                // Cancel uses BodyViewClickListener type 2, and edit uses ClickDispatcher type 10
                // with the same details object that delete receives.
                val closeListener = BodyViewClickListener(fragment, 2)
                editBinding.cancelView.setOnClickListener(closeListener)
                editBtn.setOnClickListener(ClickDispatcher(10, fragment, details))
                val deleteBtn = editBinding.deleteView
                deleteBtn.setRoundedSolidBackground(fragment.getFragmentColor(R.color.pitchColor), 30.0f)
                deleteBtn.setOnClickListener(DeleteBodyNoteClickListener(fragment, details))
                val titleTv = editBinding.titleView
                titleTv.setRoundedBackground(fragment.getFragmentColor(R.color.color_e1e1e1), 25.0f)
                titleTv.text = details.note
                titleTv.movementMethod = ScrollingMovementMethod()
                val tooltip = ViewTooltip.on(fragment.requireActivity(), view)
                fragment.tooltip = tooltip
                val tooltipView = tooltip.tooltipView
                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white and matches the white root
                // background.
                tooltipView.setColor(-1)
                tooltipView.setCustomView(editBinding.root)
                // The tooltip hides itself after 6000 ms.
                tooltip.autoHide(6000L, false)
                // Show the tooltip above the point when it lies in the lower half of the body image
                tooltipView.setPosition(
                    if (params.topMargin > binding.bodyImgView.measuredHeight / 2) ViewTooltip.Position.TOP
                    else ViewTooltip.Position.BOTTOM
                )
                // The position is set before show. For example, with a measured image height of
                // 800, a topMargin of 500 is above 400 and gives TOP, while 300 gives BOTTOM.
                tooltip.show()
            }
            2 -> {
                val listener = fourth as FullScreenImageOnTouchListener
                (first as EditText).visibility = View.INVISIBLE
                // The second argument is the parent and the third is the overlay layout that is
                // removed from it.
                val parent = second as ConstraintLayout
                val layout = third as RelativeLayout?
                parent.removeView(layout)
                // The context for the input method service comes from the touch listener, not from
                // the clicked view.
                val context = listener.context!!
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(layout!!.windowToken, 0)
            }
            else -> {
                // This branch handles every type other than 0, 1 and 2.
                val holder = first as MedicineViewHolder
                val editBinding = second as EditMedicineViewBinding
                val medicine = third as Medicine
                val rowBinding = fourth as RowMedicineBinding
                val actvName = editBinding.actvName
                val actvSalt = editBinding.actvSalt
                val doseSpinner = editBinding.doseSpinner
                val actvDuration = editBinding.actvDuration
                // Only the name, dose and duration fields are validated; if they fail, nothing is
                // changed and the edit form stays open.
                if (holder.validateInputs(actvName, doseSpinner, actvDuration)) {
                    val actvWhen = editBinding.actvWhen
                    val autoCompleteFrequencyTextView = editBinding.autoCompleteFrequencyTextView
                    val editQuantity = editBinding.editQuantity
                    val actvNotes = editBinding.actvNotes
                    // A new Medicine is built from the form, and its eight fields are then copied
                    // onto the existing instance rather than replacing it, so that same object
                    // keeps the new values.
                    val updated = MedicineViewHolder.buildMedicine(
                        actvName,
                        doseSpinner,
                        actvWhen,
                        autoCompleteFrequencyTextView,
                        actvDuration,
                        editQuantity,
                        actvNotes,
                        actvSalt
                    )
                    medicine.name = updated.name
                    medicine.dosage = updated.dosage
                    medicine.whens = updated.whens
                    medicine.frequency = updated.frequency
                    medicine.duration = updated.duration
                    medicine.quantity = updated.quantity
                    medicine.notes = updated.notes
                    medicine.salt = updated.salt
                    // The edit form is closed and the row title is refreshed from the updated
                    // name.
                    rowBinding.editLayout.removeView(editBinding.root)
                    rowBinding.titleText.text = medicine.name
                    val medicineSystem = holder.speciality
                    // The salt check is skipped for the "Ayurveda" and "Homeopath" specialities.
                    // For others, a null or empty salt only shows a toast after the update has
                    // already been applied.
                    if (medicineSystem != "Ayurveda" && medicineSystem != "Homeopath") {
                        val salt = updated.salt
                        if (salt.isNullOrEmpty()) {
                            Toast.makeText(
                                holder.binding.root.context,
                                "Salt name is missing for updated medicine.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
