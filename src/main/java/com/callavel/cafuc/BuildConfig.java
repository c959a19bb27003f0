package com.callavel.cafuc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
