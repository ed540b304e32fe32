/*
 * Holds fixed int ids for named text entries, one public static final field per name, with no
 * methods or logic to call. Values climb strictly from 2131623936 to 2131624217 as the names go
 * down in sorted order. So each value belongs to exactly one name, and comparing two ids orders
 * them the same way as their names. The climb is mostly in steps of 1, with holes where no field
 * here takes a value. Every initializer is a literal, so every field is a compile-time constant
 * that other classes copy in when they are compiled.
 */
package app.res.strings;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one. Every member is static, though, so StringIds.app_name yields 2131623982 without
 * an instance.
 */
public final class StringIds {
    /**
     * Smallest value in the table. From here each value is exactly 1 more than the one above, up
     * to clear_text_end_icon_content_description at 2131623998: 2131623998 - 2131623936 + 1 = 63
     * consecutive ids. Because these are constant variables, a changed number reaches other
     * classes only after they are recompiled, since their compiled code holds the number itself
     * rather than a reference to this field.
     */
    public final static int abc_action_bar_home_description = 2131623936;
    public final static int abc_action_bar_up_description = 2131623937;
    public final static int abc_action_menu_overflow_description = 2131623938;
    public final static int abc_action_mode_done = 2131623939;
    public final static int abc_activity_chooser_view_see_all = 2131623940;
    public final static int abc_activitychooserview_choose_application = 2131623941;
    public final static int abc_capital_off = 2131623942;
    public final static int abc_capital_on = 2131623943;
    public final static int abc_menu_alt_shortcut_label = 2131623944;
    public final static int abc_menu_ctrl_shortcut_label = 2131623945;
    public final static int abc_menu_delete_shortcut_label = 2131623946;
    public final static int abc_menu_enter_shortcut_label = 2131623947;
    public final static int abc_menu_function_shortcut_label = 2131623948;
    public final static int abc_menu_meta_shortcut_label = 2131623949;
    public final static int abc_menu_shift_shortcut_label = 2131623950;
    public final static int abc_menu_space_shortcut_label = 2131623951;
    public final static int abc_menu_sym_shortcut_label = 2131623952;
    public final static int abc_prepend_shortcut_label = 2131623953;
    public final static int abc_search_hint = 2131623954;
    public final static int abc_searchview_description_clear = 2131623955;
    public final static int abc_searchview_description_query = 2131623956;
    public final static int abc_searchview_description_search = 2131623957;
    public final static int abc_searchview_description_submit = 2131623958;
    public final static int abc_searchview_description_voice = 2131623959;
    public final static int abc_shareactionprovider_share_with = 2131623960;
    public final static int abc_shareactionprovider_share_with_application = 2131623961;
    public final static int abc_toolbar_collapse_description = 2131623962;
    /**
     * The agentweb_ ids fill 2131623963 through 2131623981 with no hole, 19 entries. They sit
     * between the abc_ entries and app_name because the whole table follows name order.
     */
    public final static int agentweb_camera = 2131623963;
    public final static int agentweb_cancel = 2131623964;
    public final static int agentweb_click_open = 2131623965;
    public final static int agentweb_coming_soon_download = 2131623966;
    public final static int agentweb_current_downloaded_length = 2131623967;
    public final static int agentweb_current_downloading_progress = 2131623968;
    public final static int agentweb_default_page_error = 2131623969;
    public final static int agentweb_download = 2131623970;
    public final static int agentweb_download_fail = 2131623971;
    public final static int agentweb_download_task_has_been_exist = 2131623972;
    public final static int agentweb_file_chooser = 2131623973;
    public final static int agentweb_file_download = 2131623974;
    public final static int agentweb_honeycomblow = 2131623975;
    public final static int agentweb_leave = 2131623976;
    public final static int agentweb_leave_app_and_go_other_page = 2131623977;
    public final static int agentweb_loading = 2131623978;
    public final static int agentweb_max_file_length_limit = 2131623979;
    public final static int agentweb_tips = 2131623980;
    public final static int agentweb_trickter = 2131623981;
    public final static int app_name = 2131623982;
    public final static int appbar_scrolling_view_behavior = 2131623983;
    public final static int banner_adapter_null_error = 2131623984;
    public final static int banner_adapter_use_error = 2131623985;
    public final static int bind_child = 2131623986;
    public final static int bottom_sheet_behavior = 2131623987;
    public final static int bottomsheet_action_expand_halfway = 2131623988;
    public final static int brvah_load_complete = 2131623989;
    public final static int brvah_load_end = 2131623990;
    public final static int brvah_load_failed = 2131623991;
    public final static int brvah_loading = 2131623992;
    public final static int character_counter_content_description = 2131623993;
    public final static int character_counter_overflowed_content_description = 2131623994;
    public final static int character_counter_pattern = 2131623995;
    public final static int charge = 2131623996;
    public final static int chip_text = 2131623997;
    public final static int clear_text_end_icon_content_description = 2131623998;
    /**
     * First hole in the sequence: the field above is 2131623998 and this one is 2131624004, so no
     * field here holds 2131623999 through 2131624003 (five values). The cube_ptr_ run starting
     * here is unbroken through cube_ptr_seconds_ago at 2131624012.
     */
    public final static int cube_ptr_hours_ago = 2131624004;
    public final static int cube_ptr_last_update = 2131624005;
    public final static int cube_ptr_minutes_ago = 2131624006;
    public final static int cube_ptr_pull_down = 2131624007;
    public final static int cube_ptr_pull_down_to_refresh = 2131624008;
    public final static int cube_ptr_refresh_complete = 2131624009;
    public final static int cube_ptr_refreshing = 2131624010;
    public final static int cube_ptr_release_to_refresh = 2131624011;
    public final static int cube_ptr_seconds_ago = 2131624012;
    /**
     * Skips 2131624013, since cube_ptr_seconds_ago ends at 2131624012. The fields empty and
     * str_empty are separate, at 2131624014 and 2131624202, so one never compares equal to the
     * other.
     */
    public final static int empty = 2131624014;
    /**
     * Skips four values, 2131624015 through 2131624018, after empty at 2131624014.
     */
    public final static int error_icon_content_description = 2131624019;
    public final static int exposed_dropdown_menu_content_description = 2131624020;
    public final static int fab_transformation_scrim_behavior = 2131624021;
    public final static int fab_transformation_sheet_behavior = 2131624022;
    public final static int hide_bottom_view_on_scroll_behavior = 2131624023;
    /**
     * Nine values, 2131624024 through 2131624032, lie between hide_bottom_view_on_scroll_behavior
     * (2131624023) and this field with no field here holding them. From here the run is unbroken
     * for 61 ids, up to net_error at 2131624093.
     */
    public final static int icon_content_description = 2131624033;
    public final static int indicator_color_error = 2131624034;
    public final static int indicator_null_error = 2131624035;
    public final static int item_view_role_description = 2131624036;
    /**
     * This plain loading id, 2131624037, is distinct from every other loading id: agentweb_loading
     * is 2131623978, brvah_loading is 2131623992, srl_footer_loading is 2131624157 and
     * srl_header_loading is 2131624164. Code matching an id must name the exact field it means.
     */
    public final static int loading = 2131624037;
    public final static int material_clock_display_divider = 2131624038;
    public final static int material_clock_toggle_content_description = 2131624039;
    public final static int material_hour_selection = 2131624040;
    public final static int material_hour_suffix = 2131624041;
    public final static int material_minute_selection = 2131624042;
    public final static int material_minute_suffix = 2131624043;
    public final static int material_motion_easing_accelerated = 2131624044;
    public final static int material_motion_easing_decelerated = 2131624045;
    public final static int material_motion_easing_emphasized = 2131624046;
    public final static int material_motion_easing_linear = 2131624047;
    public final static int material_motion_easing_standard = 2131624048;
    public final static int material_slider_range_end = 2131624049;
    public final static int material_slider_range_start = 2131624050;
    public final static int material_timepicker_am = 2131624051;
    public final static int material_timepicker_clock_mode_description = 2131624052;
    public final static int material_timepicker_hour = 2131624053;
    public final static int material_timepicker_minute = 2131624054;
    public final static int material_timepicker_pm = 2131624055;
    public final static int material_timepicker_select_time = 2131624056;
    public final static int material_timepicker_text_input_mode_description = 2131624057;
    /**
     * The mtrl_ ids run from 2131624058 to 2131624092 without a gap, 35 entries in name order,
     * continuing straight on from the material_ entries that end at 2131624057.
     */
    public final static int mtrl_badge_numberless_content_description = 2131624058;
    public final static int mtrl_chip_close_icon_content_description = 2131624059;
    public final static int mtrl_exceed_max_badge_number_content_description = 2131624060;
    public final static int mtrl_exceed_max_badge_number_suffix = 2131624061;
    public final static int mtrl_picker_a11y_next_month = 2131624062;
    public final static int mtrl_picker_a11y_prev_month = 2131624063;
    public final static int mtrl_picker_announce_current_selection = 2131624064;
    public final static int mtrl_picker_cancel = 2131624065;
    public final static int mtrl_picker_confirm = 2131624066;
    public final static int mtrl_picker_date_header_selected = 2131624067;
    public final static int mtrl_picker_date_header_title = 2131624068;
    public final static int mtrl_picker_date_header_unselected = 2131624069;
    public final static int mtrl_picker_day_of_week_column_header = 2131624070;
    public final static int mtrl_picker_invalid_format = 2131624071;
    public final static int mtrl_picker_invalid_format_example = 2131624072;
    public final static int mtrl_picker_invalid_format_use = 2131624073;
    public final static int mtrl_picker_invalid_range = 2131624074;
    public final static int mtrl_picker_navigate_to_year_description = 2131624075;
    public final static int mtrl_picker_out_of_range = 2131624076;
    public final static int mtrl_picker_range_header_only_end_selected = 2131624077;
    public final static int mtrl_picker_range_header_only_start_selected = 2131624078;
    public final static int mtrl_picker_range_header_selected = 2131624079;
    public final static int mtrl_picker_range_header_title = 2131624080;
    public final static int mtrl_picker_range_header_unselected = 2131624081;
    public final static int mtrl_picker_save = 2131624082;
    public final static int mtrl_picker_text_input_date_hint = 2131624083;
    public final static int mtrl_picker_text_input_date_range_end_hint = 2131624084;
    public final static int mtrl_picker_text_input_date_range_start_hint = 2131624085;
    public final static int mtrl_picker_text_input_day_abbr = 2131624086;
    public final static int mtrl_picker_text_input_month_abbr = 2131624087;
    public final static int mtrl_picker_text_input_year_abbr = 2131624088;
    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131624089;
    public final static int mtrl_picker_toggle_to_day_selection = 2131624090;
    public final static int mtrl_picker_toggle_to_text_input_mode = 2131624091;
    public final static int mtrl_picker_toggle_to_year_selection = 2131624092;
    public final static int net_error = 2131624093;
    public final static int no_net = 2131624094;
    /**
     * Skips 2131624095, the only value between no_net (2131624094) and this field.
     */
    public final static int password_toggle_content_description = 2131624096;
    public final static int path_password_eye = 2131624097;
    public final static int path_password_eye_mask_strike_through = 2131624098;
    public final static int path_password_eye_mask_visible = 2131624099;
    public final static int path_password_strike_through = 2131624100;
    /**
     * The picker_str_ ids run unbroken from 2131624101 to 2131624142, 42 entries. Names with
     * capitals, such as picker_str_redBook_full and picker_str_tip_mimeTypes_empty, must be used
     * exactly as written, since Java field names are case-sensitive.
     */
    public final static int picker_str_bottom_choose = 2131624101;
    public final static int picker_str_bottom_original = 2131624102;
    public final static int picker_str_bottom_preview = 2131624103;
    public final static int picker_str_camera_permission = 2131624104;
    public final static int picker_str_day = 2131624105;
    public final static int picker_str_folder_image_unit = 2131624106;
    public final static int picker_str_folder_item_all = 2131624107;
    public final static int picker_str_folder_item_image = 2131624108;
    public final static int picker_str_folder_item_video = 2131624109;
    public final static int picker_str_hour = 2131624110;
    public final static int picker_str_item_take_photo = 2131624111;
    public final static int picker_str_item_take_video = 2131624112;
    public final static int picker_str_milli = 2131624113;
    public final static int picker_str_minute = 2131624114;
    public final static int picker_str_permission_go_setting = 2131624115;
    public final static int picker_str_permission_refuse_setting = 2131624116;
    public final static int picker_str_preview_empty = 2131624117;
    public final static int picker_str_redBook_full = 2131624118;
    public final static int picker_str_redBook_gap = 2131624119;
    public final static int picker_str_second = 2131624120;
    public final static int picker_str_storage_permission = 2131624121;
    public final static int picker_str_str_video_over_max_duration = 2131624122;
    public final static int picker_str_this_months = 2131624123;
    public final static int picker_str_this_week = 2131624124;
    public final static int picker_str_time_format = 2131624125;
    public final static int picker_str_tip_action_frequently = 2131624126;
    public final static int picker_str_tip_cant_preview_video = 2131624127;
    public final static int picker_str_tip_media_empty = 2131624128;
    public final static int picker_str_tip_mimeTypes_empty = 2131624129;
    public final static int picker_str_tip_only_select_image = 2131624130;
    public final static int picker_str_tip_only_select_one_video = 2131624131;
    public final static int picker_str_tip_only_select_video = 2131624132;
    public final static int picker_str_tip_shield = 2131624133;
    public final static int picker_str_tip_singleCrop_error = 2131624134;
    public final static int picker_str_tip_video_less_min_duration = 2131624135;
    public final static int picker_str_title_all = 2131624136;
    public final static int picker_str_title_crop = 2131624137;
    public final static int picker_str_title_crop_right = 2131624138;
    public final static int picker_str_title_image = 2131624139;
    public final static int picker_str_title_right = 2131624140;
    public final static int picker_str_title_video = 2131624141;
    public final static int picker_str_today = 2131624142;
    public final static int rationale_ask = 2131624143;
    public final static int rationale_ask_again = 2131624144;
    public final static int reload = 2131624145;
    /**
     * Skips three values, 2131624146 through 2131624148, after reload at 2131624145.
     */
    public final static int rule_password = 2131624149;
    public final static int search_menu_title = 2131624150;
    /**
     * Skips 2131624151 and 2131624152 after search_menu_title at 2131624150. The srl_footer_ and
     * srl_header_ fields share suffixes (failed, finish, loading, pulling, refreshing, release)
     * but never share a value: for example, srl_footer_failed is 2131624155 and srl_header_failed
     * is 2131624162.
     */
    public final static int srl_component_falsify = 2131624153;
    public final static int srl_content_empty = 2131624154;
    public final static int srl_footer_failed = 2131624155;
    public final static int srl_footer_finish = 2131624156;
    public final static int srl_footer_loading = 2131624157;
    public final static int srl_footer_nothing = 2131624158;
    public final static int srl_footer_pulling = 2131624159;
    public final static int srl_footer_refreshing = 2131624160;
    public final static int srl_footer_release = 2131624161;
    public final static int srl_header_failed = 2131624162;
    public final static int srl_header_finish = 2131624163;
    public final static int srl_header_loading = 2131624164;
    public final static int srl_header_pulling = 2131624165;
    public final static int srl_header_refreshing = 2131624166;
    public final static int srl_header_release = 2131624167;
    public final static int srl_header_secondary = 2131624168;
    public final static int srl_header_update = 2131624169;
    public final static int status_bar_notification_info_overflow = 2131624170;
    /**
     * Largest hole in the table: status_bar_notification_info_overflow is 2131624170 and str_agree
     * is 2131624195, so the 24 values 2131624171 through 2131624194 have no field here.
     */
    public final static int str_agree = 2131624195;
    public final static int str_agree_not = 2131624196;
    public final static int str_back = 2131624197;
    public final static int str_band_name = 2131624198;
    /**
     * Skips 2131624199 and 2131624200 after str_band_name at 2131624198.
     */
    public final static int str_copyright = 2131624201;
    public final static int str_empty = 2131624202;
    public final static int str_forget = 2131624203;
    public final static int str_hint_login_account = 2131624204;
    public final static int str_hint_login_pwd = 2131624205;
    public final static int str_hot_recommend = 2131624206;
    public final static int str_kefu_phone = 2131624207;
    public final static int str_login = 2131624208;
    /**
     * Skips 2131624209, the single value between str_login (2131624208) and this field.
     */
    public final static int str_recommend = 2131624210;
    public final static int str_register = 2131624211;
    public final static int str_register_account = 2131624212;
    public final static int str_user_protocol = 2131624213;

    /**
     * Highest value, 2131624217, four past str_user_protocol at 2131624213, with 2131624214
     * through 2131624216 unassigned. A field added after this one in name order would need a value
     * above 2131624217 to keep values rising alongside names.
     */
    public final static int title_settings_dialog = 2131624217;
}
