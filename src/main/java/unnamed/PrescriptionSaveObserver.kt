/*
 * Callback for PrescriptionSaveDialog; its type picks between filling the consultant chooser and
 * handling the save result. Type 0 takes a nullable consultant list. A non-empty list shows a
 * spinner of names with a default chosen and a ConsultantSelectionListener attached; null or empty
 * hides the spinner and uses the current consultant id. Any other type takes a nullable Resource
 * and switches on its status. Loading shows progress. Success logs analytics and finishes the
 * activity with RESULT_OK. Anything else logs a failure and shows the message.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ArrayAdapter

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.ehr.PrescriptionSaveDialog
import com.talrilor.kivihealth.ui.ehr.ConsultantSelectionListener

class PrescriptionSaveObserver(
    val dialog: PrescriptionSaveDialog,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val consultants = value as List<Consultant>?
                if (!consultants.isNullOrEmpty()) {
                    dialog.binding.titleText.visibility = View.VISIBLE
                    dialog.binding.frequencySpinner.visibility = View.VISIBLE

                    val currentConsultantId = dialog.viewModel.appDataManager.getCurrentConsultantId()

                    // Stays at the first entry when no consultant matches either test below.
                    var selectedIndex = 0
                    val names = arrayListOf<String>()
                    consultants.forEach {
                        // The current user's own entry is labelled "My Self" instead of their
                        // name.
                        val consultantName = if (it.id == currentConsultantId) {
                            "My Self"
                        } else {
                            it.name
                        }
                        // The last match in the list wins, because each current-user or ROLE_OWNER
                        // entry overwrites the index. With [me, owner] it ends at 1. The role test
                        // ignores case.
                        if (currentConsultantId.isNotEmpty() && currentConsultantId == it.id) {
                            selectedIndex = consultants.indexOf(it)
                        }
                        else if (it.clinicRole?.equals("ROLE_OWNER", true) == true) {
                            selectedIndex = consultants.indexOf(it)
                        }
                        // A consultant with a null name adds an empty entry.
                        names.add(consultantName ?: "")
                    }
                    val adapter = ArrayAdapter(dialog.binding.rootLayout.context, R.layout.custom_spinner, R.id.spinnerName, names)
                    dialog.binding.frequencySpinner.adapter = adapter
                    dialog.binding.frequencySpinner.setSelection(selectedIndex)
                    dialog.binding.frequencySpinner.setOnItemSelectedListener(
                        ConsultantSelectionListener(
                            consultants,
                            dialog
                        )
                    )
                } else {
                    dialog.binding.titleText.visibility = View.GONE
                    dialog.binding.frequencySpinner.visibility = View.GONE
                    val selectedConsultantId =
                        dialog.viewModel.appDataManager.getCurrentConsultantId()
                    // With nothing to choose from, the current consultant id becomes the dialog's
                    // selection directly.
                    dialog.selectedConsultantId = selectedConsultantId
                }
            }

            else -> {
                val response = value as Resource<*>?
                dialog.setActivityFlagValue(false)
                // The flag is cleared first for every response and set again only while loading. A
                // null response falls to the else branch and is logged as a failure with an empty
                // message.
                when (response?.status) {
                    Status.LOADING -> {
                        dialog.setActivityFlagValue(true)
                    }

                    Status.SUCCESS -> {
                        KiViAnalytics.logEvent(
                            "prescription",
                            "success",
                            KiViAnalytics.getPageName("PrescriptionSaveDialog")
                        )
                        response.message?.let { dialog.setActivityTitle(it) }
                        dialog.dismiss()
                        // The result is set before finish so the calling activity receives
                        // RESULT_OK.
                        dialog.requireActivity().setResult(Activity.RESULT_OK)
                        dialog.requireActivity().finish()
                    }

                    else -> {
                        KiViAnalytics.logEvent(
                            "prescription",
                            "failure",
                            KiViAnalytics.getPageName("PrescriptionSaveDialog"),
                            response?.message ?: ""
                        )
                        response?.message?.let { dialog.setActivityTitle(it) }
                    }

                }


            }
        }
    }

}
