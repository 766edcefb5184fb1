package com.talrilor.kivihealth.ui.jhh.lorlania

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Written from its caller (missing in the first commit): the option button of the tele-consultation
 * screen opens it to end the call. The doctor confirms, and RESULT_OK closes the call screen, which
 * then leaves the meeting and reports the disconnect for the appointment and caller it was given.
 */
class JhhReasonCallEndActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setTitle("End call")
            .setMessage("End the consultation call?")
            .setPositiveButton("End call") { _, _ ->
                setResult(RESULT_OK, Intent().putExtras(intent.extras ?: Bundle()))
                finish()
            }
            .setNegativeButton("Cancel") { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }

    companion object {
        fun getJhhReasonCallEndActivityIntent(context: Context, args: Bundle) =
            Intent(context, JhhReasonCallEndActivity::class.java).putExtras(args)
    }
}
