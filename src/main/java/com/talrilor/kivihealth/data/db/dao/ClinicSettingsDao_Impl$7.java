/*
 * Loads the first clinic_settings row from a bound query into a new ClinicSettings, or returns
 * null when there is no row. Unlike the DAO's shared converter, it looks up every column with
 * getColumnIndexOrThrow, so a result missing any of the 27 columns fails before any row is read.
 * It then copies each column through its setter, turning integer flags into booleans and SQL NULL
 * text into null. Once the cursor exists, finally closes it and releases the query.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.ClinicSettings;

import java.util.concurrent.Callable;

/**
 * isClinicSettingsExists uses this reader, and its SELECT * supplies every column the reader
 * demands.
 */
class ClinicSettingsDao_Impl$7 implements Callable<ClinicSettings> {
   public final ClinicSettingsDao_Impl dao;
   /**
    * This pooled query is already bound with the clinic id, and call releases it, so each instance
    * serves a single execution.
    */
   public final RoomSQLiteQuery statement;

   public ClinicSettingsDao_Impl$7(ClinicSettingsDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final ClinicSettings call() {
      AppDatabase_Impl db = this.dao.__db;
      Cursor cursor = DBUtil.query(db, this.statement, false, null);

      try {
         // All column positions are resolved once, before the cursor moves. If the projection
         // lacked, for example, more_settings, this throws IllegalArgumentException instead of
         // returning a partly filled object.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int clinicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clinic_id");
         int showPreviousPrescritionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_previous_prescritions");
         int instantAppointmentSmsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instant_appointment_sms");
         int doctorInstantAppointmentSmsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "doctor_instant_appointment_sms");
         int sixMonthReminderCallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "six_month_reminder_call");
         int syncAppointmentWithCalendarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_appointment_with_calendar");
         int calendarStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calendar_start_time");
         int calendarEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calendar_end_time");
         int justdialReviewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "justdial_review_url");
         int teleMedicineEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_tele_medicine_enabled");
         int teleMedicineOnSkypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tele_medicine_on_skype");
         int teleMedicineOnCallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tele_medicine_on_call");
         int teleMedicineOnChatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tele_medicine_on_chat");
         int notifyPatientEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notify_patient_email");
         int notifyDoctorEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notify_doctor_email");
         // The lookup must use the exact name online_payment_service+tax, plus sign included.
         int onlinePaymentServiceTaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "online_payment_service+tax");
         int calendarDefaultSlotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calendar_default_slot");
         int sendEmailEhrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "send_email_ehr");
         int smsForPrescriptionLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sms_for_prescription_link");
         int videoCallFixedChargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_call_fixed_charge");
         int videoCallPerMinuteChargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_call_per_minute_charge");
         int videoCallChargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_call_charge");
         int teleConsultantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_tele_consultant");
         // clinic_auth_code is looked up here, but its value is stored further down through
         // setClinicCode.
         int clinicAuthCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clinic_auth_code");
         int moreSettingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "more_settings");
         int jhhConsultantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_jhh_consultant");
         // Only the first row is used. If several rows share the clinic id, the rest are ignored,
         // and an empty result returns null.
         if(cursor.moveToFirst()) {
            ClinicSettings settings = new ClinicSettings();
            // value and flag are reused for every column, and each is reassigned on both branches
            // before its setter runs.
            String value;
            // id is read as a plain int, with no null check.
            settings.setId(cursor.getInt(idIndex));
            // Text columns test isNull first and store a Java null for SQL NULL; otherwise they
            // store the string.
            if(cursor.isNull(clinicIdIndex)) {
               value = null;
            } else {
               value = cursor.getString(clinicIdIndex);
            }

            settings.setClinicId(value);
            boolean flag;
            // Any non-zero integer counts as true, so a stored 1, or even 2, gives true and 0
            // gives false.
            if(cursor.getInt(showPreviousPrescritionsIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setShowPreviousPrescritions(flag);
            if(cursor.getInt(instantAppointmentSmsIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setInstantAppointmentSMS(flag);
            if(cursor.getInt(doctorInstantAppointmentSmsIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setDoctorInstantAppointmentSMS(flag);
            if(cursor.getInt(sixMonthReminderCallIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setSixMonthReminderCall(flag);
            if(cursor.getInt(syncAppointmentWithCalendarIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setSyncAppointmentWithCalendar(flag);
            // The calendar start and end times stay as the text that was stored.
            if(cursor.isNull(calendarStartTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(calendarStartTimeIndex);
            }

            settings.setCalendarStartTime(value);
            if(cursor.isNull(calendarEndTimeIndex)) {
               value = null;
            } else {
               value = cursor.getString(calendarEndTimeIndex);
            }

            settings.setCalendarEndTime(value);
            if(cursor.isNull(justdialReviewUrlIndex)) {
               value = null;
            } else {
               value = cursor.getString(justdialReviewUrlIndex);
            }

            settings.setJustdialReviewURL(value);
            if(cursor.getInt(teleMedicineEnabledIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setTeleMedicineEnabled(flag);
            if(cursor.getInt(teleMedicineOnSkypeIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setTeleMedicineOnSkype(flag);
            if(cursor.getInt(teleMedicineOnCallIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setTeleMedicineOnCall(flag);
            if(cursor.getInt(teleMedicineOnChatIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setTeleMedicineOnChat(flag);
            if(cursor.getInt(notifyPatientEmailIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setNotifyPatientEmail(flag);
            if(cursor.getInt(notifyDoctorEmailIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setNotifyDoctorEmail(flag);
            // The service tax comes back as a string, matching the way the adapter binds it.
            if(cursor.isNull(onlinePaymentServiceTaxIndex)) {
               value = null;
            } else {
               value = cursor.getString(onlinePaymentServiceTaxIndex);
            }

            settings.setOnlinePaymentServiceTax(value);
            if(cursor.isNull(calendarDefaultSlotIndex)) {
               value = null;
            } else {
               value = cursor.getString(calendarDefaultSlotIndex);
            }

            settings.setCalendarDefaultSlot(value);
            // Four more integer flags follow, decoded in the same non-zero way.
            if(cursor.getInt(sendEmailEhrIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setSendEmailEhr(flag);
            if(cursor.getInt(smsForPrescriptionLinkIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setSmsForPrescriptionLink(flag);
            if(cursor.getInt(videoCallFixedChargeIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setVideoCallFixedCharge(flag);
            if(cursor.getInt(videoCallPerMinuteChargeIndex) != 0) {
               flag = true;
            } else {
               flag = false;
            }

            settings.setVideoCallPerMinuteCharge(flag);
            // Apart from id, video_call_charge is the only value read as a number: a stored 150
            // comes back as 150 through getInt, with no null check.
            settings.setVideoCallCharge(cursor.getInt(videoCallChargeIndex));
            // is_tele_consultant holds text, not a flag, and goes to setTeleConsultant.
            if(cursor.isNull(teleConsultantIndex)) {
               value = null;
            } else {
               value = cursor.getString(teleConsultantIndex);
            }

            settings.setTeleConsultant(value);
            if(cursor.isNull(clinicAuthCodeIndex)) {
               value = null;
            } else {
               value = cursor.getString(clinicAuthCodeIndex);
            }

            settings.setClinicCode(value);
            // more_settings is also the column that the DAO's updateMoreSettings rewrites on its
            // own.
            if(cursor.isNull(moreSettingsIndex)) {
               value = null;
            } else {
               value = cursor.getString(moreSettingsIndex);
            }

            settings.setMoreSettings(value);
            // is_jhh_consultant is read as text as well.
            if(cursor.isNull(jhhConsultantIndex)) {
               value = null;
            } else {
               value = cursor.getString(jhhConsultantIndex);
            }

            settings.setJhhConsultant(value);
            // By this point all 27 setters have run, so every field reflects the row.
            return settings;
         } else {
            return null;
         }
      } finally {
         // The cursor is closed and the query released whether the mapping succeeded or threw.
         cursor.close();
         this.statement.release();
      }
   }
}
