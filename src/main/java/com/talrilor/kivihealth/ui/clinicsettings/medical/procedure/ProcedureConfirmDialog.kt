/*
 * Confirmation dialog whose message, cancel-button visibility and icon are set from constructor
 * arguments in onCreate. The action string chooses the mode: an action containing "edit" hides the
 * cancel button and shows a check icon, and any other action shows the cancel button and a delete
 * icon. A ProcedureConfirmDialogObservable is bound first, then its fields are updated and
 * announced. The lazily created liveData field is not written in this class.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ProcedureConfirmDialogBinding

class ProcedureConfirmDialog(private val context: Context, private val message: String?, @JvmField val action: String) :
    Dialog(context, R.style.DialogTheme) {
    lateinit var binding: ProcedureConfirmDialogBinding
    var observable: ProcedureConfirmDialogObservable? = null
    val liveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    // Property ids passed to notifyPropertyChanged are the generated binding ids
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ProcedureConfirmDialogBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.dialog = this
        observable = ProcedureConfirmDialogObservable()
        observable!!.message = ""
        observable!!.visibility = View.GONE
        binding.observable = observable
        if (observable != null) {
            // toString on a null message gives the text "null", not an empty string.
            observable!!.message = message.toString()
            observable!!.notifyPropertyChanged(BR.textMsg)
        }

        if (observable != null) {
            // contains with ignoreCase false is case-sensitive, so an action of "Edit" does not
            // match and gets the delete mode.
            observable!!.visibility = if (action.contains("edit", false)) View.GONE else View.VISIBLE
            observable!!.notifyPropertyChanged(BR.cancelButtonVisibility)
        }

        if (observable != null) {
            observable!!.icon = if (action.contains("edit", false)) ContextCompat.getDrawable(context, R.drawable.ic_green_right_checked) else ContextCompat.getDrawable(context, R.drawable.ic_delete_image)
            observable!!.notifyPropertyChanged(BR.dialogLogoImage)
        }
    }
}
