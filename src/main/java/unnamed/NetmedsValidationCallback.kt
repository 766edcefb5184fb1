/*
 * Validation callback that stores its result in a BooleanRef shared with the caller, and on
 * failure shows the given string resource as the fragment's activity title.
 */
package unnamed

import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationFragment
import kotlin.jvm.internal.Ref

class NetmedsValidationCallback(
    private val isValid: Ref.BooleanRef,
    private val fragment: NetmedsConsultationFragment) : (Boolean, Int) -> Unit {

    override fun invoke(isValidParam: Boolean, stringRes: Int) {
        isValid.element = isValidParam
        if (!isValid.element) {
            val string = fragment.getString(stringRes)
            fragment.setActivityTitle(string)
        }
    }
}
