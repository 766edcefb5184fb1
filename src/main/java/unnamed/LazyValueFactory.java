/*
 * Zero-argument factory whose invoke returns a new initial value chosen by caseIndex: mostly empty
 * MutableLiveData holders, some constant strings, and a few pre-filled screen observables. The
 * object cases build a new instance on every call, so two invocations never share a LiveData or an
 * observable. Indices 0 to 28 are listed explicitly. Any other index, including a negative one,
 * falls to the default branch and gets an untyped MutableLiveData.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureObservable;
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsObservable;
import com.talrilor.kivihealth.ui.docVerification.DocVerificationActivityObservable;

import kotlin.jvm.functions.Function0;

import patientInfo.PatientInfoObservable;

public final class LazyValueFactory implements Function0 {
  public final int caseIndex;

  public LazyValueFactory(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke() {
    // Type arguments on the LiveData cases matter only at compile time. Every one of these cases
    // returns a holder built with the no-argument constructor, with no value set.
    switch (caseIndex) {
      case 0:
        return new MutableLiveData<Boolean>();
      case 1:
        return new MutableLiveData();
      case 2:
        return new MutableLiveData();
      case 3:
        return new MutableLiveData<String>();
      case 4:
        // Cases 4, 5, 6, 10 and 13 return constant strings instead of holders, so callers must
        // cast invoke's Object result to the type that belongs to their index.
        return "start";
      case 5:
        return "end";
      case 6:
        return "yyyy-MM-dd";
      case 7:
        return new MutableLiveData();
      case 8:
        return new MutableLiveData();
      case 9:
        // Setters run before the object is returned, so the caller receives it already configured.
        DocVerificationActivityObservable verificationObservable = new DocVerificationActivityObservable();
        // The description starts hidden. Both step colours start opaque white.
        verificationObservable.setDescriptionVisibility(View.GONE);
        verificationObservable.setStep1Color(Color.WHITE);
        verificationObservable.setStep2Color(Color.WHITE);
        return verificationObservable;
      case 10:
        return "delete";
      case 11:
        return new MutableLiveData<Boolean>();
      case 12:
        // Every text field starts as the empty string rather than null.
        EditMedicalProcedureObservable procedureObservable = new EditMedicalProcedureObservable();
        procedureObservable.setTitle("");
        procedureObservable.setPrice("");
        procedureObservable.setTimeUnit("");
        procedureObservable.setDescription("");
        return procedureObservable;
      case 13:
        return "edit";
      case 14:
        EhrPrintSettingsObservable printSettingsObservable = new EhrPrintSettingsObservable();
        // All eleven template visibility flags set here start as View.GONE.
        printSettingsObservable.hpTemplateEditVisible = View.GONE;
        printSettingsObservable.cpTemplateNameVisible = View.GONE;
        printSettingsObservable.cpTemplateEditVisible = View.GONE;
        printSettingsObservable.investigationTemplateNameVisible = View.GONE;
        printSettingsObservable.investigationTemplateEditVisible = View.GONE;
        printSettingsObservable.medicalProblemTemplateNameVisible = View.GONE;
        printSettingsObservable.medicalProblemTemplateEditVisible = View.GONE;
        printSettingsObservable.symptomsTemplateNameVisible = View.GONE;
        printSettingsObservable.symptomsTemplateEditVisible = View.GONE;
        printSettingsObservable.procedureTemplateNameVisible = View.GONE;
        printSettingsObservable.procedureTemplateEditVisible = View.GONE;
        // The six letterhead text fields start as empty strings rather than null.
        printSettingsObservable.letterHeadUrl = "";
        printSettingsObservable.letterHeadHospitalName = "";
        printSettingsObservable.letterHeadDepartment = "";
        printSettingsObservable.letterHeadDoctorName = "";
        printSettingsObservable.letterHeadSpecialty = "";
        printSettingsObservable.letterHeadCustomText = "";
        return printSettingsObservable;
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
        // Built with the no-argument constructor; no fields are set here.
        return new PatientInfoObservable();
      case 22:
        return new MutableLiveData();
      case 23:
        return new MutableLiveData();
      case 24:
        return new MutableLiveData();
      case 25:
        return new MutableLiveData<Boolean>();
      case 26:
        return new MutableLiveData<Boolean>();
      case 27:
        return new MutableLiveData();
      case 28:
        return new MutableLiveData<Boolean>();
      // A mistyped index does not fail. It falls through to this branch and yields an empty
      // holder.
      default:
        return new MutableLiveData();
    }
  }
}
