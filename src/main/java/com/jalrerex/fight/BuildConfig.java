package com.jalrerex.fight;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class  BuildConfig {
    // Fields from build type: debug
    public static final boolean DEBUG = true;
}
