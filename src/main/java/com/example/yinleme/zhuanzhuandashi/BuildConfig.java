package com.example.yinleme.zhuanzhuandashi;

/** Written by hand (no Gradle here): only what the code reads. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.yinleme.zhuanzhuandashi";
    /** The app's logo, shown in the permission dialog and the about page. */
    public static final int ABOUT = R.drawable.about_logo;
}
