package evroro.tv.EvroroTV;

public final class BuildConfig {
  public static final String APPLICATION_ID = "evroro.tv.EvroroTV";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "2.2.8.22";
  public static final int VERSION_CODE = 102371111;
}
