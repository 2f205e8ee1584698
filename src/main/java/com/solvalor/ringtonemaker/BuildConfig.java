package com.solvalor.ringtonemaker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.trn.ringtone.cutter.ringtone.maker";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.1";
  public static final String inter_home = "YOUR_INTER_HOME_AD_UNIT_ID";
  public static final String inter_splash = "YOUR_INTER_SPLASH_AD_UNIT_ID";
  public static final String open_resume = "YOUR_OPEN_RESUME_AD_UNIT_ID";
  public static final String banner_collap = "YOUR_BANNER_COLLAP_AD_UNIT_ID";
  public static final String banner_splash = "YOUR_BANNER_SPLASH_AD_UNIT_ID";
  public static final String native_lanugage_s2_all_price = "YOUR_NATIVE_LANGUAGE_S2_ALL_PRICE_AD_UNIT_ID";
  public static final String native_language_2floor = "YOUR_NATIVE_LANGUAGE_2FLOOR_AD_UNIT_ID";
  public static final String native_full_screen = "YOUR_NATIVE_FULL_SCREEN_AD_UNIT_ID";
  public static final String native_permission = "YOUR_NATIVE_PERMISSION_AD_UNIT_ID";
  public static final String native_onboarding = "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID";
}
