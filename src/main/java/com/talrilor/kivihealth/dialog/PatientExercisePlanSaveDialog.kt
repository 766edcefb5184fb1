/*
 * Shows a save prompt for a patient's exercise plan that can only be closed through its own
 * layout. The dialog passes itself to the binding, so layout bindings can reach saveListener and
 * dismiss. Neither back nor a tap outside closes it.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogPatientExercisePlanSaveBinding

class PatientExercisePlanSaveDialog(activity: FragmentActivity, @JvmField val saveListener: () -> Any?) :
    Dialog(activity, R.style.DialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogPatientExercisePlanSaveBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_patient_exercise_plan_save, null, false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.setDialog(this)
    }
}
