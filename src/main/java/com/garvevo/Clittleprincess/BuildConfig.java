package com.garvevo.Clittleprincess;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
