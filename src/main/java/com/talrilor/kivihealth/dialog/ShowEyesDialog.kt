/*
 * Hosts an eye-selection prompt whose layout is bound to this dialog, so layout bindings can read
 * showEyes and call eyesListener with the choice. The multiply-cost check box keeps showEyes in
 * step with its checked state. Back closes the dialog, but a tap outside does not.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogShowEyesBinding

class ShowEyesDialog(activity: FragmentActivity, eyesListener: (Int, String, String) -> Unit) :
    Dialog(activity, R.style.DialogTheme) {
    val activity: FragmentActivity
    /** Told the eye count (for the cost), the eyes as text and as a JSON list. */
    val eyesListener: (Int, String, String) -> Unit
    lateinit var binding: DialogShowEyesBinding
    /**
     * Starts false, so the cost is not multiplied unless the box is ticked.
     */
    var showEyes: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_show_eyes, null, false
        )
        setContentView(binding.getRoot())
        setCanceledOnTouchOutside(false)
        binding.setShowEyesDialog(this)

        // Each toggle overwrites showEyes with the box's current state.
        binding.multiplyCostCheckBox.setOnCheckedChangeListener { _, isChecked -> showEyes = isChecked }
    }

    init {
        this.activity = activity
        this.eyesListener = eyesListener
    }
}
