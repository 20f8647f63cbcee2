/*
 * Holds a log tag and the integer on/off flag values.
 */
package com.zenroTro.vacuumcleaner;

public class Contants {
    public static final String TAG = "CrackScreen";

    public static final int ON = 1;
    public static final int OFF = 0;
}
