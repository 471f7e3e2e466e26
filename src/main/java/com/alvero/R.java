package com.alvero;

public final class R {
    private R() {
    }

    public static final class animator {
        private animator() {
        }

        public static final int info = 2130837513;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int printservice = 2131951618;
    }

    public static final class string {
        private string() {
        }

        public static final int strike_out = 2131755241;
        public static final int suitable_for_wireless_printing = 2131755242;
        public static final int supports_adding_paper = 2131755243;
        public static final int text_not_found = 2131755244;
        public static final int the_image_format_is_not_supported = 2131755245;
        public static final int the_path_is_not_supported = 2131755246;
        public static final int the_print_job_is_not_ready = 2131755247;
        public static final int title_add = 2131755248;
        public static final int title_complete = 2131755249;
        public static final int title_delete = 2131755250;
        public static final int title_edit = 2131755251;
        public static final int title_home = 2131755252;
        public static final int title_other = 2131755253;
        public static final int title_pint_function = 2131755254;
        public static final int to_share_xlsx_files = 2131755255;
        public static final int turn_on_your_bluetooth = 2131755256;
        public static final int underline = 2131755257;
        public static final int unpaired = 2131755258;
        public static final int unsupported_operation = 2131755259;
        public static final int unsupported_sharing_file_type = 2131755260;
        public static final int version = 2131755261;
        public static final int yes = 2131755262;
        public static final int Invalid_file = 2131755012;
        public static final int Please_ensure_that_the_printer = 2131755013;
        public static final int Please_select_a_PDF_file = 2131755014;
        public static final int Please_turn_on_GPS = 2131755015;
        public static final int Press_again_to_exit_the_program = 2131755016;
        public static final int Print_task_not_ready = 2131755017;
        public static final int Starting_print_service = 2131755018;
        public static final int Supports_printing_up_to_10_copies = 2131755019;
        public static final int The_file_is_too_large = 2131755020;
        public static final int To_share_HTML_files = 2131755021;
        public static final int To_share_WORD_files = 2131755022;
        public static final int add_paper = 2131755050;
        public static final int add_print = 2131755051;
        public static final int add_printer = 2131755052;
        public static final int app_name = 2131755053;
        public static final int applicable_to_wired_network_port = 2131755055;
        public static final int bluetooth = 2131755056;
        public static final int cancel = 2131755059;
        public static final int cancel_printing = 2131755060;
        public static final int cannot_open_buffer = 2131755061;
        public static final int cannot_open_document = 2131755062;
        public static final int cannot_open_document_Reason = 2131755063;
        public static final int cannot_open_file_Path = 2131755064;
        public static final int choose_value = 2131755069;
        public static final int connect_the_printer_USB = 2131755071;
        public static final int copied_to_clipboard = 2131755072;
        public static final int copy_text = 2131755073;
        public static final int default_paper = 2131755074;
        public static final int default_paper_cannot = 2131755075;
        public static final int default_printer = 2131755076;
        public static final int default_printers = 2131755077;
        public static final int delete = 2131755078;
        public static final int delete_this_device = 2131755079;
        public static final int delete_this_paper = 2131755080;
        public static final int device_about = 2131755081;
        public static final int device_help = 2131755082;
        public static final int device_management = 2131755083;
        public static final int device_properties = 2131755084;
        public static final int device_setting = 2131755085;
        public static final int dismiss = 2131755086;
        public static final int display_printer_name = 2131755087;
        public static final int document_has_changes_save_them_ = 2131755088;
        public static final int draw_annotation = 2131755089;
        public static final int driver_ip = 2131755090;
        public static final int driver_mac = 2131755091;
        public static final int driver_name = 2131755092;
        public static final int driver_port = 2131755093;
        public static final int edit_device = 2131755094;
        public static final int effective_range_of_paper_hight = 2131755095;
        public static final int effective_range_of_paper_width = 2131755096;
        public static final int enter_password = 2131755097;
        public static final int enter_the_paper_name = 2131755098;
        public static final int enter_the_printer_name = 2131755099;
        public static final int entering_reflow_mode = 2131755100;
        public static final int ethernet_cable = 2131755102;
        public static final int failed_to_delete_file = 2131755106;
        public static final int failed_to_generate_bitmap = 2131755107;
        public static final int failed_to_generate_print_service = 2131755108;
        public static final int failed_to_obtain_device_information = 2131755109;
        public static final int failed_to_obtain_device_information_cancel = 2131755110;
        public static final int failed_to_obtain_port_information = 2131755111;
        public static final int failed_to_open_port = 2131755112;
        public static final int failed_to_read_print_service_data = 2131755113;
        public static final int failed_to_save_information = 2131755114;
        public static final int file_list = 2131755115;
        public static final int file_not_exist = 2131755116;
        public static final int fill_out_text_field = 2131755117;
        public static final int format_currently_not_supported = 2131755118;
        public static final int get_paper_list_fail = 2131755119;
        public static final int get_paper_type_error = 2131755120;
        public static final int getting_printer_information = 2131755121;
        public static final int highlight = 2131755123;
        public static final int ink = 2131755125;
        public static final int leaving_reflow_mode = 2131755127;
        public static final int name_should_be_exceed = 2131755183;
        public static final int name_should_be_less = 2131755184;
        public static final int no = 2131755187;
        public static final int no_further_occurrences_found = 2131755188;
        public static final int no_media_hint = 2131755189;
        public static final int no_media_warning = 2131755190;
        public static final int no_text_selected = 2131755191;
        public static final int not_supported = 2131755192;
        public static final int nothing_to_save = 2131755193;
        public static final int okay = 2131755194;
        public static final int open_application_print = 2131755195;
        public static final int paired = 2131755196;
        public static final int paper_edit = 2131755197;
        public static final int paper_height = 2131755198;
        public static final int paper_management = 2131755199;
        public static final int paper_name = 2131755200;
        public static final int paper_name_is_the_same = 2131755201;
        public static final int paper_new = 2131755202;
        public static final int paper_width = 2131755203;
        public static final int parent_directory = 2131755204;
        public static final int picker_title_App_Ver_Dir = 2131755210;
        public static final int please_enter_the_paper_height = 2131755211;
        public static final int please_enter_the_paper_name = 2131755212;
        public static final int please_enter_the_paper_width = 2131755213;
        public static final int please_try_again_after_printing = 2131755214;
        public static final int print_failed = 2131755215;
        public static final int print_file = 2131755216;
        public static final int print_help = 2131755217;
        public static final int print_photo = 2131755218;
        public static final int print_success = 2131755219;
        public static final int printer_hasbeen_added = 2131755220;
        public static final int printer_name = 2131755221;
        public static final int printer_name_should_be_exceed = 2131755222;
        public static final int printer_name_should_be_less = 2131755223;
        public static final int read_file_data_fail = 2131755224;
        public static final int resolution_200x200 = 2131755225;
        public static final int resolution_300x300 = 2131755226;
        public static final int resolution_600x600 = 2131755227;
        public static final int save = 2131755228;
        public static final int save_paper = 2131755229;
        public static final int searching = 2131755232;
        public static final int searching_ = 2131755233;
        public static final int select_text = 2131755234;
        public static final int select_the_port = 2131755235;
        public static final int server_print_fail = 2131755236;
        public static final int set_as_default = 2131755237;
        public static final int setting_arrow = 2131755238;
        public static final int setting_info_version = 2131755239;
        public static final int File_path_exception = 2131755008;
        public static final int Go_to_HTML_application = 2131755009;
        public static final int Go_to_WORD_application = 2131755010;
        public static final int Go_to_XLSX_application = 2131755011;
    }

