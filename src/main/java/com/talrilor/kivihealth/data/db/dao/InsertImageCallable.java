/*
 * Inserts one LocalImage through the DAO's insertion adapter inside a transaction, which is
 * committed only if insert returns normally and is ended in every case.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.LocalImage;

import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertImageCallable implements Callable<Unit> {
  final LocalImageDao_Impl dao;

  final LocalImage image;

  public InsertImageCallable(LocalImageDao_Impl dao, LocalImage image) {
    this.dao = dao;
    this.image = image;
  }

  @Override
  public Unit call() {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfLocalImage.insert(image);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
