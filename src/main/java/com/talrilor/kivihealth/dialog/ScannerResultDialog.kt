/*
 * Shows the result of a scan as a sheet, bound through a ScannerObservable built from the
 * ScannerResponse handed in. onCreate wires the vaccinate button and the waiting-status text to
 * listener objects that receive this dialog; the waiting one also receives the observable.
 * ScannerDialogListener lets the caller hear which appointment the scan marked as waiting. The
 * fields are set in init, so they are ready before onCreate reads them.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.databinding.DialogScannerResultBinding
import com.talrilor.kivihealth.model.response.ScannerResponse
import com.talrilor.kivihealth.utils.ScannerObservable
import dashboard.MainActivity
import unnamed.DispatchClickListener
import unnamed.SwitchClickListener

class ScannerResultDialog(
    activity: MainActivity,
    mScannerResult: ScannerResponse,
    scannerResultHandler: ScannerDialogListener
) : Dialog(activity, R.style.MaterialDialogSheet) {
    /** Told of the appointment whose patient the scan marked as waiting. */
    interface ScannerDialogListener {
        fun onAppointmentScanned(appointment: Appointment?)
    }

    val scannerResult: ScannerResponse
    val scannerResultHandler: ScannerDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: DialogScannerResultBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_scanner_result, null, false
        )
        setContentView(binding.root)
        setCancelable(true)
        // One observable serves both the layout and the waiting-status listener, so both work from
        // the same scan data.
        val scannerObservable = ScannerObservable(scannerResult)
        binding.setScannerObservable(scannerObservable)
        findViewById<View>(R.id.btnVaccinate).setOnClickListener(SwitchClickListener(this, 6))
        findViewById<View>(R.id.textStatusWaiting).setOnClickListener(DispatchClickListener(15, scannerObservable, this))
    }

    init {
        scannerResult = mScannerResult
        this.scannerResultHandler = scannerResultHandler
    }
}
