/*
 * Click listener for the cash payment screen. Mode 0 opens a dialog through KiviUtils whose result
 * goes to a FragmentCallback in mode 7, and any other mode toggles the discount switch. The toggle
 * flips viewModel.discountSelected, then sets the discount type, switch icon and amounts to match
 * the new state.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.ui.payment.add.CashFragment
import com.talrilor.kivihealth.utils.KiviUtils

class CashFragmentClickListener(private val fragment : CashFragment, private val mode : Int) : View.OnClickListener {
    override fun onClick(v : View?) {
        when (mode) {
            0 -> {
                KiviUtils.showDialog(fragment.requireActivity(), "", FragmentCallback(fragment, 7))
            }
            else -> {
                fragment.run {
                    viewModel.discountSelected = !viewModel.discountSelected
                    if (viewModel.discountSelected) {
                        viewModel.observer.setDiscountType(1)
                        binding!!.layoutAmount.creditSwitch.setImageDrawable(
                                getFragmentDrawable(R.drawable.credit_switch_on
                                )
                        )
                        // An empty discount field is sent as "0", so calculateDiscount always gets
                        // a number string; its result replaces the field text.
                        val discount = binding!!.layoutAmount.amountpaidDiscount.text.toString()
                        binding!!.layoutAmount.amountpaidDiscount.setText(
                                viewModel.calculateDiscount(
                                        discount.ifEmpty { "0" }
                                )
                        )
                    } else {
                        viewModel.observer.setDiscountType(0)
                        binding!!.layoutAmount.creditSwitch.setImageDrawable(
                                getFragmentDrawable(R.drawable.credit_switch_off)
                        )
                        // Turning the discount off recomputes the totals instead of touching the
                        // discount field.
                        viewModel.calculateValues()
                    }
                }
            }
        }

    }
}
