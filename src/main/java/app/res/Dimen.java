/*
 * Holds int identifiers for dimension resources as public static final fields. The six fastscroll
 * and item_touch_helper fields are blank finals set in the static block, so other classes read
 * them at run time and each read can start initialization of Dimen. The remaining fields have
 * literal initializers, so their values are inlined into the calling code.
 */
package app.res;

/**
 * Dimension resources.
 */

public final class Dimen {
  /**
   * Each of these six blank finals must be assigned exactly once in the static block; adding one
   * here without assigning it there is a compile error.
   */
  public static final int fastscroll_default_thickness;
  public static final int fastscroll_margin;
  public static final int fastscroll_minimum_range;
  public static final int item_touch_helper_max_drag_scroll_per_frame;
  public static final int item_touch_helper_swipe_escape_max_velocity;
  public static final int item_touch_helper_swipe_escape_velocity;
  /**
   * From here on, fields with literals are constant variables: a new value only takes effect in
   * other classes after they are recompiled.
   */
  public static final int compat_button_inset_horizontal_material = 2131165290;
  public static final int compat_button_inset_vertical_material = 2131165291;
  public static final int compat_button_padding_horizontal_material = 2131165292;
  public static final int compat_button_padding_vertical_material = 2131165293;
  public static final int compat_control_corner_material = 2131165294;
  public static final int compat_notification_large_icon_max_height = 2131165295;
  public static final int compat_notification_large_icon_max_width = 2131165296;
  public static final int notification_action_icon_size = 2131165537;
  public static final int notification_action_text_size = 2131165538;
  public static final int notification_big_circle_margin = 2131165539;
  public static final int notification_content_margin_start = 2131165540;
  public static final int notification_large_icon_height = 2131165541;
  public static final int notification_large_icon_width = 2131165542;
  public static final int notification_main_column_padding_top = 2131165543;
  public static final int notification_media_narrow_margin = 2131165544;
  public static final int notification_right_icon_size = 2131165545;
  public static final int notification_right_side_padding_top = 2131165546;
  public static final int notification_small_icon_background_padding = 2131165547;
  public static final int notification_small_icon_size_as_large = 2131165548;
  public static final int notification_subtext_size = 2131165549;
  public static final int notification_top_pad = 2131165550;
  public static final int notification_top_pad_large_text = 2131165551;

  // Assigned at class initialization, so not inlined as compile-time constants.
  static {
    // The order of these assignments has no effect; each one pairs with the declaration of the
    // same name above, and the values increase by one in the order written.
    fastscroll_default_thickness = 2131165370;
    fastscroll_margin = 2131165371;
    fastscroll_minimum_range = 2131165372;
    item_touch_helper_max_drag_scroll_per_frame = 2131165382;
    item_touch_helper_swipe_escape_max_velocity = 2131165383;
    item_touch_helper_swipe_escape_velocity = 2131165384;
  }
}
