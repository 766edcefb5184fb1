package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseDialogFragment
import com.talrilor.kivihealth.databinding.FragmentCancelAppointmentDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CancelDialogClickListener

@AndroidEntryPoint(BaseDialogFragment::class)
class CancelAppointmentDialogFragment :
    Hilt_CancelAppointmentDialogFragment<FragmentCancelAppointmentDialogBinding, CancelAppointmentViewModel>() {

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_cancel_appointment_dialog
    }

    companion object {
        /**
         * This is shared by every instance of the dialog. It is cleared in onDestroy so it does
         * not keep a listener past the dialog's life.
         */
        @JvmField
        var listener: CancelAppointmentDialogListener? = null
    }

    override fun getViewModelClass(): Class<CancelAppointmentViewModel> {
        return CancelAppointmentViewModel::class.java
    }
    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val _binding = binding

        // Both buttons use the same listener class. The second argument tells them apart: 0 for
        // positive, 1 for negative.
        _binding.positiveButton.setOnClickListener(
            CancelDialogClickListener(this, 0)
        )
        _binding.negativeButton.setOnClickListener(
            CancelDialogClickListener(this, 1)
        )

    }
}
