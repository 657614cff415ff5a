/*
 * Room type converters that store an ArrayList of Affir as one Gson JSON string and rebuild the
 * list when reading it back.
 */
package com.torrilix.affapp.utils;

import androidx.room.TypeConverter;

import com.torrilix.affapp.model.Affir;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {

    @TypeConverter
    public static ArrayList<Affir> stringToAffirs(String data) {
        // The anonymous TypeToken keeps the Affir element type so Gson builds Affir objects.
        Type listType = new TypeToken<ArrayList<Affir>>(){}.getType();
        return new Gson().fromJson(data, listType);
    }

    @TypeConverter
    public static String affirListToString(ArrayList<Affir> list) {
        return new Gson().toJson(list);
    }
}
