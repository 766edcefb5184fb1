/*
 * Implements LocalImage data access as suspend-style methods that each hand a Callable to
 * CoroutinesRoom.execute. The constructor builds one insertion adapter and two shared statements
 * on the given database; the callables in this package reach these public fields, so each
 * statement is compiled once and reused. Writes run as transactions, while the read binds its own
 * pooled query and can be cancelled.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.LocalImage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocalImageDao_Impl implements LocalImageDao {
  public final AppDatabase_Impl __db;

  public final EntityInsertionAdapter<LocalImage> __insertionAdapterOfLocalImage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByLiveId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLiveId;

  public LocalImageDao_Impl(AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalImage = new LocalImageInsertAdapter(__db);
    this.__preparedStmtOfDeleteByLiveId = new DeleteLocalImageStatement(__db);
    this.__preparedStmtOfUpdateLiveId = new UpdateLiveIdStatement(__db);
  }

  @Override
  public Object insertImage(final LocalImage image, final Continuation<? super Unit> p1) {
    // Passing true makes Room run the callable in its transaction context; the returned Object is
    // either the result or the coroutine suspension marker for the continuation.
    return CoroutinesRoom.execute(__db, true, new InsertImageCallable(this,image), p1);
  }

  @Override
  public Object deleteByLiveId(final String liveId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new DeleteByLiveIdCallable(this,liveId), p1);
  }

  @Override
  public Object updateLiveId(final String liveId, final String uniqueId,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new UpdateLiveIdCallable(this,liveId,uniqueId), p2);
  }

  @Override
  public Object getPatientsToUpload(final String clinicId,
      final Continuation<? super List<LocalImage>> p1) {
    // Only rows not yet uploaded (is_upload = 0) for the given clinic are selected; a null
    // clinicId binds NULL and therefore matches no rows.
    final String _sql = "SELECT * FROM "+"local_image WHERE is_upload = 0 AND clinic_id=?";
    final RoomSQLiteQuery _statement =RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clinicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinicId);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal =SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetPatientsToUploadCallable(this, _statement), p1);
  }
}
