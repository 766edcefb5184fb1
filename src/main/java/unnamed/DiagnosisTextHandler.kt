/*
 * Keeps the diagnosis fragment's selectable list and its template edit field in step, as a
 * callback whose behaviour is fixed by type. With type 0 it ignores the passed value, reads the
 * shared view model's advice, ticks each filtered item whose diagnosis equals one of its lines and
 * copies the advice into the field. Any other type treats the value as AddRemoveTextData and
 * appends or removes one newline-terminated entry.
 */
package unnamed

import com.talrilor.kivihealth.model.AddRemoveTextData
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.diagnosis.DiagnosisFragment
import com.talrilor.kivihealth.utils.KiviUtils

class DiagnosisTextHandler(
    val fragment: DiagnosisFragment,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val existingAdvise = (fragment.viewModel as AddEhrSharedViewModel).advice

                existingAdvise?.let {
                    // Splitting on newline matches the one-entry-per-line text that the add branch
                    // writes; "Fever\nCough\n" gives ["Fever", "Cough", ""].
                    val markedItems = when {
                        "\n" in existingAdvise -> {
                            existingAdvise.split("\n")
                        }

                        else -> listOf(existingAdvise)
                    }
                    // Every filtered item is reassigned, so an item absent from the advice is
                    // unticked rather than left as it was.
                    fragment.filteredItems.forEach { item ->
                        item.isSelected = item.getDiagnosis() in markedItems
                    }

                    fragment.adapter?.notifyDataSetChanged()
                    fragment.binding.prescriptionLayout.editTemplateName.setText(existingAdvise)
                    // Puts the cursor after the last character so further typing appends.
                    fragment.binding.prescriptionLayout.editTemplateName.setSelection(fragment.binding.prescriptionLayout.editTemplateName.text.toString().length)
                }
            }

            else -> {
                val data = value as AddRemoveTextData
                if (data.isAdd) {
                    // A newline follows each description, so "Fever\n" plus "Cough" becomes
                    // "Fever\nCough\n".
                    fragment.binding.prescriptionLayout.editTemplateName.setText(
                        fragment.binding.prescriptionLayout.editTemplateName.text.toString() +
                                "${data.description}" + "\n"
                    )
                    fragment.binding.prescriptionLayout.editTemplateName.setSelection(
                        fragment.binding.prescriptionLayout.editTemplateName.text.toString().length
                    )
                }
                else {
                    val oldText = fragment.binding.prescriptionLayout.editTemplateName.text.toString()
                    // The contains check is a plain substring test, and an empty field skips
                    // removal entirely.
                    if (oldText.isNotEmpty() && oldText.contains("${data.description}")) {
                        // Only the entry on a line of its own is removed, matching how entries
                        // are added above.
                        var updatedText = KiviUtils.removeLines(oldText, "${data.description}")
                        fragment.binding.prescriptionLayout.editTemplateName.setText(updatedText)
                        if (fragment.binding.prescriptionLayout.editTemplateName.text.isNotEmpty())
                            // Posting defers the row move until the text change has been applied;
                            // it is skipped when the field ends up empty.
                            fragment.binding.prescriptionLayout.editTemplateName.post(fragment::moveToNextVisibleRow)
                    }
                }
            }
        }
    }

}
