package com.vincent.youjiebao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.vincent.youjiebao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jiedaihua_360";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  // Fields from product flavor: jiedaihua_360
  public static final String APP_NAME = "优借宝";
  public static final String APP_NAME_EN = "jiedaihua";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final String PLATFORM_NAME = "360";
  public static final String URL_ROOT = "http://www.app-host.example/okpay";
}
