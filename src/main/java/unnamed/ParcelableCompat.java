/*
 * Static wrappers over the Bundle and Intent Parcelable lookups that take an explicit class, plus
 * two text-layout helpers and a back-callback registration. Each getter reads one fixed key and
 * returns the value found, or null when the key is absent. Many getters return Object even though
 * the lookup is typed, so callers cast the result themselves. Two keys are shared. "edit_data" is
 * read as AllEHRResponseItems, as EHRMedicineTemplate and as an InvoiceProceduresData list.
 * "module_visibility" is read as CommunicationTemplates and as AdminSetting. Callers must pick the
 * getter that matches what was stored.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedDispatcher;

import com.talrilor.kivihealth.data.db.model.AppointmentData;
import com.talrilor.kivihealth.model.request.AddMedicineReq;
import com.talrilor.kivihealth.model.response.AdminSetting;
import com.talrilor.kivihealth.model.response.AllEHRResponseItems;
import com.talrilor.kivihealth.model.response.CommunicationTemplates;
import com.talrilor.kivihealth.model.response.DentalChartItem;
import com.talrilor.kivihealth.model.response.EHRMedicineTemplate;
import com.talrilor.kivihealth.model.response.EHRMedicineTemplateItem;
import com.talrilor.kivihealth.model.response.EhrMedicineData;
import com.talrilor.kivihealth.model.response.EmailTemplateRes;
import com.talrilor.kivihealth.model.response.ExercisePlanRes;
import com.talrilor.kivihealth.model.response.InventoryItems;
import com.talrilor.kivihealth.model.response.InvoiceProcedureOuterData;
import com.talrilor.kivihealth.model.response.InvoiceProceduresData;
import com.talrilor.kivihealth.model.response.IpdBillingResponse;
import com.talrilor.kivihealth.model.response.MarkReasonItem;
import com.talrilor.kivihealth.model.response.ProcedureListItem;

import java.util.ArrayList;

/** Helpers for typed Parcelable lookups, BoringLayout creation and back callback registration. */
public abstract class ParcelableCompat {

  /**
   * Returns the AppointmentData under "appointment_data", typed as Object.
   */
  public static Object getAppointmentData(Bundle bundle) {
    AppointmentData localAppointmentData =
        (AppointmentData) bundle.getParcelable("appointment_data", AppointmentData.class);
    return localAppointmentData;
  }

  /**
   * Reads "edit_data" as a single AllEHRResponseItems, not as the list form read by other getters.
   */
  public static Object getEditEhrData(Bundle bundle) {
    AllEHRResponseItems localItems =
        (AllEHRResponseItems) bundle.getParcelable("edit_data", AllEHRResponseItems.class);
    return localItems;
  }

  /**
   * CommunicationTemplates variant of the shared "module_visibility" key.
   */
  public static Object getCommunicationModuleVisibility(Bundle bundle) {
    CommunicationTemplates localTemplates =
        (CommunicationTemplates)
            bundle.getParcelable("module_visibility", CommunicationTemplates.class);
    return localTemplates;
  }

  /**
   * Second reader of "edit_data", this time as EHRMedicineTemplate.
   */
  public static Object getEditEhrMedicineTemplate(Bundle bundle) {
    EHRMedicineTemplate localTemplate =
        (EHRMedicineTemplate) bundle.getParcelable("edit_data", EHRMedicineTemplate.class);
    return localTemplate;
  }

  /**
   * Passes true as the fourth argument and null as the metrics to reuse, so a new Metrics is made
   * when the text qualifies. A null result means the text cannot be laid out as a simple single
   * line.
   */
  public static BoringLayout.Metrics measureBoring(
      CharSequence paramCharSequence,
      TextPaint paramTextPaint,
      TextDirectionHeuristic paramTextDirectionHeuristic) {
    BoringLayout.Metrics localMetrics =
        BoringLayout.isBoring(paramCharSequence, paramTextPaint, paramTextDirectionHeuristic, true, null);
    return localMetrics;
  }

  /**
   * The parameter order differs from the constructor call below: paramBoolean2 is listed before
   * the truncation arguments here but passed last to BoringLayout.
   */
  public static BoringLayout createBoringLayout(
      CharSequence paramCharSequence,
      TextPaint paramTextPaint,
      int paramInt1,
      Layout.Alignment paramAlignment,
      float paramFloat1,
      float paramFloat2,
      BoringLayout.Metrics paramMetrics,
      boolean paramBoolean1,
      boolean paramBoolean2,
      TextUtils.TruncateAt paramTruncateAt,
      int paramInt2) {
    // paramBoolean1 goes before the TruncateAt and paramInt2, and paramBoolean2 goes at the end,
    // matching the constructor's own order.
    BoringLayout localBoringLayout =
        new BoringLayout(
            paramCharSequence,
            paramTextPaint,
            paramInt1,
            paramAlignment,
            paramFloat1,
            paramFloat2,
            paramMetrics,
            paramBoolean1,
            paramTruncateAt,
            paramInt2,
            paramBoolean2);
    return localBoringLayout;
  }

