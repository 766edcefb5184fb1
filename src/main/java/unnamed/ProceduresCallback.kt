/*
 * Holds two callbacks for the procedure selection screen. Type 0 reloads templates when a Bundle
 * result arrives and ignores its contents. Any other type shows or hides the add-procedure label
 * according to a string signal.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.talrilor.kivihealth.ui.treatment.procedures.SelectProceduresFragment

class ProceduresCallback(
  @JvmField val fragment: SelectProceduresFragment,
  @JvmField val callbackFieldType: Int,
) : (Any?) -> Unit {

  override fun invoke(input: Any?) {
    when (callbackFieldType) {
      0 -> {
        input as Bundle
        fragment.viewModel.fetchTemplates()
      }
      else -> {
        input as String?
        if (input != null) {
          // Only the exact string "hide" hides the label. Any other non-null string shows it and
          // resets its text, and null leaves it unchanged.
          if (input.equals("hide")) {
            fragment.binding!!.addProcedureText.visibility = View.GONE
          } else {
            fragment.binding!!.addProcedureText.visibility = View.VISIBLE
            fragment.binding!!.addProcedureText.text =
              String.format("%s", "Add New Procedure")
          }
        }
      }
    }
  }
}
