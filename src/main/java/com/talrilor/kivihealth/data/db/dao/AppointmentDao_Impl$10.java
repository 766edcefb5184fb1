/*
 * Inserts a whole list of appointments inside one transaction, so the rows are committed together.
 * If any insert throws, endTransaction in finally runs without the success mark and none of the
 * list is kept.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;

import com.talrilor.kivihealth.data.db.model.Appointment;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDao_Impl$10 implements Callable<Unit> {
  public final AppointmentDao_Impl dao;
  public final List<Appointment> appointmentList;

  public AppointmentDao_Impl$10(AppointmentDao_Impl dao, List<Appointment> appointmentList) {
    this.dao = dao;
    this.appointmentList = appointmentList;
  }

  @Override
  public Unit call() {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.insertionAdapter.insert(appointmentList);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
