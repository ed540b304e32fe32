/*
 * Holds one public static final int per named color, so other code can refer to each color by a
 * field name instead of a raw number. Most fields are initialized directly at their declaration,
 * and the class's only static initializer block assigns the rest. The class declares no methods,
 * so the only thing shared is this fixed set of values, read wherever a field is named. The
 * Javadoc above each field gives the same value in decimal. For example, the first field's hex
 * value 0x7f050000 equals 2131034112, and each later value adds its offset to that base.
 */
package app.res.strings;

/**
 * Taken in declaration order, the values rise steadily from 0x7f050000 to 0x7f050178, so no two
 * fields share a value. The sequence has gaps, such as the jump from 0x7f050062 to 0x7f050067
 * between colorPrimaryDark and color_black_02. Any new field's Javadoc number must equal its hex
 * value in decimal, or the two will disagree. Declaring the class final stops it from being
 * subclassed. Every field is static, so nothing here needs an instance to be created.
 */
public final class ColorResources {
    /**
     * 2131034112
     */
    public static final int Honey_decrease = 0x7f050000;
    /**
     * 2131034113
     */
    public static final int Honey_plus = 0x7f050001;
    /**
     * 2131034114
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050002;
    /**
     * 2131034115
     */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050003;
    /**
     * 2131034116
     */
    public static final int abc_btn_colored_borderless_text_material = 0x7f050004;
    /**
     * 2131034117
     */
    public static final int abc_btn_colored_text_material = 0x7f050005;
    /**
     * 2131034118
     */
    public static final int abc_color_highlight_material = 0x7f050006;
    /**
     * 2131034119
     */
    public static final int abc_decor_view_status_guard = 0x7f050007;
    /**
     * 2131034120
     */
    public static final int abc_decor_view_status_guard_light = 0x7f050008;
    /**
     * 2131034121
     */
    public static final int abc_hint_foreground_material_dark = 0x7f050009;
    /**
     * 2131034122
     */
    public static final int abc_hint_foreground_material_light = 0x7f05000a;
    /**
     * 2131034123
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f05000b;
    /**
     * 2131034124
     */
    public static final int abc_primary_text_disable_only_material_light = 0x7f05000c;
    /**
     * 2131034125
     */
    public static final int abc_primary_text_material_dark = 0x7f05000d;
    /**
     * 2131034126
     */
    public static final int abc_primary_text_material_light = 0x7f05000e;
    /**
     * 2131034127
     */
    public static final int abc_search_url_text = 0x7f05000f;
    /**
     * 2131034128
     */
    public static final int abc_search_url_text_normal = 0x7f050010;
    /**
     * 2131034129
     */
    public static final int abc_search_url_text_pressed = 0x7f050011;
    /**
     * 2131034130
     */
    public static final int abc_search_url_text_selected = 0x7f050012;
    /**
     * 2131034131
     */
    public static final int abc_secondary_text_material_dark = 0x7f050013;
    /**
     * 2131034132
     */
    public static final int abc_secondary_text_material_light = 0x7f050014;
    /**
     * 2131034133
     */
    public static final int abc_tint_btn_checkable = 0x7f050015;
    /**
     * 2131034134
     */
    public static final int abc_tint_default = 0x7f050016;
    /**
     * 2131034135
     */
    public static final int abc_tint_edittext = 0x7f050017;
    /**
     * 2131034136
     */
    public static final int abc_tint_seek_thumb = 0x7f050018;
    /**
     * 2131034137
     */
    public static final int abc_tint_spinner = 0x7f050019;
    /**
     * 2131034138
     */
    public static final int abc_tint_switch_track = 0x7f05001a;
    /**
     * 2131034139
     */
    public static final int accent_material_dark = 0x7f05001b;
    /**
     * 2131034140
     */
    public static final int accent_material_light = 0x7f05001c;
    /**
     * 2131034141
     */
    public static final int alpha_05_black = 0x7f05001d;
    /**
     * 2131034142
     */
    public static final int alpha_05_white = 0x7f05001e;
    /**
     * 2131034143
     */
    public static final int alpha_10_black = 0x7f05001f;
    /**
     * 2131034144
     */
    public static final int alpha_10_white = 0x7f050020;
    /**
     * 2131034145
     */
    public static final int alpha_15_black = 0x7f050021;
    /**
     * 2131034146
     */
    public static final int alpha_15_white = 0x7f050022;
    /**
     * 2131034147
     */
    public static final int alpha_20_black = 0x7f050023;
    /**
     * 2131034148
     */
    public static final int alpha_20_white = 0x7f050024;
    /**
     * 2131034149
     */
    public static final int alpha_25_black = 0x7f050025;
    /**
     * 2131034150
     */
    public static final int alpha_25_white = 0x7f050026;
    /**
     * 2131034151
     */
    public static final int alpha_30_black = 0x7f050027;
    /**
     * 2131034152
     */
    public static final int alpha_30_white = 0x7f050028;
    /**
     * 2131034153
     */
    public static final int alpha_35_black = 0x7f050029;
    /**
     * 2131034154
     */
    public static final int alpha_35_white = 0x7f05002a;
    /**
     * 2131034155
     */
    public static final int alpha_40_black = 0x7f05002b;
    /**
     * 2131034156
     */
    public static final int alpha_40_white = 0x7f05002c;
    /**
     * 2131034157
     */
    public static final int alpha_45_black = 0x7f05002d;
    /**
     * 2131034158
     */
    public static final int alpha_45_white = 0x7f05002e;
    /**
     * 2131034159
     */
    public static final int alpha_50_black = 0x7f05002f;
    /**
     * 2131034160
     */
    public static final int alpha_50_white = 0x7f050030;
    /**
     * 2131034161
     */
    public static final int alpha_55_black = 0x7f050031;
    /**
     * 2131034162
     */
    public static final int alpha_55_white = 0x7f050032;
    /**
     * 2131034163
     */
    public static final int alpha_60_black = 0x7f050033;
    /**
     * 2131034164
     */
    public static final int alpha_60_white = 0x7f050034;
    /**
     * 2131034165
     */
    public static final int alpha_65_black = 0x7f050035;
    /**
     * 2131034166
     */
    public static final int alpha_65_white = 0x7f050036;
    /**
     * 2131034167
     */
    public static final int alpha_70_black = 0x7f050037;
    /**
     * 2131034168
     */
    public static final int alpha_70_white = 0x7f050038;
    /**
     * 2131034169
     */
    public static final int alpha_75_black = 0x7f050039;
    /**
     * 2131034170
     */
    public static final int alpha_75_white = 0x7f05003a;
    /**
     * 2131034171
     */
    public static final int alpha_80_black = 0x7f05003b;
    /**
     * 2131034172
     */
    public static final int alpha_80_white = 0x7f05003c;
    /**
     * 2131034173
     */
    public static final int alpha_85_black = 0x7f05003d;
    /**
     * 2131034174
     */
    public static final int alpha_85_white = 0x7f05003e;
    /**
     * 2131034175
     */
    public static final int alpha_90_black = 0x7f05003f;
    /**
     * 2131034176
     */
    public static final int alpha_90_white = 0x7f050040;
    /**
     * 2131034177
     */
    public static final int alpha_95_black = 0x7f050041;
    /**
     * 2131034178
     */
    public static final int alpha_95_white = 0x7f050042;
    /**
     * 2131034179
     */
    public static final int androidx_core_ripple_material_light = 0x7f050043;
    /**
     * 2131034180
     */
    public static final int androidx_core_secondary_text_default_material_light = 0x7f050044;
    /**
     * 2131034181
     */
    public static final int app_color;
    /**
     * 2131034182
     */
    public static final int background_floating_material_dark = 0x7f050046;
    /**
     * 2131034183
     */
    public static final int background_floating_material_light = 0x7f050047;
    /**
     * 2131034184
     */
    public static final int background_material_dark = 0x7f050048;
    /**
     * 2131034185
     */
    public static final int background_material_light = 0x7f050049;
    /**
     * 2131034186
     */
    public static final int bg_normal = 0x7f05004a;
    /**
     * 2131034187
     */
    public static final int bg_white_gray = 0x7f05004b;
    /**
     * 2131034188
     */
    public static final int bghuise = 0x7f05004c;
    /**
     * 2131034189
     */
    public static final int black = 0x7f05004d;
    /**
     * 2131034190
     */
    public static final int blue = 0x7f05004e;
    /**
     * 2131034191
     */
    public static final int blue3 = 0x7f05004f;
    /**
     * 2131034192
     */
    public static final int blue_check = 0x7f050050;
    /**
     * 2131034193
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f050051;
    /**
     * 2131034194
     */
    public static final int bright_foreground_disabled_material_light = 0x7f050052;
    /**
     * 2131034195
     */
    public static final int bright_foreground_inverse_material_dark = 0x7f050053;
    /**
     * 2131034196
     */
    public static final int bright_foreground_inverse_material_light = 0x7f050054;
    /**
     * 2131034197
     */
    public static final int bright_foreground_material_dark = 0x7f050055;
    /**
     * 2131034198
     */
    public static final int bright_foreground_material_light = 0x7f050056;
    /**
     * 2131034199
     */
    public static final int button_material_dark = 0x7f050057;
    /**
     * 2131034200
     */
    public static final int button_material_light = 0x7f050058;
    /**
     * 2131034201
     */
    public static final int cardview_dark_background = 0x7f050059;
    /**
     * 2131034202
     */
    public static final int cardview_light_background = 0x7f05005a;
    /**
     * 2131034203
     */
    public static final int cardview_shadow_end_color = 0x7f05005b;
    /**
     * 2131034204
     */
    public static final int cardview_shadow_start_color = 0x7f05005c;
    /**
     * 2131034205
     */
    public static final int chat_tip_color = 0x7f05005d;
    /**
     * 2131034206
     */
    public static final int checkbox_themeable_attribute_color = 0x7f05005e;
    /**
     * 2131034207
     */
    public static final int colorAccent = 0x7f05005f;
    /**
     * 2131034209
     */
    public static final int colorPrimary;
    /**
     * 2131034210
     */
    public static final int colorPrimaryDark = 0x7f050062;
    /**
     * 2131034215
     */
    public static final int color_black_02 = 0x7f050067;
    /**
     * 2131034216
     */
    public static final int color_black_03 = 0x7f050068;
    /**
     * 2131034219
     */
    public static final int color_deep = 0x7f05006b;
    /**
     * 2131034220
     */
    public static final int color_deep01 = 0x7f05006c;
    /**
     * 2131034221
     */
    public static final int color_deep02 = 0x7f05006d;
    /**
     * 2131034222
     */
    public static final int color_deep03 = 0x7f05006e;

