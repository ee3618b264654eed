/*
 * Lets Room store an EbookModel in one text column by turning it into a JSON string with Gson, and
 * parses that JSON back into an EbookModel when a row is read.
 */
package com.telretix.app.ebook.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.ebook.Model.EbookModel;

public class PojoConverter {

    @TypeConverter
    public static EbookModel astringToList(String string){
        return new Gson().fromJson(string, new TypeToken<EbookModel>(){}.getType());
    }

    @TypeConverter
    public static String alistToString(EbookModel list){
        return new Gson().toJson(list,new TypeToken<EbookModel>(){}.getType());
    }
}
