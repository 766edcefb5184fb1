package unnamed;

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
    // The result is typed Object because cases 4, 5, 6, 10 and 13 return strings, not LiveData.
    // Indices above 28 or below 0 fall to the default. Every call builds a new object.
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
        DocVerificationActivityObservable instance = new DocVerificationActivityObservable();
        // 8 is View.GONE, so the description starts hidden. Both step colours start as -1, which
        // is opaque white as an ARGB int.
        instance.setDescriptionVisibility(8);
        instance.setStep1Color(-1);
        instance.setStep2Color(-1);
        return instance;
      case 10:
        return "delete";
      case 11:
        return new MutableLiveData<Boolean>();
      case 12:
        EditMedicalProcedureObservable instance2 = new EditMedicalProcedureObservable();
        // Empty strings rather than null give the bound fields a non-null default.
        instance2.setTitle("");
        instance2.setPrice("");
        instance2.setTimeUnit("");
        instance2.setDescription("");
        return instance2;
      case 13:
        return "edit";
      case 14:
        EhrPrintSettingsObservable instance3 = new EhrPrintSettingsObservable();
        // Every template name and edit control starts as View.GONE, and every letterhead text
        // starts empty.
        instance3.hpTemplateEditVisible = 8;
        instance3.cpTemplateNameVisible = 8;
        instance3.cpTemplateEditVisible = 8;
        instance3.investigationTemplateNameVisible = 8;
        instance3.investigationTemplateEditVisible = 8;
        instance3.medicalProblemTemplateNameVisible = 8;
        instance3.medicalProblemTemplateEditVisible = 8;
        instance3.symptomsTemplateNameVisible = 8;
        instance3.symptomsTemplateEditVisible = 8;
        instance3.procedureTemplateNameVisible = 8;
        instance3.procedureTemplateEditVisible = 8;
        instance3.letterHeadUrl = "";
        instance3.letterHeadHospitalName = "";
        instance3.letterHeadDepartment = "";
        instance3.letterHeadDoctorName = "";
        instance3.letterHeadSpecialty = "";
        instance3.letterHeadCustomText = "";
        return instance3;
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
      default:
        return new MutableLiveData();
    }
  }
}
