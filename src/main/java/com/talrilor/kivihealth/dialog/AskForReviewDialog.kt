package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogAskReviewBinding
import com.talrilor.kivihealth.ui.patients.details.OpenAskReviewClickHandler
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity

/**
 * Three separate radio buttons act as one group, and the chosen source is sent through
 * clickHandler.
 */
class AskForReviewDialog(activity: PatientDetailActivity, clickHandler: OpenAskReviewClickHandler) : Dialog(activity, R.style.DialogTheme), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    lateinit var dataBinding: DialogAskReviewBinding;
    private val clickHandler:OpenAskReviewClickHandler = clickHandler;
    private var selectedSource:String ="";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ask_review, null, false)
        setContentView(dataBinding.root)
        setCancelable(true)
        // Unlike the other dialogs, an outside tap closes this one.
        setCanceledOnTouchOutside(true)
        dataBinding.googleRadio.setOnCheckedChangeListener(this)
        dataBinding.justDialRadio.setOnCheckedChangeListener(this)
        dataBinding.kiviRadio.setOnCheckedChangeListener(this)
        dataBinding.sendSmsButton.setOnClickListener(this)
        dataBinding.rootLayout.setOnClickListener(this)
    }

    /**
     * Unchecking the other two calls back here with isChecked false, which is ignored. That stops
     * the calls from looping.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked)
            when (compoundButton?.id) {
                R.id.rbKivi -> {
                    // These source strings go to sendSms unchanged: "kivi", "google" or
                    // "justdial".
                    selectedSource="kivi"
                    dataBinding.justDialRadio.isChecked=false
                    dataBinding.googleRadio.isChecked=false
                }
                R.id.rbGoogle->{
                    selectedSource="google"
                    dataBinding.justDialRadio.isChecked=false
                    dataBinding.kiviRadio.isChecked=false
                }

                R.id.rbJustDial->{
                    selectedSource="justdial"
                    dataBinding.googleRadio.isChecked=false
                    dataBinding.kiviRadio.isChecked=false
                }
            }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.btnSendSms->{
                // With no source picked, Send does nothing and the dialog stays open.
                if (selectedSource.isNotEmpty()){
                    clickHandler.sendSms(selectedSource)
                    dismiss()
                }
            }

            // A click whose view id is main_content closes the dialog.
            R.id.main_content ->{
                dismiss()
            }
        }
    }
    interface AskReviewClickListener
}
