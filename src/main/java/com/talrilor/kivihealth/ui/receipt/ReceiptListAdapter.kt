/*
 * Binds receipts to RecyclerView rows, showing the number, formatted creation time, total, first
 * payment method and one inflated sub-row per invoice. The passed list is read directly on bind
 * and on click. Each holder owns one ReceiptListObservable that its row layout binds to.
 * Option-icon taps are published through itemClickLiveData as the tapped view paired with its
 * receipt.
 */
package com.talrilor.kivihealth.ui.receipt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddItemBinding
import com.talrilor.kivihealth.databinding.AdapterPatientReceiptBinding
import com.talrilor.kivihealth.model.response.ReceiptList
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.DecimalFormat

class ReceiptListAdapter(val mList: ArrayList<ReceiptList>) :
    RecyclerView.Adapter<ReceiptListAdapter.MainViewHolder>() {

    /**
     * Always two decimals, so an amount string of 250.5 shows as 250.50 and 100 as 100.00.
     */
    private val priceFormat = DecimalFormat("0.00")
    /**
     * Emits the tapped option view and its receipt on each tap, and is created lazily on first
     * access.
     */
    val itemClickLiveData: MutableLiveData<Pair<View, ReceiptList>> by lazy { MutableLiveData() }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val receiptList = mList[position]

        val binding: AdapterPatientReceiptBinding = holder.binding
        binding.thirdTextView.text = receiptList.receiptnumber

        // When the timestamp can't be formatted the result is null, which leaves the text empty.
        binding.secondTextView.text =
            KiviUtils.formatTimestamp(receiptList.createdat)
                ?.let { KiviUtils.formatDateForDisplay(it, "dd MMM, yy hh:mm aa") }

        binding.firstTextView.text = String.format(
            "Amount : %s%s",
            binding.firstTextView.context.resources.getString(R.string.Rs),
            receiptList.totalamount
        )
        // Rows are recycled, so sub-rows from the previously bound receipt must be cleared before
        // this receipt's are added.
        binding.addInvoiceItemsLayout.removeAllViews()
        if (!receiptList.invoicenumber.isNullOrEmpty() && receiptList.amount != null) {

            // invoicenumber and amount are parallel comma-separated lists: "A1,A2" with
            // "100,250.5" yields two sub-rows, A1 with 100.00 and A2 with 250.50, while differing
            // counts add no sub-rows.
            val invoiceNumbers = receiptList.invoicenumber.split(",")
            val amounts = receiptList.amount.split(",")


            if (invoiceNumbers.isNotEmpty() && amounts.isNotEmpty() && invoiceNumbers.size == amounts.size)
                for (i in invoiceNumbers.indices) {
                    val invoiceNumber = invoiceNumbers[i]
                    val amount = amounts[i]

                    val itemBinding: ActivityAddItemBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(binding.addInvoiceItemsLayout.context),
                            R.layout.activity_add_item,
                            binding.addInvoiceItemsLayout,
                            false
                        )
                    // Sub-rows share the holder's observable, so they follow the same hidden state
                    // as the parent row.
                    itemBinding.observable = holder.observable
                    itemBinding.firstText.text = invoiceNumber
                    itemBinding.secondText.text = String.format(
                        "%s%s",
                        binding.addInvoiceItemsLayout.context.resources.getString(R.string.Rs),
                        priceFormat.format((amount).toDouble())
                    )
                    binding.addInvoiceItemsLayout.addView(itemBinding.root)
                }
        }

        // Only the first comma-separated payment method is displayed.
        if (!receiptList.paymentmethod.isNullOrEmpty()) {
            val payments = receiptList.paymentmethod.split(",")
            binding.fourthTextView.text = KiviUtils.capitalizeWords(payments[0])
        }

        // Set on every bind because the observable belongs to the recycled holder, not to the
        // receipt; deleted receipts (isDeleted == 1) also lose their option icon.
        holder.observable.hidden = receiptList.isDeleted == 1

        binding.ivOption.visibility =
            if (receiptList.isDeleted == 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AdapterPatientReceiptBinding = DataBindingUtil.inflate(
            inflater, R.layout.adapter_patient_receipt, parent, false
        )
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(val binding: AdapterPatientReceiptBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observable: ReceiptListObservable by lazy { ReceiptListObservable() }

        init {
            binding.apply {
                this.receiptList = observable
            }
            // Reports the tapped option view together with its receipt so the fragment can show the menu
            binding.ivOption.setOnClickListener {
                // The position is read at click time and is NO_POSITION while the holder is being
                // removed or rebound, in which case the tap is ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickLiveData.value = Pair(it, mList[position])
            }
        }
    }
}
