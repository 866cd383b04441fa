package vigo.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "vigo.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "r2_11_3";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String EXIT_GATE = "https://api.vigo.one";
  public static final long SDK_BUILD_MILLIS = 1609932199577L;
  public static final short SDK_VARIANT = 15;
  public static final String UI_TYPE = "video_m";
  public static final boolean CUSTOM_FONT = false;
  public static final boolean LOOPER_FOR_PLAYER = true;
  public static final String LIBRARY_PACKAGE_NAME = "vigo.sdk";
}