    public static final class style {
        private style() {
        }

        public static final int DefineprogressBarStyleSmall = 2131820775;
        public static final int MyEditText = 2131820787;
        public static final int Theme_AlveRo = 2131821012;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int mobile_navigation = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int blue_btn_normal = 2131558401;
        public static final int content_bg = 2131558402;
        public static final int home = 2131558403;
        public static final int home_loading_50px = 2131558404;
        public static final int home_picture = 2131558405;
        public static final int home_print_file = 2131558406;
        public static final int home_print_help = 2131558407;
        public static final int home_print_image = 2131558408;
        public static final int ic_goicon = 2131558409;
        public static final int ic_launcher = 2131558410;
        public static final int ic_launcher_foreground = 2131558411;
        public static final int ic_launcher_round = 2131558412;
        public static final int loading = 2131558413;
        public static final int other = 2131558414;
        public static final int paper_set_defult = 2131558415;
        public static final int paper_set_height = 2131558416;
        public static final int paper_set_name = 2131558417;
        public static final int paper_set_width = 2131558418;
        public static final int port_bt = 2131558419;
        public static final int port_net = 2131558420;
        public static final int port_usb = 2131558421;
        public static final int port_wifi = 2131558422;
        public static final int printerserver = 2131558423;
        public static final int setting_about = 2131558424;
        public static final int setting_default = 2131558425;
        public static final int setting_driver = 2131558426;
        public static final int setting_driver_default = 2131558427;
        public static final int setting_driver_undefault = 2131558428;
        public static final int setting_edit = 2131558429;
        public static final int setting_help = 2131558430;
        public static final int setting_paper = 2131558431;
        public static final int setting_paper_default = 2131558432;
        public static final int setting_paper_undefault = 2131558433;
        public static final int setting_printername = 2131558434;
        public static final int setting_sets = 2131558435;
        public static final int add = 2131558400;
    }

