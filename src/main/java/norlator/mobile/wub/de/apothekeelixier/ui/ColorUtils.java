package norlator.mobile.wub.de.apothekeelixier.ui;

import android.graphics.Color;

/**
 * Helper utils for colors.
 */
public final class ColorUtils {

  /**
   * Returns the given color with its alpha component lowered by 33.
   *
   * @param color A 32-bits color: 0xAARRGGBB
   */
  public static final int tint(int color) {
    return computeTint(color);
  }

  private static final int computeTint(int color) {
    // Example: alpha 0xFF (255) becomes 0xDE (222). Input alpha must be at least 33, since
    // setAlphaComponent rejects negative values.
    return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Color.alpha(color) - 33);
  }

}