    /**
     * 2131034223
     */
    public static final int color_default = 0x7f05006f;
    /**
     * 2131034224
     */
    public static final int color_default_01 = 0x7f050070;
    /**
     * 2131034225
     */
    public static final int color_default_02 = 0x7f050071;
    /**
     * 2131034226
     */
    public static final int color_default_03 = 0x7f050072;
    /**
     * 2131034227
     */
    public static final int color_default_bg = 0x7f050073;
    /**
     * 2131034228
     */
    public static final int color_default_bg1 = 0x7f050074;
    /**
     * 2131034232
     */
    public static final int color_gray = 0x7f050078;
    /**
     * 2131034233
     */
    public static final int color_hint = 0x7f050079;
    /**
     * 2131034234
     */
    public static final int color_hint1 = 0x7f05007a;
    /**
     * 2131034235
     */
    public static final int color_honey_default = 0x7f05007b;
    /**
     * 2131034236
     */
    public static final int color_line = 0x7f05007c;
    /**
     * 2131034239
     */
    public static final int color_orange = 0x7f05007f;
    /**
     * 2131034240
     */
    public static final int color_orange_light = 0x7f050080;
    /**
     * 2131034242
     */
    public static final int color_red = 0x7f050082;
    /**
     * 2131034243
     */
    public static final int color_red01 = 0x7f050083;
    /**
     * 2131034247
     */
    public static final int color_text = 0x7f050087;
    /**
     * 2131034249
     */
    public static final int color_yellow = 0x7f050089;
    /**
     * 2131034250
     */
    public static final int day_backgroup_color = 0x7f05008a;
    /**
     * 2131034251
     */
    public static final int day_one_text_color = 0x7f05008b;
    /**
     * 2131034252
     */
    public static final int day_three_text_color = 0x7f05008c;
    /**
     * 2131034253
     */
    public static final int day_two_text_color = 0x7f05008d;
    /**
     * 2131034254
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f05008e;
    /**
     * 2131034255
     */
    public static final int design_box_stroke_color = 0x7f05008f;
    /**
     * 2131034256
     */
    public static final int design_dark_default_color_background = 0x7f050090;
    /**
     * 2131034257
     */
    public static final int design_dark_default_color_error = 0x7f050091;
    /**
     * 2131034258
     */
    public static final int design_dark_default_color_on_background = 0x7f050092;
    /**
     * 2131034259
     */
    public static final int design_dark_default_color_on_error = 0x7f050093;
    /**
     * 2131034260
     */
    public static final int design_dark_default_color_on_primary = 0x7f050094;
    /**
     * 2131034261
     */
    public static final int design_dark_default_color_on_secondary = 0x7f050095;
    /**
     * 2131034262
     */
    public static final int design_dark_default_color_on_surface = 0x7f050096;
    /**
     * 2131034263
     */
    public static final int design_dark_default_color_primary = 0x7f050097;
    /**
     * 2131034264
     */
    public static final int design_dark_default_color_primary_dark = 0x7f050098;
    /**
     * 2131034265
     */
    public static final int design_dark_default_color_primary_variant = 0x7f050099;
    /**
     * 2131034266
     */
    public static final int design_dark_default_color_secondary = 0x7f05009a;
    /**
     * 2131034267
     */
    public static final int design_dark_default_color_secondary_variant = 0x7f05009b;
    /**
     * 2131034268
     */
    public static final int design_dark_default_color_surface = 0x7f05009c;
    /**
     * 2131034269
     */
    public static final int design_default_color_background = 0x7f05009d;
    /**
     * 2131034270
     */
    public static final int design_default_color_error = 0x7f05009e;
    /**
     * 2131034271
     */
    public static final int design_default_color_on_background = 0x7f05009f;
    /**
     * 2131034272
     */
    public static final int design_default_color_on_error = 0x7f0500a0;
    /**
     * 2131034273
     */
    public static final int design_default_color_on_primary = 0x7f0500a1;
    /**
     * 2131034274
     */
    public static final int design_default_color_on_secondary = 0x7f0500a2;
    /**
     * 2131034275
     */
    public static final int design_default_color_on_surface = 0x7f0500a3;
    /**
     * 2131034276
     */
    public static final int design_default_color_primary = 0x7f0500a4;
    /**
     * 2131034277
     */
    public static final int design_default_color_primary_dark = 0x7f0500a5;
    /**
     * 2131034278
     */
    public static final int design_default_color_primary_variant = 0x7f0500a6;
    /**
     * 2131034279
     */
    public static final int design_default_color_secondary = 0x7f0500a7;
    /**
     * 2131034280
     */
    public static final int design_default_color_secondary_variant = 0x7f0500a8;
    /**
     * 2131034281
     */
    public static final int design_default_color_surface = 0x7f0500a9;
    /**
     * 2131034282
     */
    public static final int design_error = 0x7f0500aa;
    /**
     * 2131034283
     */
    public static final int design_fab_shadow_end_color = 0x7f0500ab;
    /**
     * 2131034284
     */
    public static final int design_fab_shadow_mid_color = 0x7f0500ac;
    /**
     * 2131034285
     */
    public static final int design_fab_shadow_start_color = 0x7f0500ad;
    /**
     * 2131034286
     */
    public static final int design_fab_stroke_end_inner_color = 0x7f0500ae;
    /**
     * 2131034287
     */
    public static final int design_fab_stroke_end_outer_color = 0x7f0500af;
    /**
     * 2131034288
     */
    public static final int design_fab_stroke_top_inner_color = 0x7f0500b0;
    /**
     * 2131034289
     */
    public static final int design_fab_stroke_top_outer_color = 0x7f0500b1;
    /**
     * 2131034290
     */
    public static final int design_icon_tint = 0x7f0500b2;
    /**
     * 2131034291
     */
    public static final int design_snackbar_background_color = 0x7f0500b3;
    /**
     * 2131034294
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f0500b6;
    /**
     * 2131034295
     */
    public static final int dim_foreground_disabled_material_light = 0x7f0500b7;
    /**
     * 2131034296
     */
    public static final int dim_foreground_material_dark = 0x7f0500b8;
    /**
     * 2131034297
     */
    public static final int dim_foreground_material_light = 0x7f0500b9;
    /**
     * 2131034299
     */
    public static final int divider_line = 0x7f0500bb;
    /**
     * 2131034300
     */
    public static final int divider_line1 = 0x7f0500bc;
    /**
     * 2131034301
     */
    public static final int divider_line2 = 0x7f0500bd;

