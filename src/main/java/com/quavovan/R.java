package com.quavovan;

public final class R {
  private R() {}

  public static final class array {
    /**
     * ماه‌های سال به فارسی
     */
    public static int persian_months = 0x7f030000;

    private array() {}
  }

  public static final class color {
    public static int background = 0x7f060002;

    public static int black = 0x7f060003;

    public static int blue150 = 0x7f060004;

    public static int blue300 = 0x7f060005;

    public static int blue400 = 0x7f060006;

    public static int blue500 = 0x7f060007;

    public static int blue600 = 0x7f060008;

    public static int blue700 = 0x7f060009;

    public static int blue950 = 0x7f06000a;

    public static int blue_button_send = 0x7f06000b;

    public static int blue_color = 0x7f06000c;

    public static int blue_text_profile = 0x7f06000d;

    public static int bluer_card = 0x7f06000e;

    public static int blur_color = 0x7f06000f;

    public static int button_navigation = 0x7f060010;

    public static int glucose_chart_background = 0x7f06001e;

    public static int glucose_chart_grid = 0x7f06001f;

    public static int glucose_chart_line = 0x7f060020;

    public static int glucose_chart_text = 0x7f060021;

    public static int green1000 = 0x7f060022;

    public static int green300 = 0x7f060023;

    public static int green500 = 0x7f060024;

    public static int green600 = 0x7f060025;

    public static int green800 = 0x7f060026;

    public static int green950 = 0x7f060027;

    public static int grey100 = 0x7f060028;

    public static int grey200 = 0x7f060029;

    public static int grey300 = 0x7f06002a;

    public static int grey400 = 0x7f06002b;

    public static int grey50 = 0x7f06002c;

    public static int grey600 = 0x7f06002d;

    public static int grey800 = 0x7f06002e;

    public static int grey900 = 0x7f06002f;

    public static int grid_line_color = 0x7f060030;

    public static int light_blue100 = 0x7f060031;

    public static int light_blue1000 = 0x7f060032;

    public static int light_blue200 = 0x7f060033;

    public static int light_blue2000 = 0x7f060034;

    public static int light_blue300 = 0x7f060035;

    public static int light_blue400 = 0x7f060036;

    public static int light_blue50 = 0x7f060037;

    public static int light_blue800 = 0x7f060038;

    public static int light_blue900 = 0x7f060039;

    public static int lineColorBottomChart = 0x7f06003a;

    public static int lineColorTopChart = 0x7f06003b;

    public static int prctile10_90_color = 0x7f06003e;

    public static int prctile10_color = 0x7f06003f;

    public static int prctile25_75_color = 0x7f060040;

    public static int prctile25_color = 0x7f060041;

    public static int prctile50_color = 0x7f060042;

    public static int prctile75_color = 0x7f060043;

    public static int prctile90_color = 0x7f060044;

    public static int purple_200 = 0x7f060045;

    public static int purple_500 = 0x7f060046;

    public static int purple_700 = 0x7f060047;

    public static int red100 = 0x7f060048;

    public static int red600 = 0x7f060049;

    public static int red700 = 0x7f06004a;

    public static int red900 = 0x7f06004b;

    public static int red_light = 0x7f06004c;

    public static int teal_200 = 0x7f06004d;

    public static int teal_700 = 0x7f06004e;

    public static int textSelectedChartTime = 0x7f06004f;

    public static int tint_disable_button_navigation = 0x7f060050;

    public static int top_bar_color = 0x7f060051;

    public static int white = 0x7f060054;

    public static int yellow_100 = 0x7f060055;

    public static int yellow_200 = 0x7f060056;

    public static int yellow_400 = 0x7f060057;

    public static int yellow_500 = 0x7f060058;

    public static int yellow_600 = 0x7f060059;

    public static int yellow_700 = 0x7f06005a;

    public static int yellow_900 = 0x7f06005b;

    private color() {}
  }

  public static final class dimen {
    public static int padding_large = 0x7f070016;

    public static int padding_medium = 0x7f070017;

    public static int padding_small = 0x7f070018;

    public static int padding_xlarge = 0x7f070019;

