package androidx.viewpager;

public final class R {
   private R() {}

   public static final class attr {
      public static int alpha = 2130968577;
      public static int font = 2130968587;
      public static int fontProviderAuthority = 2130968588;
      public static int fontProviderCerts = 2130968589;
      public static int fontProviderFetchStrategy = 2130968591;
      public static int fontProviderFetchTimeout = 2130968592;
      public static int fontProviderPackage = 2130968593;
      public static int fontProviderQuery = 2130968594;
      public static int fontStyle = 2130968596;
      public static int fontVariationSettings = 2130968597;
      public static int fontWeight = 2130968598;
      public static int ttcIndex = 2130968622;

      private attr() {}
   }

   public static final class color {
      public static int notification_action_color_filter = 2131099708;
      public static int notification_icon_bg_color = 2131099709;

      private color() {}
   }

   public static final class dimen {
      public static int compat_button_inset_horizontal_material = 2131165184;
      public static int compat_button_inset_vertical_material = 2131165185;
      public static int compat_button_padding_horizontal_material = 2131165186;
      public static int compat_button_padding_vertical_material = 2131165187;
      public static int compat_control_corner_material = 2131165188;
      public static int compat_notification_large_icon_max_height = 2131165189;
      public static int compat_notification_large_icon_max_width = 2131165190;
      public static int notification_action_icon_size = 2131165191;
      public static int notification_action_text_size = 2131165192;
      public static int notification_big_circle_margin = 2131165193;
      public static int notification_content_margin_start = 2131165194;
      public static int notification_large_icon_height = 2131165195;
      public static int notification_large_icon_width = 2131165196;
      public static int notification_main_column_padding_top = 2131165197;
      public static int notification_media_narrow_margin = 2131165198;
      public static int notification_right_icon_size = 2131165199;
      public static int notification_right_side_padding_top = 2131165200;
      public static int notification_small_icon_background_padding = 2131165201;
      public static int notification_small_icon_size_as_large = 2131165202;
      public static int notification_subtext_size = 2131165203;
      public static int notification_top_pad = 2131165204;
      public static int notification_top_pad_large_text = 2131165205;

      private dimen() {}
   }

   public static final class drawable {
      public static int notification_action_background = 2131230809;
      public static int notification_bg = 2131230810;
      public static int notification_bg_low = 2131230811;
      public static int notification_bg_low_normal = 2131230812;
      public static int notification_bg_low_pressed = 2131230813;
      public static int notification_bg_normal = 2131230814;
      public static int notification_bg_normal_pressed = 2131230815;
      public static int notification_icon_background = 2131230816;
      public static int notification_template_icon_bg = 2131230818;
      public static int notification_template_icon_low_bg = 2131230819;
      public static int notification_tile_bg = 2131230820;
      public static int notify_panel_notification_icon_bg = 2131230821;

      private drawable() {}
   }

   public static final class id {
      public static int action_container = 2131361825;
      public static int action_divider = 2131361826;
      public static int action_image = 2131361827;
      public static int action_text = 2131361828;
      public static int actions = 2131361829;
      public static int async = 2131361833;
      public static int blocking = 2131361835;
      public static int chronometer = 2131361836;
      public static int forever = 2131361843;
      public static int icon = 2131361848;
      public static int icon_group = 2131361849;
      public static int info = 2131361851;
      public static int italic = 2131361854;
      public static int line1 = 2131361856;
      public static int line3 = 2131361857;
      public static int normal = 2131361861;
      public static int notification_background = 2131361862;
      public static int notification_main_column = 2131361863;
      public static int notification_main_column_container = 2131361864;
      public static int right_icon = 2131361867;
      public static int right_side = 2131361868;
      public static int tag_transition_group = 2131361893;
      public static int tag_unhandled_key_event_manager = 2131361894;
      public static int tag_unhandled_key_listeners = 2131361895;
      public static int text = 2131361897;
      public static int text2 = 2131361898;
      public static int time = 2131361899;
      public static int title = 2131361900;

      private id() {}
   }

   public static final class integer {
      public static int status_bar_notification_info_maxnum = 2131427331;

      private integer() {}
   }

   public static final class layout {
      public static int notification_action = 2131492870;
      public static int notification_action_tombstone = 2131492871;
      public static int notification_template_custom_big = 2131492872;
      public static int notification_template_icon_group = 2131492873;
      public static int notification_template_part_chronometer = 2131492874;
      public static int notification_template_part_time = 2131492875;

      private layout() {}
   }

   public static final class string {
      public static int status_bar_notification_info_overflow = 2131624258;

      private string() {}
   }

   public static final class style {
      public static int TextAppearance_Compat_Notification = 2131689484;
      public static int TextAppearance_Compat_Notification_Info = 2131689485;
      public static int TextAppearance_Compat_Notification_Line2 = 2131689486;
      public static int TextAppearance_Compat_Notification_Time = 2131689487;
      public static int TextAppearance_Compat_Notification_Title = 2131689488;
      public static int Widget_Compat_NotificationActionContainer = 2131689493;
      public static int Widget_Compat_NotificationActionText = 2131689494;

      private style() {}
   }

   public static final class styleable {
      public static int ColorStateListItem_alpha = 3;
      public static int ColorStateListItem_android_alpha = 1;
      public static int ColorStateListItem_android_color = 0;
      public static int ColorStateListItem_android_lStar = 2;
      public static int ColorStateListItem_lStar = 4;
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
      public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968577, 2130968602};
      public static int[] FontFamily = new int[]{2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595};
      public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968587, 2130968596, 2130968597, 2130968598, 2130968622};
      public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static int[] GradientColorItem = new int[]{16843173, 16844052};

      private styleable() {}
   }
}
