package com.velnovel;

public final class R {
    private R() {}
    public static final class array {
        private array() {}

        public static int hemoglobin_sensitivity_array = 2130903067;
        public static int hgb_units_array = 2130903068;
        public static int start_self_test_array = 2130903079;
        public static int virtual_arm_cuff_array = 2130903084;
    }

    public static final class attr {
        private attr() {}

        public static int bv_charging = 2130968747;
        public static int bv_color = 2130968748;
        public static int bv_percent = 2130968749;

    }

    public static final class color {
        private color() {}

        public static int black = 2131099723;
        public static int cardview_light_background_2 = 2131099760;
        public static int chart_line = 2131099768;
        public static int colorAccent = 2131099796;
        public static int colorPrimary = 2131099803;
        public static int colorPrimaryDark = 2131099804;
        public static int measurement_bg = 2131100512;
        public static int pink_color = 2131100603;
        public static int pitchColor = 2131100604;
        public static int skyBlue = 2131100673;
        public static int teal_300 = 2131100697;
        public static int teal_700 = 2131100698;
        public static int textColor = 2131100702;
        public static int textColorLite = 2131100703;
        public static int textColorNew = 2131100704;
        public static int white = 2131100768;
    }

    public static final class dimen {
        private dimen() {}

        public static int dialog_connect_device_height = 2131165382;
        public static int dialog_layout_width = 2131165383;
        public static int dialog_loading_height = 2131165384;
        public static int dialog_loading_margin = 2131165385;
        public static int dialog_loading_width = 2131165386;
        public static int dialog_ok_height = 2131165389;
        public static int dialog_ok_margin = 2131165390;
        public static int dialog_title_height = 2131165391;
        public static int draw_crevice_height = 2131165480;
        public static int draw_padding_top = 2131165481;
        public static int line_margin_b = 2131165578;
        public static int main_spacing = 2131165875;
        public static int measurement_progress_height = 2131165915;
        public static int measurement_wave_chart_height = 2131165916;
        public static int menu_item_height = 2131165921;
        public static int param_detail_chart_height = 2131166139;
        public static int param_detail_chart_margin = 2131166140;
        public static int param_detail_progress_height = 2131166141;
        public static int param_detail_progress_margin = 2131166142;
        public static int param_detail_text_size = 2131166143;
        public static int param_detail_unit_size = 2131166144;
        public static int profile_section_interval = 2131166161;
        public static int range_item_right_l = 2131166176;
        public static int text_size10 = 2131166242;
        public static int text_size12 = 2131166243;
        public static int text_size3 = 2131166244;
        public static int text_size5 = 2131166245;
        public static int text_size7 = 2131166246;
        public static int text_view_padding = 2131166254;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_border_ff867a = 2131230878;
        public static int border_stroke_ff867a_radius = 2131230936;
        public static int dialog_background = 2131231001;
        public static int ic_back_white = 2131231254;
        public static int ic_charging_black = 2131231288;
        public static int ic_charging_white = 2131231289;
        public static int ic_refresh = 2131231684;
        public static int ic_unknown_black = 2131231774;
        public static int ic_unknown_white = 2131231775;
        public static int range_symbol_bg = 2131231961;
    }

    public static final class font {
        private font() {}

        public static int lato_bold = 2131296265;
        public static int lato_regular = 2131296266;
    }

    public static final class id {
        private id() {}

