package com.cydatix.chooseway;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * A changed value here reaches those classes only when they are compiled again. The fields hold
 * IDs, not text; the text comes from an Android Resources lookup such as getString(id). Each value
 * has the layout 0xPPTTEEEE: package 0x7f, type 0x08 (the same for every field here) and a 16-bit
 * entry index. No value is 0, which Android reads as "no resource". The class name is the binary
 * form of a class called string nested in R.
 */
public final class R$string {
    /**
     * The abc_ names hold the lowest entry indices. Together with search_menu_title and
     * status_bar_notification_info_overflow, they fill 0x00 through 0x20 before ad_text.
     */
    public static final int abc_action_bar_home_description = 0x7f080000;
    public static final int abc_action_bar_home_description_format = 0x7f080001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f080002;
    public static final int abc_action_bar_up_description = 0x7f080003;
    public static final int abc_action_menu_overflow_description = 0x7f080004;
    public static final int abc_action_mode_done = 0x7f080005;
    public static final int abc_activity_chooser_view_see_all = 0x7f080006;
    public static final int abc_activitychooserview_choose_application = 0x7f080007;
    public static final int abc_capital_off = 0x7f080008;
    public static final int abc_capital_on = 0x7f080009;
    /**
     * Fields are listed by name, but their values are not in the same order. The abc_font_family_
     * names sort between abc_capital_on and abc_search_hint, yet they take entries 0x15 to 0x20,
     * after the block from 0x00 to 0x14. Ascending name order therefore does not mean ascending
     * value in this part of the class.
     */
    public static final int abc_font_family_body_1_material = 0x7f080015;
    public static final int abc_font_family_body_2_material = 0x7f080016;
    public static final int abc_font_family_button_material = 0x7f080017;
    public static final int abc_font_family_caption_material = 0x7f080018;
    public static final int abc_font_family_display_1_material = 0x7f080019;
    public static final int abc_font_family_display_2_material = 0x7f08001a;
    public static final int abc_font_family_display_3_material = 0x7f08001b;
    public static final int abc_font_family_display_4_material = 0x7f08001c;
    public static final int abc_font_family_headline_material = 0x7f08001d;
    public static final int abc_font_family_menu_material = 0x7f08001e;
    public static final int abc_font_family_subhead_material = 0x7f08001f;
    public static final int abc_font_family_title_material = 0x7f080020;
    /**
     * Numbering goes back to 0x0a here, after the font block. It continues the run that stopped at
     * abc_capital_on (0x09) and goes on to 0x12 at abc_toolbar_collapse_description.
     */
    public static final int abc_search_hint = 0x7f08000a;
    public static final int abc_searchview_description_clear = 0x7f08000b;
    public static final int abc_searchview_description_query = 0x7f08000c;
    public static final int abc_searchview_description_search = 0x7f08000d;
    public static final int abc_searchview_description_submit = 0x7f08000e;
    public static final int abc_searchview_description_voice = 0x7f08000f;
    public static final int abc_shareactionprovider_share_with = 0x7f080010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f080011;
    public static final int abc_toolbar_collapse_description = 0x7f080012;
    /**
     * From ad_text (0x21) on, each field is one above the field before it, all the way to the end
     * of the class. The only exceptions are search_menu_title and
     * status_bar_notification_info_overflow, which keep their low-block values.
     */
    public static final int ad_text = 0x7f080021;
    public static final int add_member = 0x7f080022;
    public static final int add_school = 0x7f080023;
    public static final int advise_hint = 0x7f080024;
    public static final int aichren = 0x7f080025;
    public static final int aichren_code = 0x7f080026;
    public static final int all_right_reserved = 0x7f080027;
    public static final int app_copyright = 0x7f080028;
    public static final int app_copyright2 = 0x7f080029;
    public static final int app_load_fail = 0x7f08002a;
    /**
     * Worked example: app_name = 0x7f08002b splits into package 0x7f, type 0x08 and entry 0x002b,
     * which is index 43.
     */
    public static final int app_name = 0x7f08002b;
    public static final int app_no_data = 0x7f08002c;
    public static final int app_owner = 0x7f08002d;
    public static final int app_update = 0x7f08002e;
    public static final int app_version = 0x7f08002f;
    public static final int appbar_scrolling_view_behavior = 0x7f080030;
    public static final int apply_dissmission = 0x7f080031;
    public static final int areas = 0x7f080032;
    public static final int auth_chsi_submit = 0x7f080033;
    public static final int auth_close = 0x7f080034;
    public static final int auth_close_reason = 0x7f080035;
    public static final int auth_close_res = 0x7f080036;
    public static final int auth_close_success = 0x7f080037;
    public static final int auth_code_label = 0x7f080038;
    public static final int auth_interview = 0x7f080039;
    public static final int auth_interview_submit = 0x7f08003a;
    public static final int auth_mianqian = 0x7f08003b;
    public static final int auth_modify = 0x7f08003c;
    public static final int auth_qiang = 0x7f08003d;
    public static final int auth_qiang_action = 0x7f08003e;
    public static final int auth_qiang_ren = 0x7f08003f;
    public static final int auth_qiang_success = 0x7f080040;
    public static final int auth_result = 0x7f080041;
    public static final int auth_sms_msg = 0x7f080042;
    public static final int auth_status_all = 0x7f080043;
    public static final int auth_status_bohui = 0x7f080044;
    public static final int auth_status_daimianqian = 0x7f080045;
    public static final int auth_status_daiyuyue = 0x7f080046;
    public static final int auth_status_guanbi = 0x7f080047;
    public static final int auth_status_guanbi_asked = 0x7f080048;
    public static final int auth_status_guanbi_asked_short = 0x7f080049;
    public static final int auth_status_shenghezhong = 0x7f08004a;
    public static final int auth_status_tijiao = 0x7f08004b;
    public static final int auth_status_tongguo = 0x7f08004c;
    public static final int auth_submit = 0x7f08004d;
    public static final int auth_yuyue = 0x7f08004e;
    public static final int auth_yuyue_time = 0x7f08004f;
    public static final int auth_yuyued_ren = 0x7f080050;
    public static final int auth_yuyued_time = 0x7f080051;
    public static final int axd_binderror = 0x7f080052;
    public static final int back = 0x7f080053;
    public static final int bank_info = 0x7f080054;
    public static final int bottom_sheet_behavior = 0x7f080055;
    public static final int btn_get_sms_code = 0x7f080056;
    /**
     * Field names match the resource names letter for letter, including spellings such as
     * buqiain_caogao, sushe_lebel and apply_dissmission. A reference needs the exact name shown
     * here, or it does not compile.
     */
    public static final int buqiain_caogao = 0x7f080057;
    public static final int buqian_diushi = 0x7f080058;
    public static final int buqian_saosao = 0x7f080059;
    public static final int buqian_weiwancheng = 0x7f08005a;
    public static final int buqian_youxaio = 0x7f08005b;
    public static final int buqian_zuofei = 0x7f08005c;
    public static final int business_auth = 0x7f08005d;
    public static final int business_no_auth = 0x7f08005e;
    public static final int bussiness_tjnum = 0x7f08005f;
    public static final int call_phone = 0x7f080060;
    public static final int call_telephone = 0x7f080061;
    public static final int cancel = 0x7f080062;
    public static final int character_counter_pattern = 0x7f080063;
    public static final int check_idcard = 0x7f080064;
    public static final int choose_dismission_reason = 0x7f080065;
    public static final int choose_reason = 0x7f080066;
    public static final int chsi_desc = 0x7f080067;
    public static final int close_reason = 0x7f080068;
    public static final int complete_info = 0x7f080069;
    public static final int confirm_add = 0x7f08006a;
    public static final int contact_notes = 0x7f08006b;
    public static final int contract_accept = 0x7f08006c;
    public static final int contract_all = 0x7f08006d;
    public static final int contract_all_in = 0x7f08006e;
    public static final int contract_all_select = 0x7f08006f;
    public static final int contract_in_select = 0x7f080070;
    public static final int contract_manage = 0x7f080071;
    public static final int contract_next_week = 0x7f080072;
    public static final int contract_no_audit = 0x7f080073;
    public static final int contract_no_result = 0x7f080074;
    public static final int contract_recycle_statistics = 0x7f080075;
    public static final int contract_rejected = 0x7f080076;
    public static final int contract_statistics = 0x7f080077;
    public static final int contract_submit_next_week = 0x7f080078;
    public static final int contract_submit_this_week = 0x7f080079;
    public static final int contract_this_week = 0x7f08007a;
    public static final int data_empty = 0x7f08007b;
    /**
     * The debug_, mine_, release_ and test_ groups carry the same seven suffixes, from
     * APP_UPDATE_URL to TONGDUN_ID, and differ only in prefix. Only the IDs are here; the strings
     * they name live in the resource table.
     */
    public static final int debug_APP_UPDATE_URL = 0x7f08007c;
    public static final int debug_HOST = 0x7f08007d;
    public static final int debug_HOST_AD = 0x7f08007e;
    public static final int debug_HOST_LOCATION = 0x7f08007f;
    public static final int debug_HOST_TONGDUN = 0x7f080080;
    public static final int debug_HOST_UPLOAD_PIC = 0x7f080081;
    public static final int debug_TONGDUN_ID = 0x7f080082;
    /**
     * develop_app_id and develop_app_key pair with release_app_id and release_app_key further
     * down. Both pairs share the suffixes _app_id and _app_key.
     */
    public static final int develop_app_id = 0x7f080083;
    public static final int develop_app_key = 0x7f080084;
    public static final int develop_check = 0x7f080085;
    public static final int dialog_good = 0x7f080086;
    public static final int dialog_input = 0x7f080087;
    public static final int dimission_title = 0x7f080088;
    public static final int dismission_apply = 0x7f080089;
    public static final int dismission_communicate = 0x7f08008a;
    public static final int dismission_detail = 0x7f08008b;
    public static final int dismission_detail_lat = 0x7f08008c;
    public static final int dismission_ensure = 0x7f08008d;
    public static final int dismission_reason = 0x7f08008e;
    public static final int dismission_reason_lat = 0x7f08008f;
    public static final int dynamic_default_info = 0x7f080090;
    public static final int dynamic_dormitory_address = 0x7f080091;
    public static final int dynamic_icCard = 0x7f080092;
    public static final int dynamic_input_address_detail = 0x7f080093;
    public static final int dynamic_key = 0x7f080094;
    public static final int dynamic_name = 0x7f080095;
    public static final int dynamic_phone = 0x7f080096;
    public static final int dynamic_school = 0x7f080097;
    public static final int dynamic_school_roll = 0x7f080098;
    public static final int dynamic_select_address = 0x7f080099;
    public static final int edu_benke = 0x7f08009a;
    public static final int edu_boshi = 0x7f08009b;
    public static final int edu_shuoshi = 0x7f08009c;
    public static final int edu_zhuanke = 0x7f08009d;
    public static final int enter_pool = 0x7f08009e;
    public static final int fam_brother = 0x7f08009f;
    public static final int fam_father = 0x7f0800a0;
    public static final int fam_mother = 0x7f0800a1;
    public static final int fam_other = 0x7f0800a2;
    public static final int fam_sister = 0x7f0800a3;
    public static final int finish = 0x7f0800a4;
    public static final int hello_blank_fragment = 0x7f0800a5;
    public static final int hint_search = 0x7f0800a6;
    public static final int host_achr_leave = 0x7f0800a7;
    public static final int host_advise = 0x7f0800a8;
    public static final int host_base_user_info = 0x7f0800a9;
    public static final int host_catch_car = 0x7f0800aa;
    public static final int host_check_bind_aym = 0x7f0800ab;
    public static final int host_close_activity = 0x7f0800ac;
    public static final int host_complete_info_template = 0x7f0800ad;
    public static final int host_config = 0x7f0800ae;
    public static final int host_config_page_find = 0x7f0800af;
    public static final int host_get_activity = 0x7f0800b0;
    public static final int host_get_members = 0x7f0800b1;
    public static final int host_get_search_members = 0x7f0800b2;
    public static final int host_help_center = 0x7f0800b3;
    public static final int host_help_info = 0x7f0800b4;
    public static final int host_home_mine_template = 0x7f0800b5;
    public static final int host_home_team = 0x7f0800b6;
    public static final int host_home_tool = 0x7f0800b7;
    public static final int host_home_user_info = 0x7f0800b8;
    public static final int host_leave_apply = 0x7f0800b9;
    public static final int host_leave_cancel = 0x7f0800ba;
    public static final int host_leave_reason = 0x7f0800bb;
    public static final int host_leave_status = 0x7f0800bc;
    public static final int host_load_cache_dynamic = 0x7f0800bd;
    public static final int host_location_record = 0x7f0800be;
    public static final int host_location_status = 0x7f0800bf;
    public static final int host_login = 0x7f0800c0;
    public static final int host_login_byToken = 0x7f0800c1;
    public static final int host_login_door = 0x7f0800c2;
    public static final int host_login_verify = 0x7f0800c3;
    public static final int host_logout = 0x7f0800c4;
    public static final int host_manager_area = 0x7f0800c5;
    public static final int host_message_list = 0x7f0800c6;
    public static final int host_message_read = 0x7f0800c7;
    public static final int host_mine_sign_in = 0x7f0800c8;
    public static final int host_mine_user_info = 0x7f0800c9;
    public static final int host_module = 0x7f0800ca;
    public static final int host_module_project = 0x7f0800cb;
    public static final int host_notice_detail = 0x7f0800cc;
    public static final int host_notice_list = 0x7f0800cd;
    public static final int host_notice_newest = 0x7f0800ce;
    public static final int host_nteam_campus_assign = 0x7f0800cf;
    public static final int host_nteam_campus_cities = 0x7f0800d0;
    public static final int host_nteam_campus_province = 0x7f0800d1;
    public static final int host_nteam_campus_schools = 0x7f0800d2;
    public static final int host_nteam_campus_schools_assigned = 0x7f0800d3;
    public static final int host_nteam_campus_schools_assigned_city = 0x7f0800d4;
    public static final int host_nteam_campus_schools_assigned_del = 0x7f0800d5;
    public static final int host_nteam_home = 0x7f0800d6;
    public static final int host_nteam_leave_agency = 0x7f0800d7;
    public static final int host_nteam_mem_asign = 0x7f0800d8;
    public static final int host_nteam_mem_info = 0x7f0800d9;
    public static final int host_nteam_org = 0x7f0800da;
    public static final int host_password_find = 0x7f0800db;
    public static final int host_password_modify = 0x7f0800dc;
    public static final int host_post_crash_log = 0x7f0800dd;
    public static final int host_push_result_report = 0x7f0800de;
    public static final int host_push_token_bind = 0x7f0800df;
    public static final int host_real_name = 0x7f0800e0;
    public static final int host_recommend_register = 0x7f0800e1;
    public static final int host_recruit = 0x7f0800e2;
    public static final int host_recruit_qrpage = 0x7f0800e3;
    public static final int host_recruit_record_tabs = 0x7f0800e4;
    public static final int host_recruit_records = 0x7f0800e5;
    public static final int host_register = 0x7f0800e6;
    public static final int host_salary_amount = 0x7f0800e7;
    public static final int host_salary_day = 0x7f0800e8;
    public static final int host_salary_deposit = 0x7f0800e9;
    public static final int host_salary_detail = 0x7f0800ea;
    public static final int host_salary_entry_history = 0x7f0800eb;
    public static final int host_salary_home = 0x7f0800ec;
    public static final int host_salary_home_month = 0x7f0800ed;
    public static final int host_salary_money_transfer = 0x7f0800ee;
    public static final int host_salary_page = 0x7f0800ef;
    public static final int host_salary_page_filter = 0x7f0800f0;
    public static final int host_salary_performance = 0x7f0800f1;
    public static final int host_salary_ratio_get = 0x7f0800f2;
    public static final int host_salary_ratio_set = 0x7f0800f3;
    public static final int host_set_new_password = 0x7f0800f4;
    public static final int host_share_page = 0x7f0800f5;
    public static final int host_sms_check = 0x7f0800f6;
    public static final int host_sms_send = 0x7f0800f7;
    public static final int host_team_get_organizations = 0x7f0800f8;
    public static final int host_team_member_info = 0x7f0800f9;
    public static final int host_team_organization_members = 0x7f0800fa;
    public static final int host_template_reload = 0x7f0800fb;
    public static final int host_token_login = 0x7f0800fc;
    public static final int host_unfreeze = 0x7f0800fd;
    public static final int host_upload_pic = 0x7f0800fe;
    public static final int host_user_detail = 0x7f0800ff;
    public static final int host_user_info_submit = 0x7f080100;
    public static final int host_version_check = 0x7f080101;
    public static final int interview = 0x7f080102;
    public static final int interview_upload = 0x7f080103;
    public static final int join_time = 0x7f080104;
    public static final int js_getlocation_fail = 0x7f080105;
    public static final int js_param_emty = 0x7f080106;
    public static final int js_param_error = 0x7f080107;
    public static final int know_it = 0x7f080108;
    public static final int list_friends = 0x7f080109;
    public static final int loading = 0x7f08010a;
    public static final int login = 0x7f08010b;
    public static final int login_action = 0x7f08010c;
    public static final int login_default_password = 0x7f08010d;
    public static final int login_found_password_success = 0x7f08010e;
    public static final int login_hint_id = 0x7f08010f;
    public static final int login_hint_password = 0x7f080110;
    public static final int login_new_password_msg = 0x7f080111;
    public static final int login_sms = 0x7f080112;
    public static final int login_sms_msg = 0x7f080113;
    public static final int max_word = 0x7f080114;
    public static final int member_detail = 0x7f080115;
    public static final int menu_auth_subtitle = 0x7f080116;
    public static final int menu_auth_title = 0x7f080117;
    public static final int menu_battle_subtitle = 0x7f080118;
    public static final int menu_battleground_title = 0x7f080119;
    public static final int menu_business_subtitle = 0x7f08011a;
    public static final int menu_business_title = 0x7f08011b;
    public static final int menu_contractmanage_title = 0x7f08011c;
    public static final int menu_mianqian_subtitle = 0x7f08011d;
    public static final int menu_mianqian_title = 0x7f08011e;
    public static final int menu_order_subtitle = 0x7f08011f;
    public static final int menu_order_title = 0x7f080120;
    public static final int menu_qrcode_subtitle = 0x7f080121;
    public static final int menu_qrcode_title = 0x7f080122;
    public static final int menu_recover_subtitle = 0x7f080123;
    public static final int menu_recover_title = 0x7f080124;
    public static final int menu_salary_subtitle = 0x7f080125;
    public static final int menu_salary_title = 0x7f080126;
    public static final int menu_task_subtitle = 0x7f080127;
    public static final int menu_task_title = 0x7f080128;
    /**
     * This is the mine_ counterpart of the debug_ group, with the same seven suffixes in the same
     * order. The entries run from 0x129 to 0x12f.
     */
    public static final int mine_APP_UPDATE_URL = 0x7f080129;
    public static final int mine_HOST = 0x7f08012a;
    public static final int mine_HOST_AD = 0x7f08012b;
    public static final int mine_HOST_LOCATION = 0x7f08012c;
    public static final int mine_HOST_TONGDUN = 0x7f08012d;
    public static final int mine_HOST_UPLOAD_PIC = 0x7f08012e;
    public static final int mine_TONGDUN_ID = 0x7f08012f;
    public static final int modify_again = 0x7f080130;
    public static final int modify_belong_campus = 0x7f080131;
    public static final int modify_school = 0x7f080132;
    public static final int modify_yuyue = 0x7f080133;
    public static final int month_buqian_realtime = 0x7f080134;
    public static final int month_contract_invalid = 0x7f080135;
    public static final int month_contract_lost = 0x7f080136;
    public static final int month_lost_radio = 0x7f080137;
    public static final int month_recycle_radio = 0x7f080138;
    public static final int month_recycle_realtime = 0x7f080139;
    public static final int month_recycle_user = 0x7f08013a;
    public static final int month_recycle_valid = 0x7f08013b;
    public static final int multi_share = 0x7f08013c;
    public static final int name = 0x7f08013d;
    public static final int new_password2_hint = 0x7f08013e;
    public static final int new_password2_label = 0x7f08013f;
    public static final int new_password_hint = 0x7f080140;
    public static final int new_password_label = 0x7f080141;
    public static final int next = 0x7f080142;
    public static final int now_bank = 0x7f080143;
    public static final int ok = 0x7f080144;
    public static final int order_state_normal_value = 0x7f080145;
    public static final int order_state_refund_value = 0x7f080146;
    public static final int password_found = 0x7f080147;
    public static final int password_found2 = 0x7f080148;
    public static final int password_not_same = 0x7f080149;
    public static final int password_validate = 0x7f08014a;
    public static final int phone_hint = 0x7f08014b;
    public static final int phone_label = 0x7f08014c;
    public static final int pifu_bohui = 0x7f08014d;
    public static final int pifu_pass = 0x7f08014e;
    public static final int pifuzhong = 0x7f08014f;
    public static final int precaution_details = 0x7f080150;
    public static final int precautions = 0x7f080151;
    public static final int pull_to_refresh = 0x7f080152;
    public static final int push_setting_hint = 0x7f080153;
    public static final int qrcode_subtitle = 0x7f080154;
    public static final int qrcode_title = 0x7f080155;
    public static final int recommend_action = 0x7f080156;
    public static final int recommend_order_cut = 0x7f080157;
    public static final int recommend_order_money = 0x7f080158;
    public static final int recommend_order_no = 0x7f080159;
    public static final int recommend_order_time = 0x7f08015a;
    public static final int refreshing = 0x7f08015b;
    public static final int refuse_reason = 0x7f08015c;
    public static final int register = 0x7f08015d;
    public static final int register_hint = 0x7f08015e;
    public static final int register_hint_password = 0x7f08015f;
    public static final int register_name_hint = 0x7f080160;
    /**
     * This is the release_ counterpart of the debug_, mine_ and test_ groups, with the same seven
     * suffixes. The entries run from 0x161 to 0x167.
     */
    public static final int release_APP_UPDATE_URL = 0x7f080161;
    public static final int release_HOST = 0x7f080162;
    public static final int release_HOST_AD = 0x7f080163;
    public static final int release_HOST_LOCATION = 0x7f080164;
    public static final int release_HOST_TONGDUN = 0x7f080165;
    public static final int release_HOST_UPLOAD_PIC = 0x7f080166;
    public static final int release_TONGDUN_ID = 0x7f080167;
    /**
     * This is the release_ counterpart of develop_app_id and develop_app_key. It sits right after
     * the seven-suffix release_ group.
     */
    public static final int release_app_id = 0x7f080168;
    public static final int release_app_key = 0x7f080169;
    public static final int release_to_refresh = 0x7f08016a;
    public static final int reminder = 0x7f08016b;
    public static final int retroactive_person = 0x7f08016c;
    public static final int rob_time = 0x7f08016d;
    public static final int roomadd_simple = 0x7f08016e;
    public static final int roomaddress = 0x7f08016f;
    public static final int salary_achievement_detail_title = 0x7f080170;
    public static final int salary_achievement_from = 0x7f080171;
    public static final int salary_achievement_list_title = 0x7f080172;
    public static final int salary_achievement_role = 0x7f080173;
    public static final int salary_achievement_search = 0x7f080174;
    public static final int salary_auth_count = 0x7f080175;
    public static final int salary_bill = 0x7f080176;
    public static final int salary_bonus = 0x7f080177;
    public static final int salary_deduct = 0x7f080178;
    public static final int salary_float = 0x7f080179;
    public static final int salary_float_detail = 0x7f08017a;
    public static final int salary_float_title = 0x7f08017b;
    public static final int salary_grant = 0x7f08017c;
    public static final int salary_monthly = 0x7f08017d;
    public static final int salary_more = 0x7f08017e;
    public static final int salary_oder = 0x7f08017f;
    public static final int salary_qudianhua = 0x7f080180;
    public static final int salary_recommend_detail_title = 0x7f080181;
    public static final int salary_refund_order = 0x7f080182;
    public static final int salary_refund_order_detail = 0x7f080183;
    public static final int salary_refund_title = 0x7f080184;
    public static final int salary_total = 0x7f080185;
    public static final int salary_type = 0x7f080186;
    public static final int salary_violation = 0x7f080187;
    public static final int salary_violation_detail_title = 0x7f080188;
    public static final int sao_sao = 0x7f080189;
    public static final int save_loading = 0x7f08018a;
    public static final int save_pic_failure = 0x7f08018b;
    public static final int save_pic_success = 0x7f08018c;
    public static final int save_qrcode = 0x7f08018d;
    public static final int scan_tips = 0x7f08018e;
    public static final int school_label = 0x7f08018f;
    public static final int search = 0x7f080190;
    /**
     * search_menu_title has 0x13, a value from the low block, even though the names on either side
     * of it have 0x190 and 0x191. It sits here only because of alphabetical order.
     */
    public static final int search_menu_title = 0x7f080013;
    public static final int select_a_friend = 0x7f080191;
    public static final int select_one_plat_at_least = 0x7f080192;
    public static final int select_retroactive_person = 0x7f080193;
    public static final int setting = 0x7f080194;
    public static final int shake2share = 0x7f080195;
    public static final int share = 0x7f080196;
    public static final int share_app_img_url = 0x7f080197;
    public static final int share_app_title = 0x7f080198;
    public static final int share_canceled = 0x7f080199;
    public static final int share_completed = 0x7f08019a;
    public static final int share_failed = 0x7f08019b;
    public static final int share_hint = 0x7f08019c;
    public static final int share_info = 0x7f08019d;
    public static final int share_to = 0x7f08019e;
    public static final int share_url = 0x7f08019f;
    public static final int sharing = 0x7f0801a0;
    public static final int show_me_letter = 0x7f0801a1;
    public static final int sign_in_hint = 0x7f0801a2;
    public static final int sms_hint = 0x7f0801a3;
    public static final int sms_send = 0x7f0801a4;
    public static final int sms_send_wait = 0x7f0801a5;
    /**
     * status_bar_notification_info_overflow has 0x14, the last entry of the low block before the
     * font entries start at 0x15. Its neighbours by name have 0x1a5 and 0x1a6.
     */
    public static final int status_bar_notification_info_overflow = 0x7f080014;
    public static final int submit = 0x7f0801a6;
    public static final int submit_again = 0x7f0801a7;
    public static final int submit_book = 0x7f0801a8;
    public static final int sushe_lebel = 0x7f0801a9;
    public static final int task_available = 0x7f0801aa;
    public static final int task_btn_finish = 0x7f0801ab;
    public static final int task_btn_forwarding = 0x7f0801ac;
    public static final int task_btn_receive = 0x7f0801ad;
    public static final int task_detail_name = 0x7f0801ae;
    public static final int task_detail_title = 0x7f0801af;
    public static final int task_details_error = 0x7f0801b0;
    public static final int task_end_time = 0x7f0801b1;
    public static final int task_finish_str = 0x7f0801b2;
    public static final int task_receive_success = 0x7f0801b3;
    public static final int task_start_time = 0x7f0801b4;
    public static final int task_type_finish = 0x7f0801b5;
    public static final int task_type_start = 0x7f0801b6;
    public static final int task_type_view = 0x7f0801b7;
    public static final int task_unavailable = 0x7f0801b8;
    public static final int task_visits = 0x7f0801b9;
    public static final int team_add_desc = 0x7f0801ba;
    public static final int telephone = 0x7f0801bb;
    /**
     * This is the test_ counterpart of the other three prefixed groups, with the same seven
     * suffixes. The entries run from 0x1bc to 0x1c2.
     */
    public static final int test_APP_UPDATE_URL = 0x7f0801bc;
    public static final int test_HOST = 0x7f0801bd;
    public static final int test_HOST_AD = 0x7f0801be;
    public static final int test_HOST_LOCATION = 0x7f0801bf;
    public static final int test_HOST_TONGDUN = 0x7f0801c0;
    public static final int test_HOST_UPLOAD_PIC = 0x7f0801c1;
    public static final int test_TONGDUN_ID = 0x7f0801c2;
    public static final int that_way = 0x7f0801c3;
    public static final int title_about = 0x7f0801c4;
    public static final int title_activity_authentication = 0x7f0801c5;
    public static final int title_activity_business = 0x7f0801c6;
    public static final int title_activity_business_detail = 0x7f0801c7;
    public static final int title_activity_customer_base_info = 0x7f0801c8;
    public static final int title_activity_edit_password = 0x7f0801c9;
    public static final int title_activity_gesture = 0x7f0801ca;
    public static final int title_activity_goods_detial = 0x7f0801cb;
    public static final int title_activity_mian_qian_order_detial = 0x7f0801cc;
    public static final int title_activity_order_submit = 0x7f0801cd;
    public static final int title_activity_qrcode = 0x7f0801ce;
    public static final int title_activity_realname = 0x7f0801cf;
    public static final int title_activity_security_setting = 0x7f0801d0;
    public static final int title_activity_team_members = 0x7f0801d1;
    public static final int title_add_member = 0x7f0801d2;
    public static final int title_advise = 0x7f0801d3;
    public static final int title_alipay = 0x7f0801d4;
    public static final int title_asign_member = 0x7f0801d5;
    public static final int title_axd_bind = 0x7f0801d6;
    public static final int title_business_statistics = 0x7f0801d7;
    public static final int title_complete_info = 0x7f0801d8;
    public static final int title_customer = 0x7f0801d9;
    public static final int title_gesture = 0x7f0801da;
    public static final int title_help_center = 0x7f0801db;
    public static final int title_info = 0x7f0801dc;
    public static final int title_install = 0x7f0801dd;
    public static final int title_interview_confirm = 0x7f0801de;
    public static final int title_interview_result = 0x7f0801df;
    public static final int title_interview_result_detail = 0x7f0801e0;
    public static final int title_invitation_auth = 0x7f0801e1;
    public static final int title_member = 0x7f0801e2;
    public static final int title_member_home = 0x7f0801e3;
    public static final int title_message = 0x7f0801e4;
    public static final int title_message_details = 0x7f0801e5;
    public static final int title_mine = 0x7f0801e6;
    public static final int title_mine_details = 0x7f0801e7;
    public static final int title_mine_user_detail = 0x7f0801e8;
    public static final int title_modify_pwd = 0x7f0801e9;
    public static final int title_open_interview = 0x7f0801ea;
    public static final int title_org_framework = 0x7f0801eb;
    public static final int title_plate_number = 0x7f0801ec;
    public static final int title_push_setting = 0x7f0801ed;
    public static final int title_pwd_manager = 0x7f0801ee;
    public static final int title_recruit = 0x7f0801ef;
    public static final int title_recruit_record = 0x7f0801f0;
    public static final int title_section1 = 0x7f0801f1;
    public static final int title_section2 = 0x7f0801f2;
    public static final int title_section3 = 0x7f0801f3;
    public static final int title_set_new_password = 0x7f0801f4;
    public static final int title_setting = 0x7f0801f5;
    public static final int title_share = 0x7f0801f6;
    public static final int title_share_qrcode = 0x7f0801f7;
    public static final int title_team_manage = 0x7f0801f8;
    public static final int title_unfreeze = 0x7f0801f9;
    public static final int tracking_content = 0x7f0801fa;
    public static final int tracking_title = 0x7f0801fb;
    public static final int unbind_axd = 0x7f0801fc;
    public static final int unfreeze = 0x7f0801fd;
    public static final int update = 0x7f0801fe;
    public static final int upload_album = 0x7f0801ff;
    public static final int upload_camera = 0x7f080200;
    public static final int upload_cancel = 0x7f080201;
    public static final int upload_clear = 0x7f080202;
    public static final int upload_preview = 0x7f080203;
    public static final int user_demission = 0x7f080204;
    public static final int user_id = 0x7f080205;
    public static final int user_info = 0x7f080206;
    public static final int user_position = 0x7f080207;
    public static final int wait_buqian = 0x7f080208;
    public static final int wait_recycle = 0x7f080209;
    public static final int wait_submit = 0x7f08020a;
    public static final int xiaoqu_lebel = 0x7f08020b;
    public static final int xml_version = 0x7f08020c;
    public static final int year_recycle_radio = 0x7f08020d;
    public static final int year_recycle_realtime = 0x7f08020e;
    public static final int year_recycle_user = 0x7f08020f;
    public static final int year_recycle_valid = 0x7f080210;
    public static final int yuydate = 0x7f080211;
    public static final int yuyue_back = 0x7f080212;
    public static final int yuyue_back_success = 0x7f080213;
    public static final int yuyue_date_set = 0x7f080214;
    public static final int yuyue_fail_10001 = 0x7f080215;
    public static final int yuyue_label = 0x7f080216;
    public static final int yuyue_modify_success = 0x7f080217;
    /**
     * 0x218 (536) is the highest entry index in this class. Values must stay unique within type
     * 0x08, because two fields sharing one value would resolve to the same string.
     */
    public static final int yuyue_success = 0x7f080218;
}
