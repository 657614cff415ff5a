/*
 * Declares Room access for Affir rows in the Affirmations table: an insert that replaces a
 * conflicting row, and an observable read of every row.
 */
package com.torrilix.affapp.database.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torrilix.affapp.model.Affir;

import java.util.List;

@Dao
public interface AffirDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Affir affir);

    @Query("select * from Affirmations")
    LiveData<List<Affir>> getAffirs();
}
