/*
 * An editing dialog for an invoice category name, styled as MaterialDialogSheet. The caller sets
 * selectedIndex and categoryName before showing it. onCreate finds the text field and wires cancel
 * and ok to InvoiceCategoryDialogClickListener with selectors 0 and 1. It also registers a dismiss
 * listener with selector 2.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import unnamed.DismissCallbackListener
import unnamed.InvoiceCategoryDialogClickListener
import com.talrilor.kivihealth.utils.SingleEvent
import unnamed.LazyValueFactory

class InvoiceCategoryEditDialog(
    val activity: FragmentActivity,
) : Dialog(activity, R.style.MaterialDialogSheet) {

    /**
     * Both fields are caller state read around show; -1 and empty are their values before any
     * assignment.
     */
    var selectedIndex: Int = -1
    var categoryName: String = ""

    @Suppress("UNCHECKED_CAST")
    val lazyAction = lazy(LazyValueFactory(24) as () -> MutableLiveData<SingleEvent<Pair<Int, String>>>)

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var categoryInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_edit_invoice_category)
            setCancelable(true)

            categoryInput = findViewById(R.id.editInvoiceCategory)

            // This listener takes the selector first and the dialog second, the reverse of the
            // other listeners' argument order.
            findViewById<View>(R.id.btn_cancel).setOnClickListener(InvoiceCategoryDialogClickListener(0, this))

            findViewById<View>(R.id.btn_ok).setOnClickListener(InvoiceCategoryDialogClickListener(1, this))

            setOnDismissListener(DismissCallbackListener(this, 2))

        }
    }

}
