/*
 * Focus listener in which type decides how target is cast and handled, so a target of the wrong
 * kind fails the cast. Type 0 calls setLayout(-1, -1) on a CustomBottomDialog's window whenever
 * focus is gained or lost. Type 1 treats target as an array of EditText fields, and any other type
 * shows an AutoCompleteTextView's dropdown on focus and dismisses it when focus is lost.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText

import com.google.android.material.internal.ViewUtils
import com.talrilor.kivihealth.dialog.CustomBottomDialog

class FocusChangeHandler(
    val target: Any,
    val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val dialog: Dialog = target as CustomBottomDialog
                dialog.window?.setLayout(-1, -1)
            }
            1 -> {
                val texts = target as Array<EditText>
                // hideKeyboard runs only after focus has left every field in the array; if any
                // field still has focus, nothing happens.
                for (text in texts) {
                    if (text.hasFocus()) {
                        return
                    }
                }
                ViewUtils.hideKeyboard(view)
            }
            else -> {
                val autoCompleteTextView = target as AutoCompleteTextView
                if (hasFocus) {
                    autoCompleteTextView.showDropDown()
                } else {
                    autoCompleteTextView.dismissDropDown()
                }
            }
        }
    }
}
