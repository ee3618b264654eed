/*
 * Gives one shared DownloadDb for the process, built lazily from the application context; callers
 * reach the tables through getDownloadDAO.
 */
package com.telretix.app.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database of the offline downloads (videos and documents). The screens query it on the
 * main thread, so main-thread queries are allowed.
 */
@Database(entities = {DownloadModel.class, DownloadDocModel.class}, version = 1, exportSchema = false)
public abstract class DownloadDb extends RoomDatabase {
    private static final String DB_NAME = "download_db";
    // volatile lets the unsynchronized first check see a fully built instance created on another
    // thread.
    private static volatile DownloadDb db_instance;

    public abstract DownloadDAO getDownloadDAO();

    public static DownloadDb getDb_instance(Context context) {
        if (db_instance == null) {
            synchronized (DownloadDb.class) {
                if (db_instance == null) {
                    // The application context keeps the database from holding on to an activity.
                    // fallbackToDestructiveMigration drops both tables and their rows when the
                    // stored version differs and no migration is given.
                    db_instance = Room.databaseBuilder(context.getApplicationContext(), DownloadDb.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return db_instance;
    }
}
