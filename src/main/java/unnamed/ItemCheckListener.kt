/*
 * Reacts to checkbox and switch changes for many list rows and settings screens through one
 * listener class. type picks one of twelve numbered behaviours or a fallback, and firstParam and
 * secondParam are cast to whatever that behaviour needs, so a mismatched pair fails with
 * ClassCastException only when the button changes. Most behaviours read
 * holder.bindingAdapterPosition at callback time and write the new state into the adapter's
 * backing list, either as a Boolean or as the strings "1" and "0". A few only restyle views. The
 * listener holds no state of its own beyond its three constructor values.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsBinding
import com.talrilor.kivihealth.databinding.LayoutPrintSettingBinding
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding
import com.talrilor.kivihealth.extensions.getColorCompat
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.model.response.CommonPrintResponse
import com.talrilor.kivihealth.model.response.InvoiceInventoryItems
import com.talrilor.kivihealth.model.response.InvoiceProcedureGroups
import com.talrilor.kivihealth.model.response.InvoiceTreatmentProcedures
import com.talrilor.kivihealth.model.response.TreatmentPlansListing
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory.InventoryFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SettingAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select.SelectMedicinesTemplateAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add.AddClinicTreatmentAdapter
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsAdapter
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsRadioAdapter
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationExperienceViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter
import com.talrilor.kivihealth.ui.invoice.add.procedures.SelectInvoiceProceduresAdapter
import com.talrilor.kivihealth.ui.invoice.add.treatment_plan.SelectInvoiceTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.timeline.marktreatment.MarkTreatmentListAdapter

/**
 * The constructor values are read-only, so a row needs a new instance to change its behaviour or
 * targets.
 */
