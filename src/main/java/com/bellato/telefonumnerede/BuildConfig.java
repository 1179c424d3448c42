package com.bellato.telefonumnerede;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
