/*
 * Handles a pick from the speciality bottom dialog: when the picked name exists in the view
 * model's speciality list, it becomes the shared observer's title.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.dialog.CustomBottomDialog

class ProfileSpecialityClickListener(private val fragment: ProfileFragment) : CustomBottomDialog.OnItemSelectListener {
    override fun onItemSelected(position: Int, name: String) {

        // `!!` throws if speciality data has not loaded; an out-of-range position or an unmatched
        // name leaves the title unchanged.
        val speciality = fragment.viewModel.speciality!!
        val list = speciality.speciality
        if (list == null || list.size <= position) return
        list.firstOrNull { it.name == name } ?: return
        fragment.observer.title = name
        fragment.observer.notifyPropertyChanged(BR.speciality)
    }
}
