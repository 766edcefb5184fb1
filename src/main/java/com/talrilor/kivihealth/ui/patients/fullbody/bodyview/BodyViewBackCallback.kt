/*
 * Handles back by closing the fragment's open tooltip, then waits one second before disabling
 * itself and calling the activity's back handling. With the callback disabled, that call goes to
 * the remaining back handlers rather than back here.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.bodyview

import android.os.CountDownTimer
import androidx.activity.OnBackPressedCallback

class BodyViewBackCallback(private val fragment: BodyViewFragment): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.tooltip?.close()
        object : CountDownTimer(1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (isEnabled) {
                    isEnabled = false
                    fragment.requireActivity().onBackPressed()
                }
            }
        }.start()
    }
}
