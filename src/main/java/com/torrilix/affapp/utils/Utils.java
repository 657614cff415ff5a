package com.torrilix.affapp.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

public class Utils {

    /**
     * A non-negative request code, so PendingIntents built with it do not replace each other.
     */
    public static int getRandomId() {
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Program and affirmation names must hold more than white space.
     */
    public static boolean isValidName(String name) {
        return name != null && !name.trim().isEmpty();
    }
}
