/*
 * Declares the Room database with the Program and Affir entities at schema version 1, with no
 * exported schema, and gives access to one DAO for each.
 */
package com.torrilix.affapp.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.torrilix.affapp.database.daos.AffirDao;
import com.torrilix.affapp.database.daos.ProgramDao;
import com.torrilix.affapp.model.Affir;
import com.torrilix.affapp.model.Program;

@Database(entities = {Program.class, Affir.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ProgramDao getProgramDao();

    public abstract AffirDao getAffirDao();
}
