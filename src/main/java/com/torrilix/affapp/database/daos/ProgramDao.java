/*
 * Declares Room access for Program rows: insert, delete and update by entity, plus reads of every
 * row as LiveData or as a plain list, and a lookup by id.
 */
package com.torrilix.affapp.database.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.torrilix.affapp.model.Program;

import java.util.List;

@Dao
public interface ProgramDao {
    @Insert
    long insert(Program program);

    @Delete
    void delete(Program program);

    @Update
    int update(Program program);

    @Query("Select * from Program")
    LiveData<List<Program>> getAllPrograms();

    @Query("Select * from Program")
    List<Program> getProgramList();

    /**
     * Yields null when no row has the id.
     */
    @Query("Select * from Program where id=:id")
    Program getprogram(long id);
}
