/*
 * Renders each invoice as a RecyclerView row with its number, formatted date, received and due
 * amounts, and a generated breakdown of item lines followed by a discount line and a total line.
 * onBindViewHolder fills the fixed fields and then asks the holder's addLine to inflate one
 * sub-row per line into addInvoiceItemsLayout. A tap on a row's option icon writes that invoice
 * into summaryLive, which the owning fragment observes to open its menu.
 */
package com.talrilor.kivihealth.ui.invoice.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddItemBinding
import com.talrilor.kivihealth.databinding.AdapterPatientInvoicesBinding
import com.talrilor.kivihealth.model.response.InvoicesList
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.DecimalFormat
import java.util.ArrayList

class InvoiceListAdapter(val mList: ArrayList<InvoicesList>)
    : RecyclerView.Adapter<InvoiceListAdapter.MainViewHolder>() {


    /**
     * Created on first access of value; both the fragment's observer and the click listener go
     * through value, so they share one MutableLiveData.
     */
    val summaryLive = lazy { MutableLiveData<InvoicesList>() }
    val amountFormat = DecimalFormat("0.00")

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val invoiceData = mList[position]
        with(holder.binding) {
            tvReceived.text = invoiceData.invoicenumber
            tvId.text = invoiceData.dateAndTime?.let { KiviUtils.reformatDate(it, "yyyy-MM-dd hh:mm:ss aa", "dd MMM, yy hh:mm aa") }
            val currency = tvDue.context.resources.getString(R.string.Rs)
            // Due is total minus received, e.g. amount 500.0 and amountreceived 200.0 give
            // "300.00" after the two-decimal format.
            tvDue.text = String.format("Received : %s%s", currency, amountFormat.format(invoiceData.amountreceived))
            tvDateTime.text = String.format(
                "Due : %s%s",
                tvDateTime.context.resources.getString(R.string.Rs),
                amountFormat.format(invoiceData.amount - invoiceData.amountreceived)
            )
            // Holders are recycled, so lines added for an earlier invoice must be cleared or they
            // would pile up under this one.
            addInvoiceItemsLayout.removeAllViews()
            invoiceData.invoiceitems?.let {
                (0 until it.size).forEach { position ->
                    val title = it[position].title
                    val itemFinalAmount = it[position].finalamount
                    if (title != null && itemFinalAmount != null) {
                        // A colour of 0 tells addLine to keep the layout's default text colour;
                        // items missing a title or final amount are skipped.
                        holder.addLine(0, title, itemFinalAmount)
                    }
                }
            }
            // The percentage is shown only for a "%" type with a non-zero value, e.g. discount
            // "10" gives "Discount (10%)", while "0" or "0.0" gives plain "Discount".
            val discountTitle = if (invoiceData.discounttype?.contains("%") == true) {
                when (invoiceData.discount?.toDoubleOrNull() == 0.0) {
                    true -> "Discount"
                    false -> String.format("Discount (%s%%)", invoiceData.discount)
                }
            } else {
                "Discount"
            }
            val discount = invoiceData.discountAmount
            holder.addLine(R.color.textColorNew, discountTitle, discount ?: "")
            // amount.toString() yields a decimal such as "500.0", which addLine, finding it not
            // digits-only, reformats to "500.00".
            holder.addLine(R.color.textColorNew, "Total", invoiceData.amount.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(AdapterPatientInvoicesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class MainViewHolder(val binding: AdapterPatientInvoicesBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // Publishes the tapped invoice to the observing fragment
            binding.ivOption.setOnClickListener {
                // NO_POSITION is returned while the row is being removed or laid out, so the tap
                // is ignored then.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    summaryLive.value.value = mList[position]
                }
            }
        }

        fun addLine(textColor: Int, content: String, value: String?) {
            val data = ActivityAddItemBinding.inflate(
                LayoutInflater.from(binding.addInvoiceItemsLayout.context),
                binding.addInvoiceItemsLayout,
                false
            )
            data.firstText.text = content
            val currencySign = binding.addInvoiceItemsLayout.context.resources.getString(R.string.Rs)

            // Null or empty values print as "0.0"; digit-only strings such as "150" keep their
            // form, and others such as "12.5" are parsed and printed as "12.50".
            val amount = value.takeIf { it?.isNotEmpty() ?: false }
                ?.let { if (TextUtils.isDigitsOnly(it)) it else  String.format("%.2f", it.toDouble()) }
                ?: "0.0"
            val valueText = String.format("%s%s", currencySign, amount)
            data.secondText.text = valueText
            if (textColor != 0) {
                data.firstText.setTextColor(ContextCompat.getColor(data.firstText.context, textColor))
                data.secondText.setTextColor(ContextCompat.getColor(data.secondText.context, textColor))
            }
            binding.addInvoiceItemsLayout.addView(data.root)
        }
    }
}
