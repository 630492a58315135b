/*
 * Binding variable ids; CustomGuideActivity sets context through setContext.
 */
package com.calberio.app;

public class BR {
    public static final int _all = 0;

    public static final int context = 1;
}
