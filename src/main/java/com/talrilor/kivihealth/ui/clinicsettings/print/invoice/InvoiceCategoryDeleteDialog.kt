/*
 * A dialog that uses the MaterialDialogSheet style and whose layout is for deleting an invoice
 * category. The caller stores the target row in position, or in selectedIndex, which reads and
 * writes the same field. onCreate wires the cancel and ok buttons to DeleteDialogClickListener
 * with selectors 0 and 1, and sets a dismiss listener with selector 1.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import unnamed.DismissCallbackListener
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.utils.SingleEvent
import unnamed.DeleteDialogClickListener
import unnamed.LazyValueFactory

class InvoiceCategoryDeleteDialog(
    context: FragmentActivity,
) : Dialog(context, R.style.MaterialDialogSheet) {

    /**
     * -1 until a caller assigns a row index.
     */
    var position: Int = -1

    @Suppress("UNCHECKED_CAST")
    val lazyAction = lazy(LazyValueFactory(23) as () -> MutableLiveData<SingleEvent<Int>>)

    // the position under the name the dismiss listener clears
    var selectedIndex: Int
        get() = position
        set(value) { position = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.run {
            // Must run before setContentView, because Android rejects window feature requests
            // after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_delete_invoice_category)
            // Cancelling with the back key also dismisses the dialog, so the dismiss listener runs
            // on that path too.
            setCancelable(true)
            findViewById<View>(R.id.btn_cancel).setOnClickListener(DeleteDialogClickListener(this, 0))
            findViewById<View>(R.id.btn_ok).setOnClickListener(DeleteDialogClickListener(this, 1))
            setOnDismissListener(DismissCallbackListener(this, 1))
        }
    }

}