    public static final class menu {
        private menu() {
        }

        public static final int bottom_nav_menu = 2131492864;
        public static final int home_add = 2131492865;
        public static final int manage_delete = 2131492867;
        public static final int manage_edit = 2131492868;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_driver_info = 2131427356;
        public static final int activity_driver_list = 2131427357;
        public static final int activity_edit_paper = 2131427358;
        public static final int activity_file_list = 2131427359;
        public static final int activity_file_preview = 2131427360;
        public static final int activity_list_details_itml = 2131427361;
        public static final int activity_list_driver_itml = 2131427362;
        public static final int activity_list_paper_itml = 2131427363;
        public static final int activity_main = 2131427364;
        public static final int activity_paper_manager = 2131427365;
        public static final int activity_search_printer = 2131427366;
        public static final int activity_select_port = 2131427367;
        public static final int activity_select_printer = 2131427368;
        public static final int activity_set_printer = 2131427369;
        public static final int activity_setting_edit_paper = 2131427370;
        public static final int activity_shared = 2131427371;
        public static final int custom_progress_dialog = 2131427373;
        public static final int fragment_home = 2131427390;
        public static final int fragment_other = 2131427391;
        public static final int item_driver_list1 = 2131427392;
        public static final int item_edit_del_default = 2131427393;
        public static final int item_edit_driver_content = 2131427394;
        public static final int item_edit_paper_content = 2131427395;
        public static final int item_edit_paperheight = 2131427396;
        public static final int item_edit_papername = 2131427397;
        public static final int item_edit_paperwidth = 2131427398;
        public static final int item_editpaper_del_default = 2131427399;
        public static final int item_paper_list1 = 2131427400;
        public static final int item_port_bt = 2131427401;
        public static final int item_port_net = 2131427402;
        public static final int item_port_usb = 2131427403;
        public static final int item_port_wifi = 2131427404;
        public static final int item_print_file = 2131427405;
        public static final int item_print_help = 2131427406;
        public static final int item_print_image = 2131427407;
        public static final int item_print_other = 2131427408;
        public static final int item_printer_name = 2131427409;
        public static final int item_setpaper_default = 2131427410;
        public static final int item_setpaper_height = 2131427411;
        public static final int item_setpaper_name = 2131427412;
        public static final int item_setpaper_width = 2131427413;
        public static final int item_setting_about = 2131427414;
        public static final int item_setting_default = 2131427415;
        public static final int item_setting_driver = 2131427416;
        public static final int item_setting_help = 2131427417;
        public static final int item_setting_name = 2131427418;
        public static final int item_setting_paper = 2131427419;
        public static final int item_setting_papersave = 2131427420;
        public static final int item_setting_sets = 2131427421;
        public static final int outline_entry = 2131427471;
        public static final int picker_entry = 2131427472;
        public static final int print_dialog = 2131427473;
        public static final int recycler_view_file_list_item = 2131427474;
        public static final int textentry = 2131427494;
    }

    public static final class id {
        private id() {
        }