    public static int padding_xsmall = 0x7f07001a;

    public static int padding_xxsmall = 0x7f07001b;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_alarm = 0x7f08001d;

    public static int ic_alert_fill = 0x7f08001e;

    public static int ic_avatar = 0x7f08001f;

    public static int ic_background_chat = 0x7f080020;

    public static int ic_barcode_scanner = 0x7f080021;

    public static int ic_bluetooth = 0x7f080022;

    public static int ic_bluetooth_cutoff = 0x7f080023;

    public static int ic_blutooth = 0x7f080024;

    public static int ic_camera = 0x7f08002b;

    public static int ic_chart = 0x7f08002c;

    public static int ic_chat = 0x7f08002d;

    public static int ic_cube = 0x7f08002e;

    public static int ic_delete = 0x7f08002f;

    public static int ic_doc = 0x7f080030;

    public static int ic_expire = 0x7f080031;

    public static int ic_fire = 0x7f080032;

    public static int ic_full_screen = 0x7f080033;

    public static int ic_help = 0x7f080034;

    public static int ic_home = 0x7f080035;

    public static int ic_input = 0x7f080036;

    public static int ic_launcher = 0x7f080037;

    public static int ic_logo = 0x7f080038;

    public static int ic_logout = 0x7f080039;

    public static int ic_notifications_enable = 0x7f08003a;

    public static int ic_organic_food = 0x7f08003b;

    public static int ic_person = 0x7f08003c;

    public static int ic_phone_call = 0x7f08003d;

    public static int ic_profile = 0x7f08003e;

    public static int ic_protection_medicine_pill = 0x7f08003f;

    public static int ic_qr_code = 0x7f080040;

    public static int ic_settings = 0x7f080041;

    public static int ic_skip = 0x7f080042;

    public static int ic_sleeping = 0x7f080043;

    public static int ic_splash = 0x7f080044;

    public static int ic_sport = 0x7f080045;

    public static int ic_support = 0x7f080047;

    public static int ic_sync_warning = 0x7f080048;

    public static int ic_walk = 0x7f080049;

    public static int ic_warning = 0x7f08004a;

    public static int image_help_1_1 = 0x7f08004c;

    public static int image_help_1_2 = 0x7f08004d;

    public static int image_help_2 = 0x7f08004e;

    public static int image_help_3 = 0x7f08004f;

    public static int image_help_4_1 = 0x7f080050;

    public static int image_help_4_2 = 0x7f080051;

    public static int image_help_5_1 = 0x7f080052;

    public static int image_help_5_2 = 0x7f080053;

    public static int image_onboarding1 = 0x7f080054;

    public static int image_onboarding2 = 0x7f080055;

    public static int image_onboarding3 = 0x7f080056;

    public static int image_onboarding4 = 0x7f080057;

    public static int image_pair = 0x7f080058;

    public static int shape_marker = 0x7f08006b;

    private drawable() {}
  }

  public static final class font {
    public static int iransans = 0x7f090000;

    private font() {}
  }

  public static final class id {
    public static int lineChart = 0x7f0a0042;

    public static int splashscreen_icon_view = 0x7f0a005a;

    public static int tvContent = 0x7f0a006d;

    private id() {}
  }

  public static final class layout {
    public static int custom_marker = 0x7f0c0002;

    public static int line_chart = 0x7f0c0005;

    public static int splash_screen_view = 0x7f0c000d;

    private layout() {}
  }

  public static final class raw {
    public static int beep = 0x7f0d0000;

    public static int privacy = 0x7f0d0003;

    public static int terms = 0x7f0d0004;

    private raw() {}
  }

  public static final class string {
    public static int GLUCOSE_TREND_DOWN = 0x7f0e0000;

    public static int GLUCOSE_TREND_FAST_DOWN = 0x7f0e0001;

    public static int GLUCOSE_TREND_FAST_UP = 0x7f0e0002;

    public static int GLUCOSE_TREND_SLOW_DOWN = 0x7f0e0003;

    public static int GLUCOSE_TREND_SLOW_UP = 0x7f0e0004;

