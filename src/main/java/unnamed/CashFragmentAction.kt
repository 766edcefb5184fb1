/*
 * Reacts to a posted value in one of two modes picked by kind. A non-zero kind takes the value as
 * the advance credit amount and syncs the credit switch, the amount field and the credit label
 * with the view model's selectAll flag and invoices. Kind 0 takes it as amount text, writes it
 * into the amount field and recomputes invoice totals when it is empty.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.ui.payment.add.AddPaymentViewModel
import com.talrilor.kivihealth.ui.payment.add.CashFragment

class CashFragmentAction(
    private val kind: Int,
    private val fragment: CashFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 0) {
            val advance = value as Double?
            if (advance == 0.0) {
                // A zero advance leaves useCredit, the switch image and the credit label
                // untouched.
                return
            }
            // useCredit mirrors selectAll as 1 or 0, and the switch drawable is chosen to match.
            if ((fragment.viewModel as AddPaymentViewModel).selectAll) {
                (fragment.viewModel as AddPaymentViewModel).paymentData.useCredit = 1
                (fragment.binding!!).addPaymentNewCommon.creditSwitchButtonImage.setImageDrawable(fragment.getFragmentDrawable(
                        R.drawable.credit_switch_on
                    ))

                // The amount text is reformatted through formatBalance, and an empty field is
                // passed as "0" so formatBalance never receives an empty string.
                val advanceBal = (fragment.binding!!).addPaymentNewCommon.editAmount.text.toString()
                (fragment.binding!!).addPaymentNewCommon.editAmount.setText(
                    (fragment.viewModel as AddPaymentViewModel).formatBalance(advanceBal.ifEmpty { "0" })
                )
            } else {
                (fragment.viewModel as AddPaymentViewModel).paymentData.useCredit = 0
                (fragment.binding!!).addPaymentNewCommon.creditSwitchButtonImage.setImageDrawable(fragment.getFragmentDrawable(
                        R.drawable.credit_switch_off
                    ))
            }

            /*Update Use credit text with advance Amount*/
            if ((fragment.viewModel as AddPaymentViewModel).invoices.isNotEmpty()) {
                (fragment.binding!!).addPaymentNewCommon.groupItem.visibility = View.VISIBLE
                // The label joins the use_rs text, the advance formatted by amountFormat, a space
                // and the use_credit text. It is only refreshed while invoices is non-empty.
                TextViewFormatter.formatAndSet(
                    arrayOf<Any?>(
                        fragment.resources.getString(R.string.use_rs),
                        fragment.amountFormat.format(
                            advance!!
                        ),
                        fragment.resources.getString(R.string.use_credit)
                    ),
                    3,
                    "%s%s %s", (fragment.binding!!).addPaymentNewCommon.textCreditAmount
                )
            }
        } else {
            val advCash = value as String
            (fragment.binding!!).addPaymentNewCommon.editAmount.setText(advCash)

            // Only clearing the field triggers updateInvoiceTotals with the view model's invoices;
            // non-empty text just sets the field.
            if (advCash.isEmpty()) {
                fragment.updateInvoiceTotals(
                    (fragment.viewModel as AddPaymentViewModel).invoices
                )
            }
        }
    }
}