        public static int battery_percentage = 2131362121;
        public static int battery_status_ok = 2131362122;
        public static int battery_view = 2131362123;
        public static int bottom_layout = 2131362141;
        public static int btnCancel = 2131362153;
        public static int btnOk = 2131362155;
        public static int btn_clear_measurementdata = 2131362169;
        public static int cancel = 2131362204;
        public static int cardView = 2131362213;
        public static int chkbox_receive = 2131362317;
        public static int date_picker = 2131362573;
        public static int device_address = 2131362608;
        public static int device_address_tv = 2131362609;
        public static int device_available_lv = 2131362610;
        public static int device_ble_btn = 2131362611;
        public static int device_item_button = 2131362612;
        public static int device_item_root = 2131362613;
        public static int device_name = 2131362614;
        public static int device_open_ble = 2131362615;
        public static int device_status_iv = 2131362616;
        public static int dialog_alert_cancelable_cancel = 2131362618;
        public static int dialog_alert_cancelable_content = 2131362619;
        public static int dialog_alert_cancelable_ok = 2131362620;
        public static int dialog_alert_cancelable_title = 2131362621;
        public static int dialog_alert_content = 2131362622;
        public static int dialog_alert_layout = 2131362623;
        public static int dialog_alert_ok = 2131362624;
        public static int dialog_alert_title = 2131362625;
        public static int dialog_loading_content = 2131362627;
        public static int disconnect = 2131362634;
        public static int firmware_version = 2131362993;
        public static int fragment_measure = 2131363018;
        public static int gridview = 2131363075;
        public static int license_expired_text_view = 2131363619;
        public static int llFrameBlue = 2131363641;
        public static int llRecyclerview = 2131363648;
        public static int llTop = 2131363655;
        public static int measure_btn = 2131363729;
        public static int measurement_output = 2131363730;
        public static int measurement_start = 2131363731;
        public static int measurement_stop = 2131363732;
        public static int measurement_title = 2131363733;
        public static int measurement_title_layout = 2131363734;
        public static int pairing_code = 2131363898;
        public static int params_list = 2131363902;
        public static int progress_bar = 2131363980;
        public static int report_item_content = 2131364076;
        public static int report_item_symbol = 2131364077;
        public static int report_item_units = 2131364078;
        public static int report_item_value = 2131364079;
        public static int rlTop = 2131364105;
        public static int scan_btn = 2131364134;
        public static int serial_number = 2131364194;
        public static int set = 2131364196;
        public static int time_picker = 2131364899;
        public static int toolbar = 2131364920;
        public static int wave_frame = 2131365354;
    }

    public static final class layout {
        private layout() {}

        public static int activity_device = 2131558446;
        public static int activity_measurement = 2131558462;
        public static int device_info_layout = 2131558597;
        public static int device_item = 2131558598;
        public static int device_requests_item = 2131558599;
        public static int dialog_battrey = 2131558607;
        public static int dialog_cancelable_alert = 2131558611;
        public static int dialog_common_alert = 2131558614;
        public static int dialog_device_version = 2131558623;
        public static int dialog_loading = 2131558631;
        public static int fragment_measurement = 2131558728;
        public static int measurement_item = 2131558931;
        public static int params_show = 2131558979;
        public static int time_and_date_picker_layout = 2131558993;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int device_available = 2131755008;
        public static int device_unavailable = 2131755009;
        public static int range_item = 2131755012;
        public static int range_item_selected = 2131755013;
    }

    public static final class string {
        private string() {}