    public static int GLUCOSE_TREND_STEADY = 0x7f0e0005;

    public static int GLUCOSE_TREND_UP = 0x7f0e0006;

    public static int accept = 0x7f0e0007;

    public static int access_permission = 0x7f0e0008;

    public static int access_permission_description = 0x7f0e0009;

    public static int add = 0x7f0e000a;

    public static int add_audience = 0x7f0e000b;

    public static int add_contact_successfully = 0x7f0e000c;

    public static int add_gadget = 0x7f0e000d;

    public static int age = 0x7f0e000e;

    public static int alert_mode = 0x7f0e000f;

    public static int all_blog = 0x7f0e0010;

    public static int app_name = 0x7f0e0012;

    public static int label_last_reports = 0x7f0e0011;

    public static int audience = 0x7f0e0013;

    public static int barcode_scan = 0x7f0e0014;

    public static int birthdate = 0x7f0e0015;

    public static int blood_number_measured = 0x7f0e0016;

    public static int by_registering_on_zibona = 0x7f0e0017;

    public static int calibre = 0x7f0e0018;

    public static int calories = 0x7f0e0020;

    public static int camera_permission_required = 0x7f0e0021;

    public static int change_phone_number = 0x7f0e0022;

    public static int come_back = 0x7f0e0025;

    public static int connect_to = 0x7f0e0038;

    public static int connect_to_device = 0x7f0e0039;

    public static int connect_to_gajet = 0x7f0e003a;

    public static int connection = 0x7f0e003b;

    public static int content_ota_error = 0x7f0e003c;

    public static int continue_text = 0x7f0e003d;

    public static int danger_glucose = 0x7f0e003e;

    public static int delete = 0x7f0e0041;

    public static int delete_contact_successfully = 0x7f0e0042;

    public static int describe_change_sensor = 0x7f0e0043;

    public static int describe_not_change_sensor = 0x7f0e0044;

    public static int disconnect_failed = 0x7f0e0060;

    public static int disconnect_success = 0x7f0e0061;

    public static int do_you_change_sensor = 0x7f0e0062;

    public static int edit_profile = 0x7f0e0064;

    public static int emergency_call = 0x7f0e0065;

    public static int end_date_must_not_be_before_start_date = 0x7f0e0066;

    public static int enter_sn = 0x7f0e0067;

    public static int enter_your_phone_number = 0x7f0e0068;

    public static int errorRetryButtonText = 0x7f0e0069;

    public static int errorTitle = 0x7f0e006a;

    public static int error_1 = 0x7f0e006b;

    public static int error_10 = 0x7f0e006c;

    public static int error_11 = 0x7f0e006d;

    public static int error_12 = 0x7f0e006e;

    public static int error_13 = 0x7f0e006f;

    public static int error_14 = 0x7f0e0070;

    public static int error_16 = 0x7f0e0071;

    public static int error_17 = 0x7f0e0072;

    public static int error_18 = 0x7f0e0073;

    public static int error_2 = 0x7f0e0074;

    public static int error_3 = 0x7f0e0075;

    public static int error_4 = 0x7f0e0076;

    public static int error_5 = 0x7f0e0077;

    public static int error_6 = 0x7f0e0078;

    public static int error_7 = 0x7f0e0079;

    public static int error_8 = 0x7f0e007a;

    public static int error_9 = 0x7f0e007b;

    public static int exercise = 0x7f0e007c;

    public static int exit = 0x7f0e007d;

    public static int expiration_sensor = 0x7f0e007e;

    public static int falling_fast_description = 0x7f0e007f;

    public static int falling_fast_glucose = 0x7f0e0080;

    public static int friday = 0x7f0e0081;

    public static int gajets = 0x7f0e0082;

    public static int gender = 0x7f0e0083;

    public static int general_warnings = 0x7f0e0084;

    public static int glucose = 0x7f0e0085;

    public static int glucose_alarm_settings = 0x7f0e0086;

    public static int glucose_daily_changes = 0x7f0e0087;

    public static int health_blog = 0x7f0e0088;

    public static int health_service_permission_not_available = 0x7f0e0089;

