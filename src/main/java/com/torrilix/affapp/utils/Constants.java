package com.torrilix.affapp.utils;

public class Constants {

    /**
     * Intent extra key carrying a program id to the camera screen.
     */
    public static final String PROGRAM_ID_KEY = "program_reminder";
    public static final String SNOOZE_COUNT_KEY = "SNOOZE_COUNT_KEY";

    /**
     * Request code matched in the camera fragments' onRequestPermissionsResult.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 255;

}
