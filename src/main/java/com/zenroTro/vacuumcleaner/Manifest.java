/*
 * Declares the permission name string under which C2D messages are guarded.
 */
package com.zenroTro.vacuumcleaner;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.iYeahEntertainmet.vacuumcleaner.permission.C2D_MESSAGE";
    }
}