    public static int height = 0x7f0e008a;

    public static int help = 0x7f0e008b;

    public static int help_title1 = 0x7f0e008c;

    public static int high_blood_sugar_marker = 0x7f0e008d;

    public static int high_glucose = 0x7f0e008e;

    public static int high_glucose_alert = 0x7f0e008f;

    public static int high_glucose_description = 0x7f0e0090;

    public static int high_glucose_warning = 0x7f0e0091;

    public static int history = 0x7f0e0092;

    public static int i_accept = 0x7f0e0093;

    public static int initial_setup = 0x7f0e0096;

    public static int initialization_device_failed = 0x7f0e0097;

    public static int input_code_verification = 0x7f0e0098;

    public static int input_glucose = 0x7f0e0099;

    public static int input_your_glucose = 0x7f0e009a;

    public static int intake_drug = 0x7f0e009b;

    public static int intake_food = 0x7f0e009c;

    public static int internet_required = 0x7f0e009d;

    public static int internet_required_description = 0x7f0e009e;

    public static int interval_alert = 0x7f0e009f;

    public static int kcal = 0x7f0e00a0;

    public static int know_symptoms_high_blood_sugar = 0x7f0e00a1;

    public static int last_update = 0x7f0e00a2;

    public static int learn_connect_to_gajet = 0x7f0e00a3;

    public static int level_glucose = 0x7f0e00a4;

    public static int low_blood_sugar_marker = 0x7f0e00ae;

    public static int low_glucose = 0x7f0e00af;

    public static int low_glucose_alert = 0x7f0e00b0;

    public static int low_glucose_description = 0x7f0e00b1;

    public static int low_glucose_warning = 0x7f0e00b2;

    public static int management_gadget = 0x7f0e00ec;

    public static int mbg = 0x7f0e00ed;

    public static int meal = 0x7f0e00ee;

    public static int measurement_date_time = 0x7f0e00ef;

    public static int measurement_time = 0x7f0e00f0;

    public static int message = 0x7f0e00f1;

    public static int mg_dl = 0x7f0e00f2;

    public static int minute = 0x7f0e00f3;

    public static int monday = 0x7f0e00f4;

    public static int more = 0x7f0e00f5;

    public static int name = 0x7f0e00f6;

    public static int networkErrorDescription = 0x7f0e00f8;

    public static int new_sensor_found = 0x7f0e00f9;

    public static int no_found_item = 0x7f0e00fa;

    public static int normal_blood_sugar_marker = 0x7f0e00fb;

    public static int normal_glucose = 0x7f0e00fc;

    public static int not_registered_notification = 0x7f0e00fd;

    public static int notification_description_level_glucose = 0x7f0e00ff;

    public static int notify_people_around_you = 0x7f0e0100;

    public static int number_sensor_readings = 0x7f0e0101;

    public static int on_boarding_1 = 0x7f0e0102;

    public static int on_boarding_2 = 0x7f0e0103;

    public static int on_boarding_3 = 0x7f0e0104;

    public static int on_boarding_4 = 0x7f0e0105;

    public static int one_day_ago = 0x7f0e0106;

    public static int one_hour_ago = 0x7f0e0107;

    public static int one_minute_ago = 0x7f0e0108;

    public static int one_month_ago = 0x7f0e0109;

    public static int one_second_ago = 0x7f0e010a;

    public static int one_year_ago = 0x7f0e010b;

    public static int ordinary_50 = 0x7f0e010c;

    public static int ordinary_75_25 = 0x7f0e010d;

    public static int ordinary_90_10 = 0x7f0e010e;

    public static int pattern_24_apg = 0x7f0e010f;

    public static int permission_required = 0x7f0e0110;

    public static int permission_settings_message = 0x7f0e0111;

    public static int phone_number = 0x7f0e0112;

    public static int phone_number_verification = 0x7f0e0113;

    public static int placeholder_phone_number = 0x7f0e0114;

    public static int please_check_your_internet_connection_and_try_again = 0x7f0e0115;

    public static int please_enter_your_glucose_level_in_correct_range = 0x7f0e0116;

