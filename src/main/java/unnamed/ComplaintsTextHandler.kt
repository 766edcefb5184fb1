/*
 * Keeps the complaints template list and the fragment's template editor in step, with position
 * choosing the direction. Position 0 copies the ehrId text from the shared view model into the
 * editor and marks the matching templates selected. Any other position applies one
 * AddRemoveTextData add or remove to the editor text. Both paths leave the cursor at the end of
 * the text.
 */
package unnamed

import com.talrilor.kivihealth.model.AddRemoveTextData
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.complaints.ComplaintsFragment
import com.talrilor.kivihealth.utils.KiviUtils

@Suppress("DEPRECATION")
class ComplaintsTextHandler(val position: Int, private val fragment: ComplaintsFragment) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (position) {
            0-> {
                // With a null ehrId nothing changes, and the input argument is never read on this
                // path.
                val value = (fragment.viewModel as AddEhrSharedViewModel).ehrId ?: return

                var strings = value.split("\n")
                for (temp in fragment.templateList) {
                    val text = if (temp.description.isEmpty()) temp.title else temp.description
                    // A template matches only an exact whole line. For ehrId "Fever\nCough", a
                    // template with an empty description and the title "Cough" is selected, while
                    // "cough" or "Cough " is not.
                    temp.selected = text in strings
                }
                fragment.adapter?.notifyDataSetChanged()
                fragment.binding.writePrescriptionBinding.editTemplateName.setText(value)
                fragment.binding.writePrescriptionBinding.editTemplateName.setSelection(fragment.binding.writePrescriptionBinding.editTemplateName.text.toString().length)
            }
            else ->{
                val data = input as AddRemoveTextData
                if (data.isAdd) {
                    val text = data.description
                    // Each added entry ends with a newline, so "Fever\n" plus "Cough" becomes
                    // "Fever\nCough\n", and the removal below can then find it as a whole line.
                    val strings = fragment.binding.writePrescriptionBinding.editTemplateName.text.toString() + text + "\n"
                    fragment.binding.writePrescriptionBinding.editTemplateName.setText(strings)
                    fragment.binding.writePrescriptionBinding.editTemplateName.setSelection(fragment.binding.writePrescriptionBinding.editTemplateName.text.toString().length)
                } else {
                    val text = data.description
                    val previousText = fragment.binding.writePrescriptionBinding.editTemplateName.text.toString()
                    // Nothing changes when the editor is empty or does not hold the text anywhere.
                    if (previousText.isNotEmpty() && previousText.contains(text)) {
                        // Only occurrences that start a line and are followed by a newline are
                        // removed; an occurrence with no trailing newline is left in place.
                        val strings = KiviUtils.removeLines(previousText, text)
                        fragment.binding.writePrescriptionBinding.editTemplateName.setText(strings)
                        if(fragment.binding.writePrescriptionBinding.editTemplateName.text.isNotEmpty()) {
                            // The cursor move is queued on the view instead of run at once, and it
                            // is skipped when the removal emptied the editor.
                            fragment.binding.writePrescriptionBinding.editTemplateName.post(Runnable {
                                fragment.binding.writePrescriptionBinding.editTemplateName.setSelection(
                                    fragment.binding.writePrescriptionBinding.editTemplateName.text.toString().length
                                )
                            })
                        }
                    }
                }
            }
        }
    }

}
