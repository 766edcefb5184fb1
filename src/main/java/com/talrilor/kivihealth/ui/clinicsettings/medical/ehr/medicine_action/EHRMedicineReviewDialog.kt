/*
 * Dialog that shows a medicine's name and its current review in an editable field. OK publishes
 * the edited text on `reviewData` and then closes the dialog. Cancel closes it without publishing
 * anything.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.AllEHRResponseItems

class EHRMedicineReviewDialog(
    context: Context,
    val proceduresItem: AllEHRResponseItems
) :
    Dialog(context, R.style.DialogTheme) {

    val reviewData: MutableLiveData<String> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called before `setContentView`, or the window feature cannot be changed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Full width, height fitting the content.
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        setContentView(R.layout.ehr_medicine_review_dialog)
        // Taps outside do not close it, so only the two buttons dismiss the dialog.
        setCanceledOnTouchOutside(false)
        val nameView = findViewById<TextView>(R.id.textInstructionType)
        nameView.text = proceduresItem.medicinename

        val headerNamesView = findViewById<TextView>(R.id.textHeaderInstruction)
        headerNamesView.text = String.format("%s", "Medicine Review")

        val value = findViewById<TextView>(R.id.edit_review)
        value.text = proceduresItem.medicinereview
        findViewById<Button>(R.id.buttonOk).setOnClickListener {

            // Set with `setValue` from the click handler on the main thread. Only observers
            // registered before the tap receive the text.
            reviewData.value = value.text.toString()
            dismiss()

        }
        val cancel = findViewById<Button>(R.id.buttonCancel)


        cancel.setOnClickListener {
            dismiss()

        }


    }


}
