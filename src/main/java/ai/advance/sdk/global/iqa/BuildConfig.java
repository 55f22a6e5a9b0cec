package ai.advance.sdk.global.iqa;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "ai.advance.sdk.global.iqa";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.2.1";
  public static final int VERSION_CODE = 0;
}