    /**
     * 2131034302
     */
    public static final int divider_line3 = 0x7f0500be;
    /**
     * 2131034303
     */
    public static final int eagle_bg_color = 0x7f0500bf;

    /**
     * 2131034304
     */
    public static final int error_color_material_dark = 0x7f0500c0;
    /**
     * 2131034305
     */
    public static final int error_color_material_light = 0x7f0500c1;

    /**
     * 2131034306
     */
    public static final int foreground_material_dark = 0x7f0500c2;
    /**
     * 2131034307
     */
    public static final int foreground_material_light = 0x7f0500c3;

    /**
     * 2131034308
     */
    public static final int gray = 0x7f0500c4;
    /**
     * 2131034309
     */
    public static final int gray1 = 0x7f0500c5;
    /**
     * 2131034310
     */
    public static final int gray_1 = 0x7f0500c6;
    /**
     * 2131034311
     */
    public static final int gray_2 = 0x7f0500c7;
    /**
     * 2131034312
     */
    public static final int gray_deep = 0x7f0500c8;
    /**
     * 2131034313
     */
    public static final int green = 0x7f0500c9;
    /**
     * 2131034314
     */
    public static final int green1 = 0x7f0500ca;
    /**
     * 2131034315
     */
    public static final int green_title = 0x7f0500cb;
    /**
     * 2131034316
     */
    public static final int highlighted_text_material_dark = 0x7f0500cc;
    /**
     * 2131034317
     */
    public static final int highlighted_text_material_light = 0x7f0500cd;
    /**
     * 2131034318
     */
    public static final int hint_view = 0x7f0500ce;
    /**
     * 2131034319
     */
    public static final int key_rule = 0x7f0500cf;
    /**
     * 2131034320
     */
    public static final int light_gray = 0x7f0500d0;
    /**
     * 2131034321
     */
    public static final int light_white = 0x7f0500d1;
    /**
     * 2131034322
     */
    public static final int line_recent_contact = 0x7f0500d2;
    /**
     * 2131034323
     */
    public static final int login_hint = 0x7f0500d3;