        public static int alb = 2132017257;
        public static int app_name = 2132017281;
        public static int bg_o2 = 2132017341;
        public static int bg_pco2 = 2132017342;
        public static int bg_ph = 2132017343;
        public static int bg_po2 = 2132017344;
        public static int ble_request_status_denied = 2132017348;
        public static int ble_request_status_invalid_id = 2132017349;
        public static int ble_request_status_not_supported = 2132017350;
        public static int ble_request_status_rejected = 2132017351;
        public static int ble_request_status_success = 2132017352;
        public static int ble_request_status_timeout = 2132017353;
        public static int ble_request_status_unknown_error = 2132017354;
        public static int blood_pressure = 2132017356;
        public static int blvct = 2132017358;
        public static int bm_alb = 2132017359;
        public static int bm_bili = 2132017360;
        public static int bm_blvct = 2132017361;
        public static int bm_ca = 2132017362;
        public static int bm_cbg = 2132017363;
        public static int bm_cl = 2132017364;
        public static int bm_co2 = 2132017365;
        public static int bm_hba1c = 2132017366;
        public static int bm_hco3 = 2132017367;
        public static int bm_hpi = 2132017368;
        public static int bm_k = 2132017369;
        public static int bm_na = 2132017370;
        public static int bm_plt = 2132017371;
        public static int bm_svo2 = 2132017372;
        public static int bm_wbc = 2132017373;
        public static int bv = 2132017389;
        public static int ca = 2132017390;
        public static int cbg = 2132017425;
        public static int chamber_temperature_extremely_high = 2132017426;
        public static int chamber_temperature_high = 2132017427;
        public static int chamber_temperature_normal = 2132017428;
        public static int chamber_temperature_unknown = 2132017429;
        public static int chart_title_start = 2132017438;
        public static int chart_title_stop = 2132017439;
        public static int chart_type_dia = 2132017440;
        public static int chart_type_sys = 2132017441;
        public static int chkbox_receive_measurement = 2132017461;
        public static int cl = 2132017469;
        public static int clear_measurelog = 2132017473;
        public static int velnovel_support_email = 2132017489;
        public static int velnovel_support_link = 2132017490;
        public static int co = 2132017491;
        public static int co2 = 2132017492;
        public static int comments = 2132017503;
        public static int connection_disconnected = 2132017535;
        public static int connection_failed = 2132017536;
        public static int connection_success = 2132017538;
        public static int device_address = 2132017643;
        public static int device_battery_status = 2132017646;
        public static int device_chamber_temperature_high = 2132017647;
        public static int device_chember_temperature_extremely_high = 2132017648;
        public static int device_connected = 2132017649;
        public static int device_disconnect = 2132017650;
        public static int device_display_name = 2132017651;
        public static int device_error = 2132017652;
        public static int device_finger_cold = 2132017653;
        public static int device_finger_hot = 2132017654;
        public static int device_firmware_version = 2132017655;
        public static int device_get_chamber_temperature = 2132017659;
        public static int device_get_device_info = 2132017660;
        public static int device_get_device_status = 2132017661;
        public static int device_get_device_temperature = 2132017662;
        public static int device_get_hemoglobin_sensitivity = 2132017663;
        public static int device_get_hgb_units = 2132017664;
        public static int device_get_time_and_date = 2132017665;
        public static int device_get_tissue_temperature = 2132017666;
        public static int device_get_virtual_arm_cuff = 2132017667;
        public static int device_incompatible_state = 2132017668;
        public static int device_info = 2132017669;
        public static int device_insert_finger = 2132017670;
        public static int device_low_battery = 2132017673;
        public static int device_measure = 2132017674;
        public static int device_med_lib_error = 2132017675;
        public static int device_pairing_code = 2132017679;
        public static int device_reset = 2132017684;
        public static int device_reset_error = 2132017685;
        public static int device_reset_sure = 2132017686;
        public static int device_reset_wait = 2132017687;
        public static int device_restore_factory_defaults = 2132017688;
        public static int device_restore_factory_defaults_error = 2132017689;
        public static int device_restore_factory_defaults_wait = 2132017690;
        public static int device_restore_sure = 2132017691;
        public static int device_self_test = 2132017693;
        public static int device_self_test_already_running = 2132017694;
        public static int device_self_test_connect_charger = 2132017695;
        public static int device_self_test_failed = 2132017696;
        public static int device_self_test_insert = 2132017697;
        public static int device_self_test_later = 2132017698;
        public static int device_self_test_must_perform = 2132017699;
        public static int device_self_test_remove = 2132017700;
        public static int device_self_test_required = 2132017701;
        public static int device_self_test_select_type = 2132017702;
        public static int device_self_test_skipped = 2132017703;
        public static int device_self_test_succes = 2132017704;
        public static int device_self_test_time_out = 2132017705;
        public static int device_self_test_wait = 2132017706;
        public static int device_sending_pairing_request = 2132017707;
        public static int device_serial_number = 2132017708;
        public static int device_set_data = 2132017709;
        public static int device_set_hemoglobin_sensitivity = 2132017710;
        public static int device_set_hgb_units = 2132017711;
        public static int device_set_language = 2132017712;
        public static int device_set_time = 2132017713;
        public static int device_set_time_and_date = 2132017714;
        public static int device_set_virtual_arm_cuff = 2132017715;
        public static int device_show_capabilities = 2132017716;
        public static int device_start_self_test = 2132017717;
        public static int device_system_error = 2132017718;
        public static int device_temperature_normal = 2132017719;
        public static int device_temperature_notification = 2132017720;
        public static int device_temperature_unknown = 2132017721;
        public static int dia = 2132017722;
        public static int dialog_cancel = 2132017729;
        public static int dialog_title_warning = 2132017739;
        public static int disconnect_confirmation = 2132017742;
        public static int do_not_support_ble = 2132017746;
        public static int error_bluetooth = 2132017868;
        public static int error_device = 2132017875;
        public static int hba1c = 2132018077;
        public static int hco3 = 2132018078;
        public static int hct = 2132018079;
        public static int heart_rate = 2132018087;
        public static int hemna_bp = 2132018091;
        public static int hemna_bv = 2132018092;
        public static int hemna_co = 2132018093;
        public static int hemna_hr = 2132018094;
        public static int hemna_map = 2132018095;
        public static int hemna_spo2 = 2132018096;
        public static int hemna_sv = 2132018097;
        public static int hemoglobin_sensitivity_range_auto = 2132018098;
        public static int hemoglobin_sensitivity_range_low = 2132018099;
        public static int hemoglobin_sensitivity_range_normal = 2132018100;
        public static int hemoglobin_sensitivity_range_upper = 2132018101;
        public static int hemto_hct = 2132018102;
        public static int hemto_hgb = 2132018103;
        public static int hemto_rbc = 2132018104;
        public static int hgb = 2132018106;
        public static int hgb_g_dl = 2132018107;
        public static int hgb_g_l = 2132018108;
        public static int hgb_mmol_l = 2132018109;
        public static int hpi = 2132018221;
        public static int k = 2132018291;
        public static int loading = 2132018426;
        public static int main_measurement = 2132018511;
        public static int main_measuring = 2132018512;
        public static int map = 2132018520;
        public static int measure_ble_disconnect_content = 2132018551;
        public static int measurement_param = 2132018552;
        public static int na = 2132018675;
        public static int o2 = 2132018750;
        public static int ok = 2132018751;
        public static int param4 = 2132018783;
        public static int param5 = 2132018784;
        public static int parameter_invalid = 2132018785;
        public static int pco2 = 2132018840;
        public static int ph = 2132018841;
        public static int plt = 2132018863;
        public static int plus_no = 2132018865;
        public static int po2 = 2132018866;
        public static int rbc = 2132018923;
        public static int sis = 2132019081;
        public static int spo2 = 2132019106;
        public static int start_self_test_classic = 2132019116;
        public static int start_self_test_later = 2132019117;
        public static int start_self_test_skip = 2132019118;
        public static int sv = 2132019150;
        public static int svo2 = 2132019151;
        public static int tBili = 2132019156;
        public static int tissue_temperature_cold = 2132019347;
        public static int tissue_temperature_hot = 2132019348;
        public static int tissue_temperature_normal = 2132019349;
        public static int unit_1012_l = 2132019402;
        public static int unit_109_l = 2132019403;
        public static int unit_beats_min = 2132019404;
        public static int unit_cm_sec = 2132019405;
        public static int unit_g_dl = 2132019406;
        public static int unit_l_min = 2132019407;
        public static int unit_m_ul = 2132019409;
        public static int unit_meq_l = 2132019410;
        public static int unit_mg_dl = 2132019411;
        public static int unit_ml_beat = 2132019412;
        public static int unit_ml_dl = 2132019413;
        public static int unit_mmhg = 2132019414;
        public static int unit_mmol_l = 2132019415;
        public static int unit_not_sure = 2132019416;
        public static int unit_pas = 2132019417;
        public static int unit_per = 2132019418;
        public static int version_warning_end = 2132019462;
        public static int version_warning_preview = 2132019463;
        public static int virtual_arm_cuff_auto = 2132019477;
        public static int virtual_arm_cuff_large = 2132019478;
        public static int virtual_arm_cuff_medium = 2132019479;
        public static int virtual_arm_cuff_small = 2132019480;
        public static int wbc = 2132019494;
    }

    public static final class style {
        private style() {}

        public static int ActionSheetDialogStyle = 2132082688;
        public static int AppTheme = 2132082699;
        public static int DialogTheme_Wrap = 2132083001;
        public static int device_buttons = 2132083899;
        public static int picker_style = 2132083902;
        public static int text_style = 2132083910;
    }

    public static final class styleable {
        private styleable() {}

        public static int BatteryView_bv_charging = 0;
        public static int BatteryView_bv_color = 1;
        public static int BatteryView_bv_percent = 2;
        public static int[] BatteryView = new int[] {2130968747, 2130968748, 2130968749};

    }
}
