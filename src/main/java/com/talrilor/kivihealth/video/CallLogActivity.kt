/*
 * Shows a summary screen after a video call and sends the call's completion to the server.
 * onCreate reads the duration, caller and patient extras, fetches clinic settings on the IO
 * dispatcher, then on the main thread shows the duration as mm:ss and the computed charge. The
 * charge settings come from the fetched clinic settings unless the UPDATE_SETTINGS flag is set, in
 * which case the stored preference values are used. Tapping pay sends the duration, patient data
 * and, only when that flag is set, the stored charge settings, then clears the flag. On success
 * the screen returns RESULT_OK and closes.
 */
package com.talrilor.kivihealth.video

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.dialog.DialogWait
import com.talrilor.kivihealth.domain.FetchClinicSettingsUseCase
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kividoctors.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base class is the Hilt-generated Hilt_CallLogActivity, which performs the injection for the
 * fields below.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CallLogActivity : Hilt_CallLogActivity(), View.OnClickListener {

    private lateinit var callDurationView: TextView
    private lateinit var callerNameView: TextView
    private lateinit var chargesView: TextView
    /**
     * Call length from the CALL_DURATION extra, treated as seconds by the mm:ss display; it stays
     * 0 when the extra is missing or 0, and then the pay button does nothing.
     */
    var callDuration = 0L
    var patientId: String? = null
    var patientType: String? = null

    /**
     * Hilt fills these during super.onCreate, so they are ready before the rest of onCreate runs.
     */
    @Inject
    lateinit var fetchClinicSettingsUseCase: FetchClinicSettingsUseCase

    @Inject
    lateinit var dataManager: AppDataManager

    @Inject
    lateinit var apiHelper: ApiHelper

    private var waitDialog: DialogWait? = null
    /**
     * Creates one dialog on first use and reuses it for both show and dismiss.
     */
    fun setWaitDialogVisible(visible: Boolean) {
        if (waitDialog == null)
            waitDialog = DialogWait(this)
        if (visible)
            waitDialog!!.show()
        else
            waitDialog!!.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pay -> if (callDuration > 0) {
                // Shadows the field with a String copy, and the next two lines take local copies,
                // so the coroutine sends the values as they were at tap time.
                val callDuration = "" + callDuration
                val patientId = patientId
                val patientType = patientType

                setWaitDialogVisible(true)
                var isFixedChargeValue: String? = null
                var isMinuteChargeValue: String? = null
                var videoCallChargeValue: String? = null
                // When the flag is not set, the three charge values stay null and are sent as
                // null.
                if (dataManager.isFlagSet("UPDATE_SETTINGS")) {
                    val isFixedCharge = dataManager.isFlagSet("IS_VIDEO_CALL_FIXED_CHARGE")
                    val isMinuteCharge = dataManager.isFlagSet("IS_VIDEO_CALL_MINUTE_CHARGE")
                    val videoCallCharge = dataManager.appPreferences.encryptedPreferences.getInt("VIDEO_CALL_CHARGE", 0)
                    val settingsEditor = dataManager.appPreferences.encryptedPreferences.edit()
                    // Clears the flag so the stored charge settings are attached to this
                    // notification only.
                    settingsEditor.putBoolean("UPDATE_SETTINGS", false)
                    settingsEditor.apply()

                    isFixedChargeValue = "" + isFixedCharge
                    isMinuteChargeValue = "" + isMinuteCharge
                    videoCallChargeValue = "" + videoCallCharge
                }


                // The request runs off the main thread, and lifecycleScope cancels it if the
                // activity is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    val clinicId = dataManager.getCurrentClinicId()
                    val userEmail = dataManager.userPreferences.encryptedPreferences.getString("user_email", null)
                    val result = apiHelper.sendVideoCompletionNotification(clinicId,
                        userEmail,
                        callDuration, patientId, patientType, isFixedChargeValue, isMinuteChargeValue,
                        videoCallChargeValue)

                    withContext(Dispatchers.Main) {
                        setWaitDialogVisible(false)
                        // On a null or failed result the dialog is dismissed but the screen stays
                        // open with no message.
                        if (result != null && result.status == Status.SUCCESS) {
                            val message = result.message ?: ""
                            Toast.makeText(this@CallLogActivity, message, Toast.LENGTH_SHORT).show()
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_log)
        callDurationView = findViewById(R.id.tv_call_duration)
        callerNameView = findViewById(R.id.tv_caller)
        chargesView = findViewById(R.id.tv_charges)
        val payButton: Button = findViewById(R.id.btn_pay)
        payButton.setOnClickListener(this)


        val intent = intent
        if (intent != null) {
            val callDuration = intent.getLongExtra("CALL_DURATION", 0)
            // Only a non-zero duration populates the fields and starts the settings fetch;
            // otherwise the views keep their layout text.
            if (callDuration != 0L) {
                this.callDuration = intent.getLongExtra("CALL_DURATION", 0)
                val callerName = intent.getStringExtra("CALLER_NAME")
                this.patientId = intent.getStringExtra("PATIENT_ID")
                this.patientType = intent.getStringExtra("PATIENT_TYPE")
                lifecycleScope.launch(Dispatchers.IO) {
                    val clinicSettings = fetchClinicSettingsUseCase()
                    withContext(Dispatchers.Main) {
                        callerNameView.setText(callerName)
                        // Integer division, for example 125 seconds gives 2 minutes and 5 seconds,
                        // shown as "02:05".
                        val callDurationInMin = this@CallLogActivity.callDuration / 60
                        val callDurationInSec = this@CallLogActivity.callDuration % 60

                        callDurationView.setText(String.format(Locale.US, "%02d:%02d", callDurationInMin, callDurationInSec))

                        // Calculate the call charge
                        var totalCharges: Double = 0.0

                        var isFixedCharge = false
                        var isMinuteCharge = false
                        var videoCallCharge = 0
                        // If a property read throws, the rest keep their defaults of false or 0.
                        if (clinicSettings != null && !dataManager.isFlagSet("UPDATE_SETTINGS")) {
                            try {
                                isFixedCharge = clinicSettings.videoCallFixedCharge
                                isMinuteCharge = clinicSettings.videoCallPerMinuteCharge
                                videoCallCharge = clinicSettings.videoCallCharge
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            isFixedCharge = dataManager.isFlagSet("IS_VIDEO_CALL_FIXED_CHARGE")
                            isMinuteCharge = dataManager.isFlagSet("IS_VIDEO_CALL_MINUTE_CHARGE")
                            videoCallCharge = dataManager.appPreferences.encryptedPreferences.getInt("VIDEO_CALL_CHARGE", 0)
                        }

                        // A fixed charge takes precedence over the per-minute charge, and when
                        // neither is set the total stays 0.0.
                        if (isFixedCharge) {
                            totalCharges = (videoCallCharge).toDouble()
                        } else if (isMinuteCharge) {
                            // Any leftover seconds count as a whole minute: 125 seconds at a rate
                            // of 50 gives 3 × 50 = 150.0.
                            totalCharges =
                                (videoCallCharge) * (if (callDurationInSec > 0) (callDurationInMin + 1) else callDurationInMin).toDouble()
                        }




                        // The Double is formatted with %s, so the text shows its decimal form, for
                        // example the Rs string followed by "150.0".
                        chargesView.setText(
                            String.format(
                                "%s %s",
                                resources.getString(R.string.Rs),
                                Math.ceil(totalCharges)
                            )
                        )
                    }
                }
            }
        }
        // Reset the stored call duration
        val editor = dataManager.userPreferences.encryptedPreferences.edit()
        // Runs on every onCreate, whether or not the intent held a duration; only the preference
        // is reset, and the intent extra is left unchanged.
        editor.putLong("CALL_DURATION", 0L)
        editor.apply()
    }

}
