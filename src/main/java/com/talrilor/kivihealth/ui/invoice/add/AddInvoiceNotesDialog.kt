/*
 * Shows a notes dialog with no title that the user can cancel. The caller must set notes before
 * the dialog is first created, because onCreate copies it into textNotes only once. The OK button
 * only cancels the dialog. mainViewHolder and position are stored for the caller and are not read
 * here.
 */
package com.talrilor.kivihealth.ui.invoice.add

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.talrilor.kividoctors.R

class AddInvoiceNotesDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var notes: String? = null

    /**
     * Accessing this before it is assigned throws.
     */
    lateinit var mainViewHolder: AddInvoiceTreatmentPlanAdapter.MainViewHolder

    var position: Int = INITIAL

    companion object {
        const val INITIAL = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_add_invoice_notes)
        setCancelable(true)
        val etNotes = findViewById<TextView>(R.id.textNotes)
        // Null notes show as empty text.
        etNotes.text = notes
        val btnOk = findViewById<Button>(R.id.btn_ok)
        btnOk.setOnClickListener {
            // Using cancel rather than dismiss means any cancel listener runs before the dialog
            // closes.
            this.cancel()

        }
    }

}
