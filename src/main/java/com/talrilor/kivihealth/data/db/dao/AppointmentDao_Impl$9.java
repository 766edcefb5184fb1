/*
 * Inserts one appointment through the DAO's insert-or-replace adapter inside a transaction. The
 * transaction commits only if the insert returns normally; otherwise endTransaction in finally
 * rolls it back. Backs insertAppointment.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;

import com.talrilor.kivihealth.data.db.model.Appointment;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDao_Impl$9 implements Callable<Unit> {
  public final AppointmentDao_Impl dao;
  public final Appointment appointment;

  public AppointmentDao_Impl$9(AppointmentDao_Impl dao, Appointment appointment) {
    this.dao = dao;
    this.appointment = appointment;
  }

  @Override
  public Unit call() {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.insertionAdapter.insert(appointment);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
