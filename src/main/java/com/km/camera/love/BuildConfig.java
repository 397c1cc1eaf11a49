package com.km.camera.love;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
