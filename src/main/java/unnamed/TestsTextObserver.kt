/*
 * Keeps a tests screen's template list and its text field in step with entered text. Branch 0
 * splits the shared view model's chiefComplaint into lines and marks the templates whose testName
 * matches a line. It then refreshes the adapter and copies the text into the field with the cursor
 * at its end, ignoring the value passed in. The other branch takes an AddRemoveTextData and either
 * appends its description as a line or removes its lines. After a removal that leaves text, it
 * posts a follow-up action.
 */
package unnamed

import com.talrilor.kivihealth.databinding.FragmentTestsBinding
import com.talrilor.kivihealth.model.AddRemoveTextData
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.tests.TestsFragment
import com.talrilor.kivihealth.utils.KiviUtils

class TestsTextObserver(
    @JvmField val fragment: TestsFragment,
    @JvmField val switchingField: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (switchingField) {
            0 -> {
                val testsFragment = this.fragment
                // A null chiefComplaint leaves both the templates and the field untouched.
                val chiefComplaint = (testsFragment.viewModel as AddEhrSharedViewModel).chiefComplaint
                if (chiefComplaint != null) {
                    // Text ending in a newline yields a trailing empty string, which matches only
                    // a template with an empty name.
                    val lines = chiefComplaint.split("\n")
                    // Mark the templates whose name appears as a line of the text.
                    for (template in testsFragment.templates) {
                        // Matching is exact and case-sensitive, and a template with no matching
                        // line is deselected.
                        template.isSelected = lines.contains(template.testName)
                    }
                    // With a null adapter the selections change but the list is not redrawn.
                    testsFragment.adapter?.notifyDataSetChanged()
                    val binding = testsFragment.binding as FragmentTestsBinding
                    binding.prescriptionBinding.editTemplateName.setText(chiefComplaint)
                    val editText = binding.prescriptionBinding.editTemplateName
                    // Places the cursor at the end, e.g. 12 characters of text gives selection 12.
                    editText.setSelection(binding.prescriptionBinding.editTemplateName.text.toString().length)
                }
                return
            }
            else -> {
                // Unchecked cast: a value of any other type throws ClassCastException.
                val data = value as AddRemoveTextData
                val testsFragment = this.fragment
                if (data.isAdd) {
                    val description = data.description
                    val sb = StringBuilder()
                    val binding = testsFragment.binding as FragmentTestsBinding
                    sb.append(binding.prescriptionBinding.editTemplateName.text.toString())
                    // Appends the description and then a newline, e.g. "Cough\n" plus "Fever"
                    // gives "Cough\nFever\n".
                    sb.append(description)
                    sb.append("\n")
                    binding.prescriptionBinding.editTemplateName.setText(sb)
                    val editText = binding.prescriptionBinding.editTemplateName
                    editText.setSelection(binding.prescriptionBinding.editTemplateName.text.toString().length)
                } else {
                    val description = data.description
                    val binding = testsFragment.binding as FragmentTestsBinding
                    val current = binding.prescriptionBinding.editTemplateName.text.toString()
                    // Removal runs only on non-empty text that contains the description somewhere.
                    if (current.length > 0 && current.contains(description)) {
                        // Removes every line that is description followed by a newline, e.g.
                        // "Cough\nFever\n" minus "Cough" leaves "Fever\n". An occurrence with no
                        // newline after it passes contains but stays in the text.
                        binding.prescriptionBinding.editTemplateName.setText(KiviUtils.removeLines(current, description))
                        val editText = binding.prescriptionBinding.editTemplateName
                        // The follow-up action is posted only when text remains, and it runs after
                        // the current UI work.
                        if (editText.text.length > 0) {
                            editText.post(DeferredViewAction(testsFragment, 6))
                        }
                    }
                }
                return
            }
        }
    }
}
