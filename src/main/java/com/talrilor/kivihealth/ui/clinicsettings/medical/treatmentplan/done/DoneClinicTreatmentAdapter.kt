/*
 * RecyclerView adapter that shows one editable template-name header row followed by one expandable
 * row per procedure, and writes user edits back into procedureList and templateName. Adapter
 * position 0 is always the header, so every list index is the adapter position minus one, both
 * when binding and inside the text watchers. Each main holder keeps its own observable, which
 * onBindViewHolder refills from the list. toBundle captures the current name, list and
 * deletedList, so it reflects whatever edits have already been written back.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done

import unnamed.ClickDispatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterDoneClinicTreamnetBinding
import com.talrilor.kivihealth.databinding.LayoutTemplateNameBinding
import com.talrilor.kivihealth.model.response.ProcedureListItem

class DoneClinicTreatmentAdapter(
    var procedureList: ArrayList<ProcedureListItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Main rows use type 1, distinct from TemplateViewHolder.viewType (0), so getItemViewType and
     * onCreateViewHolder can tell the header from the procedure rows.
     */
    val mainViewType = 1
    /**
     * Seeds the header field when its view is created, and is then overwritten on every keystroke
     * in that field.
     */
    var templateName = ""
    /**
     * Nothing in this class adds to it; it is only exported by toBundle.
     */
    val deletedList = ArrayList<Int>()
    val updateLiveData = MutableLiveData<Any>()

    /**
     * Bundles the current state under fixed keys; the list is passed as the same ArrayList
     * instance this adapter edits.
     */
    fun toBundle() = bundleOf(
        "templateName" to templateName,
        "procedureList" to procedureList,
        "deletedList" to deletedList
    )

    // One extra row for the template name header
    override fun getItemCount(): Int {
        return procedureList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 procedures getItemCount is 4: position 0 gets the header type, and positions 1 to
        // 3 get mainViewType.
        return if (position == 0) TemplateViewHolder.viewType else mainViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) {
            // Shifts past the header, so adapter position 2 reads procedureList[1].
            val position = position - 1
            // Binding a row marks its procedure as selected with the string "1".
            procedureList[position].selected = "1"
            val observable = holder.observable
            val data = procedureList[position]
            observable.name = data.title
            observable.description = data.price
            observable.price = data.serviceTax
            observable.tax = data.notes
        } else {
            // The header needs no per-bind work, because its text is set once when the view is
            // created.
            val holder = holder as TemplateViewHolder
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TemplateViewHolder.viewType) {
            val binding = LayoutTemplateNameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            binding.templateNameEdit.apply {
                // The text is set before the watcher is attached, so this initial value does not
                // go through it.
                setText(templateName)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        templateName = s.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }

            binding.rootLayout.setOnClickListener {
            }

            TemplateViewHolder(binding.root)
        } else {
            val binding = AdapterDoneClinicTreamnetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MainViewHolder(binding)
        }
    }

    class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val viewType = 0
        }
    }

    inner class MainViewHolder(val binding: AdapterDoneClinicTreamnetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused whenever the holder is rebound; onBindViewHolder
         * overwrites its fields each time.
         */
        val observable = DoneClinicTreatmentObservable()

        init {
            binding.observable = observable
            binding.arrowImage.setOnClickListener {
                // Toggles the details section; the arrow shows up when the section is collapsed
                // and down when it is expanded.
                if (binding.layout.isVisible) {
                    binding.layout.isVisible = false
                    binding.arrowImage.setImageResource(R.drawable.baseline_keyboard_arrow_up_24)
                } else {
                    binding.layout.isVisible = true
                    binding.arrowImage.setImageResource(R.drawable.baseline_keyboard_arrow_down_24)
                }
            }

            binding.removeLabel.setOnClickListener(ClickDispatcher(22, this@DoneClinicTreatmentAdapter, this))

            binding.thirdInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // bindingAdapterPosition minus one maps the holder to its procedure, so typing
                    // in thirdInput updates that item's price in place.
                    procedureList[bindingAdapterPosition - 1].price = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            binding.firstInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // firstInput writes to serviceTax on the same procedure, using the same
                    // position-minus-one mapping.
                    procedureList[bindingAdapterPosition - 1].serviceTax = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            binding.secondInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // secondInput writes to notes, so all three inputs change procedureList
                    // directly, and toBundle picks up those edits.
                    procedureList[bindingAdapterPosition - 1].notes = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
}
