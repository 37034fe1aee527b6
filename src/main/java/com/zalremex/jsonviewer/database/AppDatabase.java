package com.zalremex.jsonviewer.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalremex.jsonviewer.modal.JsonFileData;

/**
 * The app's single database. Main-thread queries are allowed because some callers query from the
 * main thread.
 */
@Database(entities = {JsonFileData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase appDatabase;

    public abstract JsonFileDataDao jsonFileDataDao();

    /**
     * Builds the database on first use and returns the same instance afterwards.
     */
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "json_viewer_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return appDatabase;
    }
}
