/*
 * Maps drawable names to fixed integer ids, one public static final int per name, so other classes
 * can refer to a drawable by id rather than by name. Most fields get a literal in their
 * declaration, which makes them compile-time constants that javac copies into each class that
 * reads them. A subset of the ic_ck_ fields is declared without a value and set once in the static
 * block at the end, so other classes read those values from this class at run time, after it is
 * initialized. Every id in the shown code is distinct and rises with the field order, but the
 * sequence has gaps.
 */
package app.resources.drawable;

/**
 * Final with no declared constructor, so the compiler adds a public no-argument one. Instances
 * hold no state and every member is static, so callers reach the ids through the class name alone.
 */
public final class DrawableIds {
    /**
     * The literal initializer makes this a constant variable. A class that reads
     * DrawableIds.abc_ab_share_pack_mtrl_alpha gets 2131230806 written into its own bytecode, so
     * editing the value here has no effect on that class until it is recompiled too. The same
     * holds for every field that has an initializer in its declaration.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230806;
    public static final int abc_action_bar_item_background_material = 2131230807;
    public static final int abc_btn_borderless_material = 2131230808;
    public static final int abc_btn_check_material = 2131230809;
    public static final int abc_btn_check_material_anim = 2131230810;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230811;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230812;
    public static final int abc_btn_colored_material = 2131230813;
    public static final int abc_btn_default_mtrl_shape = 2131230814;
    public static final int abc_btn_radio_material = 2131230815;
    public static final int abc_btn_radio_material_anim = 2131230816;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230817;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230818;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230819;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230820;
    public static final int abc_cab_background_internal_bg = 2131230821;
    public static final int abc_cab_background_top_material = 2131230822;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230823;
    public static final int abc_control_background_material = 2131230824;
    public static final int abc_dialog_material_background = 2131230825;
    public static final int abc_edit_text_material = 2131230826;
    public static final int abc_ic_ab_back_material = 2131230827;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230828;
    public static final int abc_ic_clear_material = 2131230829;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230830;
    public static final int abc_ic_go_search_api_material = 2131230831;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230832;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230833;
    public static final int abc_ic_menu_overflow_material = 2131230834;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230835;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230836;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230837;
    public static final int abc_ic_search_api_material = 2131230838;
    public static final int abc_ic_voice_search_api_material = 2131230839;
    public static final int abc_item_background_holo_dark = 2131230840;
    public static final int abc_item_background_holo_light = 2131230841;
    public static final int abc_list_divider_material = 2131230842;
    public static final int abc_list_divider_mtrl_alpha = 2131230843;
    public static final int abc_list_focused_holo = 2131230844;
    public static final int abc_list_longpressed_holo = 2131230845;
    public static final int abc_list_pressed_holo_dark = 2131230846;
    public static final int abc_list_pressed_holo_light = 2131230847;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230848;
    public static final int abc_list_selector_background_transition_holo_light = 2131230849;
    public static final int abc_list_selector_disabled_holo_dark = 2131230850;
    public static final int abc_list_selector_disabled_holo_light = 2131230851;
    public static final int abc_list_selector_holo_dark = 2131230852;
    public static final int abc_list_selector_holo_light = 2131230853;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230854;
    public static final int abc_popup_background_mtrl_mult = 2131230855;
    public static final int abc_ratingbar_indicator_material = 2131230856;
    public static final int abc_ratingbar_material = 2131230857;
    public static final int abc_ratingbar_small_material = 2131230858;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230859;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230860;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230861;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230862;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230863;
    public static final int abc_seekbar_thumb_material = 2131230864;
    public static final int abc_seekbar_tick_mark_material = 2131230865;
    public static final int abc_seekbar_track_material = 2131230866;
    public static final int abc_spinner_mtrl_am_alpha = 2131230867;
    public static final int abc_spinner_textfield_background_material = 2131230868;
    public static final int abc_star_black_48dp = 2131230869;
    public static final int abc_star_half_black_48dp = 2131230870;
    public static final int abc_switch_thumb_material = 2131230871;
    public static final int abc_switch_track_mtrl_alpha = 2131230872;
    public static final int abc_tab_indicator_material = 2131230873;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230874;
    public static final int abc_text_cursor_material = 2131230875;
    public static final int abc_text_select_handle_left_mtrl = 2131230876;
    public static final int abc_text_select_handle_middle_mtrl = 2131230877;
    public static final int abc_text_select_handle_right_mtrl = 2131230878;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230879;
    public static final int abc_textfield_default_mtrl_alpha = 2131230880;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230881;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230882;
    public static final int abc_textfield_search_material = 2131230883;
    public static final int abc_vector_test = 2131230884;
    /**
     * This is the next id after abc_vector_test (2131230884). The following field,
     * avd_hide_password, is 2131230888, so 2131230886 and 2131230887 belong to no field here.
     * Because of gaps like this, always take an id from its field and never compute it by adding
     * an offset to a neighbour's id.
     */
    public static final int ajiantouheh = 2131230885;
    public static final int avd_hide_password = 2131230888;
    public static final int avd_show_password = 2131230889;
    /**
     * The ids jump from 2131230889 to 2131230904. The bar, bg and btn groups below each hold short
     * runs of consecutive ids, separated by unused values.
     */
    public static final int bar_arrows_left_black = 2131230904;
    public static final int bar_arrows_left_white = 2131230905;
    public static final int bg_ck_rl_filter = 2131230910;
    public static final int bg_common_dark_stroke_corner_3 = 2131230911;
    public static final int bg_common_white_corner_10 = 2131230912;
    public static final int bg_common_white_stroke_corner_3 = 2131230913;
    public static final int bg_text_switch_item = 2131230916;
    /**
     * Eight consecutive ids, 2131230930 through 2131230937, follow the alphabetical order of the
     * names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230930;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230931;
    public static final int btn_checkbox_unchecked_mtrl = 2131230932;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230933;
    public static final int btn_radio_off_mtrl = 2131230934;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230935;
    public static final int btn_radio_on_mtrl = 2131230936;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230937;
    public static final int cameraview_focus_marker_fill = 2131230940;
    public static final int cameraview_focus_marker_outline = 2131230941;
    public static final int cb_agreement_read = 2131230943;
    /**
     * The ids jump from cb_agreement_read (2131230943) to 2131230961. The design_ ids and
     * dialog_loading_bg then run without a gap to 2131230966.
     */
    public static final int design_fab_background = 2131230961;
    public static final int design_ic_visibility = 2131230962;
    public static final int design_ic_visibility_off = 2131230963;
    public static final int design_password_eye = 2131230964;
    public static final int design_snackbar_background = 2131230965;
    public static final int dialog_loading_bg = 2131230966;
    /**
     * 2131231025 is the last literal before the ic_ck_ block. Once the values from the static
     * block are counted in, that block runs from 2131231026 through 2131231073 without a gap, one
     * id for each of its 48 fields.
     */
    public static final int ic_baseline_more_horiz_white_32 = 2131231025;
    /**
     * Blank final: it has no value here, and the compiler requires the static block to assign it
     * exactly once, or the class fails to compile. Unlike the literal fields it is not a constant
     * expression, so it cannot be a switch case label. A read from another class first triggers
     * initialization of DrawableIds.
     */
    public static final int ic_ck_altimeter_help1;
    public static final int ic_ck_altimeter_help2;
    public static final int ic_ck_am_back = 2131231028;
    public static final int ic_ck_am_help = 2131231029;
    public static final int ic_ck_baseline_filter_24;
    public static final int ic_ck_baxin = 2131231031;
    public static final int ic_ck_black_camera_kit = 2131231032;
    public static final int ic_ck_blue_camera_kit = 2131231033;
    public static final int ic_ck_brightness = 2131231034;
    public static final int ic_ck_brightness_thumb = 2131231035;
    /**
     * Three more blank finals. Their ids, 2131231036 to 2131231038, sit between
     * ic_ck_brightness_thumb (2131231035) and ic_ck_circle_record_flag (2131231039), so
     * declaration order and id order still match.
     */
    public static final int ic_ck_bx_dibu;
    public static final int ic_ck_bx_dingbu;
    public static final int ic_ck_bx_ground;
    public static final int ic_ck_circle_record_flag = 2131231039;
    public static final int ic_ck_cirle_err = 2131231040;
    public static final int ic_ck_cirle_right = 2131231041;
    public static final int ic_ck_dark_circle_close = 2131231042;
    public static final int ic_ck_edit = 2131231043;
    public static final int ic_ck_filter = 2131231044;
    /**
     * These ten blank finals in a row, ic_ck_flash_auto through ic_ck_idcard_p, take 2131231045 to
     * 2131231054 from the static block. Code that compares a value against them must use if/else
     * or a map rather than switch cases.
     */
    public static final int ic_ck_flash_auto;
    public static final int ic_ck_flash_close;
    public static final int ic_ck_flash_off;
    public static final int ic_ck_flash_on;
    public static final int ic_ck_flash_open;
    public static final int ic_ck_flash_torch;
    public static final int ic_ck_id_drive;
    public static final int ic_ck_id_yyzz;
    public static final int ic_ck_idcard_n;
    public static final int ic_ck_idcard_p;
    /**
     * Literal initializers resume here. A class that already read ic_ck_input_height_tip keeps
     * 2131231055 even if the value changes here. Reads of the neighbouring blank finals, by
     * contrast, pick up whatever this class assigns when it is initialized.
     */
    public static final int ic_ck_input_height_tip = 2131231055;
    public static final int ic_ck_jiao_shang = 2131231056;
    public static final int ic_ck_jiao_xia = 2131231057;
    public static final int ic_ck_measure_done = 2131231058;
    /**
     * ic_ck_measure_done_s and ic_ck_pic_mode get 2131231059 and 2131231060, directly after
     * ic_ck_measure_done (2131231058).
     */
    public static final int ic_ck_measure_done_s;
    public static final int ic_ck_pic_mode;
    public static final int ic_ck_pre_step = 2131231061;
    public static final int ic_ck_red_camera_kit = 2131231062;
    /**
     * The start and stop record ids are 2131231063 and 2131231064, between ic_ck_red_camera_kit
     * (2131231062) and ic_ck_switch_camera (2131231065).
     */
    public static final int ic_ck_start_record;
    public static final int ic_ck_stop_record;
    public static final int ic_ck_switch_camera = 2131231065;
    public static final int ic_ck_take_button = 2131231066;
    public static final int ic_ck_take_pic;
    public static final int ic_ck_tap_off;
    public static final int ic_ck_tap_on;
    public static final int ic_ck_transparent_blue = 2131231070;
    /**
     * ic_ck_video_mode gets 2131231071, the last blank final. It lies between
     * ic_ck_transparent_blue (2131231070) and ic_ck_white_camera_kit (2131231072).
     */
    public static final int ic_ck_video_mode;
    public static final int ic_ck_white_camera_kit = 2131231072;
    public static final int ic_ck_yellow_camera_kit = 2131231073;
    public static final int ic_clock_black_24dp = 2131231074;
    public static final int ic_com_agree_check_n = 2131231075;
    public static final int ic_com_agree_check_s = 2131231076;
    public static final int ic_common_baseline_arrow_black_back_24 = 2131231077;
    public static final int ic_common_baseline_arrow_black_back_ios_24 = 2131231078;
    /**
     * ic_common_baseline_arrow_black_back_ios_24 is 2131231078 and this field is 2131231080, so
     * 2131231079 is not assigned to any field.
     */
    public static final int ic_common_baseline_arrow_gray_back_24 = 2131231080;
    public static final int ic_common_baseline_arrow_gray_forward_ios_24 = 2131231081;
    public static final int ic_common_baseline_arrow_white_back_24 = 2131231082;
    public static final int ic_common_baseline_arrow_white_back_ios_24 = 2131231083;
    public static final int ic_common_baseline_arrow_white_forward_ios_24 = 2131231084;
    public static final int ic_common_baseline_close_24 = 2131231085;
    public static final int ic_common_baseline_gray_redo_32 = 2131231086;
    public static final int ic_common_baseline_gray_undo_32 = 2131231087;
    public static final int ic_common_baseline_keyboard_gray_arrow_down_24 = 2131231088;
    public static final int ic_common_baseline_keyboard_gray_arrow_up_24 = 2131231089;
    public static final int ic_common_baseline_more_vert_black_32 = 2131231090;
    public static final int ic_common_corner_spike = 2131231091;
    public static final int ic_common_gray_copy = 2131231092;
    public static final int ic_common_no_data = 2131231093;
    public static final int ic_keyboard_black_24dp = 2131231099;
    /**
     * The ids skip from 2131231099 to 2131231116 here, leaving sixteen values unused.
     */
    public static final int ic_mtrl_checked_circle = 2131231116;
    public static final int ic_mtrl_chip_checked_black = 2131231117;
    public static final int ic_mtrl_chip_checked_circle = 2131231118;
    public static final int ic_mtrl_chip_close_circle = 2131231119;
    /**
     * The jz_ ids form one unbroken run of 46 values, 2131231133 to 2131231178, in name order. The
     * battery_level names sort as text, so jz_battery_level_100 (2131231140) comes before
     * jz_battery_level_30 (2131231141) rather than in numeric order.
     */
    public static final int jz_add_volume = 2131231133;
    public static final int jz_back_normal = 2131231134;
    public static final int jz_back_pressed = 2131231135;
    public static final int jz_back_tiny_normal = 2131231136;
    public static final int jz_back_tiny_pressed = 2131231137;
    public static final int jz_backward_icon = 2131231138;
    public static final int jz_battery_level_10 = 2131231139;
    public static final int jz_battery_level_100 = 2131231140;
    public static final int jz_battery_level_30 = 2131231141;
    public static final int jz_battery_level_50 = 2131231142;
    public static final int jz_battery_level_70 = 2131231143;
    public static final int jz_battery_level_90 = 2131231144;
    public static final int jz_bottom_bg = 2131231145;
    public static final int jz_bottom_progress = 2131231146;
    public static final int jz_bottom_seek_poster = 2131231147;
    public static final int jz_bottom_seek_progress = 2131231148;
    public static final int jz_brightness_video = 2131231149;
    public static final int jz_clarity_popwindow_bg = 2131231150;
    public static final int jz_click_back_selector = 2131231151;
    public static final int jz_click_back_tiny_selector = 2131231152;
    public static final int jz_click_pause_selector = 2131231153;
    public static final int jz_click_play_selector = 2131231154;
    public static final int jz_click_replay_selector = 2131231155;
    public static final int jz_click_share_selector = 2131231156;
    public static final int jz_close_volume = 2131231157;
    public static final int jz_dialog_progress = 2131231158;
    public static final int jz_dialog_progress_bg = 2131231159;
    public static final int jz_enlarge = 2131231160;
    public static final int jz_forward_icon = 2131231161;
    public static final int jz_loading = 2131231162;
    public static final int jz_loading_bg = 2131231163;
    public static final int jz_pause_normal = 2131231164;
    public static final int jz_pause_pressed = 2131231165;
    public static final int jz_play_normal = 2131231166;
    public static final int jz_play_pressed = 2131231167;
    public static final int jz_restart_normal = 2131231168;
    public static final int jz_restart_pressed = 2131231169;
    public static final int jz_retry = 2131231170;
    public static final int jz_seek_poster_normal = 2131231171;
    public static final int jz_seek_poster_pressed = 2131231172;
    public static final int jz_share_normal = 2131231173;
    public static final int jz_share_pressed = 2131231174;
    public static final int jz_shrink = 2131231175;
    public static final int jz_title_bg = 2131231176;
    public static final int jz_volume_icon = 2131231177;
    public static final int jz_volume_progress_bg = 2131231178;
    /**
     * Ten consecutive ids, 2131231211 to 2131231220.
     */
    public static final int material_cursor_drawable = 2131231211;
    public static final int material_ic_calendar_black_24dp = 2131231212;
    public static final int material_ic_clear_black_24dp = 2131231213;
    public static final int material_ic_edit_black_24dp = 2131231214;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231215;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231216;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231217;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231218;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231219;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231220;
    /**
     * 23 consecutive ids, 2131231227 through 2131231249, which ends at
     * notify_panel_notification_icon_bg.
     */
    public static final int mtrl_dialog_background = 2131231227;
    public static final int mtrl_dropdown_arrow = 2131231228;
    public static final int mtrl_ic_arrow_drop_down = 2131231229;
    public static final int mtrl_ic_arrow_drop_up = 2131231230;
    public static final int mtrl_ic_cancel = 2131231231;
    public static final int mtrl_ic_error = 2131231232;
    public static final int mtrl_navigation_bar_item_background = 2131231233;
    public static final int mtrl_popupmenu_background = 2131231234;
    public static final int mtrl_popupmenu_background_dark = 2131231235;
    public static final int mtrl_tabs_default_indicator = 2131231236;
    public static final int navigation_empty_icon = 2131231237;
    public static final int notification_action_background = 2131231238;
    public static final int notification_bg = 2131231239;
    public static final int notification_bg_low = 2131231240;
    public static final int notification_bg_low_normal = 2131231241;
    public static final int notification_bg_low_pressed = 2131231242;
    public static final int notification_bg_normal = 2131231243;
    public static final int notification_bg_normal_pressed = 2131231244;
    public static final int notification_icon_background = 2131231245;
    public static final int notification_template_icon_bg = 2131231246;
    public static final int notification_template_icon_low_bg = 2131231247;
    public static final int notification_tile_bg = 2131231248;
    public static final int notify_panel_notification_icon_bg = 2131231249;
    public static final int rsb_default_thumb = 2131231271;
    /**
     * The stk_ ids run from 2131231316 to 2131231323 without gaps. Within each confirm and header
     * trio, the suffixes 1 to 3 map to ascending ids.
     */
    public static final int stk_agreement_no_agree_6 = 2131231316;
    public static final int stk_dlg_close = 2131231317;
    public static final int stk_xpopup_confirm_1 = 2131231318;
    public static final int stk_xpopup_confirm_2 = 2131231319;
    public static final int stk_xpopup_confirm_3 = 2131231320;
    public static final int stk_xpopup_header_1 = 2131231321;
    public static final int stk_xpopup_header_2 = 2131231322;
    public static final int stk_xpopup_header_3 = 2131231323;
    public static final int test_custom_background = 2131231331;
    public static final int tooltip_frame_dark = 2131231336;
    public static final int tooltip_frame_light = 2131231337;
    /**
     * The ids jump from 2131231337 to 2131231493, the widest gap among the shown fields.
     */
    public static final int utils_toast_bg = 2131231493;
    /**
     * This is the largest id in the shown code, 2131231512. It is still positive and 16252135
     * below Integer.MAX_VALUE (2147483647), so adding more than that to any id here would overflow
     * to a negative int.
     */
    public static final int wood = 2131231512;