    /**
     * 2131034324
     */
    public static final int main_blue = 0x7f0500d4;
    /**
     * 2131034325
     */
    public static final int main_color_pressed = 0x7f0500d5;

    /**
     * 2131034326
     */
    public static final int material_blue_grey_800 = 0x7f0500d6;
    /**
     * 2131034327
     */
    public static final int material_blue_grey_900 = 0x7f0500d7;
    /**
     * 2131034328
     */
    public static final int material_blue_grey_950 = 0x7f0500d8;
    /**
     * 2131034329
     */
    public static final int material_cursor_color = 0x7f0500d9;
    /**
     * 2131034330
     */
    public static final int material_deep_teal_200 = 0x7f0500da;
    /**
     * 2131034331
     */
    public static final int material_deep_teal_500 = 0x7f0500db;
    /**
     * 2131034332
     */
    public static final int material_grey_100 = 0x7f0500dc;
    /**
     * 2131034333
     */
    public static final int material_grey_300 = 0x7f0500dd;
    /**
     * 2131034334
     */
    public static final int material_grey_50 = 0x7f0500de;
    /**
     * 2131034335
     */
    public static final int material_grey_600 = 0x7f0500df;
    /**
     * 2131034336
     */
    public static final int material_grey_800 = 0x7f0500e0;
    /**
     * 2131034337
     */
    public static final int material_grey_850 = 0x7f0500e1;
    /**
     * 2131034338
     */
    public static final int material_grey_900 = 0x7f0500e2;
    /**
     * 2131034339
     */
    public static final int material_on_background_disabled = 0x7f0500e3;
    /**
     * 2131034340
     */
    public static final int material_on_background_emphasis_high_type = 0x7f0500e4;
    /**
     * 2131034341
     */
    public static final int material_on_background_emphasis_medium = 0x7f0500e5;
    /**
     * 2131034342
     */
    public static final int material_on_primary_disabled = 0x7f0500e6;
    /**
     * 2131034343
     */
    public static final int material_on_primary_emphasis_high_type = 0x7f0500e7;
    /**
     * 2131034344
     */
    public static final int material_on_primary_emphasis_medium = 0x7f0500e8;
    /**
     * 2131034345
     */
    public static final int material_on_surface_disabled = 0x7f0500e9;
    /**
     * 2131034346
     */
    public static final int material_on_surface_emphasis_high_type = 0x7f0500ea;
    /**
     * 2131034347
     */
    public static final int material_on_surface_emphasis_medium = 0x7f0500eb;
    /**
     * 2131034348
     */
    public static final int material_on_surface_stroke = 0x7f0500ec;
    /**
     * 2131034349
     */
    public static final int material_slider_active_tick_marks_color = 0x7f0500ed;
    /**
     * 2131034350
     */
    public static final int material_slider_active_track_color = 0x7f0500ee;
    /**
     * 2131034351
     */
    public static final int material_slider_halo_color = 0x7f0500ef;
    /**
     * 2131034352
     */
    public static final int material_slider_inactive_tick_marks_color = 0x7f0500f0;
    /**
     * 2131034353
     */
    public static final int material_slider_inactive_track_color = 0x7f0500f1;
    /**
     * 2131034354
     */
    public static final int material_slider_thumb_color = 0x7f0500f2;
    /**
     * 2131034355
     */
    public static final int material_timepicker_button_background = 0x7f0500f3;
    /**
     * 2131034356
     */
    public static final int material_timepicker_button_stroke = 0x7f0500f4;
    /**
     * 2131034357
     */
    public static final int material_timepicker_clock_text_color = 0x7f0500f5;
    /**
     * 2131034358
     */
    public static final int material_timepicker_clockface = 0x7f0500f6;
    /**
     * 2131034359
     */
    public static final int material_timepicker_modebutton_tint = 0x7f0500f7;
    /**
     * 2131034363
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0500fb;
    /**
     * 2131034364
     */
    public static final int mtrl_btn_ripple_color = 0x7f0500fc;
    /**
     * 2131034365
     */
    public static final int mtrl_btn_stroke_color_selector = 0x7f0500fd;
    /**
     * 2131034366
     */
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0500fe;
    /**
     * 2131034367
     */
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500ff;
    /**
     * 2131034368
     */
    public static final int mtrl_btn_text_color_disabled = 0x7f050100;
    /**
     * 2131034369
     */
    public static final int mtrl_btn_text_color_selector = 0x7f050101;
    /**
     * 2131034370
     */
    public static final int mtrl_btn_transparent_bg_color = 0x7f050102;
    /**
     * 2131034371
     */
    public static final int mtrl_calendar_item_stroke_color = 0x7f050103;
    /**
     * 2131034372
     */
    public static final int mtrl_calendar_selected_range = 0x7f050104;
    /**
     * 2131034373
     */
    public static final int mtrl_card_view_foreground = 0x7f050105;
    /**
     * 2131034374
     */
    public static final int mtrl_card_view_ripple = 0x7f050106;
    /**
     * 2131034375
     */
    public static final int mtrl_chip_background_color = 0x7f050107;
    /**
     * 2131034376
     */
    public static final int mtrl_chip_close_icon_tint = 0x7f050108;
    /**
     * 2131034377
     */
    public static final int mtrl_chip_surface_color = 0x7f050109;
    /**
     * 2131034378
     */
    public static final int mtrl_chip_text_color = 0x7f05010a;
    /**
     * 2131034379
     */
    public static final int mtrl_choice_chip_background_color = 0x7f05010b;
    /**
     * 2131034380
     */
    public static final int mtrl_choice_chip_ripple_color = 0x7f05010c;
    /**
     * 2131034381
     */
    public static final int mtrl_choice_chip_text_color = 0x7f05010d;
    /**
     * 2131034382
     */
    public static final int mtrl_error = 0x7f05010e;
    /**
     * 2131034383
     */
    public static final int mtrl_fab_bg_color_selector = 0x7f05010f;
    /**
     * 2131034384
     */
    public static final int mtrl_fab_icon_text_color_selector = 0x7f050110;
    /**
     * 2131034385
     */
    public static final int mtrl_fab_ripple_color = 0x7f050111;
    /**
     * 2131034386
     */
    public static final int mtrl_filled_background_color = 0x7f050112;
    /**
     * 2131034387
     */
    public static final int mtrl_filled_icon_tint = 0x7f050113;
    /**
     * 2131034388
     */
    public static final int mtrl_filled_stroke_color = 0x7f050114;
    /**
     * 2131034389
     */
    public static final int mtrl_indicator_text_color = 0x7f050115;
    /**
     * 2131034390
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f050116;
    /**
     * 2131034391
     */
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f050117;
    /**
     * 2131034392
     */
    public static final int mtrl_navigation_bar_item_tint = 0x7f050118;
    /**
     * 2131034393
     */
    public static final int mtrl_navigation_bar_ripple_color = 0x7f050119;
    /**
     * 2131034394
     */
    public static final int mtrl_navigation_item_background_color = 0x7f05011a;
    /**
     * 2131034395
     */
    public static final int mtrl_navigation_item_icon_tint = 0x7f05011b;
    /**
     * 2131034396
     */
    public static final int mtrl_navigation_item_text_color = 0x7f05011c;
    /**
     * 2131034397
     */
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f05011d;
    /**
     * 2131034398
     */
    public static final int mtrl_on_surface_ripple_color = 0x7f05011e;
    /**
     * 2131034399
     */
    public static final int mtrl_outlined_icon_tint = 0x7f05011f;
    /**
     * 2131034400
     */
    public static final int mtrl_outlined_stroke_color = 0x7f050120;
    /**
     * 2131034401
     */
    public static final int mtrl_popupmenu_overlay_color = 0x7f050121;
    /**
     * 2131034402
     */
    public static final int mtrl_scrim_color = 0x7f050122;
    /**
     * 2131034403
     */
    public static final int mtrl_tabs_colored_ripple_color = 0x7f050123;
    /**
     * 2131034404
     */
    public static final int mtrl_tabs_icon_color_selector = 0x7f050124;
    /**
     * 2131034405
     */
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050125;
    /**
     * 2131034406
     */
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050126;
    /**
     * 2131034407
     */
    public static final int mtrl_tabs_ripple_color = 0x7f050127;
    /**
     * 2131034408
     */
    public static final int mtrl_text_btn_text_color_selector = 0x7f050128;
    /**
     * 2131034409
     */
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f050129;
    /**
     * 2131034410
     */
    public static final int mtrl_textinput_disabled_color = 0x7f05012a;
    /**
     * 2131034411
     */
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f05012b;
    /**
     * 2131034412
     */
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f05012c;
    /**
     * 2131034413
     */
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f05012d;
    /**
     * 2131034414
     */
    public static final int night_backgroup_color = 0x7f05012e;
    /**
     * 2131034415
     */
    public static final int night_one_text_color = 0x7f05012f;
    /**
     * 2131034416
     */
    public static final int night_there_text_color = 0x7f050130;
    /**
     * 2131034417
     */
    public static final int night_two_text_color = 0x7f050131;
    /**
     * 2131034418
     */
    public static final int notification_action_color_filter = 0x7f050132;
    /**
     * 2131034419
     */
    public static final int notification_icon_bg_color = 0x7f050133;
    /**
     * 2131034420
     */
    public static final int notification_material_background_media_default_color = 0x7f050134;
    /**
     * 2131034421
     */
    public static final int orange = 0x7f050135;
    /**
     * 2131034422
     */
    public static final int orange1 = 0x7f050136;
    /**
     * 2131034423
     */
    public static final int orange_bt = 0x7f050137;
    /**
     * 2131034424
     */
    public static final int orange_record = 0x7f050138;
    /**
     * 2131034425
     */
    public static final int primary_dark_material_dark = 0x7f050139;
    /**
     * 2131034426
     */
    public static final int primary_dark_material_light = 0x7f05013a;
    /**
     * 2131034427
     */
    public static final int primary_material_dark = 0x7f05013b;
    /**
     * 2131034428
     */
    public static final int primary_material_light = 0x7f05013c;
    /**
     * 2131034429
     */
    public static final int primary_text_default_material_dark = 0x7f05013d;
    /**
     * 2131034430
     */
    public static final int primary_text_default_material_light = 0x7f05013e;
    /**
     * 2131034431
     */
    public static final int primary_text_disabled_material_dark = 0x7f05013f;
    /**
     * 2131034432
     */
    public static final int primary_text_disabled_material_light = 0x7f050140;
    /**
     * 2131034433
     */
    public static final int purple = 0x7f050141;
    /**
     * 2131034434
     */
    public static final int radiobutton_themeable_attribute_color = 0x7f050142;
    /**
     * 2131034435
     */
    public static final int read_status1 = 0x7f050143;
    /**
     * 2131034436
     */
    public static final int read_status2 = 0x7f050144;
    /**
     * 2131034437
     */
    public static final int red = 0x7f050145;
    /**
     * 2131034438
     */
    public static final int red_award = 0x7f050146;
    /**
     * 2131034439
     */
    public static final int review_color = 0x7f050147;
    /**
     * 2131034440
     */
    public static final int reward_color = 0x7f050148;
    /**
     * 2131034441
     */
    public static final int ripple_material_dark = 0x7f050149;
    /**
     * 2131034442
     */
    public static final int ripple_material_light = 0x7f05014a;
    /**
     * 2131034443
     */
    public static final int role_right_gray = 0x7f05014b;
    /**
     * 2131034444
     */
    public static final int role_yellow_gray = 0x7f05014c;
    /**
     * 2131034445
     */
    public static final int secondary_text_default_material_dark = 0x7f05014d;
    /**
     * 2131034446
     */
    public static final int secondary_text_default_material_light = 0x7f05014e;
    /**
     * 2131034447
     */
    public static final int secondary_text_disabled_material_dark = 0x7f05014f;
    /**
     * 2131034448
     */
    public static final int secondary_text_disabled_material_light = 0x7f050150;
    /**
     * 2131034449
     */
    public static final int select_color = 0x7f050151;
    /**
     * 2131034450
     */
    public static final int settlement_orange = 0x7f050152;
    /**
     * 2131034451
     */
    public static final int settlement_red = 0x7f050153;
    /**
     * 2131034452
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f050154;
    /**
     * 2131034453
     */
    public static final int switch_thumb_disabled_material_light = 0x7f050155;
    /**
     * 2131034454
     */
    public static final int switch_thumb_material_dark = 0x7f050156;
    /**
     * 2131034455
     */
    public static final int switch_thumb_material_light = 0x7f050157;
    /**
     * 2131034456
     */
    public static final int switch_thumb_normal_material_dark = 0x7f050158;
    /**
     * 2131034457
     */
    public static final int switch_thumb_normal_material_light = 0x7f050159;
    /**
     * 2131034458
     */
    public static final int test_mtrl_calendar_day = 0x7f05015a;
    /**
     * 2131034459
     */
    public static final int test_mtrl_calendar_day_selected = 0x7f05015b;
    /**
     * 2131034460
     */
    public static final int text_blue = 0x7f05015c;
    /**
     * 2131034461
     */
    public static final int text_condition = 0x7f05015d;
    /**
     * 2131034462
     */
    public static final int text_coupon_type = 0x7f05015e;
    /**
     * 2131034463
     */
    public static final int text_grey = 0x7f05015f;
    /**
     * 2131034464
     */
    public static final int text_grey6 = 0x7f050160;
    /**
     * 2131034465
     */
    public static final int text_normal = 0x7f050161;

