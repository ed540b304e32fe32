/*
 * Holds a fixed table of int identifiers for drawable resources, one public static final field per
 * drawable, for other code to use wherever a drawable is named by number. Most fields get their
 * value from a literal in their declaration, which makes them compile-time constants. Seven are
 * declared without a value and get theirs in the static initializer at the end. The class has no
 * behavior beyond those assignments, and its values can't change after class initialization.
 */
package e.g.a.b;

/**
 * Drawable resource IDs.
 */
public final class DrawableResources {

    /**
     * Because this field is initialized with a literal, the compiler copies its value into every
     * class that reads it. Changing the number here therefore only reaches callers that are
     * recompiled too, and the same holds for every field below that has an inline value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

    /**
     * Within each run, values rise by one per field in declaration order, so this one is one above
     * the previous field. Every number in the class is distinct, and two fields sharing a number
     * could not be told apart by any code that compares IDs.
     */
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

    /**
     * The value jumps from 2131165252 to 2131165255, so no field in this class holds 2131165253 or
     * 2131165254. Such gaps recur further down, for example from 2131165268 to 2131165284.
     */
    public static final int abc_switch_thumb_material = 2131165255;

    public static final int abc_switch_track_mtrl_alpha = 2131165256;

    public static final int abc_tab_indicator_material = 2131165257;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;

    public static final int abc_text_cursor_material = 2131165259;

    /**
     * Another jump, from 2131165259 to 2131165263, leaves three numbers held by no field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;

    public static final int abc_textfield_default_mtrl_alpha = 2131165264;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;

    public static final int abc_textfield_search_material = 2131165267;

    public static final int abc_vector_test = 2131165268;

    public static final int avd_hide_password = 2131165284;

    public static final int avd_show_password = 2131165285;

    public static final int btn_checkbox_checked_mtrl = 2131165346;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165347;

    public static final int btn_checkbox_unchecked_mtrl = 2131165348;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165349;

    public static final int btn_radio_off_mtrl = 2131165350;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165351;

    public static final int btn_radio_on_mtrl = 2131165352;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165353;

    public static final int design_fab_background = 2131165382;

    public static final int design_ic_visibility = 2131165383;

    public static final int design_ic_visibility_off = 2131165384;

    /**
     * This final is declared blank, so it has no value until the static initializer runs. It is
     * therefore not a compile-time constant: other classes read it at run time rather than
     * inlining it, and it can't be a case label in a switch statement. Java requires exactly one
     * assignment to it in the static block, so removing or duplicating that line stops
     * compilation.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131165386;

    public static final int ic_clock_black_24dp = 2131165420;

    public static final int ic_keyboard_black_24dp = 2131165431;

    public static final int ic_mtrl_checked_circle = 2131165436;

    public static final int ic_mtrl_chip_checked_black = 2131165437;

    public static final int ic_mtrl_chip_checked_circle = 2131165438;

    public static final int ic_mtrl_chip_close_circle = 2131165439;

    public static final int material_cursor_drawable = 2131165611;

    /**
     * Like design_password_eye, this field is assigned in the static block. Its number,
     * 2131165612, falls between material_cursor_drawable and material_ic_clear_black_24dp, which
     * keeps the ascending order intact.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131165613;

    /**
     * The static block gives this field 2131165614, the one number between its literal neighbors
     * 2131165613 and 2131165615.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165615;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165616;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165617;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165618;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131165619;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131165620;

    public static final int mtrl_dialog_background = 2131165621;

    /**
     * This is the first of three blank finals in this run, along with mtrl_ic_arrow_drop_down and
     * mtrl_ic_cancel. The static block gives them 2131165622, 2131165623 and 2131165625, filling
     * the holes between the literal values around them.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131165624;

    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131165626;

    public static final int mtrl_navigation_bar_item_background = 2131165627;

    public static final int mtrl_popupmenu_background = 2131165628;

    public static final int mtrl_popupmenu_background_dark = 2131165629;

    public static final int mtrl_tabs_default_indicator = 2131165630;

    /**
     * The static block assigns this field 2131165632. The previous field ends at 2131165630 and
     * the next literal is 2131165637, so 2131165631 and 2131165633 through 2131165636 are held by
     * no field here.
     */
    public static final int navigation_empty_icon;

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

    /**
     * The value leaps from 2131165648 to 2131165828, the widest gap between neighboring fields in
     * the class.
     */
    public static final int test_custom_background = 2131165828;

    public static final int tooltip_frame_dark = 2131165839;

    /**
     * This last field carries the highest value in the class, 2131165840, continuing the ascending
     * order to the end.
     */
    public static final int tooltip_frame_light = 2131165840;

    static {
        // This block runs once, during class initialization, which completes before any read of
        // these seven fields returns. The order of the assignments has no effect since none reads
        // another, but each blank final declared above must be assigned here exactly once.
        design_password_eye = 2131165385;
        material_ic_calendar_black_24dp = 2131165612;
        material_ic_edit_black_24dp = 2131165614;
        mtrl_dropdown_arrow = 2131165622;
        mtrl_ic_arrow_drop_down = 2131165623;
        mtrl_ic_cancel = 2131165625;
        navigation_empty_icon = 2131165632;
    }
}
