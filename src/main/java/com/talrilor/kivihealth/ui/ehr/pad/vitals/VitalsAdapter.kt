/*
 * Shows one editable row per VitalsTemplate and writes typed text back into that same list.
 * onBindViewHolder copies a template's name, value and unit into the holder's
 * PrescriptionSelectBaseObserver, which the row layout is bound to. A TextWatcher, set up once per
 * holder, stores each edit into vitalvalue of the template at the holder's current position. The
 * caller's vitalList is therefore both the source and the destination of the values.
 */
package com.talrilor.kivihealth.ui.ehr.pad.vitals

import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R

import androidx.databinding.DataBindingUtil

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.AdapterVitalsBinding
import com.talrilor.kivihealth.model.response.VitalsTemplate
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver
import java.util.ArrayList

class VitalsAdapter(val vitalList: ArrayList<VitalsTemplate>) : RecyclerView.Adapter<VitalsAdapter.MainViewHolder>() {

    override fun getItemCount(): Int {
        return this.vitalList.size
    }

    override fun onBindViewHolder(viewHolder: MainViewHolder, i: Int) {
        val mainHolder = viewHolder

        val vital = vitalList[i]

        // Null fields become empty strings, so a template with vitalName "Pulse", vitalvalue null
        // and vitalUnit "bpm" shows "Pulse", an empty hint and "bpm".
        mainHolder.observer.setText(vital.vitalName.orEmpty())
        mainHolder.observer.hint = vital.vitalvalue.orEmpty()
        // Generated binding property ids for the hint and the sub title
        mainHolder.observer.notifyPropertyChanged(BR.mEditTemplateValue)
        mainHolder.observer.subtitle = vital.vitalUnit.orEmpty()
        mainHolder.observer.notifyPropertyChanged(BR.mTextTemplateHint)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MainViewHolder {
        return MainViewHolder(DataBindingUtil.inflate<AdapterVitalsBinding>(LayoutInflater.from(viewGroup.context), R.layout.adapter_vitals, viewGroup, false))
    }

    /**
     * The class is inner so the watcher can reach the adapter's vitalList. The observer and the
     * watcher are made once per holder and reused across rebinds.
     */
    inner class MainViewHolder(adapterVitalsBinding: AdapterVitalsBinding) : RecyclerView.ViewHolder(adapterVitalsBinding.root) {

        val observer = PrescriptionSelectBaseObserver()

        init {
            adapterVitalsBinding.setObserver(observer)

            adapterVitalsBinding.valueInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // NO_POSITION means the holder is not tied to a row, and the size check keeps
                    // the write inside the list if the list has shrunk.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION && vitalList.size > bindingAdapterPosition) {
                            vitalList[bindingAdapterPosition].vitalvalue = charSequence.toString()

                        }
                }
            })
        }
    }

}
