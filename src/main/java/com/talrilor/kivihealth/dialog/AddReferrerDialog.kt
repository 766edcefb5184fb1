/*
 * Collects a referring doctor's name and a ten-character mobile number, hands them to clickHander
 * as a new Referrer, then closes. Back closes the dialog but a touch outside does not. Invalid
 * input just leaves it open with no message.
 */
package com.talrilor.kivihealth.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Referrer
import com.talrilor.kivihealth.databinding.DialogAddReferrerBinding
import unnamed.TextViewFormatter.getTextLength

class AddReferrerDialog(activity: Activity, clickHandler: OnOptionClickListener):Dialog(activity, R.style.DialogTheme), View.OnClickListener {
    lateinit var dataBinding: DialogAddReferrerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_referrer, null, false)
        setContentView(dataBinding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        dataBinding.addButton.setOnClickListener(this)
        dataBinding.cancelButton.setOnClickListener(this)
    }

    val clickHander: OnOptionClickListener=clickHandler
    override fun onClick(view: View) {

        // The name must have a length above 0 as measured by getTextLength. The number must be
        // exactly ten characters, checked on the untrimmed text, or the click is ignored.
        if (view.id == R.id.tvAdd && getTextLength(dataBinding.doctorNameEdit)>0) {
            if (dataBinding.mobileNumberEdit?.text==null || dataBinding.mobileNumberEdit?.text?.length==0 || dataBinding.mobileNumberEdit?.text?.length!=10){
                return;
            }
            val referrer= Referrer()
            referrer.id="0"
            // The trim drops spaces and control characters (anything up to ' ') from both ends.
            referrer.name= dataBinding.doctorNameEdit.text.toString().trim { it <= ' ' }
            referrer.number= dataBinding.mobileNumberEdit.text.toString().trim { it <= ' ' }
            // The form adds it to its list and selects it, so it reflects the new entry at once.
            clickHander.onReferrerAdded(referrer)
            // Dismissed only after the callback, so the listener runs while the dialog is still
            // showing.
            dismiss()
        }
        if (view.id == R.id.tvCancel) {
            dismiss()
        }
    }
    /** Told of the referrer the doctor entered. */
    interface OnOptionClickListener {
        fun onReferrerAdded(referrer: Referrer)
    }

}
