/*
 * Shows an edit/delete menu for a patient and passes the tapped option to the
 * OnOptionClickListener supplied by the opening screen. This dialog is the click listener for both
 * option views. onClick tells them apart by their view tag, matched without regard to case, and
 * closes the menu after any tap. When readOnly is true, onCreate hides the edit option, so only
 * delete can be chosen.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogOptionsBinding
import android.app.Activity
import java.util.Locale

class OptionsDialog(
    private val activity: Activity,
    readOnly: Boolean,
    menuClickHandler: OnOptionClickListener
) : Dialog(activity, R.style.DialogTheme_Wrap), View.OnClickListener {
    val readOnly: Boolean
    val menuClickHandler: OnOptionClickListener

    /** What the patient screen does for each option. */
    interface OnOptionClickListener {
        fun openEditPatientActivity()
        fun showDeleteConfirmationDialog()
    }

    override fun onClick(v: View?) {
        // A null view gives the text "null". That matches neither option, so the tap only
        // dismisses the menu.
        val tag = v?.tag.toString()
        // The chosen option is handled by the screen that opened the menu
        if (tag.lowercase(Locale.getDefault()) == "edit") {
            menuClickHandler.openEditPatientActivity()
        } else if (tag.lowercase(Locale.getDefault()) == "delete") {
            menuClickHandler.showDeleteConfirmationDialog()
        }
        // Runs after the callback, so the listener acts first, and the menu also closes when the
        // tag is not recognised.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogOptionsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_options, null, false
        )
        setContentView(binding.getRoot())
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val tvEdit = binding.editText
        tvEdit.setOnClickListener(this)
        val tvDelete = binding.deleteText
        tvDelete.setOnClickListener(this)
        // GONE also takes away the edit row's space, so the menu shrinks to the delete row alone.
        if (readOnly) tvEdit.visibility = View.GONE else tvEdit.visibility = View.VISIBLE
    }

    init {
        this.readOnly = readOnly
        this.menuClickHandler = menuClickHandler
    }
}