    /**
     * 2131034466
     */
    public static final int text_normal_1 = 0x7f050162;
    /**
     * 2131034467
     */
    public static final int text_normal_2 = 0x7f050163;
    /**
     * 2131034468
     */
    public static final int text_price = 0x7f050164;

    /**
     * 2131034469
     */
    public static final int text_unit = 0x7f050165;
    /**
     * 2131034470
     */
    public static final int text_validity_period = 0x7f050166;
    /**
     * 2131034471
     */
    public static final int toast_stroke_gray = 0x7f050167;
    /**
     * 2131034472
     */
    public static final int toast_white = 0x7f050168;
    /**
     * 2131034473
     */
    public static final int toolbar = 0x7f050169;
    /**
     * 2131034474
     */
    public static final int toolbar_border = 0x7f05016a;
    /**
     * 2131034475
     */
    public static final int toolbar_color = 0x7f05016b;
    /**
     * 2131034476
     */
    public static final int toolbar_deep_color = 0x7f05016c;
    /**
     * 2131034477
     */
    public static final int tooltip_background_dark = 0x7f05016d;
    /**
     * 2131034478
     */
    public static final int tooltip_background_light = 0x7f05016e;
    /**
     * 2131034479
     */
    public static final int transparent = 0x7f05016f;

    /**
     * 2131034481
     */
    public static final int tv_right_gray = 0x7f050171;
    /**
     * 2131034482
     */
    public static final int tv_talk_content = 0x7f050172;
    /**
     * 2131034483
     */
    public static final int wheel_divider_line_color = 0x7f050173;
    /**
     * 2131034484
     */
    public static final int wheel_item_text_color_no_select = 0x7f050174;
    /**
     * 2131034485
     */
    public static final int wheel_item_text_color_selected = 0x7f050175;
    /**
     * 2131034486
     */
    public static final int white = 0x7f050176;
    /**
     * 2131034487
     */
    public static final int white_F5 = 0x7f050177;
    /**
     * 2131034488
     */
    public static final int white_alpha_half = 0x7f050178;

    static {
        // app_color is declared without a value and set only here, which makes it a blank final
        // rather than a compile-time constant. Java therefore does not inline it into the classes
        // that read it, and it cannot serve as a switch case label or an annotation argument. Its
        // value is read when this class is initialized. 0x7f050045 sits between 0x7f050044 and
        // 0x7f050046, the values of its neighbours in the field list, and equals the 2131034181 in
        // its Javadoc (2131034112 + 69).
        app_color = 0x7f050045;
        // colorPrimary is another blank final, set here with the same effects as app_color: it is
        // not inlined into other classes and cannot be used as a case label. 0x7f050061 equals
        // 2131034112 + 97 = 2131034209, which matches its Javadoc. That value falls between
        // colorAccent (0x7f05005f) and colorPrimaryDark (0x7f050062), leaving 0x7f050060 unused by
        // any field. Assigning a blank final a second time, or leaving it unassigned at the end of
        // this block, does not compile.
        colorPrimary = 0x7f050061;
    }
}
