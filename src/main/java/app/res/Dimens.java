/*
 * Holds a flat table of named int constants, one per dimension-style key, with no methods and no
 * instance state; other code reads them as static fields. In declaration order the values rise
 * strictly and no two are equal, so each name maps to one distinct number. Most fields are
 * compile-time constants set where declared. Twelve are blank finals filled by the static
 * initializer when the class is initialized, so those twelve are read at run time instead of being
 * inlined.
 */
package app.res;

/**
 * Declared final so the table can't be subclassed; with no constructor declared, Java supplies a
 * public no-argument one, though every member is static and needs no instance.
 */
public final class Dimens {
  /**
   * Starts a run from 2131165190 to 2131165267 in which each field is one more than the field
   * above it, counting each blank final at the value the static initializer gives it; keeping
   * names in this order keeps the values sorted.
   */
  public static final int abc_action_bar_content_inset_material = 2131165190;

  public static final int abc_action_bar_content_inset_with_nav = 2131165191;

  public static final int abc_action_bar_default_height_material = 2131165192;

  public static final int abc_action_bar_default_padding_end_material = 2131165193;

  public static final int abc_action_bar_default_padding_start_material = 2131165194;

  public static final int abc_action_bar_elevation_material = 2131165195;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131165196;

  public static final int abc_action_bar_overflow_padding_end_material = 2131165197;

  public static final int abc_action_bar_overflow_padding_start_material = 2131165198;

  /**
   * Blank final with no value here; it gets 2131165199 in the static initializer, which continues
   * the run after 2131165198 above. It isn't a constant expression, so it can't serve as a switch
   * case label, and callers read it at run time rather than embedding it.
   */
  public static final int abc_action_bar_stacked_max_height;

  /**
   * Also a blank final, set to 2131165200; each blank final must be assigned exactly once before
   * the static initializer finishes, or the class won't compile.
   */
  public static final int abc_action_bar_stacked_tab_max_width;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165201;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131165202;

  public static final int abc_action_button_min_height_material = 2131165203;

  public static final int abc_action_button_min_width_material = 2131165204;

  public static final int abc_action_button_min_width_overflow_material = 2131165205;

  public static final int abc_alert_dialog_button_bar_height = 2131165206;

  public static final int abc_alert_dialog_button_dimen = 2131165207;

  public static final int abc_button_inset_horizontal_material = 2131165208;

  public static final int abc_button_inset_vertical_material = 2131165209;

  public static final int abc_button_padding_horizontal_material = 2131165210;

  public static final int abc_button_padding_vertical_material = 2131165211;

  /**
   * Set in the static initializer to 2131165212, one past the button padding constant above it, so
   * the sequence has no hole here.
   */
  public static final int abc_cascading_menus_min_smallest_width;

  public static final int abc_config_prefDialogWidth;

  public static final int abc_control_corner_material = 2131165214;

  public static final int abc_control_inset_material = 2131165215;

  public static final int abc_control_padding_material = 2131165216;

  public static final int abc_dialog_corner_radius_material = 2131165217;

  public static final int abc_dialog_fixed_height_major = 2131165218;

  public static final int abc_dialog_fixed_height_minor = 2131165219;

  public static final int abc_dialog_fixed_width_major = 2131165220;

  public static final int abc_dialog_fixed_width_minor = 2131165221;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165222;

  public static final int abc_dialog_list_padding_top_no_title = 2131165223;

  public static final int abc_dialog_min_width_major = 2131165224;

  public static final int abc_dialog_min_width_minor = 2131165225;

  public static final int abc_dialog_padding_material = 2131165226;

  public static final int abc_dialog_padding_top_material = 2131165227;

  public static final int abc_dialog_title_divider_material = 2131165228;

  public static final int abc_disabled_alpha_material_dark = 2131165229;

  public static final int abc_disabled_alpha_material_light = 2131165230;

  /**
   * Blank final given 2131165231; it and the next field fill the two values between 2131165230
   * above and 2131165233 below.
   */
  public static final int abc_dropdownitem_icon_width;

  public static final int abc_dropdownitem_text_padding_left;

  public static final int abc_dropdownitem_text_padding_right = 2131165233;

  public static final int abc_edit_text_inset_bottom_material = 2131165234;

  public static final int abc_edit_text_inset_horizontal_material = 2131165235;

  public static final int abc_edit_text_inset_top_material = 2131165236;

  public static final int abc_floating_window_z = 2131165237;

  public static final int abc_list_item_height_large_material = 2131165238;

  public static final int abc_list_item_height_material = 2131165239;

  public static final int abc_list_item_height_small_material = 2131165240;

  public static final int abc_list_item_padding_horizontal_material = 2131165241;

  public static final int abc_panel_menu_list_width = 2131165242;

  public static final int abc_progress_bar_height_material = 2131165243;

  /**
   * Blank final set to 2131165244; it and its partner below sit between 2131165243 and 2131165246.
   */
  public static final int abc_search_view_preferred_height;

  public static final int abc_search_view_preferred_width;

  public static final int abc_seekbar_track_background_height_material = 2131165246;

  public static final int abc_seekbar_track_progress_height_material = 2131165247;

  public static final int abc_select_dialog_padding_start_material = 2131165248;

  public static final int abc_switch_padding = 2131165249;

