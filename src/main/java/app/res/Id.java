/*
 * Holds int identifiers for resources as public static final fields. The only field that is not a
 * compile-time constant is item_touch_helper_previous_elevation, which is assigned in the static
 * block, so reads of it go through class initialization. Every other field has a literal
 * initializer, and its value is copied into calling code when that code is compiled.
 */
package app.res;

/**
 * Resource identifiers.
 */

public final class Id {
  /**
   * This blank final must be assigned exactly once in the static block below; until Id is
   * initialized, reflection would see 0.
   */
  public static final int item_touch_helper_previous_elevation;
  /**
   * Fields are not laid out in value order: this group jumps between values, while text and text2,
   * or line1 and line3, sit next to each other by value.
   */
  public static final int chronometer = 2131361991;
  public static final int icon_group = 2131362217;
  public static final int normal = 2131362374;
  public static final int notification_background = 2131362376;
  public static final int notification_main_column = 2131362377;
  public static final int notification_main_column_container = 2131362378;
  public static final int text = 2131362634;
  public static final int text2 = 2131362635;
  public static final int title = 2131362656;
  /**
   * Each field is independent; the order of declaration has no meaning, and only the names and
   * values are used by callers.
   */
  public static final int action_container = 2131361861;
  public static final int action_divider = 2131361864;
  public static final int action_image = 2131361868;
  public static final int action_text = 2131361877;
  public static final int actions = 2131361881;
  public static final int async = 2131361913;
  public static final int blocking = 2131361934;
  public static final int forever = 2131362164;
  public static final int icon = 2131362213;
  public static final int info = 2131362226;
  public static final int italic = 2131362244;
  public static final int line1 = 2131362272;
  public static final int line3 = 2131362273;
  public static final int right_icon = 2131362488;
  public static final int right_side = 2131362489;
  public static final int time = 2131362654;
  /**
   * These eight tag fields have consecutive values, from 2131362623 for tag_accessibility_actions
   * up to 2131362630 for tag_unhandled_key_listeners.
   */
  public static final int tag_accessibility_actions = 2131362623;
  public static final int tag_accessibility_clickable_spans = 2131362624;
  public static final int tag_accessibility_heading = 2131362625;
  public static final int tag_accessibility_pane_title = 2131362626;
  public static final int tag_screen_reader_focusable = 2131362627;
  public static final int tag_transition_group = 2131362628;
  public static final int tag_unhandled_key_event_manager = 2131362629;
  public static final int tag_unhandled_key_listeners = 2131362630;
  /**
   * This field and the custom action fields that follow take consecutive values in name order,
   * starting at 2131361818 here.
   */
  public static final int accessibility_action_clickable_span = 2131361818;
  /**
   * The numbering follows text order rather than numeric order: _0 is 2131361819, _1 is
   * 2131361820, _10 is 2131361821, and _2 only comes after _19, at 2131361831.
   */
  public static final int accessibility_custom_action_0 = 2131361819;
  public static final int accessibility_custom_action_1 = 2131361820;
  public static final int accessibility_custom_action_10 = 2131361821;
  public static final int accessibility_custom_action_11 = 2131361822;
  public static final int accessibility_custom_action_12 = 2131361823;
  public static final int accessibility_custom_action_13 = 2131361824;
  public static final int accessibility_custom_action_14 = 2131361825;
  public static final int accessibility_custom_action_15 = 2131361826;
  public static final int accessibility_custom_action_16 = 2131361827;
  public static final int accessibility_custom_action_17 = 2131361828;
  public static final int accessibility_custom_action_18 = 2131361829;
  public static final int accessibility_custom_action_19 = 2131361830;
  public static final int accessibility_custom_action_2 = 2131361831;
  public static final int accessibility_custom_action_20 = 2131361832;
  public static final int accessibility_custom_action_21 = 2131361833;
  public static final int accessibility_custom_action_22 = 2131361834;
  public static final int accessibility_custom_action_23 = 2131361835;
  public static final int accessibility_custom_action_24 = 2131361836;
  public static final int accessibility_custom_action_25 = 2131361837;
  public static final int accessibility_custom_action_26 = 2131361838;
  public static final int accessibility_custom_action_27 = 2131361839;
  public static final int accessibility_custom_action_28 = 2131361840;
  public static final int accessibility_custom_action_29 = 2131361841;
  public static final int accessibility_custom_action_3 = 2131361842;
  public static final int accessibility_custom_action_30 = 2131361843;
  public static final int accessibility_custom_action_31 = 2131361844;
  public static final int accessibility_custom_action_4 = 2131361845;
  public static final int accessibility_custom_action_5 = 2131361846;
  public static final int accessibility_custom_action_6 = 2131361847;
  public static final int accessibility_custom_action_7 = 2131361848;
  public static final int accessibility_custom_action_8 = 2131361849;
  public static final int accessibility_custom_action_9 = 2131361850;
  /**
   * Like the other fields with literal initializers, this value is inlined into any class that
   * reads it.
   */
  public static final int dialog_button = 2131362053;

  // Assigned at class initialization, so not inlined as a compile-time constant.
  static {
    // Runs once when Id is first initialized, before any other code reads the field.
    item_touch_helper_previous_elevation = 2131362247;
  }
}
