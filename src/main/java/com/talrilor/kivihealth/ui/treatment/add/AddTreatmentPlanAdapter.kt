/*
 * Displays the procedures of a treatment plan as editable rows and keeps each procedure's figures
 * in step with what the user types. Each holder pushes procedure fields into its own observer
 * bound to the layout. Edits to price, discount, service tax, quantity and discount type are
 * written straight back into the shared procedures list, and each edit triggers a total
 * recalculation. Row clicks and every recalculation reach the screen through actions, as an
 * ItemAction paired with the affected procedure. The specialty string sets two observer flags: one
 * for dental specialties and one for ophthalmology.
 */
package com.talrilor.kivihealth.ui.treatment.add

import androidx.databinding.DataBindingUtil

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterAddTreatmentPlanBinding
import com.talrilor.kivihealth.model.response.Procedure
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * Holders change the procedures list in place, so the caller's list reflects every edit. It is the
 * only source for row contents and for the procedure sent with each action.
 */
class AddTreatmentPlanAdapter(
    val specialty: String,
    val procedures: ArrayList<Procedure>
) : RecyclerView.Adapter<AddTreatmentPlanAdapter.MainViewHolder>() {

    /**
     * Click events set the value synchronously, so they must arrive on the main thread.
     * Recalculations use postValue, which delivers later and may merge several quick posts into
     * the last one before observers run.
     */
    val actions = MutableLiveData<Pair<ItemAction, Procedure>>()

    override fun getItemCount(): Int = procedures.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MainViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return MainViewHolder(
            DataBindingUtil.inflate<AdapterAddTreatmentPlanBinding>(inflater, R.layout.adapter_add_treatment_plan, viewGroup, false)
        )
    }

    /**
     * Missing numeric fields fall back to "0" and a missing total to "0.0". The price line is the
     * Rs string resource followed by the stored total.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val procedure = procedures[position]
        with(holder.observer) {
            setProcedureName(procedure.title.orEmpty())
            setSubTotal(procedure.notes.orEmpty())
            setTeeth(procedure.qty ?: "0")
            setSurface(procedure.price ?: "0")
            setQuantity(procedure.serviceTax ?: "0")
            setNotes(procedure.discount ?: "0")
            setPrice("%s%s".format(
                holder.binding.labelEighth.context.resources.getString(R.string.Rs),
                procedure.totalPrice ?: "0.0"
            ))
            // The comparisons ignore case, so "Dentist" and "DENTAL SURGEON" both turn the flag
            // on.
            setIsEnabled("dental surgeon".equals(specialty, true) || "dentist".equals(specialty, true))
            setTax(procedure.teeth.orEmpty())
            setIsChecked("Ophthalmologist".equals(specialty, true))
            setDiscount(procedure.eye.orEmpty())
            holder.binding.spinner.adapter = ArrayAdapter(
                holder.binding.spinner.context,
                R.layout.item_spinner,
                holder.binding.spinner.context.resources.getStringArray(R.array.discount_type1)
            )
            // indexOf returns -1 when the stored discount type is null, empty or not in the array,
            // and coerceAtLeast(0) then falls back to the first entry. The false argument skips
            // the selection animation.
            holder.binding.spinner.setSelection(
                holder.binding.spinner.context.resources.getStringArray(R.array.discount_type1)
                    .indexOf(procedure.discountType.orEmpty()).coerceAtLeast(0),
                false
            )
        }
    }

    /**
     * Action codes map 0 to Delete, 1 to ShowTeeth, 2 to ShoeEyes, 3 to Edit and 4 to AddNotes.
     * Any other code emits nothing.
     */
    private class ProcedureActionClickListener(
        private val adapter: AddTreatmentPlanAdapter,
        private val viewHolder: MainViewHolder,
        private val action: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The position is read when the click happens, not when the row was bound, so the
            // event carries the procedure currently shown in this row; a row with no position
            // (being removed) is ignored.
            if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return
            val procedure = adapter.procedures[viewHolder.adapterPosition]
            when (action) {
                0 -> adapter.actions.value = ItemAction.Delete to procedure
                1 -> adapter.actions.value = ItemAction.ShowTeeth to procedure
                2 -> adapter.actions.value = ItemAction.ShoeEyes to procedure
                3 -> adapter.actions.value = ItemAction.Edit to procedure
                4 -> adapter.actions.value = ItemAction.AddNotes to procedure
            }
        }
    }

    /**
     * The class is inner so its listeners can reach procedures and actions. Listeners are attached
     * once in init rather than on every bind, so each one looks up the procedure from the holder's
     * current adapterPosition instead of capturing it.
     */
    inner class MainViewHolder(val binding: AdapterAddTreatmentPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One observer is created per holder and reused whenever the holder is rebound to another
         * procedure.
         */
        val observer = AddTreatmentPlanItemObserver()

        init {
            binding.setObserver(observer)
            binding.imageClose.setOnClickListener(ProcedureActionClickListener(this@AddTreatmentPlanAdapter, this, 0))
            binding.labelFifth.setOnClickListener(ProcedureActionClickListener(this@AddTreatmentPlanAdapter, this, 1))
            binding.labelFourth.setOnClickListener(ProcedureActionClickListener(this@AddTreatmentPlanAdapter, this, 2))
            binding.labelSecond.setOnClickListener(ProcedureActionClickListener(this@AddTreatmentPlanAdapter, this, 3))
            binding.labelSixth.setOnClickListener(ProcedureActionClickListener(this@AddTreatmentPlanAdapter, this, 4))

            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The size check stops a position past the end of the list from being indexed.
                    // The value stored comes from the spinner's displayed item, not from the
                    // callback's position argument.
                    if (procedures.size > adapterPosition) {
                        val procedure = procedures[adapterPosition]
                        procedure.discountType = binding.spinner.selectedItem?.toString()
                        recalculatePrice()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            binding.editFirst.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (procedures.size > adapterPosition) {
                        val procedure = procedures[adapterPosition]
                        // Raw text is stored as-is, including empty or half-typed input. Parsing
                        // happens only in recalculatePrice.
                        procedure.price = text.toString()
                        recalculatePrice()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            binding.editSecond.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (procedures.size > adapterPosition) {
                        val procedure = procedures[adapterPosition]
                        // This watcher writes the discount field, which recalculatePrice reads as
                        // a percentage or a flat amount depending on the discount type.
                        procedure.discount = text.toString()
                        recalculatePrice()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            binding.editThird.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (procedures.size > adapterPosition) {
                        val procedure = procedures[adapterPosition]
                        // This watcher writes service tax, which recalculatePrice applies as a
                        // percentage.
                        procedure.serviceTax = text.toString()
                        recalculatePrice()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            binding.editFourth.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (procedures.size > adapterPosition) {
                        val procedure = procedures[adapterPosition]
                        // This watcher writes quantity, which recalculatePrice multiplies with
                        // price.
                        procedure.qty = text.toString()
                        recalculatePrice()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
        }

        /**
         * The total is price times quantity, less the discount, plus service tax on the discounted
         * amount. For example, qty "2", price "100", a percent discount of "10" and tax "5" give
         * 200, then 180, then 189. With a flat discount of 10, the same figures give 190, then
         * 199.5.
         */
        fun recalculatePrice() {
            val procedure = procedures[adapterPosition]
            val quantity = KiviUtils.parseDigitsOrZero(procedure.qty)
            var total = KiviUtils.parseDoubleSafe(procedure.price) * quantity

            // A percent discount applies only when discountType is non-empty and does not contain
            // "INR". An empty or missing type is treated as a flat amount.
            if (procedure.discountType.isNullOrEmpty().not() && procedure.discountType.orEmpty().contains("INR").not()) { // %
                total -= KiviUtils.parseDoubleSafe(procedure.discount) * total / 100
            } else { // flat amount
                total -= KiviUtils.parseDoubleSafe(procedure.discount)
            }

            // Service tax as a percentage
            if (KiviUtils.parseDoubleSafe(procedure.serviceTax) != 0.0) {
                total += KiviUtils.parseDoubleSafe(procedure.serviceTax) * total / 100
            }

            // The stored total keeps full precision. The observer gets a value rounded to two
            // decimals with no currency prefix, unlike the text set in onBindViewHolder.
            procedures[adapterPosition].totalPrice = total.toString()
            observer.setPrice(KiviUtils.roundTo2Decimals(total).toString())
            // Each recalculation reports Edit with the procedure so the screen can refresh any
            // totals that depend on it.
            actions.postValue(ItemAction.Edit to procedure)
        }
    }

    /**
     * These are the events sent through actions, each paired with the procedure the row showed
     * when the event happened.
     */
    sealed class ItemAction {
        data object Delete : ItemAction()
        data object ShowTeeth : ItemAction()
        data object ShoeEyes : ItemAction()
        data object Edit : ItemAction()
        data object AddNotes : ItemAction()
    }
}