class ItemCheckListener(
    val type: Int,
    val firstParam: Any,
    val secondParam: Any
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Branches 2 and 7 and the fallback dereference buttonView with !!, so they need a non-null
     * buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isCheked: Boolean) {
        when (type) {
            0 -> {
                val adapter = firstParam as AddClinicTreatmentAdapter
                val viewHolder = secondParam as AddClinicTreatmentAdapter.MainViewHolder
                // Selection is stored as the string "1" for checked and "0" otherwise.
                val isChecked = if (isCheked) "1" else "0"
                adapter.displayedProcedures[viewHolder.bindingAdapterPosition].selected = isChecked


                // Only procedures whose itemId is in snapshotProcedures are tracked. Unchecking
                // one adds its id to removedProcedures, and checking it again takes it out, so
                // rechecking undoes an earlier removal.
                if (adapter.snapshotProcedures.contains(adapter.displayedProcedures[viewHolder.bindingAdapterPosition].itemId)) {
                    if (!isCheked) {
                        adapter.removedProcedures.add(
                            adapter.displayedProcedures[viewHolder.bindingAdapterPosition].itemId.toInt()
                        )
                    } else {
                        adapter.removedProcedures.remove(
                            adapter.displayedProcedures[viewHolder.bindingAdapterPosition].itemId.toInt()
                        )
                    }
                }

                // Marks the element of allProcedures that indexOf finds equal to the displayed
                // one, so both lists agree. The displayed item must be present there, because
                // indexOf gives -1 otherwise.
                adapter.allProcedures[adapter.allProcedures.indexOf(adapter.displayedProcedures[viewHolder.bindingAdapterPosition])].selected = if (!isCheked) "0" else "1"

            }

            1 -> {
                val binding = firstParam as LayoutPrintSettingBinding
                val fragment = secondParam as CommonPrintSettingsFragment
                val maskView = binding.uploadSignatureFrame
                val rlUploadBtn = binding.uploadSignatureLayout
                val tvFileListHeading = binding.uploadSignatureLabel
                // When checked, the label turns black, the upload layout is enabled and the mask
                // frame is removed. When unchecked, the label takes the hint colour, the layout is
                // disabled and the mask is shown over it.
                if (isCheked) {
                    tvFileListHeading.setTextColor(fragment.getFragmentColor(R.color.black))
                    rlUploadBtn.isEnabled = true
                    maskView.visibility = View.GONE
                } else {
                    tvFileListHeading.setTextColor(fragment.getFragmentColor(R.color.hintColorNew))
                    rlUploadBtn.isEnabled = false
                    maskView.visibility = View.VISIBLE
                }
            }

            2 -> {
                val viewHolder = firstParam as ExperienceViewAdapter.MyViewHolder
                val experiences =
                    (viewHolder.bindingAdapter as ExperienceViewAdapter).experiences[viewHolder.bindingAdapterPosition]
                val binding = secondParam as LayoutExperienceDetailsBinding
                // yearsTo is copied back from the view, so it becomes the localised "current"
                // string when checked and empty when unchecked.
                binding.textEndDate.text = if (isCheked) buttonView!!.context.getString(R.string.text_current) else ""
                experiences.yearsTo = binding.textEndDate.text.toString()
            }

            3 -> {
                val fragment = firstParam as InventoryFragment
                // Only the second element of the pair is used, and it must be the TextView to
                // recolour.
                val data = secondParam as Pair<*, *>
                fragment.setTitleColor(data.second as TextView, isCheked)
            }

            4 -> {
                val adapter = firstParam as IpdPrintSettingsAdapter
                val holder = secondParam as IpdPrintSettingsAdapter.MainViewHolder
                val isChecked = if (isCheked) "1" else "0"
                adapter.items[holder.bindingAdapterPosition].value = isChecked
                // The colour follows the value just written: "1" gives color_333333 and "0" gives
                // color_AFAFAF.
                holder.binding.ipdCheckBox.setTextColor(
                    if (adapter.items[holder.bindingAdapterPosition].value!!.contains(
                            "1"
                        )
                    )
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.color_333333
                        )
                    else
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.color_AFAFAF
                        )
                )
            }

            5 -> {
                val adapter = firstParam as MarkTreatmentListAdapter
                val holder = secondParam as MarkTreatmentListAdapter.MainViewHolder
                // The size check skips positions past the end of the list. Rows whose completed is
                // not 0 keep their selected flag whatever the button shows.
                if (adapter.items.size > holder.bindingAdapterPosition && adapter.items[holder.bindingAdapterPosition].completed == 0) {
                    adapter.items[holder.bindingAdapterPosition].selected = isCheked
                }
            }

            6 -> {
                val adapter = firstParam as PrintInnerOptionsAdapter
                val holder = secondParam as PrintInnerOptionsAdapter.MainViewHolder
                val positiveKey = if (isCheked) "1" else "0"
                (adapter.dataList[holder.bindingAdapterPosition] as CommonPrintResponse).value = positiveKey
                // Rebinding the row at the same position redraws it from the updated value.
                holder.bind(holder.bindingAdapterPosition)
            }

            7 -> {
                val holder = firstParam as PrintInnerOptionsRadioAdapter.MainViewHolder
                val adapter = secondParam as PrintInnerOptionsRadioAdapter
                // Only changes made while the button is pressed are handled, so setting the
                // checked state in code while it is not pressed leaves the selection alone.
                if (buttonView!!.isPressed) {
                    // The holder field keeps the previous selection so that both rows redraw. With
                    // row 2 selected and row 5 pressed, holder.selectedPosition becomes 2, the
                    // adapter's becomes 5, and rows 2 and 5 are notified.
                    holder.selectedPosition = adapter.selectedPosition
                    adapter.selectedPosition = holder.bindingAdapterPosition
                    adapter.notifyItemChanged(holder.selectedPosition)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            }

            8 -> {
                val adapter = firstParam as SelectInvoiceProceduresAdapter
                val holder = secondParam as SelectInvoiceProceduresAdapter.MainViewHolder
                val item = adapter.items[holder.bindingAdapterPosition]
                // Each of the three item types has its own selected flag, so each needs its own
                // smart-cast branch. Items of any other type are left unchanged.
                when (item) {
                    is InvoiceTreatmentProcedures -> {
                        item.selected = isCheked
                    }

                    is InvoiceInventoryItems -> {
                        item.selected = isCheked
                    }

                    is InvoiceProcedureGroups -> {
                        item.selected = isCheked
                    }
                }
            }

            9 -> {
                val holder = firstParam as SelectInvoiceTreatmentPlanAdapter.MainViewHolder
                val data = secondParam as TreatmentPlansListing
                val binding = holder.binding
                // data is the plan captured when the listener was built, not looked up by
                // position. The card shows the bordered background while select is true and the
                // plain curved one otherwise.
                if (isCheked) {
                    binding.cardView.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.border_ff867a_white_background
                        )
                    data.select = true
                } else {
                    binding.cardView.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.white_curve_25
                        )
                    data.select = false
                }
            }

            10 -> {
                val adapter = firstParam as SelectMedicinesTemplateAdapter
                val viewHolder = secondParam as SelectMedicinesTemplateAdapter.MainViewHolder
                val isChecked = if (isCheked) "1" else "0"
                adapter.displayedItems[viewHolder.bindingAdapterPosition].selected = isChecked


                // Membership is checked by id, but removedItems holds recId as an Int. Items with
                // a null or blank recId are never added or removed, and only their selected flag
                // changes.
                if (adapter.pendingItems.contains(adapter.displayedItems[viewHolder.bindingAdapterPosition].id)) {
                    if (!isCheked) {
                        if (!adapter.displayedItems[viewHolder.bindingAdapterPosition].recId.isNullOrBlank()) {
                            adapter.removedItems.add(
                                adapter.displayedItems[viewHolder.bindingAdapterPosition].recId!!.toInt()
                            )
                        }

                    } else {
                        if (!adapter.displayedItems[viewHolder.bindingAdapterPosition].recId.isNullOrBlank()) {
                            adapter.removedItems.remove(
                                adapter.displayedItems[viewHolder.bindingAdapterPosition].recId!!.toInt()
                            )
                        }

                    }
                }

                // Mirrors the flag into the element of allItems equal to the displayed one. As
                // with procedures, that element must exist in allItems.
                adapter.allItems[adapter.allItems.indexOf(adapter.displayedItems[viewHolder.bindingAdapterPosition])].selected = if (!isCheked) "0" else "1"

            }

            11 -> {
                val binding = firstParam as LayoutSettingItemRowBinding
                val holder = secondParam as SettingAdapter.SettingViewHolder
                // Checked titles are black, and unchecked ones use hintColorNew.
                val titleColor = if (isCheked) {
                    holder.context.getColorCompat(R.color.black)
                } else {
                    holder.context.getColorCompat(R.color.hintColorNew)
                }
                binding.titleView.setTextColor(titleColor)
                // The callback receives an empty string, the index from c() and the new checked
                // state.
                holder.onItemClickCallback.invoke("", holder.bindingAdapterPosition, isCheked)
            }

            else -> {
                val viewHolder = firstParam as VerificationExperienceViewAdapter.MyViewHolder
                val adapter = secondParam as VerificationExperienceViewAdapter
                // checked works as a one-shot skip: when it is set, this change only clears it,
                // and the next change updates the start date text and yearsTo.
                if (viewHolder.checked) {
                    viewHolder.checked = false
                } else {
                    val binding = viewHolder.binding
                    binding.textStartDate.text = if (isCheked) buttonView!!.context.getString(R.string.text_current) else ""
                    // yearsTo takes the text from textStartDate, not textEndDate.
                    adapter.experiences[viewHolder.bindingAdapterPosition].yearsTo = binding.textStartDate.text.toString()
                }
            }
        }
    }
}
