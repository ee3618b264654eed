/*
 * Opens one shared Room database over the VideoKeyStore table and hands out its DAO. Callers get
 * the instance from getDb_instance and reach the queries through getvideoDAO.
 */
package com.telretix.app.room_db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telretix.app.room_model.VideoKeyStore;

/**
 * Room database of the course player's signed video URLs. The player reads it on the main thread,
 * so main-thread queries are allowed.
 */
@Database(entities = {VideoKeyStore.class}, version = 1, exportSchema = false)
public abstract class TelreTixRoomDB extends RoomDatabase {
    private static final String DB_NAME = "telretix_db";
    // Volatile, so a thread outside the lock sees the fully built instance.
    private static volatile TelreTixRoomDB db_instance;

    public abstract VideoKeyStoreDAO getvideoDAO();

    public static TelreTixRoomDB getDb_instance(Context context) {
        if (db_instance == null) {
            synchronized (TelreTixRoomDB.class) {
                if (db_instance == null) {
                    // The application context keeps the database from holding an activity. A
                    // version change with no migration drops and recreates the table, so stored
                    // rows are lost.
                    db_instance = Room.databaseBuilder(context.getApplicationContext(), TelreTixRoomDB.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return db_instance;
    }
}
