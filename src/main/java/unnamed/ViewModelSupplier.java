/*
 * Creates a fresh UI object for the type index given at construction: observables for
 * consultation, prescription, payment, OTP, timeline and web views, a timeline adapter, an
 * ArrayList, or an empty MutableLiveData. Each invoke builds a new instance with new, so separate
 * calls never share a result.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.MutableLiveData;

import com.talrilor.kividoctors.BR;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog;
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;
import com.talrilor.kivihealth.ui.login.otp.OtpObservable;
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginObservable;
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentActivity;
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentObservable;
import com.talrilor.kivihealth.ui.timeline.TimeLineObservable;
import com.talrilor.kivihealth.ui.timeline.adapter.PatientTimelineAdapter;
import com.talrilor.kivihealth.ui.web.PdfWebViewActivity;
import com.talrilor.kivihealth.ui.web.WebViewObservable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final int type;

    public ViewModelSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Unlisted types, such as 29 or -1, fall to default and get an empty MutableLiveData, as
        // do many of the listed types.
        switch (this.type) {
            case 0:
                // Types 0 and 1 return observables built with no-argument constructors and no
                // fields set here.
                return new VerificationConsultationObservable();
            case 1:
                return new NewWritePrescriptionObservable();
            case 2:
                return new MutableLiveData();
            case 3:
                return new MutableLiveData();
            case 4:
                return new MutableLiveData();
            case 5:
                int i = OnlinePaymentActivity.DEFAULT_FLAG;
                // The payment observable starts with net banking and UPI unchecked and with
                // processing set to true.
                OnlinePaymentObservable onlinePaymentObservable = new OnlinePaymentObservable();
                Boolean bool = Boolean.FALSE;
                onlinePaymentObservable.setNetBankingChecked(bool);
                onlinePaymentObservable.setUpiChecked(bool);
                onlinePaymentObservable.setProcessing(true);
                return onlinePaymentObservable;
            case 6:
                OtpObservable otpObservable = new OtpObservable();
                // Starts with empty text and visibility View.GONE.
                otpObservable.setText("");
                otpObservable.setVisibility(View.GONE);
                // Only mIncorrectTextVisibility is notified; bindings to other ids are not told of these
                // values.
                otpObservable.notifyPropertyChanged(BR.mIncorrectTextVisibility);
                return otpObservable;
            case 7:
                // The login OTP observable starts with empty email and timer text; unlike type 6,
                // no property-change notice is sent here.
                OtpLoginObservable otpLoginObservable = new OtpLoginObservable();
                otpLoginObservable.setEmail("");
                otpLoginObservable.setOtpTimerText("");
                return otpLoginObservable;
            case 8:
                return new MutableLiveData();
            case 9:
                return new MutableLiveData();
            case 10:
                // Type 10 is the only type that returns a plain ArrayList, empty and with default
                // capacity.
                return new ArrayList();
            case 11:
                return new MutableLiveData();
            case 12:
                return new MutableLiveData();
            case 13:
                TimeLineObservable timeLineObservable = new TimeLineObservable();
                // The timeline observable is returned with its filter type already set to 8, so
                // consumers see that filter before they change it.
                timeLineObservable.setFilterType(8);
                return timeLineObservable;
            case 14:
                // Type 14 returns the adapter itself, not an observable, built with its
                // no-argument constructor.
                return new PatientTimelineAdapter();
            case 15:
                return new MutableLiveData();
            case 16:
                return new MutableLiveData();
            case 17:
                return new MutableLiveData();
            case 18:
                return new MutableLiveData();
            case 19:
                return new MutableLiveData();
            case 20:
                return new MutableLiveData();
            case 21:
                return new MutableLiveData();
            case 22:
                return new MutableLiveData();
            case 23:
                return new MutableLiveData();
            case 24:
                // Type 24 returns a WebViewObservable with no fields set here.
                return new WebViewObservable();
            case 25:
                return new MutableLiveData();
            case 26:
                return new MutableLiveData();
            case 27:
                return new MutableLiveData();
            case 28:
                return new MutableLiveData();
            default:
                return new MutableLiveData();
        }
    }
}
