/*
 * Shows a header row followed by one row per exercise template, each with an editable comment
 * field, and reports edits to its owner as a pair of list index and text. Adapter position 0 is
 * the header, and every later position p maps to list index p - 1, so getItemCount,
 * getItemViewType and onBindViewHolder must keep that one-row offset in step. Each row holder
 * keeps its current TextWatcher so that a recycled row can drop the watcher of its previous item
 * before new text is set.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.update

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPatientUpdateExercisePlanBinding
import com.talrilor.kivihealth.databinding.AdapterPatientUpdateExercisePlanHeaderBinding
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate

/**
 * The callback receives an index into list, not an adapter position, together with the full
 * comment text.
 */
class PatientUpdateExercisePlanAdapter(
    val list: ArrayList<PatientExerciseTemplate>,
    private val callback: (Int, String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mainViewType = 1

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows the header alone (count 1).
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The header's view type reuses HEADER_POSITION (0) as its value, which is why
        // onCreateViewHolder matches on that constant; every other position gets mainViewType 1.
        return if (position == HeaderViewHolder.HEADER_POSITION)
            HeaderViewHolder.HEADER_POSITION
        else
            mainViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
            }
            is MainViewHolder -> {
                // Undo the header offset: adapter position 3 reads list[2].
                val newPosition = position - 1
                val item = list[newPosition]
                holder.binding.apply {
                    textTemplateTitle.text = item.name
                    // Detach the watcher left from the item this holder showed before; otherwise
                    // setText below would fire it and write this item's text under the old item's
                    // index.
                    holder.commentWatcher?.let { editComments.removeTextChangedListener(it) }
                    // The literal text "null" is shown as an empty field.
                    if (item.comments == "null")
                        editComments.setText("")
                    else
                        editComments.setText(item.comments)

                    holder.commentWatcher = object : TextWatcher {
                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Empty text is not forwarded, so clearing the field leaves the last
                            // non-empty comment in place on the owner's side.
                            if (s.toString().isNotEmpty()) {
                                holder.updateCommentCallback.invoke(newPosition, s.toString())
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                        }

                    }
                    // Attached only after setText so the initial text does not echo back through
                    // the callback.
                    editComments.addTextChangedListener(holder.commentWatcher)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 0 inflates the header layout; any other value inflates the row layout.
            HeaderViewHolder.HEADER_POSITION -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding: AdapterPatientUpdateExercisePlanHeaderBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.adapter_patient_update_exercise_plan_header,
                        parent,
                        false
                    )
                return HeaderViewHolder(itemBinding, callback)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding: AdapterPatientUpdateExercisePlanBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.adapter_patient_update_exercise_plan,
                        parent,
                        false
                    )
                return MainViewHolder(itemBinding, callback)
            }
        }
    }

    class HeaderViewHolder(
        binding: AdapterPatientUpdateExercisePlanHeaderBinding,
        val updateCommentCallback: (Int, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val HEADER_POSITION = 0
        }

        init {
            binding.headerLayout.setOnClickListener {
                // header clicks need no further handling
            }
        }
    }

    class MainViewHolder(
        val binding: AdapterPatientUpdateExercisePlanBinding,
        val updateCommentCallback: (Int, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in onBindViewHolder and kept so the next bind can remove it; null until the first
         * bind.
         */
        var commentWatcher: TextWatcher? = null

        companion object {
            const val MAIN_POSITION = 0
        }

        init {
            binding.clHide.setOnClickListener {
                // row clicks need no further handling
            }
        }
    }
}
