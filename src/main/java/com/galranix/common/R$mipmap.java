/*
 * Holds int IDs for mipmap resources, which code resolves to images through Resources or Context
 * lookups. The values are compile-time constants copied into callers. They rise with the names but
 * are not evenly spaced.
 */
package com.galranix.common;

public final class R$mipmap {
  public static final int down_icon = 2131689475;

  public static final int ic_launcher = 2131689476;

  /**
   * This field holds 2131689479, three above ic_launcher at 2131689476. The numbered names then
   * run by one up to 2131689484.
   */
  public static final int launcher1 = 2131689479;

  public static final int launcher2 = 2131689480;

  public static final int launcher3 = 2131689481;

  public static final int launcher4 = 2131689482;

  public static final int launcher5 = 2131689483;

  public static final int launcher6 = 2131689484;

  public static final int qrcode_default_grid_scan_line = 2131689488;

  public static final int qrcode_default_scan_line = 2131689489;

  public static final int right_icon = 2131689490;

  private R$mipmap() {
  }
}
