/*
 * Observer with two modes. Type 0 passes each non-null value, cast to GetGlassDataValue, to the
 * glass fragment's applyGlassValue with an empty first argument. Any other type copies every
 * value, null included, into a Compose MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import com.talrilor.kivihealth.model.GetGlassDataValue
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassPrescriptionFragment

class GlassDataObserver(
    private val mCallback: Any,
    private val mType: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(mType) {
            0 -> {
                if (it != null) {
                    (mCallback as GlassPrescriptionFragment).applyGlassValue("", it as GetGlassDataValue)
                }
            }
            else -> (mCallback as MutableState<Any?>).value = it
        }
    }
}
