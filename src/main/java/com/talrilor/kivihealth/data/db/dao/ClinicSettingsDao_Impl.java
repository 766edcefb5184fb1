/*
 * Implements the clinic settings DAO over one database: writes go through an insert-or-replace
 * adapter and a shared UPDATE statement, and reads go through pooled or caller-supplied queries.
 * Each public method packs its work into a small Callable and passes it to CoroutinesRoom.execute,
 * which runs it on Room's executors and resumes the continuation with the result; the LiveData
 * variant passes it to the invalidation tracker instead. The adapter and the statement are created
 * once in the constructor and shared by all calls, while each read query built here is bound in
 * the method and released by the callable that runs it.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.ClinicSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClinicSettingsDao_Impl implements ClinicSettingsDao {
   /**
    * Every callable reaches the database through this field, for both transactions and queries.
    */
   public final AppDatabase_Impl __db;
   /**
    * This single insertion adapter serves both insert and update.
    */
   public final EntityInsertionAdapter __insertionAdapterOfClinicSettings;
   /**
    * This is the shared more_settings UPDATE, and users must acquire and release it around each
    * use, as the updateMoreSettings callable does.
    */
   public final SharedSQLiteStatement __preparedStmtOfUpdateMoreSettings;

   /**
    * Both statement holders are built against db, so they and the DAO work on the same database.
    */
   public ClinicSettingsDao_Impl(AppDatabase_Impl db) {
      this.__db = db;
      this.__insertionAdapterOfClinicSettings = new ClinicSettingsDao_Impl$1(db);
      this.__preparedStmtOfUpdateMoreSettings = new ClinicSettingsDao_Impl$2(db);
   }

   // Columns missing from the cursor are skipped, so partial projections are supported.
   public static ClinicSettings __entityCursorConverter_comKiviKivihealthDataDbModelClinicSettings(ClinicSettingsDao_Impl dao, Cursor cursor) {
      // getColumnIndex returns -1 for a column the cursor lacks, and each block below tests for -1
      // before reading. The cursor must already sit on the row to map, which both callers ensure
      // with moveToFirst.
      int idIndex = CursorUtil.getColumnIndex(cursor, "id");
      int clinicIdIndex = CursorUtil.getColumnIndex(cursor, "clinic_id");
      int showPreviousPrescritionsIndex = CursorUtil.getColumnIndex(cursor, "show_previous_prescritions");
      int instantAppointmentSmsIndex = CursorUtil.getColumnIndex(cursor, "instant_appointment_sms");
      int doctorInstantAppointmentSmsIndex = CursorUtil.getColumnIndex(cursor, "doctor_instant_appointment_sms");
      int sixMonthReminderCallIndex = CursorUtil.getColumnIndex(cursor, "six_month_reminder_call");
      int syncAppointmentWithCalendarIndex = CursorUtil.getColumnIndex(cursor, "sync_appointment_with_calendar");
      int calendarStartTimeIndex = CursorUtil.getColumnIndex(cursor, "calendar_start_time");
      int calendarEndTimeIndex = CursorUtil.getColumnIndex(cursor, "calendar_end_time");
      int justdialReviewUrlIndex = CursorUtil.getColumnIndex(cursor, "justdial_review_url");
      int teleMedicineEnabledIndex = CursorUtil.getColumnIndex(cursor, "is_tele_medicine_enabled");
      int teleMedicineOnSkypeIndex = CursorUtil.getColumnIndex(cursor, "tele_medicine_on_skype");
      int teleMedicineOnCallIndex = CursorUtil.getColumnIndex(cursor, "tele_medicine_on_call");
      int teleMedicineOnChatIndex = CursorUtil.getColumnIndex(cursor, "tele_medicine_on_chat");
      int notifyPatientEmailIndex = CursorUtil.getColumnIndex(cursor, "notify_patient_email");
      int notifyDoctorEmailIndex = CursorUtil.getColumnIndex(cursor, "notify_doctor_email");
      int onlinePaymentServiceTaxIndex = CursorUtil.getColumnIndex(cursor, "online_payment_service+tax");
      int calendarDefaultSlotIndex = CursorUtil.getColumnIndex(cursor, "calendar_default_slot");
      int sendEmailEhrIndex = CursorUtil.getColumnIndex(cursor, "send_email_ehr");
      int smsForPrescriptionLinkIndex = CursorUtil.getColumnIndex(cursor, "sms_for_prescription_link");
      int videoCallFixedChargeIndex = CursorUtil.getColumnIndex(cursor, "video_call_fixed_charge");
      int videoCallPerMinuteChargeIndex = CursorUtil.getColumnIndex(cursor, "video_call_per_minute_charge");
      int videoCallChargeIndex = CursorUtil.getColumnIndex(cursor, "video_call_charge");
      int teleConsultantIndex = CursorUtil.getColumnIndex(cursor, "is_tele_consultant");
      int clinicAuthCodeIndex = CursorUtil.getColumnIndex(cursor, "clinic_auth_code");
      int moreSettingsIndex = CursorUtil.getColumnIndex(cursor, "more_settings");
      int jhhConsultantIndex = CursorUtil.getColumnIndex(cursor, "is_jhh_consultant");
      // A field whose column is absent keeps the value a new ClinicSettings starts with; for
      // example, SELECT clinic_id, more_settings gives an object with only those two fields set.
      ClinicSettings settings = new ClinicSettings();
      String value;
      boolean flag;
      // Unlike the strict reader behind isClinicSettingsExists, this converter does not fail when
      // the id column is missing.
      if(idIndex != -1) {
         settings.setId(cursor.getInt(idIndex));
      }

      if(clinicIdIndex != -1) {
         if(cursor.isNull(clinicIdIndex)) {
            value = null;
         } else {
            value = cursor.getString(clinicIdIndex);
         }

         settings.setClinicId(value);
      }

      if(showPreviousPrescritionsIndex != -1) {
         // Non-zero means true, so 1 gives true and 0 gives false.
         if(cursor.getInt(showPreviousPrescritionsIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setShowPreviousPrescritions(flag);
      }

      if(instantAppointmentSmsIndex != -1) {
         if(cursor.getInt(instantAppointmentSmsIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setInstantAppointmentSMS(flag);
      }

      if(doctorInstantAppointmentSmsIndex != -1) {
         if(cursor.getInt(doctorInstantAppointmentSmsIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setDoctorInstantAppointmentSMS(flag);
      }

      if(sixMonthReminderCallIndex != -1) {
         if(cursor.getInt(sixMonthReminderCallIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setSixMonthReminderCall(flag);
      }

      if(syncAppointmentWithCalendarIndex != -1) {
         if(cursor.getInt(syncAppointmentWithCalendarIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setSyncAppointmentWithCalendar(flag);
      }

      if(calendarStartTimeIndex != -1) {
         if(cursor.isNull(calendarStartTimeIndex)) {
            value = null;
         } else {
            value = cursor.getString(calendarStartTimeIndex);
         }

         settings.setCalendarStartTime(value);
      }

      if(calendarEndTimeIndex != -1) {
         if(cursor.isNull(calendarEndTimeIndex)) {
            value = null;
         } else {
            value = cursor.getString(calendarEndTimeIndex);
         }

         settings.setCalendarEndTime(value);
      }

      if(justdialReviewUrlIndex != -1) {
         if(cursor.isNull(justdialReviewUrlIndex)) {
            value = null;
         } else {
            value = cursor.getString(justdialReviewUrlIndex);
         }

         settings.setJustdialReviewURL(value);
      }

      if(teleMedicineEnabledIndex != -1) {
         if(cursor.getInt(teleMedicineEnabledIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setTeleMedicineEnabled(flag);
      }

      if(teleMedicineOnSkypeIndex != -1) {
         if(cursor.getInt(teleMedicineOnSkypeIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setTeleMedicineOnSkype(flag);
      }

      if(teleMedicineOnCallIndex != -1) {
         if(cursor.getInt(teleMedicineOnCallIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setTeleMedicineOnCall(flag);
      }

      if(teleMedicineOnChatIndex != -1) {
         if(cursor.getInt(teleMedicineOnChatIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setTeleMedicineOnChat(flag);
      }

      if(notifyPatientEmailIndex != -1) {
         if(cursor.getInt(notifyPatientEmailIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setNotifyPatientEmail(flag);
      }

      if(notifyDoctorEmailIndex != -1) {
         if(cursor.getInt(notifyDoctorEmailIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setNotifyDoctorEmail(flag);
      }

      // The column name includes a plus sign and must be matched exactly.
      if(onlinePaymentServiceTaxIndex != -1) {
         if(cursor.isNull(onlinePaymentServiceTaxIndex)) {
            value = null;
         } else {
            value = cursor.getString(onlinePaymentServiceTaxIndex);
         }

         settings.setOnlinePaymentServiceTax(value);
      }

      if(calendarDefaultSlotIndex != -1) {
         if(cursor.isNull(calendarDefaultSlotIndex)) {
            value = null;
         } else {
            value = cursor.getString(calendarDefaultSlotIndex);
         }

         settings.setCalendarDefaultSlot(value);
      }

      if(sendEmailEhrIndex != -1) {
         if(cursor.getInt(sendEmailEhrIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setSendEmailEhr(flag);
      }

      if(smsForPrescriptionLinkIndex != -1) {
         if(cursor.getInt(smsForPrescriptionLinkIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setSmsForPrescriptionLink(flag);
      }

      if(videoCallFixedChargeIndex != -1) {
         if(cursor.getInt(videoCallFixedChargeIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setVideoCallFixedCharge(flag);
      }

      if(videoCallPerMinuteChargeIndex != -1) {
         if(cursor.getInt(videoCallPerMinuteChargeIndex) != 0) {
            flag = true;
         } else {
            flag = false;
         }

         settings.setVideoCallPerMinuteCharge(flag);
      }

      // The charge is an int read without a null check.
      if(videoCallChargeIndex != -1) {
         settings.setVideoCallCharge(cursor.getInt(videoCallChargeIndex));
      }

      if(teleConsultantIndex != -1) {
         if(cursor.isNull(teleConsultantIndex)) {
            value = null;
         } else {
            value = cursor.getString(teleConsultantIndex);
         }

         settings.setTeleConsultant(value);
      }

      // clinic_auth_code maps onto setClinicCode.
      if(clinicAuthCodeIndex != -1) {
         if(cursor.isNull(clinicAuthCodeIndex)) {
            value = null;
         } else {
            value = cursor.getString(clinicAuthCodeIndex);
         }

         settings.setClinicCode(value);
      }

      if(moreSettingsIndex != -1) {
         if(cursor.isNull(moreSettingsIndex)) {
            value = null;
         } else {
            value = cursor.getString(moreSettingsIndex);
         }

         settings.setMoreSettings(value);
      }

      if(jhhConsultantIndex != -1) {
         if(cursor.isNull(jhhConsultantIndex)) {
            value = null;
         } else {
            value = cursor.getString(jhhConsultantIndex);
         }

         settings.setJhhConsultant(value);
      }

      // An object comes back even when none of the known columns was present, and in that case
      // every field keeps its starting value.
      return settings;
   }

   @Override
   public Object getClinicSettings(SupportSQLiteQuery query, Continuation<? super ClinicSettings> continuation) {
      // The signal lets cancelling the coroutine interrupt a query that is still running.
      CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      // The false flag opens no transaction for this read, and the raw query comes from the
      // caller, so its SQL and bindings are used as given.
      return CoroutinesRoom.execute(this.__db, false, signal, new ClinicSettingsDao_Impl$9(this, query), continuation);
   }

   @Override
   public LiveData<ClinicSettings> getClinicSettingsLiveData(SupportSQLiteQuery query) {
      // The tracker reruns the callable whenever the clinic_settings table changes, and only that
      // table, so if the caller's query joins other tables, changes to those tables do not trigger
      // a refresh.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"clinic_settings"}, false, new ClinicSettingsDao_Impl$8(this, query));
   }

   @Override
   public Object getOwnerSpeciality(String clinicId, Continuation<? super String> continuation) {
      // The INNER JOIN drops settings rows with no clinics row whose id equals clinic_id, so the
      // result is null in that case as well as when no settings exist. The value read is
      // more_settings.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT more_settings FROM clinic_settings INNER JOIN clinics ON clinics.id= clinic_settings.clinic_id WHERE clinic_id =?", 1);
      // The clinic id fills the only placeholder, and the callable releases this pooled query when
      // it finishes.
      statement.bindString(1, clinicId);
      CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, signal, new ClinicSettingsDao_Impl$6(this, statement), continuation);
   }

   @Override
   public Object insert(ClinicSettings settings, Continuation<? super Unit> continuation) {
      // The true flag makes Room run the callable on its transaction dispatcher, and the callable
      // also opens its own transaction around the insert.
      return CoroutinesRoom.execute(this.__db, true, new ClinicSettingsDao_Impl$3(this, settings), continuation);
   }

   @Override
   public Object isClinicSettingsExists(String clinicId, Continuation<? super ClinicSettings> continuation) {
      // Returns the first matching row itself, or null when none exists, rather than a boolean.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM clinic_settings WHERE clinic_id =?", 1);
      statement.bindString(1, clinicId);
      CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, signal, new ClinicSettingsDao_Impl$7(this, statement), continuation);
   }

   // Uses the insert-or-replace adapter to write the row.
   @Override
   public Object update(ClinicSettings settings, Continuation<? super Unit> continuation) {
      // A row that clashes on a key is replaced whole, so every column, more_settings included,
      // takes the value held in settings.
      return CoroutinesRoom.execute(this.__db, true, new ClinicSettingsDao_Impl$4(this, settings), continuation);
   }

   @Override
   public Object updateMoreSettings(String moreSettings, String clinicId, Continuation<? super Unit> continuation) {
      // Only more_settings changes, on every row with this clinic_id, and a null moreSettings
      // clears it.
      return CoroutinesRoom.execute(this.__db, true, new ClinicSettingsDao_Impl$5(this, moreSettings, clinicId), continuation);
   }
}
