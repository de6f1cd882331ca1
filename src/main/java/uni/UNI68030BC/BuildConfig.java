package uni.UNI68030BC;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNI68030BC";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 247;
  public static final String VERSION_NAME = "2.7.7";
  public static final String UTSVersion = "36383033304243";
  public static final String OAK = "YOUR_OAK_PLACEHOLDER";
}
