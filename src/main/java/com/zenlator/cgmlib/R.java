package com.zenlator.cgmlib;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f040001;
    public static int font = 0x7f04000b;
    public static int fontProviderAuthority = 0x7f04000c;
    public static int fontProviderCerts = 0x7f04000d;
    public static int fontProviderFetchStrategy = 0x7f04000f;
    public static int fontProviderFetchTimeout = 0x7f040010;
    public static int fontProviderPackage = 0x7f040011;
    public static int fontProviderQuery = 0x7f040012;
    public static int fontProviderSystemFontFamily = 0x7f040013;
    public static int fontStyle = 0x7f040014;
    public static int fontVariationSettings = 0x7f040015;
    public static int fontWeight = 0x7f040016;
    public static int lStar = 0x7f04001a;
    public static int nestedScrollViewStyle = 0x7f04001e;
    public static int queryPatterns = 0x7f040026;
    public static int shortcutMatchRequired = 0x7f04002a;
    public static int ttcIndex = 0x7f04002e;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 0x7f060000;
    public static int androidx_core_secondary_text_default_material_light = 0x7f060001;
    public static int notification_action_color_filter = 0x7f06003c;
    public static int notification_icon_bg_color = 0x7f06003d;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f070000;
    public static int compat_button_inset_vertical_material = 0x7f070001;
    public static int compat_button_padding_horizontal_material = 0x7f070002;
    public static int compat_button_padding_vertical_material = 0x7f070003;
    public static int compat_control_corner_material = 0x7f070004;
    public static int compat_notification_large_icon_max_height = 0x7f070005;
    public static int compat_notification_large_icon_max_width = 0x7f070006;
    public static int notification_action_icon_size = 0x7f070007;
    public static int notification_action_text_size = 0x7f070008;
    public static int notification_big_circle_margin = 0x7f070009;
    public static int notification_content_margin_start = 0x7f07000a;
    public static int notification_large_icon_height = 0x7f07000b;
    public static int notification_large_icon_width = 0x7f07000c;
    public static int notification_main_column_padding_top = 0x7f07000d;
    public static int notification_media_narrow_margin = 0x7f07000e;
    public static int notification_right_icon_size = 0x7f07000f;
    public static int notification_right_side_padding_top = 0x7f070010;
    public static int notification_small_icon_background_padding = 0x7f070011;
    public static int notification_small_icon_size_as_large = 0x7f070012;
    public static int notification_subtext_size = 0x7f070013;
    public static int notification_top_pad = 0x7f070014;
    public static int notification_top_pad_large_text = 0x7f070015;
  }

  public static final class drawable {
    private drawable() {}

    public static int abc_vector_test = 0x7f080004;
    public static int ic_action_notify_cancel = 0x7f08001c;
    public static int ic_stat_notify_dfu = 0x7f080046;
    public static int notification_action_background = 0x7f080059;
    public static int notification_bg = 0x7f08005a;
    public static int notification_bg_low = 0x7f08005b;
    public static int notification_bg_low_normal = 0x7f08005c;
    public static int notification_bg_low_pressed = 0x7f08005d;
    public static int notification_bg_normal = 0x7f08005e;
    public static int notification_bg_normal_pressed = 0x7f08005f;
    public static int notification_icon_background = 0x7f080060;
    public static int notification_template_icon_bg = 0x7f080062;
    public static int notification_template_icon_low_bg = 0x7f080063;
    public static int notification_tile_bg = 0x7f080064;
    public static int notify_panel_notification_icon_bg = 0x7f080065;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 0x7f0a0000;
    public static int accessibility_custom_action_0 = 0x7f0a0001;
    public static int accessibility_custom_action_1 = 0x7f0a0002;
    public static int accessibility_custom_action_10 = 0x7f0a0003;
    public static int accessibility_custom_action_11 = 0x7f0a0004;
    public static int accessibility_custom_action_12 = 0x7f0a0005;
    public static int accessibility_custom_action_13 = 0x7f0a0006;
    public static int accessibility_custom_action_14 = 0x7f0a0007;
    public static int accessibility_custom_action_15 = 0x7f0a0008;
    public static int accessibility_custom_action_16 = 0x7f0a0009;
    public static int accessibility_custom_action_17 = 0x7f0a000a;
    public static int accessibility_custom_action_18 = 0x7f0a000b;
    public static int accessibility_custom_action_19 = 0x7f0a000c;
    public static int accessibility_custom_action_2 = 0x7f0a000d;
    public static int accessibility_custom_action_20 = 0x7f0a000e;
    public static int accessibility_custom_action_21 = 0x7f0a000f;
    public static int accessibility_custom_action_22 = 0x7f0a0010;
    public static int accessibility_custom_action_23 = 0x7f0a0011;
    public static int accessibility_custom_action_24 = 0x7f0a0012;
    public static int accessibility_custom_action_25 = 0x7f0a0013;
    public static int accessibility_custom_action_26 = 0x7f0a0014;
    public static int accessibility_custom_action_27 = 0x7f0a0015;
    public static int accessibility_custom_action_28 = 0x7f0a0016;
    public static int accessibility_custom_action_29 = 0x7f0a0017;
    public static int accessibility_custom_action_3 = 0x7f0a0018;
    public static int accessibility_custom_action_30 = 0x7f0a0019;
    public static int accessibility_custom_action_31 = 0x7f0a001a;
    public static int accessibility_custom_action_4 = 0x7f0a001b;
    public static int accessibility_custom_action_5 = 0x7f0a001c;
    public static int accessibility_custom_action_6 = 0x7f0a001d;
    public static int accessibility_custom_action_7 = 0x7f0a001e;
    public static int accessibility_custom_action_8 = 0x7f0a001f;
    public static int accessibility_custom_action_9 = 0x7f0a0020;
    public static int action_container = 0x7f0a0021;
    public static int action_divider = 0x7f0a0022;
    public static int action_image = 0x7f0a0023;
    public static int action_text = 0x7f0a0024;
    public static int actions = 0x7f0a0025;
    public static int async = 0x7f0a0029;
    public static int auto = 0x7f0a002a;
    public static int blocking = 0x7f0a002b;
    public static int chronometer = 0x7f0a002c;
    public static int dialog_button = 0x7f0a0031;
    public static int forever = 0x7f0a0033;
    public static int icon = 0x7f0a0038;
    public static int icon_group = 0x7f0a0039;
    public static int info = 0x7f0a003b;
    public static int italic = 0x7f0a003e;
    public static int line1 = 0x7f0a0040;
    public static int line3 = 0x7f0a0041;
    public static int none = 0x7f0a0044;
    public static int normal = 0x7f0a0045;
    public static int notification_background = 0x7f0a0046;
    public static int notification_main_column = 0x7f0a0047;
    public static int notification_main_column_container = 0x7f0a0048;
    public static int right_icon = 0x7f0a004b;
    public static int right_side = 0x7f0a004c;
    public static int standard = 0x7f0a005b;
    public static int tag_accessibility_actions = 0x7f0a005c;
    public static int tag_accessibility_clickable_spans = 0x7f0a005d;
    public static int tag_accessibility_heading = 0x7f0a005e;
    public static int tag_accessibility_pane_title = 0x7f0a005f;
    public static int tag_on_apply_window_listener = 0x7f0a0060;
    public static int tag_on_receive_content_listener = 0x7f0a0061;
    public static int tag_on_receive_content_mime_types = 0x7f0a0062;
    public static int tag_screen_reader_focusable = 0x7f0a0063;
    public static int tag_state_description = 0x7f0a0064;
    public static int tag_transition_group = 0x7f0a0065;
    public static int tag_unhandled_key_event_manager = 0x7f0a0066;
    public static int tag_unhandled_key_listeners = 0x7f0a0067;
    public static int tag_window_insets_animation_callback = 0x7f0a0068;
    public static int text = 0x7f0a0069;
    public static int text2 = 0x7f0a006a;
    public static int time = 0x7f0a006b;
    public static int title = 0x7f0a006c;
    public static int view_tree_lifecycle_owner = 0x7f0a006f;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0b0003;
  }

  public static final class layout {
    private layout() {}

    public static int activity_dfu = 0x7f0c0000;
    public static int custom_dialog = 0x7f0c0001;
    public static int notification_action = 0x7f0c0006;
    public static int notification_action_tombstone = 0x7f0c0007;
    public static int notification_template_custom_big = 0x7f0c0008;
    public static int notification_template_icon_group = 0x7f0c0009;
    public static int notification_template_part_chronometer = 0x7f0c000a;
    public static int notification_template_part_time = 0x7f0c000b;
  }

  public static final class string {
    private string() {}

    public static int dfu_action_abort = 0x7f0e0045;
    public static int dfu_channel_description = 0x7f0e0046;
    public static int dfu_channel_name = 0x7f0e0047;
    public static int dfu_status_aborted = 0x7f0e0048;
    public static int dfu_status_aborted_msg = 0x7f0e0049;
    public static int dfu_status_aborting = 0x7f0e004a;
    public static int dfu_status_completed = 0x7f0e004b;
    public static int dfu_status_completed_msg = 0x7f0e004c;
    public static int dfu_status_connecting = 0x7f0e004d;
    public static int dfu_status_connecting_msg = 0x7f0e004e;
    public static int dfu_status_disconnecting = 0x7f0e004f;
    public static int dfu_status_disconnecting_msg = 0x7f0e0050;
    public static int dfu_status_error = 0x7f0e0051;
    public static int dfu_status_error_msg = 0x7f0e0052;
    public static int dfu_status_foreground_content = 0x7f0e0053;
    public static int dfu_status_foreground_title = 0x7f0e0054;
    public static int dfu_status_initializing = 0x7f0e0055;
    public static int dfu_status_starting = 0x7f0e0056;
    public static int dfu_status_starting_msg = 0x7f0e0057;
    public static int dfu_status_switching_to_dfu = 0x7f0e0058;
    public static int dfu_status_switching_to_dfu_msg = 0x7f0e0059;
    public static int dfu_status_uploading = 0x7f0e005a;
    public static int dfu_status_uploading_msg = 0x7f0e005b;
    public static int dfu_status_uploading_part = 0x7f0e005c;
    public static int dfu_status_validating = 0x7f0e005d;
    public static int dfu_status_validating_msg = 0x7f0e005e;
    public static int dfu_unknown_name = 0x7f0e005f;
    public static int status_bar_notification_info_overflow = 0x7f0e0142;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f0f000c;
    public static int TextAppearance_Compat_Notification_Info = 0x7f0f000d;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f0f000e;
    public static int TextAppearance_Compat_Notification_Time = 0x7f0f000f;
    public static int TextAppearance_Compat_Notification_Title = 0x7f0f0010;
    public static int Widget_Compat_NotificationActionContainer = 0x7f0f0015;
    public static int Widget_Compat_NotificationActionText = 0x7f0f0016;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AnimatedStateListDrawableCompat = { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
    public static int AnimatedStateListDrawableCompat_android_constantSize = 3;
    public static int AnimatedStateListDrawableCompat_android_dither = 0;
    public static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;
    public static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;
    public static int AnimatedStateListDrawableCompat_android_variablePadding = 2;
    public static int AnimatedStateListDrawableCompat_android_visible = 1;
    public static int[] AnimatedStateListDrawableItem = { 0x010100d0, 0x01010199 };
    public static int AnimatedStateListDrawableItem_android_drawable = 1;
    public static int AnimatedStateListDrawableItem_android_id = 0;
    public static int[] AnimatedStateListDrawableTransition = { 0x01010199, 0x01010449, 0x0101044a, 0x0101044b };
    public static int AnimatedStateListDrawableTransition_android_drawable = 0;
    public static int AnimatedStateListDrawableTransition_android_fromId = 2;
    public static int AnimatedStateListDrawableTransition_android_reversible = 3;
    public static int AnimatedStateListDrawableTransition_android_toId = 1;
    public static int[] Capability = { 0x7f040026, 0x7f04002a };
    public static int Capability_queryPatterns = 0;
    public static int Capability_shortcutMatchRequired = 1;
    public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040001, 0x7f04001a };
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_lStar = 4;
    public static int[] FontFamily = { 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013 };
    public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04000b, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f04002e };
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFallbackQuery = 2;
    public static int FontFamily_fontProviderFetchStrategy = 3;
    public static int FontFamily_fontProviderFetchTimeout = 4;
    public static int FontFamily_fontProviderPackage = 5;
    public static int FontFamily_fontProviderQuery = 6;
    public static int FontFamily_fontProviderSystemFontFamily = 7;
    public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_type = 2;
    public static int[] StateListDrawable = { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
    public static int[] StateListDrawableItem = { 0x01010199 };
    public static int StateListDrawableItem_android_drawable = 0;
    public static int StateListDrawable_android_constantSize = 3;
    public static int StateListDrawable_android_dither = 0;
    public static int StateListDrawable_android_enterFadeDuration = 4;
    public static int StateListDrawable_android_exitFadeDuration = 5;
    public static int StateListDrawable_android_variablePadding = 2;
    public static int StateListDrawable_android_visible = 1;
  }
}
