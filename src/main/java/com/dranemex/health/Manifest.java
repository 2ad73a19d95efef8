/*
 * Holds the app's two custom permission names, JPUSH_MESSAGE and C2D_MESSAGE, as string constants.
 */
package com.dranemex.health;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dranemex.health.permission.JPUSH_MESSAGE";
        public static final String C2D_MESSAGE = "com.dranemex.health.permission.C2D_MESSAGE";
    }
}
