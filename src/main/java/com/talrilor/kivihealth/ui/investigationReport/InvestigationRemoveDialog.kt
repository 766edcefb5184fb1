/*
 * Confirmation dialog for removing an investigation entry. Yes stores the row position on the
 * activity, shows loading and starts the delete request on the IO dispatcher in the view model's
 * scope; the dialog closes at once without waiting for the result. Cancel only closes it, and
 * since Back and outside taps are ignored, the two buttons are the only ways out.
 */
package com.talrilor.kivihealth.ui.investigationReport

import androidx.databinding.DataBindingUtil

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogInvestigationRemoveBinding
import com.talrilor.kivihealth.model.request.InvestigationDeleteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvestigationRemoveDialog(activity: InvestigationActivity, val deleteInfo: InvestigationDeleteClickHandler) :
    Dialog(activity, R.style.MaterialDialogSheet), View.OnClickListener {
    /**
     * Set in onCreate, which also installs the click listeners, so onClick never runs before it is
     * set.
     */
    private lateinit var binding: DialogInvestigationRemoveBinding

    override fun onClick(view: View) {
        when (view.id) {
            binding.yesButton.id -> {
                deleteInfo.activity.selectedPosition = deleteInfo.pos
                       (deleteInfo.activity.viewModel as InvestigationViewModel).apply {
                          // activity here is the view model's own property, not the dialog's
                          // constructor argument.
                          activity?.showLoading(true)
                          val jsonObject = JsonObject()
                        // The body is a JSON object whose id carries deleteInfo.patientId, sent
                        // with the stored auth token.
                        jsonObject.addProperty("id", deleteInfo.patientId)
                        val request = InvestigationDeleteRequest(
                            dataManager.authToken,
                            jsonObject
                        )
                        viewModelScope.launch(Dispatchers.IO) {
                            deleteItem(request)
                        }


                    }
                dismiss()
            }
            binding.cancelButton.id -> dismiss()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        requestWindowFeature(1)
        binding = DataBindingUtil.inflate<DialogInvestigationRemoveBinding>(LayoutInflater.from(context), R.layout.dialog_investigation_remove, null, false)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.cancelButton.setOnClickListener(this)
        binding.yesButton.setOnClickListener(this)
    }

    interface InvestigationDeleteClickListener
}
