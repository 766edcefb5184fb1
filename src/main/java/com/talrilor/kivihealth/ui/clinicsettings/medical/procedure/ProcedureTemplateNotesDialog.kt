/*
 * Shows one procedure item's title and notes in a full-width dialog with no title bar. Tapping
 * outside does not close it. The OK button dismisses it.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.ProceduresItem

class ProcedureTemplateNotesDialog(context : Context?, private val proceduresItem : ProceduresItem) : Dialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen but only as
        // tall as its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.procedure_template_notes_dialog)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.textInstructionType).text = proceduresItem.title
        // Both texts are read once in onCreate, so later changes to the item are not shown.
        findViewById<TextView>(R.id.textNotes).text = proceduresItem.notes

        findViewById<Button>(R.id.buttonOk).setOnClickListener {
            dismiss()
        }
    }
}
