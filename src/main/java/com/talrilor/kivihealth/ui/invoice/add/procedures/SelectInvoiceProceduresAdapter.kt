/*
 * Shows a searchable list of treatment procedures, inventory items and procedure groups in
 * sections, and each row's checkbox state is written into that row's model object. Rows are drawn
 * from items, while unfilteredItems holds the complete list that the filter starts from. The
 * filter replaces items with a rebuilt list and redraws. Filtered lists reuse the same model
 * objects, so a box ticked during a search stays ticked in unfilteredItems, where the caller reads
 * the selection. Both lists are lateinit and must be assigned before the adapter is attached.
 */
package com.talrilor.kivihealth.ui.invoice.add.procedures

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterInvoiceInventoryBinding
import com.talrilor.kivihealth.model.response.InvoiceInventoryItems
import com.talrilor.kivihealth.model.response.InvoiceProcedureGroups
import com.talrilor.kivihealth.model.response.InvoiceTreatmentProcedures

class SelectInvoiceProceduresAdapter : RecyclerView.Adapter<SelectInvoiceProceduresAdapter.MainViewHolder>(), Filterable {
    /**
     * The list currently drawn; after filtering it is either unfilteredItems itself or a newly
     * built list.
     */
    lateinit var items: ArrayList<Any>
    /**
     * Full source list that filtering always starts from; it may be the same object as items, so
     * additions to it show up once the adapter is notified.
     */
    lateinit var unfilteredItems: ArrayList<Any>
    var recordFilter: RecordFilter? = null

    override fun getItemCount(): Int = items.size

    override fun getFilter(): Filter {
        // The filter is created on first use and then reused on every later call.
        if (recordFilter == null) {
            recordFilter = RecordFilter()
        }
        return recordFilter!!
    }

    /**
     * A row is a header when it is a String or when its name equals its section title, e.g. an
     * InvoiceInventoryItems named "Inventory Items". Every other row returns null and is drawn as
     * a selectable entry.
     */
    private fun headerTitle(item: Any): String? = when (item) {
        is String -> item
        is InvoiceTreatmentProcedures -> item.name.takeIf { it == "Treatment Procedures" }
        is InvoiceInventoryItems -> item.name.takeIf { it == "Inventory Items" }
        is InvoiceProcedureGroups -> item.name.takeIf { it == "Procedures Group" }
        else -> null
    }


