/*
 * Spinner listener for the invoice category. On a pick it stores that category's id in the
 * invoice's procedure data, sets flagF when the shown label is "IPD", and refreshes every
 * treatment row.
 */
package com.talrilor.kivihealth.ui.invoice.add

import android.view.View
import android.widget.AdapterView

class CategorySelectListener(private val fragment: AddInvoiceFragment, private val categories: ArrayList<String>) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val model = fragment.viewModel
        // The pick is ignored unless both the view model's category list and the label list reach
        // position.
        if (model.categories.size > position) {
            if (this.categories.size > position) {
                model.invoiceModel.flagF = this.categories[position] == "IPD"
                model.invoiceModel.procedureOuterData.categoryid = model.categories[position].id.toString()
                fragment.mAdapter.refreshAllRows()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