        public static final int bt_getInfo_cancel = 2131230825;
        public static final int bt_ok = 2131230826;
        public static final int bt_ok_editdevice = 2131230827;
        public static final int bt_ok_editpaper = 2131230828;
        public static final int container = 2131230852;
        public static final int img_circle_print = 2131230936;
        public static final int img_select = 2131230937;
        public static final int ios_progressbar = 2131230941;
        public static final int iv_btport_arrow = 2131230944;
        public static final int iv_btport_image = 2131230945;
        public static final int iv_default_image = 2131230946;
        public static final int iv_default_paper = 2131230947;
        public static final int iv_devabout_arrow = 2131230948;
        public static final int iv_devhelp_arrow = 2131230949;
        public static final int iv_device_about_image = 2131230950;
        public static final int iv_device_help_image = 2131230951;
        public static final int iv_device_management_image = 2131230952;
        public static final int iv_device_setting_image = 2131230953;
        public static final int iv_devmanage_arrow = 2131230954;
        public static final int iv_devsetting_arrow = 2131230955;
        public static final int iv_driver_image = 2131230956;
        public static final int iv_edit_driver_image = 2131230957;
        public static final int iv_edit_paper_image = 2131230958;
        public static final int iv_getPrinter_image = 2131230959;
        public static final int iv_home_picture = 2131230960;
        public static final int iv_home_print_help = 2131230961;
        public static final int iv_home_print_image = 2131230962;
        public static final int iv_home_print_other = 2131230963;
        public static final int iv_netport_arrow = 2131230964;
        public static final int iv_netport_image = 2131230965;
        public static final int iv_paper_arrow = 2131230966;
        public static final int iv_paper_image = 2131230967;
        public static final int iv_papersave_image = 2131230968;
        public static final int iv_printer_image = 2131230969;
        public static final int iv_searchPrinter_image = 2131230970;
        public static final int iv_setting_name = 2131230971;
        public static final int iv_setting_paperheight = 2131230972;
        public static final int iv_setting_papername = 2131230973;
        public static final int iv_setting_paperwidth = 2131230974;
        public static final int iv_usbport_arrow = 2131230975;
        public static final int iv_usbport_image = 2131230976;
        public static final int iv_wifiport_arrow = 2131230977;
        public static final int iv_wifiport_image = 2131230978;
        public static final int linear_root = 2131230989;
        public static final int list_content = 2131230992;
        public static final int ll_print_file = 2131230994;
        public static final int ll_print_help = 2131230995;
        public static final int ll_print_image = 2131230996;
        public static final int lv_devicesInfo = 2131230998;
        public static final int lv_driver_Info = 2131230999;
        public static final int lv_paper_Info = 2131231000;
        public static final int ly_driver_default = 2131231001;
        public static final int ly_driver_del_default = 2131231002;
        public static final int ly_driver_paper = 2131231003;
        public static final int ly_driver_papersave = 2131231004;
        public static final int ly_driver_printer_name = 2131231005;
        public static final int ly_edit_paperheight = 2131231006;
        public static final int ly_edit_papername = 2131231007;
        public static final int ly_edit_paperwidth = 2131231008;
        public static final int ly_item_edit_del_default = 2131231009;
        public static final int ly_item_edit_driver_content = 2131231010;
        public static final int ly_item_edit_paper_content = 2131231011;
        public static final int ly_port_bt = 2131231012;
        public static final int ly_port_net = 2131231013;
        public static final int ly_port_usb = 2131231014;
        public static final int ly_port_wifi = 2131231015;
        public static final int ly_setpaper_default = 2131231016;
        public static final int ly_setpaper_height = 2131231017;
        public static final int ly_setpaper_name = 2131231018;
        public static final int ly_setpaper_width = 2131231019;
        public static final int ly_setting_about = 2131231020;
        public static final int ly_setting_default = 2131231021;
        public static final int ly_setting_driver = 2131231022;
        public static final int ly_setting_help = 2131231023;
        public static final int ly_setting_name = 2131231024;
        public static final int ly_setting_paper = 2131231025;
        public static final int ly_setting_papersave = 2131231026;
        public static final int ly_setting_sets = 2131231027;
        public static final int mobile_navigation = 2131231052;
        public static final int name = 2131231084;
        public static final int nav_host_fragment_activity_main = 2131231086;
        public static final int nav_view = 2131231088;
        public static final int navigation_home = 2131231094;
        public static final int navigation_notifications = 2131231095;
        public static final int page = 2131231109;
        public static final int rb_isdefault = 2131231129;
        public static final int sw_default_paper_switch = 2131231199;
        public static final int sw_default_save = 2131231200;
        public static final int sw_default_switch = 2131231201;
        public static final int swipeLayout = 2131231202;
        public static final int title = 2131231239;
        public static final int toast_layout_root = 2131231242;
        public static final int tv_bt_addre = 2131231255;
        public static final int tv_bt_name = 2131231256;
        public static final int tv_btport = 2131231257;
        public static final int tv_default = 2131231258;
        public static final int tv_default_paper = 2131231259;
        public static final int tv_default_printer = 2131231260;
        public static final int tv_devabout = 2131231261;
        public static final int tv_devhelp = 2131231262;
        public static final int tv_devmanagement = 2131231263;
        public static final int tv_devsetting = 2131231264;
        public static final int tv_driver_port = 2131231265;
        public static final int tv_driver_print_name = 2131231266;
        public static final int tv_driver_prop = 2131231267;
        public static final int tv_drivername = 2131231268;
        public static final int tv_file_info = 2131231269;
        public static final int tv_getPrinter = 2131231270;
        public static final int tv_home_func = 2131231271;
        public static final int tv_home_notes = 2131231272;
        public static final int tv_home_other = 2131231273;
        public static final int tv_home_printimage = 2131231274;
        public static final int tv_home_printother = 2131231275;
        public static final int tv_mac_info = 2131231276;
        public static final int tv_netport = 2131231277;
        public static final int tv_paper_delete = 2131231278;
        public static final int tv_paper_height = 2131231279;
        public static final int tv_paper_management = 2131231280;
        public static final int tv_paper_size = 2131231281;
        public static final int tv_paper_width = 2131231282;
        public static final int tv_papername = 2131231283;
        public static final int tv_papersave = 2131231284;
        public static final int tv_settingname = 2131231285;
        public static final int tv_usbport = 2131231286;
        public static final int tv_wifiport = 2131231287;
        public static final int tvforprogress = 2131231288;
        public static final int txt_item_name = 2131231289;
        public static final int view = 2131231295;
        public static final int web_view = 2131231302;
        public static final int webview = 2131231303;
        public static final int FileSettingItemTitle = 2131230725;
        public static final int action_add = 2131230769;
        public static final int action_delete = 2131230779;
        public static final int action_edit = 2131230781;
        public static final int bt_adddriver = 2131230823;
        public static final int bt_addpaper = 2131230824;
        public static final int et_printername = 2131230898;
        public static final int et_setting_paperheight = 2131230899;
        public static final int et_setting_papername = 2131230900;
        public static final int et_setting_paperwidth = 2131230901;
        public static final int icon = 2131230930;

    }

