/*
 * Room type converters that store an int array as JSON array text and turn that text back into an
 * int array, for example {3, -2} to "[3,-2]".
 */
package com.gardevik.equalizer.database.typeconverters;

import android.arch.persistence.room.TypeConverter;

import org.json.JSONArray;
import org.json.JSONException;

public class ConverterIntToString {

    @TypeConverter
    public static String JSONArrayFromIntArray(int[] list){
        JSONArray array = new JSONArray();
        for(int i : list){
            try {
                array.put(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    /**
     * Reads each element as text and parses it, so "[3,-2]" gives {3, -2} and "[]" gives an empty
     * array. Text that is not a JSON array prints a stack trace and returns null.
     */
    @TypeConverter
    public static int[] JSONArrayToIntArray(String list){
        try {
            JSONArray array = new JSONArray(list);
            int[] intArr = new int[array.length()];
            for(int j = 0; j < array.length(); j++){
                intArr[j] = Integer.parseInt(array.getString(j));
            }
            return intArr;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
