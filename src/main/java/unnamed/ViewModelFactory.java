/*
 * Supplies default state holders: each invoke builds a new object chosen by variant. Most variants
 * give an empty MutableLiveData or ArrayList; others give an observable whose fields start with
 * empty strings, enabled flags and visibility 8, the value of View.GONE. Variant 17 instead ends
 * the process. Nothing is cached, so a caller that needs one shared instance must keep the first
 * result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateObservable;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileBaseObserver;
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver;
import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordObservable;
import com.talrilor.kivihealth.ui.receipt.ReceiptListAdapter;
import com.talrilor.kivihealth.ui.receipt.ReceiptListObservable;
import com.talrilor.kivihealth.ui.receipt.ReceiptReasonDialog;
import com.talrilor.kivihealth.ui.register.RegisterBaseObservable;
import com.talrilor.kivihealth.ui.register.clinictiming.SetUpClinicTimeObservable;
import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationObservable;
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginObservable;
import com.talrilor.kivihealth.ui.splash.SplashActivity;
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivity;
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivityObserver;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory implements Function0 {
    /**
     * Valid cases are 0 to 28; any other value falls to the default and yields an empty ArrayList.
     */
    public final int variant;

    public ViewModelFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ProfileBaseObserver observer = new ProfileBaseObserver();
                observer.headerVisibility = 8;
                observer.footerVisibility = 8;
                observer.title = "";
                observer.progressVisibility = 8;
                observer.editable = true;
                observer.enabled = true;
                observer.primaryText = "";
                observer.secondaryText = "";
                observer.detailText = "";
                observer.hintText = "";
                observer.errorText = "";
                // The setters run only after every plain field has its default.
                observer.setFormEnabled(true);
                observer.setErrorShown(false);
                observer.setProgressShown(false);
                observer.setDialogShown(false);
                // enabled is written again after the setters, so it ends true whatever
                // setFormEnabled did to it.
                observer.enabled = true;
                // Property id 32 is notified last, after every default is in place, so anything
                // observing it reads the final values.
                observer.notifyPropertyChanged(32);
                return observer;
            }
            case 1:
                // Variants 1, 3–7, 12, 18, 20 and 22–27 each return a new, empty and separate
                // MutableLiveData.
                return new MutableLiveData();
            case 2: {
                int defaultType = ReceiptListAdapter.MainViewHolder.DEFAULT_TYPE;
                return new ReceiptListObservable();
            }
            case 3:
                return new MutableLiveData();
            case 4:
                return new MutableLiveData();
            case 5:
                return new MutableLiveData();
            case 6:
                return new MutableLiveData();
            case 7: {
                int defaultFlag = ReceiptReasonDialog.DEFAULT_FLAG;
                return new MutableLiveData();
            }
            case 8: {
                RegisterBaseObservable observable = new RegisterBaseObservable();
                observable.message = "";
                return observable;
            }
            case 9:
                // Variants 9 and 14 give empty ArrayLists, as does any unlisted variant.
                return new ArrayList();
            case 10: {
                ResetPasswordObservable observable = new ResetPasswordObservable();
                // Both password fields start empty through their setters, and the error starts
                // hidden at 8.
                observable.setPassword("");
                observable.errorVisibility = 8;
                observable.setConfirmPassword("");
                return observable;
            }
            case 11:
                // Variants 11 and 15 return new instances with no fields changed here.
                return new SegmentBaseObserver();
            case 12:
                return new MutableLiveData();
            case 13: {
                SetUpClinicTimeObservable observable = new SetUpClinicTimeObservable();
                // All five slot flags start true; the start and end times go through setters,
                // while the break times are written directly.
                observable.firstSlotEnabled = true;
                observable.secondSlotEnabled = true;
                observable.thirdSlotEnabled = true;
                observable.fourthSlotEnabled = true;
                observable.fifthSlotEnabled = true;
                observable.setStartTime("");
                observable.setEndTime("");
                observable.breakStartTime = "";
                observable.breakEndTime = "";
                observable.errorVisibility = 8;
                return observable;
            }
            case 14:
                return new ArrayList();
            case 15:
                return new SetUpClinicLocationObservable();
            case 16: {
                SetUpLoginObservable observable = new SetUpLoginObservable();
                // All three error labels start at 8.
                observable.userIdErrorVisibility = 8;
                observable.passwordErrorVisibility = 8;
                observable.confirmPasswordErrorVisibility = 8;
                return observable;
            }
            case 17: {
                int defaultCode = SplashActivity.DEFAULT_CODE;
                // Exits the process with status 0; the throw after it is reached only if
                // System.exit returns, and it also lets the branch end without a return value.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 18:
                return new MutableLiveData();
            case 19: {
                int defaultId = VaccinationScheduleActivity.DEFAULT_ID;
                VaccinationScheduleActivityObserver observer = new VaccinationScheduleActivityObserver();
                // Both the empty view and the list start at 8, so neither shows until something
                // changes them.
                observer.emptyViewVisibility = 8;
                observer.setListVisibility(8);
                return observer;
            }
            case 20:
                return new MutableLiveData();
            case 21: {
                VerificationCertificateObservable observable = new VerificationCertificateObservable();
                // Upload starts enabled, the seven text fields start empty, the seven visibility
                // fields start at 8 and the selection starts at index 0.
                observable.uploadEnabled = true;
                observable.certificateName = "";
                observable.registrationNumber = "";
                observable.certificateVisibility = 8;
                observable.registrationVisibility = 8;
                observable.councilVisibility = 8;
                observable.yearVisibility = 8;
                observable.errorVisibility = 8;
                observable.councilName = "";
                observable.registrationYear = "";
                observable.degree = "";
                observable.college = "";
                observable.completionYear = "";
                observable.frontImageVisibility = 8;
                observable.backImageVisibility = 8;
                observable.selectedIndex = 0;
                return observable;
            }
            case 22:
                return new MutableLiveData();
            case 23:
                return new MutableLiveData();
            case 24:
                return new MutableLiveData();
            case 25:
                return new MutableLiveData();
            case 26:
                return new MutableLiveData();
            case 27:
                return new MutableLiveData();
            case 28:
                // Variant 28 returns a new VerificationConsultationObservable with whatever
                // defaults its constructor sets.
                return new VerificationConsultationObservable();
            default:
                return new ArrayList();
        }
    }
}
