/*
 * Confirms a set of treatment procedures before they are billed. onViewCreated reads the
 * procedures, the overall discount, its type and the grand total from the arguments. It builds one
 * row per procedure with its line total after discount and service tax, adds those totals into
 * subtotal, and shows the overall discount worked out from that subtotal. It ends by observing the
 * consultant list and asking the view model to load it. mViewModel is created in onCreate, so it
 * exists before onViewCreated and before ConsultantSelectedListener writes selectedPosition and
 * searchText to it.
 */
package com.talrilor.kivihealth.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseBottomSheetDialogFragment
import com.talrilor.kivihealth.databinding.ConfirmTreatmentDialogBinding
import com.talrilor.kivihealth.model.response.Procedure
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher
import unnamed.PrimaryToothCheckedListener
import unnamed.TextViewFormatter

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class TreatmentConfirmFragmentDialog :
    Hilt_TreatmentConfirmFragmentDialog<ConfirmTreatmentDialogBinding, ConfirmTreatmentBottomSheetViewModel>() {
    var discount: String = ""
    var discountType: Int = 0
    /**
     * Scoped to this fragment through ViewModelProvider in onCreate, and shared with
     * ConsultantSelectedListener, which writes the picked position and consultant id here.
     */
    lateinit var mViewModel: ConfirmTreatmentBottomSheetViewModel
    var total: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.confirm_treatment_dialog
    }

    override fun getViewModelClass(): Class<ConfirmTreatmentBottomSheetViewModel> =
        ConfirmTreatmentBottomSheetViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel =
            ViewModelProvider(this).get(ConfirmTreatmentBottomSheetViewModel::class.java)
    }

    var nonFreeCount: Int = 0
    /** Follows the invoice check box (PrimaryToothCheckedListener kind 10). */
    var clearHistory: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setDialog(this)
        // Missing keys fall back to an empty discount, a total of 0.0 and discount type 0, and
        // procedures stays an empty list unless "data" is present.
        if (arguments != null) {
            if (arguments!!.getSerializable("data") != null) procedures =
                arguments!!.getSerializable("data") as ArrayList<Procedure>
            discount = arguments!!.getString("discount", "")
            total = arguments!!.getDouble("total", 0.0)
            discountType = arguments!!.getInt("discount_type", 0)
        }

        // Type 1 is a percentage discount shown in brackets; for example, discount "10" gives "(",
        // the Rs string, "10%)", and an empty discount shows 0%.
        if (discountType == 1) {
            binding.discountAmount.visibility = View.VISIBLE
            if (discount.isNotEmpty()) binding.discountAmount.text =
                String.format("(%s%s%%)", resources.getString(R.string.Rs), discount)
            else binding.discountAmount.text =
                String.format("(%s0%%)", resources.getString(R.string.Rs))
        } else binding.discountAmount.visibility = View.GONE

        // With two or more procedures every one adds 1, so the count equals the list size. With a
        // single procedure the count is 1 only if its qty is "0", and 0 otherwise. The checkbox is
        // hidden only at a count of exactly 1.
        for (i in procedures.indices) if (procedures.get(i).qty == "0") nonFreeCount++
        else if (procedures.size == 1) nonFreeCount = 0
        else nonFreeCount++
        if (nonFreeCount == 1) binding.invoiceCheckbox.visibility = View.GONE
        else binding.invoiceCheckbox.visibility = View.VISIBLE
        binding.invoiceCheckbox.setOnCheckedChangeListener(PrimaryToothCheckedListener(this, 10))

        // Defaults the selected consultant id to the signed-in user until the spinner changes it.
        mViewModel.searchText = mViewModel.appDataManager.userId

        // The grand amount comes from the "total" argument, not from the subtotal built below.
        binding.grandAmount.text = KiviUtils.roundTo2Decimals(total).toString()

        binding.addItems.removeAllViews()
        for (i in procedures.indices) {
            val itemView: View =
                layoutInflater.inflate(R.layout.confirm_treatment_dialog_item, null, false)
            val serialNo: TextView = itemView.findViewById(R.id.serialNo)
            val nameText: TextView = itemView.findViewById(R.id.nameText)
            val amountText: TextView = itemView.findViewById(R.id.amountText)
            // Serial numbers start at 1 for the first procedure.
            TextViewFormatter.setFormattedText(arrayOf<Any?>((i + 1).toString()), 1, "%s", serialNo)
            nameText.text = procedures.get(i).title
            // Whole numbers are tried first, then decimals, and anything else becomes 0.0; for
            // example "150" gives 150.0, "99.5" fails toInt and gives 99.5, and "abc" gives 0.0.
            val amount: Double = if (procedures.get(i).price.isNullOrEmpty()) 0.0
            else try {
                procedures.get(i).price!!.toInt().toDouble()
            } catch (nfe: NumberFormatException) {
                procedures.get(i).price!!.toDoubleOrNull() ?: 0.0
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            val qty: Double = if (procedures.get(i).qty.isNullOrEmpty()) 0.0
            else try {
                procedures.get(i).qty!!.toInt().toDouble()
            } catch (nfe: NumberFormatException) {
                procedures.get(i).qty!!.toDoubleOrNull() ?: 0.0
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            // This local discount and total shadow the fields of the same names and hold only the
            // current procedure's values.
            var discount: Double =
                if (!procedures.get(i).discount.isNullOrEmpty()) procedures.get(i).discount!!.toDouble()
                else 0.0
            var total: Double
            // For a "%" discount with amount 200, qty 2 and discount 10, the total is 400 − 40 =
            // 360. Any other type subtracts a flat amount: 400 − 10 = 390.
            if (procedures.get(i).discountType == "%") {
                total = amount * qty
                total = discount * total / 100
                total = amount * qty - total
            } else total = amount * qty - discount

            var serviceTax: String? = procedures.get(i).serviceTax
            // Service tax is added as a percentage of the discounted total, so 360 with tax 18
            // becomes 424.8. A tax that parses to zero skips this step.
            if (KiviUtils.parseDigitsOrZero(serviceTax) != 0.0) total =
                total + total * KiviUtils.parseDigitsOrZero(serviceTax) / 100
            val text: String = KiviUtils.roundTo2Decimals(total).toString()
            TextViewFormatter.setFormattedText(
                arrayOf<Any?>(resources.getString(R.string.Rs), text), 2, "%s%s",
                amountText
            )
            // The unrounded line total is added, so subtotal can differ slightly from the sum of
            // the displayed amounts.
            subtotal += total
            binding.addItems.addView(itemView)
        }

        if (discountType == 1) {
            try {
                if (discount.isNotEmpty()) {
                    // The overall percentage is applied to the summed line totals; for example,
                    // subtotal 424.8 with discount 10 gives 42.48. It is shown through
                    // Double.toString with no rounding.
                    val discountCalc = discount.toDouble() * subtotal / 100
                    val discountDouble = discountCalc.toString()
                    binding.grandAmountDiscount.text = String.format(
                        "%s%s", resources.getString(R.string.Rs),
                        discountDouble
                    )
                } else binding.grandAmountDiscount.text = String.format(
                    "%s0", resources.getString(R.string.Rs)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else binding.grandAmountDiscount.text = String.format(
            "%s%s", resources.getString(R.string.Rs),
            discount
        )

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // The load is requested only after it is registered.
        mViewModel.consultants.observe(viewLifecycleOwner) { CallbackDispatcher(this, 15).invoke(it) }
        mViewModel.getConsultants()
    }

    /**
     * Empty by default, so with no "data" argument no rows are built and subtotal stays 0.0.
     */
    var procedures: ArrayList<Procedure> = ArrayList()

    var subtotal: Double = 0.0

    var nonFreeFlag: Boolean = false
}
