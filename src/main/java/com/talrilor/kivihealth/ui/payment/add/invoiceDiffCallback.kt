/*
 * Supplies DiffUtil with the sizes of an old and a new invoice list and a per-position comparison
 * of invoice ids, so a RecyclerView adapter can compute updates between the two lists.
 */
package com.talrilor.kivihealth.ui.payment.add

import androidx.recyclerview.widget.DiffUtil

import com.talrilor.kivihealth.model.response.InvoicesList

class invoiceDiffCallback(
    private val oldList: ArrayList<InvoicesList>,
    private val newList: ArrayList<InvoicesList>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }
}
