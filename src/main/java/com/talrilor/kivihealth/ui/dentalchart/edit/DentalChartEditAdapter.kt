/*
 * Supplies a RecyclerView with a constant eight rows, each inflated from the edit dental chart
 * layout through data binding and wrapped in a holder that keeps only the root view.
 */
package com.talrilor.kivihealth.ui.dentalchart.edit

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterEditDentalChartBinding

class DentalChartEditAdapter(
) : RecyclerView.Adapter<DentalChartEditAdapter.MainViewHolder>() {

    inner class MainViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches each row itself; the generated
         * binding is not stored, so later code can reach the row's views only through the holder's
         * itemView.
         */
        val binding: AdapterEditDentalChartBinding =
            DataBindingUtil.inflate<AdapterEditDentalChartBinding>(LayoutInflater.from(parent.context), R.layout.adapter_edit_dental_chart, parent, false)
        return MainViewHolder(
            binding.root
        )
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

    }

    /**
     * The count does not depend on any data, so the list always shows exactly eight rows.
     */
    override fun getItemCount() = 8
}
