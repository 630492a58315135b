package com.calberio.app;

/**
 * Hand-written permission names; the string must match the permission declared in the manifest, or
 * JPush messages are not delivered.
 */
public final class Manifest {

    public static final class permission {

        /** Permission required to receive JPush push-notification messages. */
        public static final String JPUSH_MESSAGE =
                "com.puhuihuanqiu.app.permission.JPUSH_MESSAGE";
    }
}
