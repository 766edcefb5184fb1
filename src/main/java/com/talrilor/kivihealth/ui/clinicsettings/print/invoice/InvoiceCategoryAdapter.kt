/*
 * Shows the public items list of invoice categories as RecyclerView rows built with data binding.
 * Each ViewHolder owns one InvoiceCategoryObserver that its layout reads. Binding a row only
 * writes into that observer, never into views directly. Click listeners for iconView and checkIcon
 * are attached once per holder when it is created.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.utils.SingleEvent
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ItemInvoiceCategoryBinding
import com.talrilor.kivihealth.model.response.InvoiceCategories
import unnamed.InvoiceCategoryClickListener
import unnamed.LazyValueFactory

class InvoiceCategoryAdapter : RecyclerView.Adapter<InvoiceCategoryAdapter.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so after changing it the caller
     * must tell the RecyclerView with a notify call before the rows update.
     */
    val items = arrayListOf<InvoiceCategories>()

    /**
     * lazyInit builds its LiveData only on first access, from LazyValueFactory(22); the cast is
     * unchecked, so a wrong result type would fail only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    val lazyInit = lazy(LazyValueFactory(22) as () -> MutableLiveData<SingleEvent<Pair<Int?, Int>>>)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding: ItemInvoiceCategoryBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_invoice_category,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // run returns Unit here, so the return just ends the method.
        return holder.observer.run {
            // Numbering is one-based: position 0 shows "1" and position 4 shows "5".
            positionText = (position + 1).toString()
            categoryName = item.name
            // upEnabled takes isEnableEdit and downEnabled takes isEnableDelete.
            upEnabled = item.isEnableEdit
            downEnabled = item.isEnableDelete
        }
    }

    inner class ViewHolder : RecyclerView.ViewHolder {

        val observer = InvoiceCategoryObserver()

        constructor(
            binding: ItemInvoiceCategoryBinding,
        ) : super(binding.root) {
            (observer.run {
                // Placeholder values that the row shows until its first bind.
                positionText = "0"
                categoryName = ""
                upEnabled = true
                downEnabled = true
            })


            // Assigned after the defaults so the layout starts from them; later bind writes reach
            // it through the observer's notifications.
            binding.observer = observer

            // The final argument tells the two listeners apart: 0 for iconView and 1 for
            // checkIcon.
            binding.iconView.setOnClickListener(
                InvoiceCategoryClickListener(
                    this@InvoiceCategoryAdapter,
                    this,
                    0
                )
            )

            binding.checkIcon.setOnClickListener(
                InvoiceCategoryClickListener(
                    this@InvoiceCategoryAdapter,
                    this,
                    1
                )
            )

        }

    }

}
