/*
 * Tells DiffUtil how the adapter's current case list compares with a new list, matching rows by
 * case id.
 */
package com.talrilor.kivihealth.ui.nms

import androidx.recyclerview.widget.DiffUtil
import com.talrilor.kivihealth.model.response.Case

class NmsDiffCallback(val oldList: ArrayList<Case?>, val newList: ArrayList<Case>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null old entry yields null here, so it matches only a new case whose id is also null.
        return oldList[oldItemPosition]?.id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Every pair matched by id is reported as changed, so DiffUtil dispatches a change for it
        // and the row is rebound, never skipped.
        return false
    }
}
