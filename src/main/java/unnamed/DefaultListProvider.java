/*
 * Kotlin no-argument factory whose switching_field, fixed at construction, decides which fresh
 * object invoke() builds. Codes 7 to 20 and 25 to 28 give an empty MutableLiveData. The other
 * codes from 0 to 24 give a preset observable or adapter, and any unlisted value gives a
 * VerificationConsultationObservable. Each call creates a new instance, so a caller that needs
 * shared state must keep the first result. Code 5 never returns a value, because it ends the
 * process.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryAdapter;
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsObserver;
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable;
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;
import com.talrilor.kivihealth.ui.home.more.MorePageObservable;
import com.talrilor.kivihealth.ui.login.LoginObservable;
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationObservable;

import dashboard.MainActivity;
import dashboard.MainActivityObservable;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DefaultListProvider implements Function0 {
    /**
     * Not range-checked: any code outside 0 to 28, negatives included, falls to the default
     * branch.
     */
    public final int switching_field;

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            default: {
                return new VerificationConsultationObservable();
            }
            // Cases 25 to 28 each build a MutableLiveData with no value set yet. The codes differ
            // only in which caller asked for them.
            case 28: {
                return new MutableLiveData();
            }
            case 27: {
                return new MutableLiveData();
            }
            case 26: {
                return new MutableLiveData();
            }
            case 25: {
                return new MutableLiveData();
            }
            case 24: {
                // Number, date and certificate path start as empty strings rather than null, and
                // status starts at 8.
                MrnVerificationObservable mrnVerificationObservable = new MrnVerificationObservable();
                mrnVerificationObservable.setMrnNumber("");
                mrnVerificationObservable.setIssueDate("");
                mrnVerificationObservable.setStatus(8);
                mrnVerificationObservable.setCertificatePath("");
                return mrnVerificationObservable;
            }
            case 23: {
                // The selection starts as Kotlin's shared EmptyList instance rather than a new
                // list, and loading visibility starts at 8.
                MorePageObservable morePageObservable = new MorePageObservable();
                morePageObservable.setProfileName("");
                morePageObservable.setAppVersion("Example Health - v2.0");
                morePageObservable.setLoadingVisibility(8);
                morePageObservable.setProfileImageUrl("");
                morePageObservable.setSelectedItem(EmptyList.INSTANCE);
                morePageObservable.setSelectedClinicName("");
                return morePageObservable;
            }
            case 22: {
                // Codes 21 and 22 produce identical default prescription observables.
                return new NewWritePrescriptionObservable();
            }
            case 21: {
                return new NewWritePrescriptionObservable();
            }
            case 7: {
                return new MutableLiveData();
            }
            case 9: {
                return new MutableLiveData();
            }
            case 10: {
                return new MutableLiveData();
            }
            case 11: {
                return new MutableLiveData();
            }
            case 12: {
                return new MutableLiveData();
            }
            case 13: {
                return new MutableLiveData();
            }
            case 14: {
                return new MutableLiveData();
            }
            case 15: {
                return new MutableLiveData();
            }
            case 16: {
                return new MutableLiveData();
            }
            case 17: {
                return new MutableLiveData();
            }
            case 18: {
                return new MutableLiveData();
            }
            case 19: {
                return new MutableLiveData();
            }
            case 20: {
                return new MutableLiveData();
            }
            case 8: {
                return new MutableLiveData();
            }
            case 4: {
                // Email and password start empty rather than null.
                LoginObservable loginObservable = new LoginObservable();
                loginObservable.setEmail("");
                loginObservable.setPassword("");
                return loginObservable;
            }
            case 6: {
                int state = MainActivity.initialTab;
                return new MainActivityObservable();
            }
            case 5: {
                int state = MainActivity.initialTab;
                // System.exit(0) halts the process, so code 5 never yields an object. The throw
                // after it is reached only if exit returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 3: {
                return new SegmentBaseObserver();
            }
            case 0: {
                return new ReceiptSettingObservable();
            }
            case 1: {
                return new InvoiceCategoryAdapter();
            }
            case 2: {
                // All six print-setting indexes start at the same value, 8.
                IpdPrintSettingsObserver ipdPrintSettingsObserver = new IpdPrintSettingsObserver();
                ipdPrintSettingsObserver.setPageSizeIndex(8);
                ipdPrintSettingsObserver.setPageOrientationIndex(8);
                ipdPrintSettingsObserver.setFontSizeIndex(8);
                ipdPrintSettingsObserver.setFooterFontSizeIndex(8);
                ipdPrintSettingsObserver.setMarginIndex(8);
                ipdPrintSettingsObserver.setPaddingIndex(8);
                return ipdPrintSettingsObserver;
            }
        }
    }

    public DefaultListProvider(int switchingField) {
        this.switching_field = switchingField;
    }
}