    // Assigned at class init so these ids are not inlined as compile-time constants.
    static {
        // Runs once, when the JVM initializes DrawableIds, and assigns all 24 blank finals in the
        // same ascending order as their declarations. A read of one of these fields before its
        // assignment runs, during that initialization, would see the default 0.
        ic_ck_altimeter_help1 = 2131231026;
        ic_ck_altimeter_help2 = 2131231027;
        ic_ck_baseline_filter_24 = 2131231030;
        ic_ck_bx_dibu = 2131231036;
        ic_ck_bx_dingbu = 2131231037;
        ic_ck_bx_ground = 2131231038;
        // 2131231045 to 2131231054 fill the span between ic_ck_filter (2131231044) and
        // ic_ck_input_height_tip (2131231055) without skipping a value.
        ic_ck_flash_auto = 2131231045;
        ic_ck_flash_close = 2131231046;
        ic_ck_flash_off = 2131231047;
        ic_ck_flash_on = 2131231048;
        ic_ck_flash_open = 2131231049;
        ic_ck_flash_torch = 2131231050;
        ic_ck_id_drive = 2131231051;
        ic_ck_id_yyzz = 2131231052;
        ic_ck_idcard_n = 2131231053;
        ic_ck_idcard_p = 2131231054;
        ic_ck_measure_done_s = 2131231059;
        ic_ck_pic_mode = 2131231060;
        // Renumbering ic_ck_start_record or ic_ck_stop_record here reaches every reader without
        // recompiling those readers, unlike a change to a literal field.
        ic_ck_start_record = 2131231063;
        ic_ck_stop_record = 2131231064;
        ic_ck_take_pic = 2131231067;
        ic_ck_tap_off = 2131231068;
        ic_ck_tap_on = 2131231069;
        ic_ck_video_mode = 2131231071;
    }
}
