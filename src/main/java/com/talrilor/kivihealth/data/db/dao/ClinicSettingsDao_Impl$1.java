/*
 * Turns one ClinicSettings object into the parameters of a single INSERT OR REPLACE statement on
 * the clinic_settings table. The SQL from createQuery is prepared once, and bind then fills its 27
 * placeholders for each entity in the same order as the column list, so the bind indexes and that
 * list must change together.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.ClinicSettings;

class ClinicSettingsDao_Impl$1 extends EntityInsertionAdapter<ClinicSettings> {
   @Override
   public final void bind(SupportSQLiteStatement statement, ClinicSettings settings) {
      // Index 1 feeds nullif(?, 0) in the SQL, so an object whose id is 0 writes NULL into id
      // instead of the literal key 0.
      statement.bindLong(1, (long)settings.getId());
      // Nullable strings bind SQL NULL explicitly instead of passing null to bindString.
      if(settings.getClinicId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, settings.getClinicId());
      }

      // Booleans are stored as the integers 1 and 0, and the DAO's readers treat any non-zero
      // value as true.
      statement.bindLong(3, (long)(settings.isShowPreviousPrescritions() ? 1 : 0));
      statement.bindLong(4, (long)(settings.isInstantAppointmentSMS() ? 1 : 0));
      statement.bindLong(5, (long)(settings.isDoctorInstantAppointmentSMS() ? 1 : 0));
      statement.bindLong(6, (long)(settings.isSixMonthReminderCall() ? 1 : 0));
      statement.bindLong(7, (long)(settings.isSyncAppointmentWithCalendar() ? 1 : 0));
      if(settings.getCalendarStartTime() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, settings.getCalendarStartTime());
      }

      if(settings.getCalendarEndTime() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, settings.getCalendarEndTime());
      }

      if(settings.getJustdialReviewURL() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, settings.getJustdialReviewURL());
      }

      statement.bindLong(11, (long)(settings.isTeleMedicineEnabled() ? 1 : 0));
      statement.bindLong(12, (long)(settings.isTeleMedicineOnSkype() ? 1 : 0));
      statement.bindLong(13, (long)(settings.isTeleMedicineOnCall() ? 1 : 0));
      statement.bindLong(14, (long)(settings.isTeleMedicineOnChat() ? 1 : 0));
      statement.bindLong(15, (long)(settings.isNotifyPatientEmail() ? 1 : 0));
      statement.bindLong(16, (long)(settings.isNotifyDoctorEmail() ? 1 : 0));
      // Index 17 targets the backtick-quoted column online_payment_service+tax, and the quoting is
      // what lets a plus sign appear in the name.
      if(settings.getOnlinePaymentServiceTax() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, settings.getOnlinePaymentServiceTax());
      }

      if(settings.getCalendarDefaultSlot() == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, settings.getCalendarDefaultSlot());
      }

      statement.bindLong(19, (long)(settings.isSendEmailEhr() ? 1 : 0));
      statement.bindLong(20, (long)(settings.isSmsForPrescriptionLink() ? 1 : 0));
      statement.bindLong(21, (long)(settings.isVideoCallFixedCharge() ? 1 : 0));
      statement.bindLong(22, (long)(settings.isVideoCallPerMinuteCharge() ? 1 : 0));
      // The charge is widened to long for bindLong, and the readers get it back with getInt.
      statement.bindLong(23, (long)settings.getVideoCallCharge());
      // This value is stored as text in is_tele_consultant, not as a 1/0 flag.
      if(settings.getTeleConsultant() == null) {
         statement.bindNull(24);
      } else {
         statement.bindString(24, settings.getTeleConsultant());
      }

      // getClinicCode is written to clinic_auth_code, and the readers map that column back through
      // setClinicCode.
      if(settings.getClinicCode() == null) {
         statement.bindNull(25);
      } else {
         statement.bindString(25, settings.getClinicCode());
      }

      if(settings.getMoreSettings() == null) {
         statement.bindNull(26);
      } else {
         statement.bindString(26, settings.getMoreSettings());
      }

      if(settings.getJhhConsultant() == null) {
         statement.bindNull(27);
      } else {
         statement.bindString(27, settings.getJhhConsultant());
      }

   }

   @Override
   public final String createQuery() {
      // OR REPLACE makes SQLite delete any existing row that clashes on the primary key or a
      // unique constraint before inserting this one, which is why the DAO's update can also write
      // through this adapter.
      return "INSERT OR REPLACE INTO `clinic_settings` (`id`,`clinic_id`,`show_previous_prescritions`,`instant_appointment_sms`,`doctor_instant_appointment_sms`,`six_month_reminder_call`,`sync_appointment_with_calendar`,`calendar_start_time`,`calendar_end_time`,`justdial_review_url`,`is_tele_medicine_enabled`,`tele_medicine_on_skype`,`tele_medicine_on_call`,`tele_medicine_on_chat`,`notify_patient_email`,`notify_doctor_email`,`online_payment_service+tax`,`calendar_default_slot`,`send_email_ehr`,`sms_for_prescription_link`,`video_call_fixed_charge`,`video_call_per_minute_charge`,`video_call_charge`,`is_tele_consultant`,`clinic_auth_code`,`more_settings`,`is_jhh_consultant`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * The base class uses this database to prepare the statement from createQuery.
    */
   public ClinicSettingsDao_Impl$1(RoomDatabase database) {
      super(database);
   }
}
