/*
 * Asks which review source to request and reports it as a short string. Three radio buttons act as
 * one single-choice group by unchecking each other by hand, and selectedSource remembers the last
 * one checked. The send button passes the choice on and closes only once a source is chosen. The
 * dialog also closes on back or on a touch outside.
 */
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
import android.app.Activity

class AskForReviewDialog(activity: Activity, clickHandler: AskReviewClickListener) : Dialog(activity, R.style.DialogTheme), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    lateinit var dataBinding: DialogAskReviewBinding;
    private val clickHandler:AskReviewClickListener = clickHandler;
    /**
     * Empty means no source has been chosen yet; unchecking never clears it back to empty.
     */
    private var selectedSource:String ="";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ask_review, null, false)
        setContentView(dataBinding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        dataBinding.rbGoogle.setOnCheckedChangeListener(this)
        dataBinding.rbJustDial.setOnCheckedChangeListener(this)
        dataBinding.rbKivi.setOnCheckedChangeListener(this)
        dataBinding.btnSendSms.setOnClickListener(this)
        dataBinding.rootLayout.setOnClickListener(this)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Unchecking the other two re-enters this listener with isChecked false. This guard
        // ignores those calls, so they neither recurse nor overwrite selectedSource.
        if (isChecked)
            when (compoundButton?.id) {
                R.id.rbKivi -> {
                    selectedSource="kivi"
                    dataBinding.rbJustDial.isChecked=false
                    dataBinding.rbGoogle.isChecked=false
                }
                R.id.rbGoogle->{
                    selectedSource="google"
                    dataBinding.rbJustDial.isChecked=false
                    dataBinding.rbKivi.isChecked=false
                }

                R.id.rbJustDial->{
                    selectedSource="justdial"
                    dataBinding.rbGoogle.isChecked=false
                    dataBinding.rbKivi.isChecked=false
                }
            }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.btnSendSms->{
                // With nothing picked the click is ignored and the dialog stays open.
                if (selectedSource.isNotEmpty()){
                    clickHandler.onAskReviewClick(selectedSource)
                    dismiss()
                }
            }

            // A click on a view with id main_content closes the dialog without reporting a choice.
            R.id.main_content ->{
                dismiss()
            }
        }
    }
    /** Told the review source picked: "kivi", "google" or "justdial". */
    interface AskReviewClickListener {
        fun onAskReviewClick(reviewFor: String)
    }
}
