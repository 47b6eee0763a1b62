package com.zaltanor.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zaltanor.app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "store";

  public static final int VERSION_CODE = 1066;

  public static final String VERSION_NAME = "v3.2.1";
}