    public static int please_input_glucose = 0x7f0e0117;

    public static int please_input_time_glucose = 0x7f0e0118;

    public static int privacy_statement = 0x7f0e0119;

    public static int profile_updated_successfully = 0x7f0e011a;

    public static int receive_code = 0x7f0e011d;

    public static int receiving_information = 0x7f0e011e;

    public static int register = 0x7f0e011f;

    public static int register_drug = 0x7f0e0120;

    public static int register_time_intake_drug = 0x7f0e0121;

    public static int register_time_intake_food = 0x7f0e0122;

    public static int remain = 0x7f0e0123;

    public static int remaining_life_of_sensor = 0x7f0e0124;

    public static int remind_replace_sensor = 0x7f0e0125;

    public static int replace_sensor = 0x7f0e0126;

    public static int rising_fast_description = 0x7f0e0127;

    public static int rising_fast_glucose = 0x7f0e0128;

    public static int rules_regulations = 0x7f0e0129;

    public static int saturday = 0x7f0e012a;

    public static int save = 0x7f0e012b;

    public static int save_changes = 0x7f0e012c;

    public static int save_glucose_successfuly = 0x7f0e012d;

    public static int scan_device_failed = 0x7f0e012e;

    public static int select_device = 0x7f0e012f;

    public static int send_verification_code = 0x7f0e0131;

    public static int sensor_coverage_time = 0x7f0e0132;

    public static int sensor_initializing_cannot_deleted = 0x7f0e0133;

    public static int serial_number_gajet = 0x7f0e0134;

    public static int settings = 0x7f0e0135;

    public static int settings_saved_successfully = 0x7f0e0136;

    public static int share_with_friends = 0x7f0e0137;

    public static int share_your_health_information = 0x7f0e0138;

    public static int signal_lost = 0x7f0e0139;

    public static int signal_lost_description = 0x7f0e013a;

    public static int sleeping_position = 0x7f0e013b;

    public static int soppurts = 0x7f0e013c;

    public static int start_date_must_not_be_after_end_date = 0x7f0e013d;

    public static int start_register = 0x7f0e013e;

    public static int step_counter = 0x7f0e0143;

    public static int stop = 0x7f0e0144;

    public static int strFetchingDataFromServer = 0x7f0e0145;

    public static int strRetry = 0x7f0e0146;

    public static int sunday = 0x7f0e0147;

    public static int system_alert = 0x7f0e0149;

    public static int thursday = 0x7f0e014c;

    public static int time_in_range = 0x7f0e014d;

    public static int time_intake_drug = 0x7f0e014e;

    public static int time_intake_food = 0x7f0e014f;

    public static int timer_verification_text = 0x7f0e0150;

    public static int title = 0x7f0e0151;

    public static int to_improve_performance_update_application = 0x7f0e0152;

    public static int tuesday = 0x7f0e0155;

    public static int type_gadget = 0x7f0e0156;

    public static int unknown_error = 0x7f0e0157;

    public static int unpair = 0x7f0e0158;

    public static int update = 0x7f0e0159;

    public static int urgent_alert = 0x7f0e015a;

    public static int urgent_alert_for_low_glucose = 0x7f0e015b;

    public static int urgent_low_description = 0x7f0e015c;

    public static int urgent_low_glucose = 0x7f0e015d;

    public static int user_information = 0x7f0e015e;

    public static int waiting = 0x7f0e015f;

    public static int warning_threshold_to_high_glucose = 0x7f0e0160;

    public static int warning_threshold_to_low_glucose = 0x7f0e0161;

    public static int warning_threshold_to_urgent_glucose = 0x7f0e0162;

    public static int wednesday = 0x7f0e0163;

    public static int weight = 0x7f0e0164;

    public static int what_i_call_you = 0x7f0e0165;

    public static int writing = 0x7f0e0166;

    public static int yesterday = 0x7f0e0167;

    private string() {}
  }

  public static final class style {
    public static int Theme_Health = 0x7f0f0011;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f110000;

    public static int data_extraction_rules = 0x7f110001;

    public static int network_security_config = 0x7f110002;

    private xml() {}
  }
}
