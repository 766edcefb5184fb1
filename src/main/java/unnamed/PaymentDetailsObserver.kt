/*
 * Renders the payment-details screen. One observer maps the request status to the busy flag and a
 * title message. The click handler fills the edit fields from a loaded response and shows the
 * clinic email in bold in the header.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.PaymentDetailResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.editprofile.paymentdetails.PaymentDetailsFragment

class PaymentDetailsObserver(private val fragment: PaymentDetailsFragment) : (Resource<*>?) -> Unit {
    override fun invoke(response: Resource<*>?) {
        // The busy flag is reset on every emission and set again only for LOADING.
        fragment.setActivityFlagValue(false)
        response ?: return
        when (response.status) {
            Status.LOADING -> {
                fragment.setActivityFlagValue(true)
            }
            Status.ERROR, Status.NO_DATA -> {
                response.message?.let { fragment.setActivityTitle(it) }
            }
            Status.EXCEPTION -> {
                fragment.setActivityTitle(response.message)
            }
            else -> {
            }
        }
    }
}

class PaymentDetailsClickListener(private val fragment: PaymentDetailsFragment) : (PaymentDetailResponse?) -> Unit {
    override fun invoke(payment: PaymentDetailResponse?) {
        payment?.let {
            // The update button is enabled only when both the UPI and the payment URL are null or
            // empty; otherwise it is disabled and shown at half opacity.
            val isEnabled = ((it.upi.isNullOrEmpty() && it.paymentUrl.isNullOrEmpty()))
            fragment.binding.updateText.apply {
                this.isEnabled = isEnabled
                this.alpha = if (isEnabled) 1f else 0.5f
            }
            fragment.binding.apply {
                upiDetailsEdit.setText(payment.upi)
                razorpayDetailsEdit.setText(payment.paymentUrl)
                val textHeader = String.format("%s %s", fragment.resources.getString(R.string.label_screenshot_email), payment.clinic?.email)
                val spannableText: Spannable = SpannableString(textHeader)
                // The bold span runs back from the header's end by the email's length, so a
                // 10-character email bolds the last 10 characters, and a null email gives a
                // zero-length span.
                spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    textHeader.length - (payment.clinic?.email?.length ?: 0), textHeader.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                headerText.text = spannableText
            }
        }
    }
}
