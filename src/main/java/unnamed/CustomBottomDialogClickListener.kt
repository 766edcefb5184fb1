package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.CustomBottomDialog

class CustomBottomDialogClickListener(private val dialog: CustomBottomDialog, private val mode: Int) :
    View.OnClickListener {
    /**
     * Mode 0 submits the typed search text. Any other mode clears the field.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val text = dialog.binding.searchEdit.text
                // Empty input does nothing.
                if (text.length != 0) {
                    // Adds the typed value to the lists if it is new and reports it as a custom selection
                    val itemList = dialog.items
                    // The contains checks keep duplicates out, and a null list is skipped.
                    if (itemList != null && !itemList.contains(dialog.binding.searchEdit.text.toString())) {
                        itemList.add(dialog.binding.searchEdit.text.toString())
                    }
                    val displayList = dialog.filteredItems
                    if (displayList != null && !displayList.contains(dialog.binding.searchEdit.text.toString())) {
                        dialog.filteredItems?.add(dialog.binding.searchEdit.text.toString())
                    }
                    // The title is set even without a listener. In that case the dialog stays
                    // open.
                    dialog.title = dialog.binding.searchEdit.text.toString()
                    val listener = dialog.listener
                    if (listener != null) {
                        // Position -1 is passed, not the index the value was just added at.
                        listener.onItemSelected(-1, dialog.binding.searchEdit.text.toString())
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                dialog.binding.searchEdit.setText("")
            }
        }
    }
}
