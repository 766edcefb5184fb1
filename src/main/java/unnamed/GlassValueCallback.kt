/*
 * Forwards a picked glass value and its array type to the dialog's applyValue; both mode branches
 * make the identical call.
 */
package unnamed

import com.talrilor.kivihealth.model.GetGlassDataValue
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassValueDialog

class GlassValueCallback(private val dialog: GlassValueDialog, private val mode: Int) : (GetGlassDataValue) -> Unit {
    override fun invoke(getGlassDataValue: GetGlassDataValue) {
        when (mode) {
            0 -> dialog.applyValue(getGlassDataValue.value, getGlassDataValue.arrayType)
            else -> dialog.applyValue(getGlassDataValue.value, getGlassDataValue.arrayType)
        }
    }
}
