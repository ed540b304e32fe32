/*
 * Holds a flat table of named int identifiers, one per drawable name, that other code reads by
 * field name instead of by number. Most fields get a literal in their declaration and so are
 * compile-time constants, which javac copies into every class that reads them. Four fields are
 * blank finals that the static initializer fills in when the class is initialized, so readers
 * fetch those values at run time. Across all fields, the values rise strictly in declaration order
 * with gaps, so no two names share a number. There are no methods, and each value is assigned once
 * and never changes.
 */
package app.res.strings;

/**
 * Declared final, so no subclass can add or shadow identifiers. It declares no constructor, so
 * only the implicit one exists and nothing is stored per instance. All use goes through the static
 * fields, and callers compare the values as plain ints with ==.
 */
public final class DrawableIds {
    /**
     * From here to abc_vector_test the values run one apart with no gap: 79 fields, from
     * 2131165190 to 2131165268. Each has a literal initializer, which makes it a compile-time
     * constant inlined into reading classes. Changing a number here therefore reaches a reader
     * only after that reader is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_star_black_48dp = 2131165253;
    public static final int abc_star_half_black_48dp = 2131165254;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    public static final int abc_text_select_handle_left_mtrl = 2131165260;
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;
    public static final int abc_text_select_handle_right_mtrl = 2131165262;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    public static final int abc_vector_test = 2131165268;
    /**
     * The sequence jumps from 2131165268 to 2131165284, so 15 numbers in between have no field in
     * this class. Nothing here checks, fills or reserves those numbers; the class only names the
     * values it declares.
     */
    public static final int avd_hide_password = 2131165284;
    public static final int avd_show_password = 2131165285;
    public static final int back1 = 2131165287;
    public static final int brvah_sample_footer_loading = 2131165337;
    public static final int brvah_sample_footer_loading_progress = 2131165338;
    public static final int btn_checkbox_checked_mtrl = 2131165346;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165347;
    public static final int btn_checkbox_unchecked_mtrl = 2131165348;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165349;
    public static final int btn_radio_off_mtrl = 2131165350;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165351;
    public static final int btn_radio_on_mtrl = 2131165352;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165353;
    /**
     * The values keep rising across every gap in the sequence. For example,
     * btn_radio_on_to_off_mtrl_animation is 2131165353 and this field is 2131165369, so sorting by
     * value gives the same order as the declarations.
     */
    public static final int circle_drawable = 2131165369;
    public static final int circle_drawable_pressed = 2131165370;
    public static final int design_fab_background = 2131165382;
    public static final int design_ic_visibility = 2131165383;
    public static final int design_ic_visibility_off = 2131165384;
    public static final int design_password_eye = 2131165385;
    public static final int design_snackbar_background = 2131165386;
    public static final int dot_selector = 2131165390;
    public static final int guide_one = 2131165403;
    public static final int guide_three = 2131165404;
    public static final int guide_two = 2131165405;
    public static final int ic_clock_black_24dp = 2131165420;
    /**
     * Blank final: it has no initializer, so Java requires exactly one assignment, and the static
     * block supplies 2131165424. That value fits between ic_clock_black_24dp (2131165420) and
     * ic_image_loading (2131165428). Because the field is not a constant expression, it cannot be
     * a switch case label or an annotation value, while its initialized neighbors can.
     */
    public static final int ic_empty_picture;
    public static final int ic_image_loading = 2131165428;
    public static final int ic_keyboard_black_24dp = 2131165431;
    public static final int ic_mtrl_checked_circle = 2131165436;
    public static final int ic_mtrl_chip_checked_black = 2131165437;
    public static final int ic_mtrl_chip_checked_circle = 2131165438;
    public static final int ic_mtrl_chip_close_circle = 2131165439;
    public static final int ic_success = 2131165455;
    public static final int ic_warm = 2131165457;
    /**
     * Also a blank final, set to 2131165459 in the static block. That keeps it between ic_warm
     * (2131165457) and ic_wrong (2131165461) in the ascending order.
     */
    public static final int ic_wifi_off;
    public static final int ic_wrong = 2131165461;
    public static final int icon_app_logo_circle = 2131165482;
    public static final int icon_arrow_black_down = 2131165483;
    public static final int icon_arrow_left = 2131165485;
    public static final int icon_arrow_right = 2131165486;
    public static final int icon_arrow_white_down = 2131165488;
    public static final int icon_award_result_bg = 2131165490;
    public static final int icon_back_white = 2131165491;
    public static final int icon_cb_normal = 2131165493;
    public static final int icon_cb_selected = 2131165494;
    public static final int icon_check_normal = 2131165496;
    public static final int icon_check_selected = 2131165497;
    public static final int icon_child_info = 2131165498;
    public static final int icon_circle_back = 2131165499;
    /**
     * Blank final, set to 2131165505 in the static block. Reading it makes the JVM initialize
     * DrawableIds first. Reading an initialized neighbor such as icon_circle_back does not,
     * because javac has already copied that value into the reading class.
     */
    public static final int icon_default;
    public static final int icon_drop_cbb = 2131165508;
    public static final int icon_home_message = 2131165518;
    public static final int icon_honey1 = 2131165519;
    public static final int icon_pay_alipay = 2131165526;
    public static final int icon_pay_wechat = 2131165527;
    public static final int icon_pull_cbb = 2131165530;
    public static final int icon_rb_checked = 2131165531;
    public static final int icon_rb_unchecked = 2131165532;
    public static final int icon_search = 2131165542;
    public static final int icon_settlement_arrow_right = 2131165546;
    public static final int icon_shopcar = 2131165548;
    public static final int icon_topic_book = 2131165553;
    public static final int icon_wechat_pic = 2131165555;
    /**
     * The step from icon_wechat_pic (2131165555) to this field (2131165606) is the widest gap in
     * the class, 51 numbers. No code in the class depends on the values being contiguous.
     */
    public static final int loading_dialog_progressbar = 2131165606;
    public static final int loading_progress = 2131165607;
    public static final int material_cursor_drawable = 2131165611;
    public static final int material_ic_calendar_black_24dp = 2131165612;
    public static final int material_ic_clear_black_24dp = 2131165613;
    public static final int material_ic_edit_black_24dp = 2131165614;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165615;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165616;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165617;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165618;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165619;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165620;
    public static final int mtrl_dialog_background = 2131165621;
    public static final int mtrl_dropdown_arrow = 2131165622;
    public static final int mtrl_ic_arrow_drop_down = 2131165623;
    public static final int mtrl_ic_arrow_drop_up = 2131165624;
    public static final int mtrl_ic_cancel = 2131165625;
    public static final int mtrl_ic_error = 2131165626;
    public static final int mtrl_navigation_bar_item_background = 2131165627;
    public static final int mtrl_popupmenu_background = 2131165628;
    public static final int mtrl_popupmenu_background_dark = 2131165629;
    public static final int mtrl_tabs_default_indicator = 2131165630;
    /**
     * From material_cursor_drawable through mtrl_tabs_default_indicator the values run one apart
     * again, 20 fields from 2131165611 to 2131165630. The run then resumes with gaps of two here
     * and below.
     */
    public static final int navigation_empty_icon = 2131165632;
    public static final int no_content_tip = 2131165634;
    public static final int notification_action_background = 2131165637;
    public static final int notification_bg = 2131165638;
    public static final int notification_bg_low = 2131165639;
    public static final int notification_bg_low_normal = 2131165640;
    public static final int notification_bg_low_pressed = 2131165641;
    public static final int notification_bg_normal = 2131165642;
    public static final int notification_bg_normal_pressed = 2131165643;
    public static final int notification_icon_background = 2131165644;
    public static final int notification_template_icon_bg = 2131165645;
    public static final int notification_template_icon_low_bg = 2131165646;
    public static final int notification_tile_bg = 2131165647;
    public static final int notify_panel_notification_icon_bg = 2131165648;
    public static final int picker_selector_list_item_bg = 2131165668;
    public static final int ptr_rotate_arrow = 2131165683;
    public static final int selector_gray = 2131165708;
    /**
     * The last of the four blank finals. The static block gives it 2131165709, one above
     * selector_gray (2131165708), which matches the alphabetical position of the name.
     */
    public static final int selector_guide_bg;
    public static final int shape_loading_dialog = 2131165768;
    public static final int share_qq = 2131165811;
    public static final int share_wechat = 2131165812;
    public static final int sign_already = 2131165814;
    public static final int sign_complete = 2131165815;
    public static final int sign_read = 2131165816;
    public static final int sign_register = 2131165817;
    public static final int sign_stay = 2131165818;
    public static final int test_custom_background = 2131165828;
    public static final int tooltip_frame_dark = 2131165839;
    public static final int tooltip_frame_light = 2131165840;
    public static final int toux2 = 2131165844;
    public static final int tv_rounded_corners = 2131165846;
    /**
     * Highest value in the class. A new field that keeps the ascending, duplicate-free pattern
     * needs a number above 2131165850 or one in an unused gap. Reusing a number would make two
     * names equal to any caller comparing ints.
     */
    public static final int utils_toast_bg = 2131165850;

    static {
        // Runs once, during class initialization, before any reader of the four blank finals gets
        // a value. Each of those fields must be assigned exactly once on this path: leaving one
        // out, or assigning it twice, is a compile error for a static final field.
        ic_empty_picture = 2131165424;
        ic_wifi_off = 2131165459;
        icon_default = 2131165505;
        // Static initializers run in textual order. These assignments come after every field
        // declaration, so no field initializer in the class reads one of these four before it is
        // set.
        selector_guide_bg = 2131165709;
    }
}
