/*
 * Implements ProgramDao over a RoomDatabase with three statement adapters, for insert, delete and
 * update. The constructor builds them once, and the write methods reuse them, each wrapping its
 * adapter call in a transaction. The three reads share one mapping: they look up each column index
 * by name, then copy every column of a row into a new Program, turning the stored affirList text
 * back into a list through Converters. getAllPrograms returns LiveData refreshed whenever the
 * Program table changes, while getProgramList and getprogram query once on the calling thread.
 */
package com.torrilix.affapp.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.utils.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProgramDao_Impl implements ProgramDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProgram;

  /**
   * Deletes by id only; the other fields of the passed Program are not compared.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProgram;

  /**
   * Rewrites every column of the row whose id matches the passed Program.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProgram;

  public ProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a constraint, such as an id already stored, fail with
        // an exception instead of replacing the existing row, unlike the Affirmations insert.
        return "INSERT OR ABORT INTO `Program`(`id`,`programName`,`affirList`,`reps`,`days`,`hour`,`min`,`snoozeDelay`,`snoozeReps`,`completedDays`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        // The id is written exactly as held in the object; a 0 is stored as 0, not swapped for a
        // new key.
        stmt.bindLong(1, value.id);
        if (value.getProgramName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramName());
        }
        // affirList is stored as one text column; Converters decides the encoding, and a null
        // result from it is stored as SQL NULL.
        final String _tmp = Converters.affirListToString(value.affirList);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The int fields follow the same order as the column list in createQuery; reordering
        // either side would write values into the wrong columns.
        stmt.bindLong(4, value.getReps());
        stmt.bindLong(5, value.getDays());
        stmt.bindLong(6, value.getHour());
        stmt.bindLong(7, value.getMin());
        stmt.bindLong(8, value.getSnoozeDelay());
        stmt.bindLong(9, value.getSnoozeReps());
        // completedDays is bound last, at parameter 10; insert and update bind the same ten values
        // in the same order.
        stmt.bindLong(10, value.getCompletedDays());
      }
    };
    this.__deletionAdapterOfProgram = new EntityDeletionOrUpdateAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Program` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfProgram = new EntityDeletionOrUpdateAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, and both are bound from the same value.id, so an
        // update never moves a row to another key.
        return "UPDATE OR ABORT `Program` SET `id` = ?,`programName` = ?,`affirList` = ?,`reps` = ?,`days` = ?,`hour` = ?,`min` = ?,`snoozeDelay` = ?,`snoozeReps` = ?,`completedDays` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        stmt.bindLong(1, value.id);
        if (value.getProgramName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramName());
        }
        final String _tmp = Converters.affirListToString(value.affirList);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getReps());
        stmt.bindLong(5, value.getDays());
        stmt.bindLong(6, value.getHour());
        stmt.bindLong(7, value.getMin());
        stmt.bindLong(8, value.getSnoozeDelay());
        stmt.bindLong(9, value.getSnoozeReps());
        stmt.bindLong(10, value.getCompletedDays());
        // Parameter 11 feeds the WHERE clause. For example, a Program with id 7 overwrites row 7,
        // and if no row 7 exists nothing is written.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public long insert(Program program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts, the exception skips setTransactionSuccessful, so endTransaction
      // rolls back and no row id is returned.
      long _result = __insertionAdapterOfProgram.insertAndReturnId(program);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Program program) {
    __db.assertNotSuspendingTransaction();
    // Each write opens its own transaction; if a caller already holds one, this one nests and only
    // commits when the outer one does.
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity; an id that is not stored changes nothing and
      // raises no error.
      __deletionAdapterOfProgram.handle(program);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Program program) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, so the result is 1 when a row with the id
      // exists and 0 when none does.
      _total += __updateAdapterOfProgram.handle(program);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Program>> getAllPrograms() {
    final String _sql = "Select * from Program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Program table; any write through this DAO invalidates it and makes the
    // callable run again on a background executor, giving observers a fresh full list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Program"}, false, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up by column name once per query, so the mapping does not depend on
          // the table's column order; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
          final int _cursorIndexOfAffirList = CursorUtil.getColumnIndexOrThrow(_cursor, "affirList");
          final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfSnoozeDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeDelay");
          final int _cursorIndexOfSnoozeReps = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeReps");
          final int _cursorIndexOfCompletedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDays");
          // Sized from the row count so the list never regrows; an empty table yields an empty
          // list, not null.
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Program _item;
            _item = new Program();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpProgramName;
            _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            _item.setProgramName(_tmpProgramName);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAffirList);
            // The stored text goes back through Converters, the inverse of the conversion used
            // when writing.
            _item.affirList = Converters.stringToAffirs(_tmp);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            _item.setReps(_tmpReps);
            final int _tmpDays;
            _tmpDays = _cursor.getInt(_cursorIndexOfDays);
            _item.setDays(_tmpDays);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            _item.setHour(_tmpHour);
            final int _tmpMin;
            _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            _item.setMin(_tmpMin);
            final int _tmpSnoozeDelay;
            _tmpSnoozeDelay = _cursor.getInt(_cursorIndexOfSnoozeDelay);
            _item.setSnoozeDelay(_tmpSnoozeDelay);
            final int _tmpSnoozeReps;
            _tmpSnoozeReps = _cursor.getInt(_cursorIndexOfSnoozeReps);
            _item.setSnoozeReps(_tmpSnoozeReps);
            final int _tmpCompletedDays;
            _tmpCompletedDays = _cursor.getInt(_cursorIndexOfCompletedDays);
            _item.setCompletedDays(_tmpCompletedDays);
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

  @Override
  public List<Program> getProgramList() {
    // Unlike getAllPrograms, this reads once on the caller's thread and gives no later updates;
    // Room rejects it on the main thread unless the database allows main-thread queries.
    final String _sql = "Select * from Program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
      final int _cursorIndexOfAffirList = CursorUtil.getColumnIndexOrThrow(_cursor, "affirList");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfSnoozeDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeDelay");
      final int _cursorIndexOfSnoozeReps = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeReps");
      final int _cursorIndexOfCompletedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDays");
      // Same row mapping as getAllPrograms; both must change together if Program gains or loses a
      // column.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpProgramName;
        _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
        _item.setProgramName(_tmpProgramName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAffirList);
        _item.affirList = Converters.stringToAffirs(_tmp);
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        _item.setReps(_tmpReps);
        final int _tmpDays;
        _tmpDays = _cursor.getInt(_cursorIndexOfDays);
        _item.setDays(_tmpDays);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        _item.setHour(_tmpHour);
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        _item.setMin(_tmpMin);
        final int _tmpSnoozeDelay;
        _tmpSnoozeDelay = _cursor.getInt(_cursorIndexOfSnoozeDelay);
        _item.setSnoozeDelay(_tmpSnoozeDelay);
        final int _tmpSnoozeReps;
        _tmpSnoozeReps = _cursor.getInt(_cursorIndexOfSnoozeReps);
        _item.setSnoozeReps(_tmpSnoozeReps);
        final int _tmpCompletedDays;
        _tmpCompletedDays = _cursor.getInt(_cursorIndexOfCompletedDays);
        _item.setCompletedDays(_tmpCompletedDays);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is returned to the pool only after the cursor is closed, so later queries
      // can reuse it.
      _statement.release();
    }
  }

  @Override
  public Program getprogram(long id) {
    final String _sql = "Select * from Program where id=?";
    // Acquired with one argument slot, which the id fills next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
      final int _cursorIndexOfAffirList = CursorUtil.getColumnIndexOrThrow(_cursor, "affirList");
      final int _cursorIndexOfReps = CursorUtil.getColumnIndexOrThrow(_cursor, "reps");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfSnoozeDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeDelay");
      final int _cursorIndexOfSnoozeReps = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeReps");
      final int _cursorIndexOfCompletedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDays");
      final Program _result;
      // Only the first row is mapped, since an id lookup matches at most one. When no row has the
      // id, null is returned, so callers must check before use.
      if(_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpProgramName;
        _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
        _result.setProgramName(_tmpProgramName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAffirList);
        _result.affirList = Converters.stringToAffirs(_tmp);
        final int _tmpReps;
        _tmpReps = _cursor.getInt(_cursorIndexOfReps);
        _result.setReps(_tmpReps);
        final int _tmpDays;
        _tmpDays = _cursor.getInt(_cursorIndexOfDays);
        _result.setDays(_tmpDays);
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        _result.setHour(_tmpHour);
        final int _tmpMin;
        _tmpMin = _cursor.getInt(_cursorIndexOfMin);
        _result.setMin(_tmpMin);
        final int _tmpSnoozeDelay;
        _tmpSnoozeDelay = _cursor.getInt(_cursorIndexOfSnoozeDelay);
        _result.setSnoozeDelay(_tmpSnoozeDelay);
        final int _tmpSnoozeReps;
        _tmpSnoozeReps = _cursor.getInt(_cursorIndexOfSnoozeReps);
        _result.setSnoozeReps(_tmpSnoozeReps);
        final int _tmpCompletedDays;
        _tmpCompletedDays = _cursor.getInt(_cursorIndexOfCompletedDays);
        _result.setCompletedDays(_tmpCompletedDays);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
