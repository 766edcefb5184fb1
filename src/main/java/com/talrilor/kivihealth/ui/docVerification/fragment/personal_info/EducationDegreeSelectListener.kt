/*
 * Handles a pick from a bottom dialog for one education row's degree. A listed degree whose name
 * any row already holds, compared ignoring case, is refused. Otherwise the text goes into the
 * row's view and the adapter's Educations entry, and a degree id is resolved. A position of -1
 * skips the duplicate check, sets id 0 and appends a DegreeList with id 0 to the adapter's
 * degrees.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import android.widget.Toast
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.model.response.DegreeList

class EducationDegreeSelectListener(
    val holder: VerificationEducationViewAdapter.MyViewHolder,
    val adapter: VerificationEducationViewAdapter
) : CustomBottomDialog.OnItemSelectListener {
    override fun onItemSelected(itemPosition: Int, itemText: String) {
        if (itemPosition != -1) {
            for (i in adapter.educations.indices) {
                // Names are compared ignoring case: "mbbs" in a row matches a listed "MBBS".
                if (!adapter.educations[i].degreeName.isNullOrEmpty() && adapter.educations[i].degreeName.equals(
                        adapter.degrees[itemPosition].name,
                        true
                    )
                ) {
                    // Only the view is cleared; the row's stored degreeName stays as it was, since
                    // the method returns before saving.
                    holder.binding.degree.text = ""
                    Toast.makeText(KiviApplication.getInstance(), "Degree already added.", Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }
        if (!itemText.isNullOrEmpty()) {
            holder.binding.degree.setText(itemText)
            adapter.educations[holder.adapterPosition].degreeName = itemText
            when (itemPosition) {
                -1 -> {
                    adapter.educations[holder.adapterPosition].degreeId = 0
                    adapter.degrees.add(DegreeList().also {
                        it.id = 0
                        it.name = itemText
                    })
                }
                else -> {
                    // Match here is exact and case-sensitive, and the first match wins; with no
                    // match the row keeps its previous degreeId.
                    adapter.degrees.forEach {
                        if (it.name == itemText) {
                            adapter.educations[holder.adapterPosition].degreeId = it.id
                            return
                        }
                    }
                }
            }
        }
    }
}
