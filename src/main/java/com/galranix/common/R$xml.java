/*
 * Holds int IDs for XML resources, which code can read through Resources.getXml as an
 * XmlResourceParser. The values are compile-time constants copied into callers. They climb by one,
 * in the alphabetical order of the names, from 2132082688 to 2132082705.
 */
package com.galranix.common;

public final class R$xml {
  public static final int about = 2132082688;

  public static final int donate = 2132082689;

  public static final int file_paths = 2132082690;

  public static final int network_security_config = 2132082691;

  public static final int pref_config_aloud = 2132082692;

  public static final int pref_config_backup = 2132082693;

  public static final int pref_config_other = 2132082694;

  public static final int pref_config_read = 2132082695;

  public static final int pref_config_theme = 2132082696;

  public static final int pref_main = 2132082697;

  public static final int shortcuts = 2132082698;

  public static final int standalone_badge = 2132082699;

  public static final int standalone_badge_gravity_bottom_end = 2132082700;

  public static final int standalone_badge_gravity_bottom_start = 2132082701;

  public static final int standalone_badge_gravity_top_start = 2132082702;

  public static final int standalone_badge_offset = 2132082703;

  public static final int util_code_provider_paths = 2132082704;

  public static final int versionchecklib_file_paths = 2132082705;

  /**
   * This is the only constructor and it is private, so the class serves purely as a holder of
   * constants.
   */
  private R$xml() {
  }
}
