/*
 * Holds IDs of raw resource files, readable as streams through Resources.openRawResource.
 */
package com.galranix.common;

public final class R$raw {
  public static final int picture_music = 2131820544;

  public static final int silent_sound = 2131820545;

  private R$raw() {
  }
}
