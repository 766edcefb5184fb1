/*
 * Shows a titleless notes dialog whose layout is bound through data binding with the dialog itself
 * as its variable, so layout expressions can reach liveData and activity; tapping outside does not
 * close it.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogAddProceduresNotesBinding

class AddProceduresNotesDialog(activity: FragmentActivity) : Dialog(activity, R.style.DialogTheme) {
    val activity: FragmentActivity? = activity

    /**
     * Starts with no value and nothing in this class sets it, so observers get only what is posted
     * to it from outside.
     */
    val liveData: MutableLiveData<Any> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogAddProceduresNotesBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_procedures_notes, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.setDialog(this)
    }


}