    /**
     * Rows are recycled, so every branch sets checkbox visibility and colors again; the divider
     * below the row is hidden only for the last position.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            // Re-enabled here so that a row which last showed an out-of-stock item does not keep a
            // disabled checkbox.
            checkBox.isEnabled = true
            // String entries and section header entries are shown as plain titles with no checkbox.
            val title = headerTitle(item)
            if (title != null){
                procedureNameText.setText(title)
                checkBox.visibility = View.GONE

                procedureNameText.setTextColor(ContextCompat.getColor(root.context, R.color.app_cancel))
                contentLayout.setBackgroundColor(ContextCompat.getColor(root.context,R.color.color_FFFFFF))
            } else{

                checkBox.visibility = View.VISIBLE
                procedureNameText.setTextColor(ContextCompat.getColor(root.context,R.color.color_333333))
                contentLayout.setBackgroundColor(ContextCompat.getColor(root.context,R.color.color_f3f3f3))
                when(item){
                    is InvoiceTreatmentProcedures ->{
                        checkBox.isChecked = item.selected
                        procedureNameText.text = item.name
                    }
                    is InvoiceInventoryItems ->{
                        // Stock decides whether the row is selectable: totalquantity "0" shows the
                        // overlay and disables the checkbox, while "3" hides the overlay and
                        // enables it.
                        val qty = item.totalquantity.toInt()
                        if (qty <= 0) {
                            disableFrame.visibility = View.VISIBLE
                            checkBox.isEnabled = false
                        } else {
                            disableFrame.visibility = View.GONE
                            checkBox.isEnabled = true
                        }

                        // Setting isChecked here does not write back to the model, because the
                        // listener only acts when the button is pressed.
                        checkBox.isChecked = item.selected
                        procedureNameText.text = item.name
                    }
                    is InvoiceProcedureGroups ->{
                        checkBox.isChecked = item.selected
                        procedureNameText.text = item.name
                        checkBox.visibility = View.VISIBLE
                    }
                    else ->{
                        checkBox.isChecked = false
                        procedureNameText.text = ""
                    }
                }

            }
            when{
                (items.size - 1 == holder.adapterPosition) -> lineView.visibility = View.GONE
                else ->lineView.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = AdapterInvoiceInventoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(val binding: AdapterInvoiceInventoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Only user presses change the selection, so bind-time calls to isChecked leave the
            // model untouched. The new state goes to the object at the holder's current position
            // in items, which is the same object held in unfilteredItems.
            binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (compoundButton.isPressed) {
                    items[adapterPosition].also {
                        when(it){
                            is InvoiceTreatmentProcedures ->{
                                it.selected = isChecked
                            }
                            is InvoiceInventoryItems ->{
                                it.selected = isChecked
                            }
                            is InvoiceProcedureGroups ->{
                                it.selected = isChecked
                            }
                        }
                    }
                }
            }
        }
    }

    inner class RecordFilter : Filter() {
        /**
         * Runs off the main thread under the Filter contract, so it only builds a result and
         * leaves items unchanged.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            // An empty or null query restores the full list object rather than a copy.
            if (charSequence.isNullOrEmpty()) {
                results.values = unfilteredItems
                results.count = unfilteredItems.size
            } else {
                val filteredList: ArrayList<Any> = arrayListOf()

                val filteredProcedures: ArrayList<Any> = arrayListOf()
                // Each section gets a new header object at index 0. Headers are kept even when no
                // entry matches, so a query that matches nothing yields three header rows.
                val procedureHeader: InvoiceTreatmentProcedures = InvoiceTreatmentProcedures("", "", "", "", "", "", "", "", "", false)
                procedureHeader.name = "Treatment Procedures"
                filteredProcedures.add(0,procedureHeader)

                val filteredInventory: ArrayList<Any> = arrayListOf()
                val inventoryHeader: InvoiceInventoryItems = InvoiceInventoryItems("", "", "", "", "", "",
                    "", "", "", "", "", null, "", "", "", "",
                    "0", "", "", "", false)
                inventoryHeader.name = "Inventory Items"
                filteredInventory.add(0,inventoryHeader)

                val filteredGroups: ArrayList<Any> = arrayListOf()
                val groupHeader: InvoiceProcedureGroups = InvoiceProcedureGroups(selected = false)
                groupHeader.name = "Procedures Group"
                filteredGroups.add(0,groupHeader)


                // Matching is a case-insensitive substring test on name. Existing header rows are
                // skipped by their title so they are not added twice, and entries of any other
                // type are dropped.
                unfilteredItems.forEach {
                    when(it){
                        is InvoiceTreatmentProcedures -> {
                            if (it.name.contains(charSequence, true) && it.name != "Treatment Procedures") {
                                filteredProcedures.add(it)
                            }
                        }
                        is InvoiceInventoryItems -> {
                            if (it.name.contains(charSequence, true) && it.name != "Inventory Items") {
                                filteredInventory.add(it)
                            }
                        }
                        is InvoiceProcedureGroups -> {
                            if (it.name.contains(charSequence, true) && it.name != "Procedures Group") {
                                filteredGroups.add(it)
                            }
                        }
                    }
                }


                // Combine the filtered results
                filteredList.addAll(filteredProcedures)
                // Sections are joined in a fixed order: treatment procedures, then inventory
                // items, then groups.
                filteredList.addAll(filteredInventory)
                filteredList.addAll(filteredGroups)

                results.values = filteredList
                results.count = filteredList.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            if (results != null) {
                // Runs on the main thread, so items is swapped here before the full redraw.
                items = results.values as ArrayList<Any>
            }
            notifyDataSetChanged()
        }
    }
}
