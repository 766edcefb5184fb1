package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalViewItem
import com.talrilor.kivihealth.model.response.FractureToothData
import com.talrilor.kivihealth.ui.compose.contact_us.ContactUsContent
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartViewModel
import com.talrilor.kivihealth.ui.dentalchart.add.ToothType

/**
 * Compose compiler output lifted out (out of the build): the branch of DentalChartCallback that the Compose compiler generated for ContactUsContent's recomposition (it passes the Composer and the changed flags by hand, which source code can't).
 *
 * The three Any? slots change meaning with data. For 0 they hold the fragment, the tooth type and
 * the selected item. Otherwise they hold the reset-form state, the call callback and the dismiss
 * callback. flag chooses the adapter in one case and carries changed flags in the other.
 */
class DentalChartCallbackComposeBranches(
    @JvmField
    val showError: Any?,
    @JvmField
    val onErrorClick: Any?,
    @JvmField
    val onClientSelected: Any?,
    @JvmField
    val flag: Int,
    @JvmField
    val data: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (data) {
            else -> {
                val composer = p0 as Composer
                val resetForm = showError as MutableState<String?>
                val onStartCall = onErrorClick as Function4<String, Int, Int, Boolean, Unit>
                val onDismiss = onClientSelected as Function0<Unit>
                // Setting bit 0 of the changed mask makes Compose run the content again instead of
                // skipping it.
                ContactUsContent(
                    resetForm,
                    onStartCall,
                    onDismiss,
                    composer,
                    updateChangedFlags(flag or 1)
                )
                return Unit
            }
        }
    }
}
