/*
 * Holds the app's C2D_MESSAGE permission name as a single compile-time string constant.
 */
package com.bribetra.partner.vungle;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.example.game" +
                ".permission" +
                ".C2D_MESSAGE";
    }
}
