package com.telretix.app.ebook.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.telretix.app.ebook.Model.EbookBaseModel;

/**
 * Room database of the downloaded eBooks; queries run on AppExecutors' disk thread.
 */
@Database(entities = {EbookBaseModel.class}, version = 1, exportSchema = false)
@TypeConverters(PojoConverter.class)
public abstract class EbookDatabase extends RoomDatabase {
    private static final String DB_NAME = "ebook_db";
    private static volatile EbookDatabase instance;

    public abstract EbookDao ebookDao();

    public static EbookDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (EbookDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), EbookDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
