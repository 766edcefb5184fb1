/*
 * Keeps a prescription text field and a list of selectable items in step. Branch 0 ignores its
 * argument, splits the view model's followUpDate into lines, marks each item selected when its key
 * matches a line exactly, and then writes that text into the field. Any other branch adds or
 * removes one description for an AddRemoveTextData. Each added description ends in a newline, and
 * removal depends on that.
 */
package unnamed

import com.talrilor.kivihealth.model.AddRemoveTextData
import com.talrilor.kivihealth.ui.ehr.pad.hne.HneFragment

// branch selects which of the fragment's observers this instance acts as
class HneObserver(val fragment: HneFragment, val branch: Int) : (Any?) -> Unit {
    public override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // Nothing happens until followUpDate is non-null.
                val data = fragment.viewModel.followUpDate
                if (data != null) {
                    val lines = data.split("\n")
                    for (item in fragment.items) {
                        // An item's key is its description, or its title when the description is
                        // empty. For example, the text "A\nB" selects only items keyed exactly "A"
                        // or "B".
                        var itemText: String = item.description
                        if (itemText.length == 0) {
                            itemText = item.title
                        }
                        item.isSelected = lines.contains(itemText)
                    }
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.binding!!.writePrescriptionBinding.editTemplateName.setText(data)
                    val editText =
                        fragment.binding!!.writePrescriptionBinding.editTemplateName
                    editText.setSelection(editText.text.toString().length)
                }
            }

            else -> {
                val data = value as AddRemoveTextData
                val editText = fragment.binding!!.writePrescriptionBinding.editTemplateName
                val builder: StringBuilder
                // An addition appends the description plus "\n", so "A\n" followed by adding "B"
                // gives "A\nB\n". The cursor then moves to the end of the text.
                if (data.isAdd) {
                    builder = StringBuilder()
                    val builder1 = builder.append(editText.text.toString())
                        .append(data.description).append("\n")
                    editText.setText(builder1)
                    editText.setSelection(editText.text.toString().length)
                } else {
                    val removed = data.description
                    val currentText = editText.text.toString()
                    // replace removes every occurrence of the description followed by a newline,
                    // not just the first one.
                    if (currentText.length > 0 && currentText.contains(removed)) {
                        val content = currentText.replace("""$removed
""", "")
                        editText.setText(content)
                        if (editText.text.length > 0) {
                            // The cursor move is posted to run after the new text is applied, and
                            // only when some text remains.
                            editText.post {
                                editText.setSelection(editText.text.toString().length)
                            }
                        }
                    }
                }
            }
        }
    }
}