    public static final class drawable {
        private drawable() {
        }

        public static final int back_32 = 2131165272;
        public static final int busy = 2131165281;
        public static final int divider_2 = 2131165288;
        public static final int edittext_cursor_color = 2131165289;
        public static final int home_book1_64 = 2131165290;
        public static final int home_picture1_64 = 2131165291;
        public static final int home_settings_64 = 2131165292;
        public static final int ic_arrow_up = 2131165293;
        public static final int ic_dashboard_black_24dp = 2131165298;
        public static final int ic_dir = 2131165299;
        public static final int ic_doc = 2131165300;
        public static final int ic_launcher_background = 2131165303;
        public static final int ic_launcher_foreground = 2131165304;
        public static final int item_click_selector = 2131165312;

        public static final int nofile_64 = 2131165334;
        public static final int pdf_64 = 2131165348;
        public static final int printer_blue_64 = 2131165349;
        public static final int progress = 2131165350;
        public static final int progress_medium = 2131165351;
        public static final int shape_green = 2131165354;
        public static final int shape_paper_list = 2131165355;
        public static final int shape_print_file = 2131165356;
        public static final int shape_print_help = 2131165357;
        public static final int shape_print_image = 2131165358;
        public static final int shape_print_other = 2131165359;
        public static final int shape_purple = 2131165360;
        public static final int textview_frame = 2131165362;
        public static final int water_selector = 2131165365;
        public static final int word_64 = 2131165366;

    }

