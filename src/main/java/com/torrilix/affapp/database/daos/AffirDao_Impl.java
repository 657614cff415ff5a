/*
 * Implements AffirDao over a RoomDatabase. The constructor builds one insertion adapter holding an
 * INSERT OR REPLACE statement, and insert runs it inside a transaction. getAffirs wraps a select
 * of every Affirmations row in LiveData that Room's invalidation tracker refreshes after writes to
 * that table. Only the mAffirName column is read and written.
 */
package com.torrilix.affapp.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrilix.affapp.model.Affir;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AffirDao_Impl implements AffirDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAffir;

  public AffirDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAffir = new EntityInsertionAdapter<Affir>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Affirmations`(`mAffirName`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Affir value) {
        // A null name is stored as SQL NULL, never passed to bindString.
        if (value.getAffirName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAffirName());
        }
      }
    };
  }

  @Override
  public long insert(Affir affir) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAffir.insertAndReturnId(affir);
      // Marking success before endTransaction in the finally block is what commits; if the adapter
      // throws, this line is skipped and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Affir>> getAffirs() {
    final String _sql = "select * from Affirmations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns each time the Affirmations table is invalidated, so observers get a list
    // that includes later inserts.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Affirmations"}, false, new Callable<List<Affir>>() {
      @Override
      public List<Affir> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAffirName = CursorUtil.getColumnIndexOrThrow(_cursor, "mAffirName");
          final List<Affir> _result = new ArrayList<Affir>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Affir _item;
            _item = new Affir();
            final String _tmpAffirName;
            _tmpAffirName = _cursor.getString(_cursorIndexOfAffirName);
            _item.setAffirName(_tmpAffirName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