  public static final int abc_text_size_body_1_material = 2131165250;

  public static final int abc_text_size_body_2_material = 2131165251;

  public static final int abc_text_size_button_material = 2131165252;

  public static final int abc_text_size_caption_material = 2131165253;

  public static final int abc_text_size_display_1_material = 2131165254;

  public static final int abc_text_size_display_2_material = 2131165255;

  public static final int abc_text_size_display_3_material = 2131165256;

  public static final int abc_text_size_display_4_material = 2131165257;

  public static final int abc_text_size_headline_material = 2131165258;

  public static final int abc_text_size_large_material = 2131165259;

  public static final int abc_text_size_medium_material = 2131165260;

  public static final int abc_text_size_menu_header_material = 2131165261;

  public static final int abc_text_size_menu_material = 2131165262;

  public static final int abc_text_size_small_material = 2131165263;

  public static final int abc_text_size_subhead_material = 2131165264;

  public static final int abc_text_size_subtitle_material_toolbar = 2131165265;

  public static final int abc_text_size_title_material = 2131165266;

  public static final int abc_text_size_title_material_toolbar = 2131165267;

  /**
   * The values jump here from 2131165267 to 2131165293; no constant in this class uses the 25
   * numbers in between.
   */
  public static final int compat_button_inset_horizontal_material = 2131165293;

  public static final int compat_button_inset_vertical_material = 2131165294;

  public static final int compat_button_padding_horizontal_material = 2131165295;

  public static final int compat_button_padding_vertical_material = 2131165296;

  public static final int compat_control_corner_material = 2131165297;

  public static final int compat_notification_large_icon_max_height = 2131165298;

  public static final int compat_notification_large_icon_max_width = 2131165299;

  /**
   * Another jump, from 2131165299 to 2131165344; the order stays ascending, so a field's position
   * in the file still ranks its value against the others.
   */
  public static final int disabled_alpha_material_dark = 2131165344;

  public static final int disabled_alpha_material_light = 2131165345;

  public static final int highlight_alpha_material_colored = 2131165352;

  public static final int highlight_alpha_material_dark = 2131165353;

  public static final int highlight_alpha_material_light = 2131165354;

  public static final int hint_alpha_material_dark = 2131165355;

  public static final int hint_alpha_material_light = 2131165356;

  public static final int hint_pressed_alpha_material_dark = 2131165357;

  public static final int hint_pressed_alpha_material_light = 2131165358;

  /**
   * The notification group runs from 2131165430 through 2131165444 with no gaps, one step per
   * field.
   */
  public static final int notification_action_icon_size = 2131165430;

  public static final int notification_action_text_size = 2131165431;

  public static final int notification_big_circle_margin = 2131165432;

  public static final int notification_content_margin_start = 2131165433;

  public static final int notification_large_icon_height = 2131165434;

  public static final int notification_large_icon_width = 2131165435;

  public static final int notification_main_column_padding_top = 2131165436;

  public static final int notification_media_narrow_margin = 2131165437;

  public static final int notification_right_icon_size = 2131165438;

  public static final int notification_right_side_padding_top = 2131165439;

  public static final int notification_small_icon_background_padding = 2131165440;

  public static final int notification_small_icon_size_as_large = 2131165441;

  public static final int notification_subtext_size = 2131165442;

  public static final int notification_top_pad = 2131165443;

  public static final int notification_top_pad_large_text = 2131165444;

  /**
   * Last group, 2131165452 to 2131165459; four of its eight fields are blank finals assigned at
   * the end of the static initializer. Its top value is still far below Integer.MAX_VALUE of
   * 2147483647.
   */
  public static final int tooltip_corner_radius = 2131165452;

  public static final int tooltip_horizontal_padding = 2131165453;

  public static final int tooltip_margin = 2131165454;

  /**
   * Blank final set to 2131165455, between the margin's 2131165454 and the vertical padding's
   * 2131165457.
   */
  public static final int tooltip_precise_anchor_extra_offset;

  public static final int tooltip_precise_anchor_threshold;

  public static final int tooltip_vertical_padding = 2131165457;

  public static final int tooltip_y_offset_non_touch;

  public static final int tooltip_y_offset_touch;

  static {
    // Runs once, when the class is first initialized, and assigns each blank final in ascending
    // value order. A read of one of the inline constants from another class does not trigger it,
    // because that value is copied into the caller when the caller is compiled.
    abc_action_bar_stacked_max_height = 2131165199;
    abc_action_bar_stacked_tab_max_width = 2131165200;
    abc_cascading_menus_min_smallest_width = 2131165212;
    abc_config_prefDialogWidth = 2131165213;
    abc_dropdownitem_icon_width = 2131165231;
    abc_dropdownitem_text_padding_left = 2131165232;
    abc_search_view_preferred_height = 2131165244;
    abc_search_view_preferred_width = 2131165245;
    // These four tooltip values, 2131165455, 2131165456, 2131165458 and 2131165459, leave
    // 2131165457 to the inline vertical padding field.
    tooltip_precise_anchor_extra_offset = 2131165455;
    tooltip_precise_anchor_threshold = 2131165456;
    tooltip_y_offset_non_touch = 2131165458;
    tooltip_y_offset_touch = 2131165459;
  }
}
