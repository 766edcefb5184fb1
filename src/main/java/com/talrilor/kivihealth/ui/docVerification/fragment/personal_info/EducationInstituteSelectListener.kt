/*
 * Handles a pick from a bottom dialog for one education row's institute, with no duplicate check.
 * The text goes into the view and the row's Educations entry. A position of -1 stores id 0 and
 * appends an id-0 InstitutesList to the adapter's list; any other position takes the id of the
 * first institute whose name equals the text exactly.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.model.response.InstitutesList

class EducationInstituteSelectListener(
    val holder: VerificationEducationViewAdapter.MyViewHolder,
    val adapter: VerificationEducationViewAdapter
) : CustomBottomDialog.OnItemSelectListener {
    override fun onItemSelected(itemPosition: Int, itemText: String) {
        if (!itemText.isNullOrEmpty()) {
            holder.binding.institute.setText(itemText)
            adapter.educations[holder.adapterPosition].instituteName = itemText
            when (itemPosition) {
                -1 -> {
                    adapter.educations[holder.adapterPosition].instituteId =
                        0
                    adapter.institutes.add(InstitutesList().also {
                        it.instituteId = 0
                        it.instituteName = itemText
                    })
                }
                else -> {
                    // If no name matches, instituteId keeps its earlier value.
                    adapter.institutes.forEach {
                        if (it.instituteName == itemText) {
                            adapter.educations[holder.adapterPosition].instituteId =
                                it.instituteId
                            return
                        }
                    }
                }
            }
        }
    }
}
