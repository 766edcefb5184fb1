/*
 * Asks the doctor to agree to HealthPatri access and shows the access expiry time from
 * hpAccessResponse inside a localized agreement string. Cancel and Yes are sent to
 * HealthPatriConsentClickListener with the numbers 0 and 1, and each handler gets this dialog so
 * it can reach consentListener.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogHealthPatriConsentBinding
import com.talrilor.kivihealth.model.response.HealthPatriDrAccessResponse
import android.app.Activity
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import unnamed.HealthPatriConsentClickListener

class HealthPatriConsentDialog(
    activity: Activity,
    private val hpAccessResponse: HealthPatriDrAccessResponse,
    val consentListener: ConsentDialogListener
) : Dialog(activity, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context);
        val binding: DialogHealthPatriConsentBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_health_patri_consent, null, false);
        setContentView(binding.root)
        setCancelable(true)
        // These lookups must follow setContentView, because Dialog.findViewById searches the
        // content view that was just set.
        val textMsg = findViewById<TextView>(R.id.textMsg)
        val title = findViewById<TextView>(R.id.textTitle)
        title.text = context.resources.getString(R.string.your_agreement_for_health_patri)
        val healthPatriAgreement = context.resources.getString(R.string.health_patri_agreement)
        // Joda parses validTill as an ISO date-time into a LocalDateTime, which drops any zone
        // offset. It then formats the value as day, short month name, year, and 12-hour time with
        // an AM/PM marker. A malformed string makes Joda throw IllegalArgumentException. A null
        // validTill leaves dateTime null.
        val dateTime = hpAccessResponse.validTill?.let {
            ISODateTimeFormat.dateTime().parseLocalDateTime(it).toString(
                DateTimeFormat.forPattern("dd MMM yyyy, hh:mm aa")
            )
        }
        // The formatted time fills the placeholder in health_patri_agreement.
        textMsg.text = String.format(healthPatriAgreement, dateTime)
        findViewById<View>(R.id.btnCancel).setOnClickListener(
            HealthPatriConsentClickListener(this, 0))

        findViewById<View>(R.id.btnYes).setOnClickListener(
            HealthPatriConsentClickListener(this, 1))

    }


    /** Told when the doctor agrees. */
    interface ConsentDialogListener {
        fun onConsentGiven()
    }

}