  /**
   * Reads an Intent extra rather than a Bundle entry. Returns null when the intent has no
   * "overall_discount" extra.
   */
  public static Object getOverallDiscount(Intent intent) {
    InvoiceProcedureOuterData localData =
        (InvoiceProcedureOuterData) intent.getParcelableExtra("overall_discount", InvoiceProcedureOuterData.class);
    return localData;
  }

  /**
   * Returns the DentalChartItem under "edit_dental_chart".
   */
  public static Object getEditDentalChart(Bundle bundle) {
    DentalChartItem localChartItem =
        (DentalChartItem) bundle.getParcelable("edit_dental_chart", DentalChartItem.class);
    return localChartItem;
  }

  /**
   * Reads "edit_data" from an Intent as a whole list of InvoiceProceduresData. Returns null when
   * the extra is absent.
   */
  public static ArrayList<InvoiceProceduresData> getEditInvoiceProcedures(Intent intent) {
    ArrayList<InvoiceProceduresData> localArrayList =
        intent.getParcelableArrayListExtra("edit_data", InvoiceProceduresData.class);
    return localArrayList;
  }

  /**
   * The key "selectedProcedureList" is camel case, unlike most keys here, and must be written
   * exactly that way by the sender.
   */
  public static ArrayList<ProcedureListItem> getSelectedProcedureList(Bundle bundle) {
    ArrayList<ProcedureListItem> localArrayList =
        bundle.getParcelableArrayList("selectedProcedureList", ProcedureListItem.class);
    return localArrayList;
  }

  /**
   * PRIORITY_OVERLAY ranks above the default priority, so this callback receives back events
   * before default-priority callbacks on the same dispatcher.
   */
  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
  }

  /**
   * No cast is written here because the typed overload already returns IpdBillingResponse.
   */
  public static Object getIpdBilling(Intent intent) {
    IpdBillingResponse localResponse =
        intent.getParcelableExtra("ipdbilling", IpdBillingResponse.class);
    return localResponse;
  }

  /**
   * Returns the AddMedicineReq stored under "new_medicine".
   */
  public static Object getNewMedicine(Bundle bundle) {
    AddMedicineReq localReq = (AddMedicineReq) bundle.getParcelable("new_medicine", AddMedicineReq.class);
    return localReq;
  }

  /**
   * Returns the list of MarkReasonItem under "case_complete_reasons", or null when the key is
   * absent.
   */
  public static ArrayList<MarkReasonItem> getCaseCompleteReasons(Bundle bundle) {
    ArrayList<MarkReasonItem> localArrayList =
        bundle.getParcelableArrayList("case_complete_reasons", MarkReasonItem.class);
    return localArrayList;
  }

  /**
   * Returns the EhrMedicineData under "ehr_medicine_data".
   */
  public static Object getEhrMedicineData(Bundle bundle) {
    EhrMedicineData localData =
        (EhrMedicineData) bundle.getParcelable("ehr_medicine_data", EhrMedicineData.class);
    return localData;
  }

  /**
   * Returns the EmailTemplateRes under "email_data".
   */
  public static Object getEmailData(Bundle bundle) {
    EmailTemplateRes localRes =
        (EmailTemplateRes) bundle.getParcelable("email_data", EmailTemplateRes.class);
    return localRes;
  }

  /**
   * Reads EHRMedicineTemplateItem objects under "procedureList". This is a different key from
   * "procedure_data".
   */
  public static ArrayList<EHRMedicineTemplateItem> getProcedureTemplateItems(Bundle bundle) {
    ArrayList<EHRMedicineTemplateItem> localArrayList =
        bundle.getParcelableArrayList("procedureList", EHRMedicineTemplateItem.class);
    return localArrayList;
  }

  /**
   * Uses the short key "edit", which is separate from the "edit_data" key read by the EHR getters.
   */
  public static Object getExercisePlan(Bundle bundle) {
    ExercisePlanRes localRes = (ExercisePlanRes) bundle.getParcelable("edit", ExercisePlanRes.class);
    return localRes;
  }

  /**
   * Reads "procedure_data" as a list of AllEHRResponseItems.
   */
  public static ArrayList<AllEHRResponseItems> getProcedureData(Bundle bundle) {
    ArrayList<AllEHRResponseItems> localArrayList =
        bundle.getParcelableArrayList("procedure_data", AllEHRResponseItems.class);
    return localArrayList;
  }

  /**
   * The key "item_id" holds the whole InventoryItems object, not just an id.
   */
  public static Object getInventoryItem(Bundle bundle) {
    InventoryItems localItems = (InventoryItems) bundle.getParcelable("item_id", InventoryItems.class);
    return localItems;
  }

  /**
   * AdminSetting variant of the shared "module_visibility" key.
   */
  public static Object getAdminModuleVisibility(Bundle bundle) {
    AdminSetting localAdminSetting = (AdminSetting) bundle.getParcelable("module_visibility", AdminSetting.class);
    return localAdminSetting;
  }
}
