package dornenix.com.primeispat;

public final class BuildConfig {
  // Fields from default config.
  public static final String APPLICATION_ID = "dornenix.com.primeispat";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "4.0";
  public static final int VERSION_CODE = 30;
}
