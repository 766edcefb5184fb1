package com.talrilor.kivihealth;

public final class BuildConfig {
}
