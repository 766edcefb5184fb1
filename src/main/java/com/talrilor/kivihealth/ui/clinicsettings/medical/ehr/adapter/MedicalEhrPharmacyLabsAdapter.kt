/*
 * Shows a list of items in one row layout, with each row's name, emailid and contact copied into
 * its EHRSubTabObservable. addItems replaces the whole list and redraws it. Each holder sets its
 * observable on the layout and wires rightIcon to a MedicalEhrTemplateClickListener given 0 and
 * leftIcon to one given 1. observableLazy holds a Lazy wrapper around a LiveData of SingleEvent
 * values.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.utils.SingleEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterpharmacylabitemsBinding
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable
import unnamed.MedicalEhrTemplateClickListener

class MedicalEhrPharmacyLabsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<AllEHRResponseItems>()
    val observableLazy = lazy { MutableLiveData<SingleEvent<Any>>() }

    /** Shows the fetched items in place of the ones shown before. */
    fun addItems(list: List<AllEHRResponseItems>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MainViewHolder. A null name,
        // emailid or contact is shown as "".
        holder as MainViewHolder
        val data = items[position]
        with(holder.observable) {
            clickType = data.name ?: ""
            hint = data.emailid ?: ""
            subtitle = data.contact ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<AdapterpharmacylabitemsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapterpharmacylabitems,
            parent,
            false
        )
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(binding: AdapterpharmacylabitemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observable = EHRSubTabObservable()

        init {
            // Binding the observable once here lets each bind update the row just by setting its
            // fields.
            binding.setSubTabObservable(observable)
            binding.rightIcon.setOnClickListener(
                MedicalEhrTemplateClickListener(
                    this@MedicalEhrPharmacyLabsAdapter,
                    this,
                    0
                )
            )
            binding.leftIcon.setOnClickListener(
                MedicalEhrTemplateClickListener(
                    this@MedicalEhrPharmacyLabsAdapter,
                    this,
                    1
                )
            )
        }
    }
}
