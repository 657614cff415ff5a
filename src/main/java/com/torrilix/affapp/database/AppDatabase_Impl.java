/*
 * Backs AppDatabase for Room. createOpenHelper wires a RoomOpenHelper whose delegate creates or
 * drops the Program and Affirmations tables. On open, the delegate records the database and starts
 * the invalidation tracker, which watches both tables so that queries on them learn of writes.
 * clearAllTables empties both tables in one transaction. The DAO getters build each DAO on first
 * use and reuse it afterwards.
 */
package com.torrilix.affapp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torrilix.affapp.database.daos.AffirDao;
import com.torrilix.affapp.database.daos.AffirDao_Impl;
import com.torrilix.affapp.database.daos.ProgramDao;
import com.torrilix.affapp.database.daos.ProgramDao_Impl;

/**
 * Room finds this class by name. It creates the Program and Affirmations tables as the entities
 * give them and hands out the DAO implementations.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Built on the first call to getProgramDao and reused; volatile so that a value written on one
   * thread is seen by the others.
   */
  private volatile ProgramDao _programDao;

  private volatile AffirDao _affirDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) matches the version 1 declared on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A program's affirmations are held in the one TEXT column affirList, the numeric fields
        // are NOT NULL integers, and id is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Program` (`id` INTEGER NOT NULL, `programName` TEXT, `affirList` TEXT, `reps` INTEGER NOT NULL, `days` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `min` INTEGER NOT NULL, `snoozeDelay` INTEGER NOT NULL, `snoozeReps` INTEGER NOT NULL, `completedDays` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The affirmation's name is its primary key, so no two rows can hold the same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Affirmations` (`mAffirName` TEXT NOT NULL, PRIMARY KEY(`mAffirName`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Program`");
        _db.execSQL("DROP TABLE IF EXISTS `Affirmations`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Starts change tracking on the opened database, which the tracker needs before it can
        // report writes to either table.
        internalInitInvalidationTracker(_db);
      }
    }, "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these two tables are observed; a table added to the schema must also be listed here for
    // its queries to be notified.
    return new InvalidationTracker(this, "Program", "Affirmations");
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Program`");
      _db.execSQL("DELETE FROM `Affirmations`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even when a delete throws.
      super.endTransaction();
    }
  }

  @Override
  public ProgramDao getProgramDao() {
    if (_programDao == null) {
      _programDao = new ProgramDao_Impl(this);
    }
    return _programDao;
  }

  @Override
  public AffirDao getAffirDao() {
    if (_affirDao == null) {
      _affirDao = new AffirDao_Impl(this);
    }
    return _affirDao;
  }
}
