/*
 * Reads typed extras out of Bundles and Intents through the class-checked getParcelable,
 * getParcelableArrayList and getParcelableArrayListExtra overloads, each tied to one fixed key.
 * Two small factory helpers, for package-info flags and an editor-bounds builder, sit alongside
 * them. A caller must store each value under the same key and class that it is read back with.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.EditorBoundsInfo;

import com.velnovel.measurement.Velnovel;
import com.talrilor.kivihealth.model.Medicine;
import com.talrilor.kivihealth.model.response.ConsentForm;
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq;
import com.talrilor.kivihealth.model.response.LanguageListItem;
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction;
import com.talrilor.kivihealth.model.response.MedicalTemplates;
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate;
import com.talrilor.kivihealth.model.response.ProcedureListItem;
import com.talrilor.kivihealth.model.response.TreatmentPlanData;
import com.talrilor.kivihealth.model.response.TreatmentPlanListItem;

import java.util.ArrayList;

public abstract class BundleExtras {
    /**
     * The flags are built from 0, so no extra package-info fields are requested.
     */
    public static PackageManager.PackageInfoFlags getDefaultPackageFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Returns null when the key is absent, maps to null, or holds a value of another type; the
     * same holds for every getter below.
     */
    public static ArrayList getProcedureData(Bundle bundle) {
        return bundle.getParcelableArrayList("procedure_data", ProcedureListItem.class);
    }

    public static ArrayList getLanguageList(Bundle bundle) {
        return bundle.getParcelableArrayList("language", LanguageListItem.class);
    }

    /**
     * Reads "procedureList", which is a different key from "procedure_data" above even though the
     * element class is the same.
     */
    public static ArrayList getProcedureList(Bundle bundle) {
        return bundle.getParcelableArrayList("procedureList", ProcedureListItem.class);
    }

    /**
     * "edit_data" is also read by getDosageInstruction; only the getter whose class matches the
     * stored value gets a non-null result.
     */
    public static Object getTreatmentPlanListItem(Bundle bundle) {
        return bundle.getParcelable("edit_data", TreatmentPlanListItem.class);
    }

    public static Object getTreatmentPlanData(Bundle bundle) {
        return bundle.getParcelable("treatmentPlanData", TreatmentPlanData.class);
    }

    public static ArrayList getVelnovelSdkParams(Intent intent) {
        // Reads the same "velnovel_params" key as getVelnovelParams. This one requires Velnovel elements,
        // while the other accepts any Parcelable.
        return intent.getParcelableArrayListExtra("velnovel_params", Velnovel.class);
    }

    public static ArrayList getVelnovelParams(Intent intent) {
        return intent.getParcelableArrayListExtra("velnovel_params", Parcelable.class);
    }

    public static Object getConsentForm(Bundle bundle) {
        return bundle.getParcelable("edit_consent", ConsentForm.class);
    }

    public static Object getDosageInstruction(Bundle bundle) {
        return bundle.getParcelable("edit_data", MedicalEHRDosageInstruction.class);
    }

    public static ArrayList getMedicineList(Bundle bundle) {
        return bundle.getParcelableArrayList("meds", Medicine.class);
    }

    public static Object getFullBodyAddEditReq(Bundle bundle) {
        return bundle.getParcelable("write_notes_details", FullBodyAddEditReq.class);
    }

    public static ArrayList getExerciseTemplates(Bundle bundle) {
        return bundle.getParcelableArrayList("data", PatientExerciseTemplate.class);
    }

    /**
     * The "module_visibility" key holds a single MedicalTemplates object, not a list.
     */
    public static Object getMedicalTemplates(Bundle bundle) {
        return bundle.getParcelable("module_visibility", MedicalTemplates.class);
    }

    /**
     * Returns a fresh EditorBoundsInfo builder on each call, so settings never carry over between
     * callers.
     */
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
