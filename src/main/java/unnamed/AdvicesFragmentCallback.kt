/*
 * Keeps the advices list and the template-name text field in step, with kind choosing the
 * direction. Kind 0 reads the shared view model's template text, marks each advice whose text
 * equals one whole line of it, redraws the list and copies the text into the field. Any other kind
 * takes one add or remove event and edits the field's text line by line. Both paths that change
 * the field leave the cursor after its last character.
 */
package unnamed

import com.talrilor.kivihealth.databinding.FragmentAdvicesBinding
import com.talrilor.kivihealth.model.AddRemoveTextData
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.advices.AdvicesFragment
import com.talrilor.kivihealth.utils.KiviUtils

class AdvicesFragmentCallback(val fragment: AdvicesFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val templateName = (fragment.viewModel as AddEhrSharedViewModel).templateName
                if (templateName != null) {
                    // Matching is by whole line: with "Rest\nDrink water", an advice titled "Rest"
                    // is selected, but one described as "Rest well" is cleared.
                    val lines = templateName.split("\n")
                    for (advicesTemplate in fragment.allAdvices) {
                        var description = advicesTemplate.description
                        // An advice with an empty description is matched on its title instead, and
                        // a null title counts as empty.
                        if (description.length == 0) {
                            description = advicesTemplate.title ?: ""
                        }
                        advicesTemplate.isSelected = lines.contains(description)
                    }
                    // Selection flags change in place on the shared list, so the whole adapter is
                    // redrawn.
                    fragment.adapter?.notifyDataSetChanged()
                    (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.setText(templateName)
                    val editText = (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName
                    editText.setSelection((fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.text.toString().length)
                }
            }
            else -> {
                // The cast throws if value is null or not an AddRemoveTextData, so this kind must
                // only receive those events.
                val addRemoveTextData = value as AddRemoveTextData
                if (addRemoveTextData.isAdd) {
                    // The description is appended with a newline, so "Rest\n" becomes "Rest\nDrink
                    // water\n" and each advice stays on its own line for the whole-line matching
                    // above.
                    val description = addRemoveTextData.description
                    (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.setText((fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.text.toString() + description + "\n")
                    val editText = (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName
                    editText.setSelection((fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.text.toString().length)
                } else {
                    val description = addRemoveTextData.description
                    val currentText = (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.text.toString()
                    // Only description plus newline at a line's start is removed, and every such
                    // occurrence goes; a match with no trailing newline stays in the text.
                    if (currentText.length > 0 && currentText.contains(description)) {
                        (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.setText(KiviUtils.removeLines(currentText, description))
                        // The posted runnable is skipped when the removal leaves the field empty.
                        if ((fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.text.length > 0) {
                            (fragment.binding!! as FragmentAdvicesBinding).prescriptionLayout.editTemplateName.post(DispatchRunnable2(fragment, 2))
                        }
                    }
                }
            }
        }
    }
}
