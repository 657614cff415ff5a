package com.torrilix.affapp.database;

import android.content.Context;

import androidx.room.Room;

import com.torrilix.affapp.model.Program;

/**
 * The app's one database. Its DAOs are called on the main thread.
 */
public class DatabaseClient {
    private static DatabaseClient sInstance;
    private final AppDatabase mAppDatabase;

    private DatabaseClient(Context context) {
        mAppDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "affirmations")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseClient(context);
        }
        return sInstance;
    }

    public AppDatabase getAppDatabase() {
        return mAppDatabase;
    }

    /**
     * Null when no program has this id.
     */
    public Program getProgramFromDB(long id) {
        return mAppDatabase.getProgramDao().getprogram(id);
    }
}