    public static final class dimen {
        private dimen() {
        }

        public static final int TextPadding = 2131099648;
        public static final int TextSizeBig = 2131099649;
        public static final int TextSizeNormal = 2131099650;
        public static final int TextSizeSmall = 2131099651;
        public static final int TextSizeVeryBig = 2131099652;
        public static final int activity_horizontal_margin = 2131099735;
        public static final int activity_vertical_margin = 2131099736;

        public static final int dp_10 = 2131099800;
        public static final int dp_125 = 2131099801;
        public static final int dp_130 = 2131099802;
        public static final int dp_150 = 2131099803;
        public static final int dp_160 = 2131099804;
        public static final int dp_170 = 2131099805;
        public static final int dp_180 = 2131099806;
        public static final int dp_20 = 2131099807;
        public static final int dp_25 = 2131099808;
        public static final int dp_30 = 2131099809;
        public static final int edit_del_default = 2131099810;
        public static final int edit_icon_size = 2131099811;
        public static final int margin_bottom_15 = 2131099825;
        public static final int margin_bottom_max = 2131099826;
        public static final int margin_bottom_medium = 2131099827;
        public static final int margin_bottom_small = 2131099828;
        public static final int margin_left_15 = 2131099829;
        public static final int margin_left_max = 2131099830;
        public static final int margin_left_medium = 2131099831;
        public static final int margin_left_small = 2131099832;
        public static final int margin_right_15 = 2131099833;
        public static final int margin_right_max = 2131099834;
        public static final int margin_right_medium = 2131099835;
        public static final int margin_right_small = 2131099836;
        public static final int margin_top_15 = 2131099837;
        public static final int margin_top_max = 2131099838;
        public static final int margin_top_medium = 2131099839;
        public static final int margin_top_small = 2131099840;
        public static final int port_arrow_size = 2131100086;
        public static final int port_icon_size = 2131100087;
        public static final int port_text_padding = 2131100088;
        public static final int text_size_large = 2131100101;
        public static final int text_size_max = 2131100102;
        public static final int text_size_medium = 2131100103;
        public static final int text_size_paper = 2131100104;
        public static final int text_size_small = 2131100105;
        public static final int text_size_small_plus = 2131100106;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131034145;
        public static final int black_overlay = 2131034146;
        public static final int blue = 2131034147;
        public static final int busy_indicator = 2131034154;
        public static final int button_normal = 2131034157;
        public static final int button_pressed = 2131034158;
        public static final int canvas = 2131034159;
        public static final int colorAccent = 2131034165;
        public static final int colorPrimary = 2131034166;
        public static final int colorPrimaryDark = 2131034167;
        public static final int darkMagenta = 2131034168;
        public static final int darkOrange = 2131034169;
        public static final int darkOrchid = 2131034170;

        public static final int divider = 2131034213;
        public static final int doderBlue = 2131034214;
        public static final int gray = 2131034219;
        public static final int green = 2131034220;
        public static final int lightBlue = 2131034223;
        public static final int mediumOrchid = 2131034258;
        public static final int milkBlue = 2131034259;
        public static final int milkBlue2 = 2131034260;
        public static final int milkGreen2 = 2131034261;
        public static final int orangeRed = 2131034315;
        public static final int page_indicator = 2131034316;
        public static final int paired_bg = 2131034317;
        public static final int purple_200 = 2131034326;
        public static final int purple_500 = 2131034327;
        public static final int purple_700 = 2131034328;
        public static final int seek_progress = 2131034336;
        public static final int seek_thumb = 2131034337;

        public static final int springGreen = 2131034338;
        public static final int sys_bg = 2131034345;
        public static final int teal_200 = 2131034346;
        public static final int teal_700 = 2131034347;
        public static final int text_Grey = 2131034350;
        public static final int text_border_focused = 2131034351;
        public static final int text_border_normal = 2131034352;
        public static final int text_border_pressed = 2131034353;
        public static final int text_normal = 2131034354;
        public static final int text_pressed = 2131034355;
        public static final int timestamp_bg = 2131034356;
        public static final int toolbar = 2131034357;
        public static final int unpaire_bg = 2131034360;
        public static final int white = 2131034361;
        public static final int white_black = 2131034362;
    }
}
