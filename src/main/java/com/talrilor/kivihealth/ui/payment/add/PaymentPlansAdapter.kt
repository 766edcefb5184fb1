/*
 * Binds each invoice to a row that shows its creation date and outstanding amount, with a checkbox
 * reflecting isSelected. Clicking the checkbox flips isSelected on the invoice object in the
 * invoices list and then calls onSelectionChanged. Selection state therefore lives in the list's
 * objects, not in the adapter.
 */
package com.talrilor.kivihealth.ui.payment.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPlansItemBinding
import com.talrilor.kivihealth.model.response.InvoicesList
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.DecimalFormat

class PaymentPlansAdapter(
    var invoices: ArrayList<InvoicesList>, val onSelectionChanged: () -> Unit
) : RecyclerView.Adapter<PaymentPlansAdapter.PaymentViewHolder>() {
    private val decimalFormat = DecimalFormat("0.00")

    override fun getItemCount(): Int {
        return invoices.size
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val invoice = invoices[position]

        holder.binding.treatmentplanCheckbox.isChecked = invoice.isSelected

        // The outstanding amount is the total minus the amount received. An overpaid invoice, such
        // as 500 with 600 received, gives -100 and is shown as 0.00 because of the clamp below.
        var amount = (invoice.amount - invoice.amountreceived)

        val context = holder.binding.root
        // The date text arrives as yyyy-MM-dd hh:mm:ss aa and is shown as dd MMM, yy hh:mm aa; a
        // null date is passed on as an empty string.
        holder.binding.treatmentplanCheckbox.text = String.format(
            "%s %s",
            context.context.resources.getString(R.string.invoice_created_on_text),
            KiviUtils.reformatDate(
                invoice.dateAndTime ?: "",
                "yyyy-MM-dd hh:mm:ss aa",
                "dd MMM, yy hh:mm aa"
            )
        )

        if (amount < 0) amount = 0.0

        holder.binding.amountDue.text =
            String.format(
                "(%s %s %s)",
                context.context.resources.getString(R.string.amount_due_text),
                context.context.resources.getString(R.string.Rs), decimalFormat.format(amount)
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding: AdapterPlansItemBinding = AdapterPlansItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PaymentViewHolder(binding)
    }

    inner class PaymentViewHolder(val binding: AdapterPlansItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.treatmentplanCheckbox.setOnClickListener {
                // absoluteAdapterPosition is read at click time, so the toggle affects the invoice
                // currently bound to this row.
                invoices[absoluteAdapterPosition].isSelected = !invoices[absoluteAdapterPosition].isSelected
                onSelectionChanged()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE = 0

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InvoicesList>() {
            override fun areItemsTheSame(compare: InvoicesList, newPatient: InvoicesList): Boolean {
                return false
            }

            override fun areContentsTheSame(oldTeamObject: InvoicesList, newTeamObject: InvoicesList): Boolean {
                return oldTeamObject.id == newTeamObject.id
            }
        }
    }
}
