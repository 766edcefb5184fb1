/*
 * Shows a list of EHR items where each row uses one of four layouts, chosen by which field of the
 * item is filled. getItemViewType turns an item into a type number, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder copies the item's fields into the holder's
 * EHRSubTabObservable, which each holder sets as its layout's binding variable. addItems replaces
 * the whole list and redraws it. Each holder wires its delete icon to a click listener given 0 and
 * its edit icon to one given 1. Medicine rows also replace that delete listener on every bind: the
 * new one stores the row position in selectedPosition and posts the item to liveData.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterEhrOuterVitalsBinding
import com.talrilor.kivihealth.databinding.AdapterEhrSubtabBinding
import com.talrilor.kivihealth.databinding.AdapterMedicalEhrHneParameterBinding
import com.talrilor.kivihealth.databinding.AdapterMedicalEhrMedicineItemBinding
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable
import unnamed.MedicalEhrActionClickListener
import unnamed.MedicalEhrClickListener
import unnamed.MedicalMainActionClickListener
import unnamed.MedicalEhrMedicineActionClickListener
import unnamed.TextViewFormatter

class MedicalEhrAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; addItems is the only method here that changes it.
     */
    val items = ArrayList<AllEHRResponseItems>()
    /**
     * Receives the medicine item whose delete icon was tapped, through postValue, so it can be set
     * from any thread.
     */
    val liveData by lazy { MutableLiveData<Any?>() }
    /**
     * Holds a Lazy wrapper, not the LiveData itself, so callers reach the LiveData through value.
     */
    val headerObservableLazy = lazy { MutableLiveData<AllEHRResponseItems?>() }
    val footerObservableLazy = lazy { MutableLiveData<Any?>() }
    /**
     * Starts at DEFAULT_POSITION (0). A medicine row's delete tap overwrites it with that row's
     * position.
     */
    var selectedPosition = DEFAULT_POSITION

    /**
     * The checks run in order, so the first filled field wins. For example, an item with both
     * vitalname and medicinename gets type 1 (vital). An item with none of the three fields gets
     * type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when {
            item.vitalname.isNullOrEmpty().not() -> 1
            item.showOnPad.isNullOrEmpty().not() -> 2
            item.medicinename.isNullOrEmpty().not() -> 3
            else -> 0
        }
    }

    /** Shows the fetched items in place of the ones shown before. */
    fun addItems(list: List<AllEHRResponseItems>) {
        // Clearing before addAll drops every old row, and notifyDataSetChanged then rebinds all of
        // them because no diff is computed.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainViewHolder -> {
                val data = items[position]
                with(holder.observable) {
                    clickType = data.title ?: ""
                    // Only a null or "" description shows "--". A blank string such as " " is
                    // shown as it is.
                    description = if (data.description.isNullOrEmpty()) {
                        "--"
                    } else data.description.toString()
                }
            }
            is HNEParameterMainViewHolder -> {
                val data = items[position]
                with(holder.observable) {
                    clickType = data.title ?: ""
                    // Normalize the misspelled "sigleline" type
                    if (data.type.equals("sigleline")) {
                        placeholder = "singleline"
                    } else {
                        placeholder = data.type ?: ""
                    }
                    with(data) {
                        // Only the exact value "1" checks a box and sets its text colour. Any
                        // other value, null included, unchecks it with its layout text colour.
                        val pad = showOnPad == "1"
                        val print = showOnPrint == "1"
                        holder.binding.apply {
                            // Rows are recycled, so each branch sets both the colour and the
                            // checked state. Otherwise a checked row's look would carry over to
                            // the next item bound to this holder.
                            if (pad) {
                                cbPad.setTextColor(
                                    ContextCompat.getColor(
                                        holder.binding.root.context, R.color.color_333333
                                    )
                                )
                                cbPad.isChecked = (true)
                            } else {
                                // Restores the colours the checkbox had when the holder was
                                // created, before any bind changed them.
                                cbPad.setTextColor(holder.padTextColors)
                                cbPad.isChecked = false
                            }
                            if (print) {
                                cbPrint.setTextColor(
                                    ContextCompat.getColor(
                                        holder.binding.root.context, R.color.color_333333
                                    )
                                )
                                cbPrint.isChecked = (true)

                            } else {
                                cbPrint.setTextColor(holder.printTextColors)
                                cbPrint.isChecked = false
                            }
                        }
                    }
                }
            }
            is MedicineMainViewHolder -> {
                val data = items[position]
                with(holder) {
                    // This lambda replaces the delete listener set in the holder's init. data is
                    // the item bound here, while absoluteAdapterPosition is read at tap time.
                    binding.ivDeleteIcon.setOnClickListener {
                        holder.observable.apply {
                            selectedPosition = absoluteAdapterPosition
                            this@MedicalEhrAdapter.liveData.postValue(data)
                            // Rebinds every row so that all of them see the new selectedPosition.
                            this@MedicalEhrAdapter.notifyDataSetChanged()
                        }
                    }
                }
                with(holder.observable) {
                    // These two are written only when the field is non-null. A null leaves the
                    // text from the item this recycled holder showed before.
                    data.medicinename?.let { clickType = it }
                    data.medicinetype?.let { buttonText = it }
                    data.strength?.let {
                        // A null strength, the literal string "null" or a blank string shows "-".
                        // Otherwise strength, a space and strengthtype go to
                        // TextViewFormatter.concatThree, e.g. "500", " ", "mg".
                        secondaryText = if (data.strength.equals("null").not() && it.trim().isNotEmpty()) {
                            TextViewFormatter.concatThree(data.strength, " ", data.strengthtype)
                        } else {
                            "-"
                        }
                    } ?: run {
                        secondaryText = "-"
                    }

                    data.salt?.let {
                        // Same rule as strength: a null salt, the text "null" or a blank salt
                        // shows "-".
                        tertiaryText = if (data.salt != "null" && it.trim().isNotEmpty()) {
                            data.salt.orEmpty()
                        } else {
                            "-"
                        }
                    } ?: run {
                        tertiaryText = "-"
                    }

                    data.companyname?.let {
                        // A null companyname, the text "null" or a blank one all give "-".
                        label = if (data.companyname != "null" && it.trim().isNotEmpty()) {
                            data.companyname.orEmpty()
                        } else {
                            "-"
                        }
                    } ?: run {
                        label = "-"
                    }
                }
            }
            else -> {
                val data = items[position]
                // The cast holds because onCreateViewHolder only makes four holder kinds, and the
                // other three are matched above.
                with((holder as VitalMainViewHolder).observable) {
                    clickType = data.vitalname ?: ""
                    description = data.vitalunit ?: ""

                    // Only the last row hides its title. With 5 items, the row at position 4 gets
                    // GONE. notifyPropertyChanged makes the binding pick up the new
                    // titleVisibility.
                    if (items.size - 1 == holder.adapterPosition) {
                        titleVisibility = GONE
                        notifyPropertyChanged(BR.titleVisibility)
                    } else {
                        titleVisibility = VISIBLE
                        notifyPropertyChanged(BR.titleVisibility)
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Maps 1 to vitals, 2 to the HNE parameter row, 3 to the medicine row, and any other type (0)
     * to the subtab row. Each layout is inflated with attachToRoot false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<AdapterEhrOuterVitalsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_ehr_outer_vitals,
                parent,
                false
            )
            return VitalMainViewHolder(binding)
        } else if (viewType == 2) {
            val binding = DataBindingUtil.inflate<AdapterMedicalEhrHneParameterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_medical_ehr_hne_parameter,
                parent,
                false
            )
            return HNEParameterMainViewHolder(binding)
        } else if (viewType == 3) {
            val binding = DataBindingUtil.inflate<AdapterMedicalEhrMedicineItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_medical_ehr_medicine_item,
                parent,
                false
            )
            return MedicineMainViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<AdapterEhrSubtabBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_ehr_subtab,
                parent,
                false
            )
            return MainViewHolder(binding)
        }

    }

    /**
     * Listeners are set once per holder in init, not on every bind. Each one is given the adapter,
     * this holder and an action number.
     */
    inner class MainViewHolder(binding: AdapterEhrSubtabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observable = EHRSubTabObservable()

        init {
            binding.observable = observable
            binding.deleteIcon.setOnClickListener(
                MedicalMainActionClickListener(
                    this@MedicalEhrAdapter,
                    this,
                    0
                )
            )
            binding.editIcon.setOnClickListener(
                MedicalMainActionClickListener(
                    this@MedicalEhrAdapter,
                    this,
                    1
                )
            )
        }
    }


    inner class VitalMainViewHolder(binding: AdapterEhrOuterVitalsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observable = EHRSubTabObservable()

        init {
            binding.observable = observable
            binding.deleteIcon.setOnClickListener(
                MedicalEhrClickListener(
                    this@MedicalEhrAdapter,
                    this,
                    0
                )
            )
            binding.editIcon.setOnClickListener(
                MedicalEhrClickListener(
                    this@MedicalEhrAdapter,
                    this,
                    1
                )
            )
        }
    }

    inner class HNEParameterMainViewHolder(val binding: AdapterMedicalEhrHneParameterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observable = EHRSubTabObservable()
        /**
         * Captured at creation, before onBindViewHolder recolours the checkboxes, so they keep the
         * layout's own colours for unchecked rows.
         */
        val padTextColors = binding.cbPad.textColors
        val printTextColors = binding.cbPrint.textColors

        init {
            binding.observable = observable
            binding.ivDeleteIcon.setOnClickListener(
                MedicalEhrActionClickListener(
                    this@MedicalEhrAdapter,
                    this,
                    0
                )
            )
            binding.ivEditIcon.setOnClickListener(
                MedicalEhrActionClickListener(
                    this@MedicalEhrAdapter,
                    this,
                    1
                )
            )
        }
    }

    /**
     * Its delete listener from init stays only until the first bind, which replaces it.
     */
    inner class MedicineMainViewHolder(val binding: AdapterMedicalEhrMedicineItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observable = EHRSubTabObservable()

        init {
            binding.observable = observable
            binding.ivDeleteIcon.setOnClickListener(
                MedicalEhrMedicineActionClickListener(
                    this@MedicalEhrAdapter,
                    this,
                    0
                )
            )
            binding.ivEditIcon.setOnClickListener(
                MedicalEhrMedicineActionClickListener(
                    this@MedicalEhrAdapter,
                    this,
                    1
                )
            )
        }
    }
}
