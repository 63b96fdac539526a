/*
 * Declares 160 named int constants, one per drawable name. Their values strictly increase down the
 * class and never repeat, from 2131165204 to 2131165629. Within that span, runs of consecutive
 * values are separated by gaps, and 266 of the 426 values are unused. The class has no methods and
 * keeps no state. Each field is a `public static final int` with a literal value, so javac copies
 * the value into every class that reads it. A changed value therefore reaches other classes only
 * after they are recompiled as well.
 */
package app.graphql;

/**
 * Utility class for referencing Android drawable resources.
 */
public final class DrawableResources {

    /**
     * The first run holds 86 constants, 2131165204 through 2131165289, each exactly one above the
     * previous. For example, `abc_btn_check_material` is 2131165207, three above this first
     * constant because three declarations separate them. Since every value in this run is taken, a
     * new constant needs a value from a gap or beyond the end.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165204;
    public static final int abc_action_bar_item_background_material = 2131165205;
    public static final int abc_btn_borderless_material = 2131165206;
    public static final int abc_btn_check_material = 2131165207;
    public static final int abc_btn_check_material_anim = 2131165208;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165209;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165210;
    public static final int abc_btn_colored_material = 2131165211;
    public static final int abc_btn_default_mtrl_shape = 2131165212;
    public static final int abc_btn_radio_material = 2131165213;
    public static final int abc_btn_radio_material_anim = 2131165214;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165215;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165216;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165217;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165218;
    public static final int abc_cab_background_internal_bg = 2131165219;
    public static final int abc_cab_background_top_material = 2131165220;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165221;
    public static final int abc_control_background_material = 2131165222;
    public static final int abc_dialog_material_background = 2131165223;
    public static final int abc_edit_text_material = 2131165224;
    public static final int abc_ic_ab_back_material = 2131165225;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165226;
    public static final int abc_ic_clear_material = 2131165227;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165228;
    public static final int abc_ic_go_search_api_material = 2131165229;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165230;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165231;
    public static final int abc_ic_menu_overflow_material = 2131165232;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165233;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165234;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165235;
    public static final int abc_ic_search_api_material = 2131165236;
    public static final int abc_ic_star_black_16dp = 2131165237;
    public static final int abc_ic_star_black_36dp = 2131165238;
    public static final int abc_ic_star_black_48dp = 2131165239;
    public static final int abc_ic_star_half_black_16dp = 2131165240;
    public static final int abc_ic_star_half_black_36dp = 2131165241;
    public static final int abc_ic_star_half_black_48dp = 2131165242;
    public static final int abc_ic_voice_search_api_material = 2131165243;
    public static final int abc_item_background_holo_dark = 2131165244;
    public static final int abc_item_background_holo_light = 2131165245;
    public static final int abc_list_divider_material = 2131165246;
    public static final int abc_list_divider_mtrl_alpha = 2131165247;
    public static final int abc_list_focused_holo = 2131165248;
    public static final int abc_list_longpressed_holo = 2131165249;
    public static final int abc_list_pressed_holo_dark = 2131165250;
    public static final int abc_list_pressed_holo_light = 2131165251;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165252;
    public static final int abc_list_selector_background_transition_holo_light = 2131165253;
    public static final int abc_list_selector_disabled_holo_dark = 2131165254;
    public static final int abc_list_selector_disabled_holo_light = 2131165255;
    public static final int abc_list_selector_holo_dark = 2131165256;
    public static final int abc_list_selector_holo_light = 2131165257;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165258;
    public static final int abc_popup_background_mtrl_mult = 2131165259;
    public static final int abc_ratingbar_indicator_material = 2131165260;
    public static final int abc_ratingbar_material = 2131165261;
    public static final int abc_ratingbar_small_material = 2131165262;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165263;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165264;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165265;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165266;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165267;
    public static final int abc_seekbar_thumb_material = 2131165268;
    public static final int abc_seekbar_tick_mark_material = 2131165269;
    public static final int abc_seekbar_track_material = 2131165270;
    public static final int abc_spinner_mtrl_am_alpha = 2131165271;
    public static final int abc_spinner_textfield_background_material = 2131165272;
    public static final int abc_switch_thumb_material = 2131165273;
    public static final int abc_switch_track_mtrl_alpha = 2131165274;
    public static final int abc_tab_indicator_material = 2131165275;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165276;
    public static final int abc_text_cursor_material = 2131165277;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165278;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165279;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165280;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165281;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165282;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165283;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165284;
    public static final int abc_textfield_default_mtrl_alpha = 2131165285;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165286;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165287;
    public static final int abc_textfield_search_material = 2131165288;
    public static final int abc_vector_test = 2131165289;
    /**
     * Values jump from 2131165289 to 2131165312, leaving 22 values unassigned, and these four run
     * from 2131165312 to 2131165315.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165312;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165313;
    public static final int btn_checkbox_unchecked_mtrl = 2131165314;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165315;
    /**
     * Three unused values, 2131165316 to 2131165318, come before this run of four that ends at
     * 2131165322.
     */
    public static final int btn_radio_off_mtrl = 2131165319;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165320;
    public static final int btn_radio_on_mtrl = 2131165321;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165322;
    /**
     * After 24 unused values, the next 19 constants are consecutive, 2131165347 through
     * 2131165365.
     */
    public static final int common_full_open_on_phone = 2131165347;
    public static final int common_google_signin_btn_icon_dark = 2131165348;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165349;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165350;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165351;
    public static final int common_google_signin_btn_icon_disabled = 2131165352;
    public static final int common_google_signin_btn_icon_light = 2131165353;
    public static final int common_google_signin_btn_icon_light_focused = 2131165354;
    public static final int common_google_signin_btn_icon_light_normal = 2131165355;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165356;
    public static final int common_google_signin_btn_text_dark = 2131165357;
    public static final int common_google_signin_btn_text_dark_focused = 2131165358;
    public static final int common_google_signin_btn_text_dark_normal = 2131165359;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165360;
    public static final int common_google_signin_btn_text_disabled = 2131165361;
    public static final int common_google_signin_btn_text_light = 2131165362;
    public static final int common_google_signin_btn_text_light_focused = 2131165363;
    public static final int common_google_signin_btn_text_light_normal = 2131165364;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165365;
    /**
     * Two consecutive values, 2131165386 and 2131165387, follow a gap of 20.
     */
    public static final int googleg_disabled_color_18 = 2131165386;
    public static final int googleg_standard_color_18 = 2131165387;
    /**
     * A single unused value, 2131165388, separates the previous pair from a run of 29 consecutive
     * constants ending at 2131165417.
     */
    public static final int quavitro_all_logo = 2131165389;
    public static final int quavitro_attachment_border = 2131165390;
    public static final int quavitro_attachment_file_bottom_border = 2131165391;
    public static final int quavitro_attachment_file_placeholder = 2131165392;
    public static final int quavitro_attachment_file_top_border = 2131165393;
    public static final int quavitro_attachment_mask = 2131165394;
    public static final int quavitro_attachment_placeholder = 2131165395;
    public static final int quavitro_avatar = 2131165396;
    public static final int quavitro_conversation_badge_background_shape = 2131165397;
    public static final int quavitro_conversation_button_background_shape = 2131165398;
    public static final int quavitro_conversation_button_circle_shape = 2131165399;
    public static final int quavitro_conversation_compose_action_file = 2131165400;
    public static final int quavitro_conversation_compose_action_image = 2131165401;
    public static final int quavitro_conversation_compose_background_shape = 2131165402;
    public static final int quavitro_conversation_error = 2131165403;
    public static final int quavitro_conversation_error_button_shape = 2131165404;
    public static final int quavitro_conversation_item_operator_alone_on_group = 2131165405;
    public static final int quavitro_conversation_item_operator_avatar = 2131165406;
    public static final int quavitro_conversation_item_operator_first_of_group = 2131165407;
    public static final int quavitro_conversation_item_operator_last_of_group = 2131165408;
    public static final int quavitro_conversation_item_operator_middle_of_group = 2131165409;
    public static final int quavitro_conversation_item_operator_question_bottom = 2131165410;
    public static final int quavitro_conversation_item_operator_question_top = 2131165411;
    public static final int quavitro_conversation_item_visitor_alone_on_group = 2131165412;
    public static final int quavitro_conversation_item_visitor_first_of_group = 2131165413;
    public static final int quavitro_conversation_item_visitor_last_of_group = 2131165414;
    public static final int quavitro_conversation_item_visitor_middle_of_group = 2131165415;
    public static final int quavitro_conversation_retry = 2131165416;
    public static final int quavitro_conversation_send_button = 2131165417;
    /**
     * This name breaks the alphabetical order of its neighbours, yet its value 2131165421 still
     * lies above 2131165417. The class therefore stays ordered by value rather than by name.
     */
    public static final int ic_arrow_down_24dp = 2131165421;
    /**
     * The widest gap in the class, 167 values, lies between 2131165421 and 2131165589. The twelve
     * constants from here run consecutively to 2131165600.
     */
    public static final int notification_action_background = 2131165589;
    public static final int notification_bg = 2131165590;
    public static final int notification_bg_low = 2131165591;
    public static final int notification_bg_low_normal = 2131165592;
    public static final int notification_bg_low_pressed = 2131165593;
    public static final int notification_bg_normal = 2131165594;
    public static final int notification_bg_normal_pressed = 2131165595;
    public static final int notification_icon_background = 2131165596;
    public static final int notification_template_icon_bg = 2131165597;
    public static final int notification_template_icon_low_bg = 2131165598;
    public static final int notification_tile_bg = 2131165599;
    public static final int notify_panel_notification_icon_bg = 2131165600;
    /**
     * Seven unused values come before this one at 2131165608.
     */
    public static final int preference_list_divider_material = 2131165608;
    /**
     * Nineteen values are skipped before 2131165628, and the last constant takes the next one.
     */
    public static final int tooltip_frame_dark = 2131165628;
    /**
     * At 2131165629 this is the highest value here, still 16318018 below `Integer.MAX_VALUE`, so
     * every constant is a positive int.
     */
    public static final int tooltip_frame_light = 2131165629;
}
