/*
 * Updates one appointment, matched by its appointment id through the DAO's update adapter, inside
 * a transaction. The changed-row count that handle returns is dropped, so a call for a row that
 * does not exist still finishes normally.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;

import com.talrilor.kivihealth.data.db.model.Appointment;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDao_Impl$11 implements Callable<Unit> {
  public final AppointmentDao_Impl dao;
  public final Appointment appointment;

  public AppointmentDao_Impl$11(AppointmentDao_Impl dao, Appointment appointment) {
    this.dao = dao;
    this.appointment = appointment;
  }

  @Override
  public Unit call() {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.updateAdapter.handle(appointment);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
