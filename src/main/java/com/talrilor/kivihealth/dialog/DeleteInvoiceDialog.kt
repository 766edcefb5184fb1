/*
 * Confirms deleting an invoice item, with an optional confirmation checkbox. The layout is bound
 * to this instance through binding.dialog. The caller observes result and reads checked to learn
 * the outcome.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogDeleteInvoiceItemBinding

class DeleteInvoiceDialog(activity: FragmentActivity, private val showCheckBox: Boolean) :
    Dialog(activity, R.style.DialogTheme) {

    /**
     * This class never writes result. Values reach it only through code that holds the dialog,
     * such as the bound layout.
     */
    val result = MutableLiveData<Any?>()
    /**
     * Tracks the checkbox state. It stays false when the checkbox is hidden, because the box can
     * then never be toggled.
     */
    var checked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context);
        val binding: DialogDeleteInvoiceItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_delete_invoice_item, null, false);
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.dialog = this
        binding.confirmCheck.visibility = if(showCheckBox) View.VISIBLE else View.GONE
        binding.confirmCheck.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }
    }

}
