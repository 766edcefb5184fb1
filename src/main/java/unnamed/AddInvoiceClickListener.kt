package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrilor.kivihealth.databinding.FragmentAddInvoiceBinding
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * Click listeners of [AddInvoiceFragment]:
 *
 *   * `0` – open the treatment-plan selector
 *   * `1` – open the procedure selector
 *   * `2` – open the date picker
 *   * `3` – collapse/expand the price summary
 *
 * The selectors open over this screen (it stays on the back stack): they hand their picks to its
 * back-stack entry ("selected_procedures") and navigate up to it.
 */
class AddInvoiceClickListener(
    val fragment: AddInvoiceFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any mode other than 0 to 2 toggles the price summary.
        when (mode) {
            0 -> {
                // Select treatment plan
                fragment.findNavController().navigate(RouteDestination.AddInvoice.SelectInvoiceTreatmentPlanFragment.destinationId)
            }
            1 -> {
                // Select procedure
                fragment.findNavController().navigate(RouteDestination.AddInvoice.SelectInvoiceProceduresFragment.destinationId)
            }
            2 -> {
                // Date picker
                val activity = fragment.requireActivity()
                // The picked date is delivered to DateSetDispatcher in mode 2.
                KiviUtils.showDatePickerFromString(
                    activity, "", DateSetDispatcher(fragment, 2)
                )
            }
            else -> {
                // Toggle price summary
                val binding = fragment.binding as FragmentAddInvoiceBinding
                // Only VISIBLE switches to GONE. GONE or INVISIBLE switches to VISIBLE.
                binding.layoutPriceDetails.root.visibility =
                    if ((fragment.binding as FragmentAddInvoiceBinding).layoutPriceDetails.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
