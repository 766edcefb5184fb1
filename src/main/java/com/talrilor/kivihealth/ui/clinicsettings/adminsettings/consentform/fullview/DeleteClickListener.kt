/*
 * Handles a tap on the delete icon. When a form is selected, it opens a confirmation dialog and
 * hands each value the dialog emits to a ConsentCallback, together with the fragment,
 * selectedIndex and that form.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview

import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import unnamed.ConsentCallback

class DeleteClickListener(private val fragment: ConsentFullViewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedForm = fragment.viewModel.selectedConsentForm

        selectedForm?.let {
            val mode = fragment.viewModel.selectedIndex
            val dialog =
                ProcedureConfirmDialog(fragment.requireContext(), fragment.getString(R.string.delete_confirmation), "delete")
            dialog.show()

            val consentCallback = ConsentCallback(fragment, mode, selectedForm, 1)
            // The observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
            // destroyed; each tap adds a new dialog and a new observer.
            dialog.liveData.observe(fragment.viewLifecycleOwner) { consentCallback(it) }
        }
    }
}
