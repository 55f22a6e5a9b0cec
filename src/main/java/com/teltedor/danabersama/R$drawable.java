/*
 * Maps each drawable name to a fixed int id that code can pass wherever a drawable resource id is
 * expected, such as Android's resource lookup calls. Every value packs three fields into one int:
 * the top byte 0x7f, the next byte 0x08 shared by every constant here, and a 16-bit entry index in
 * the low half. The class holds no state and runs no logic. Its members are only the constants and
 * a private constructor, so callers read the fields statically and never create an instance. The
 * values have to stay in step with the resource table packaged with the app, or lookups resolve to
 * the wrong resource.
 */
package com.teltedor.danabersama;

/**
 * Declared final with only static members, so it cannot be subclassed and works purely as a table
 * of named ids.
 */
public final class R$drawable {
  /**
   * Worked split of the first value: 0x7f080014 gives package byte 0x7f, type byte 0x08 and entry
   * 0x0014, which is 20. The high byte 0x7f is below 0x80, so the sign bit is clear and every id
   * in this class is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080014;

  /**
   * From here each id is one more than the one above it: 0x7f080014 + 1 = 0x7f080015, entry 21.
   * Because the entries are dense, the number of constants between two names can be read straight
   * off their ids.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080015;

  public static final int abc_btn_borderless_material = 0x7f080016;

  public static final int abc_btn_check_material = 0x7f080017;

  public static final int abc_btn_check_material_anim = 0x7f080018;

  /**
   * Being static final int fields set from constant literals, these are compile-time constants, so
   * javac copies the number into every class that reads them. A class compiled against an earlier
   * value keeps that earlier number until it is recompiled as well, so changing a value here alone
   * does not reach it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080019;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001a;

  public static final int abc_btn_colored_material = 0x7f08001b;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001c;

  public static final int abc_btn_radio_material = 0x7f08001d;

  public static final int abc_btn_radio_material_anim = 0x7f08001e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080020;

  /**
   * This id is entry 0x21 = 33 and the next is 0x22 = 34. They differ by exactly one entry, and
   * the digits inside the names play no part in the value; each id is just the literal written
   * beside its name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080021;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080022;

  public static final int abc_cab_background_internal_bg = 0x7f080023;

  public static final int abc_cab_background_top_material = 0x7f080024;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080025;

  public static final int abc_control_background_material = 0x7f080026;

  public static final int abc_dialog_material_background = 0x7f080027;

  public static final int abc_edit_text_material = 0x7f080028;

  public static final int abc_ic_ab_back_material = 0x7f080029;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002a;

  public static final int abc_ic_clear_material = 0x7f08002b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002c;

  public static final int abc_ic_go_search_api_material = 0x7f08002d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002f;

  public static final int abc_ic_menu_overflow_material = 0x7f080030;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080031;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080032;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080033;

  public static final int abc_ic_search_api_material = 0x7f080034;

  public static final int abc_ic_voice_search_api_material = 0x7f080035;

  public static final int abc_item_background_holo_dark = 0x7f080036;

  public static final int abc_item_background_holo_light = 0x7f080037;

  public static final int abc_list_divider_material = 0x7f080038;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080039;

  public static final int abc_list_focused_holo = 0x7f08003a;

  public static final int abc_list_longpressed_holo = 0x7f08003b;

  public static final int abc_list_pressed_holo_dark = 0x7f08003c;

  public static final int abc_list_pressed_holo_light = 0x7f08003d;

  /**
   * The length of a name has no effect on its value: this long name is simply entry 0x3e = 62, one
   * above the constant before it.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003e;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003f;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080040;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080041;

  public static final int abc_list_selector_holo_dark = 0x7f080042;

  public static final int abc_list_selector_holo_light = 0x7f080043;

  /**
   * Entry 0x44 = 68. The Java type of every field here is plain int, so the compiler cannot tell a
   * drawable id from a font id or any other int. Passing one where another kind is expected
   * compiles, and the mix-up only shows at run time, when the lookup finds a different or missing
   * resource.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080044;

  public static final int abc_popup_background_mtrl_mult = 0x7f080045;

  public static final int abc_ratingbar_indicator_material = 0x7f080046;

  public static final int abc_ratingbar_material = 0x7f080047;

  public static final int abc_ratingbar_small_material = 0x7f080048;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080049;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004a;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004b;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004c;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_seekbar_thumb_material = 0x7f08004e;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004f;

  public static final int abc_seekbar_track_material = 0x7f080050;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080051;

  public static final int abc_spinner_textfield_background_material = 0x7f080052;

  /**
   * Entry 0x53 = 83, followed by entry 84 on the next line. Each id is unique within the class,
   * and two names sharing one value would make both refer to the same resource.
   */
  public static final int abc_star_black_48dp = 0x7f080053;

  public static final int abc_star_half_black_48dp = 0x7f080054;

  public static final int abc_switch_thumb_material = 0x7f080055;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080056;

  public static final int abc_tab_indicator_material = 0x7f080057;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080058;

  public static final int abc_text_cursor_material = 0x7f080059;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08005a;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08005b;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08005c;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005d;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080060;

  public static final int abc_textfield_search_material = 0x7f080061;

  /**
   * Entry 0x62 = 98. The next constant moves from the abc_ prefix to a different one, yet its
   * entry still rises by one. The ids follow the order of the fields in this class, not any
   * grouping by prefix.
   */
  public static final int abc_vector_test = 0x7f080062;

  public static final int advance_iqa_scan = 0x7f080063;

  public static final int advance_iqa_tip_capture = 0x7f080064;

  public static final int advance_iqa_tip_warning = 0x7f080065;

  public static final int anim_frame_blink = 0x7f080066;

  public static final int anim_frame_open_mouse = 0x7f080067;

  public static final int anim_frame_turn_head = 0x7f080068;

  public static final int avd_hide_password = 0x7f080069;

  public static final int avd_show_password = 0x7f08006a;

  public static final int bank_name_search_bg = 0x7f08006b;

  public static final int bg_numbers_layout = 0x7f08006c;

  public static final int bind_card_edt_shape = 0x7f08006d;

  public static final int black_background = 0x7f08006e;

  /**
   * blink_1 to blink_4 take entries 0x6f to 0x72, which is 111 to 114. Any code that steps from
   * blink_1 by adding 1 depends on those four values staying consecutive.
   */
  public static final int blink_1 = 0x7f08006f;

  public static final int blink_2 = 0x7f080070;

  public static final int blink_3 = 0x7f080071;

  public static final int blink_4 = 0x7f080072;

  public static final int blue_dot_new = 0x7f080073;

  public static final int blue_notice = 0x7f080074;

  public static final int blue_stroke_button = 0x7f080075;

  public static final int btn_blue = 0x7f080076;

  public static final int btn_blue_selector = 0x7f080077;

  public static final int btn_blue_small = 0x7f080078;

  public static final int btn_blue_small2 = 0x7f080079;

  public static final int btn_blue_trans = 0x7f08007a;

  /**
   * Entry 0x7b = 123. These fields are public, so any class in any package can read them. Renaming
   * one breaks every reference at compile time, which surfaces the callers that need changing.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08007b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007e;

  public static final int btn_dark_blue = 0x7f08007f;

  public static final int btn_edge_yellow_shape = 0x7f080080;

  public static final int btn_grey = 0x7f080081;

  public static final int btn_invest_recharge = 0x7f080082;

  public static final int btn_invest_withdraw = 0x7f080083;

  public static final int btn_radio_off_mtrl = 0x7f080084;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080085;

  public static final int btn_radio_on_mtrl = 0x7f080086;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080087;

  public static final int btn_red = 0x7f080088;

  public static final int btn_unenable = 0x7f080089;

  /**
   * Entry 0x8a = 138. Field names must be unique within the class, and a second field with an
   * existing name would not compile.
   */
  public static final int camera_change = 0x7f08008a;

  public static final int cameraview_focus_marker_fill = 0x7f08008b;

  public static final int cameraview_focus_marker_outline = 0x7f08008c;

  /**
   * Names beginning card_ run from 0x8d to 0xb6, which is entries 141 to 182. That makes 182 − 141
   * + 1 = 42 ids in one unbroken block.
   */
  public static final int card_black = 0x7f08008d;

  public static final int card_blue_light_bg = 0x7f08008e;

  public static final int card_blue_light_top_bg = 0x7f08008f;

  public static final int card_blue_top_bg = 0x7f080090;

  public static final int card_blue_top_bg2 = 0x7f080091;

  public static final int card_borrow_opinion = 0x7f080092;

  public static final int card_borrow_tenure_checked = 0x7f080093;

  public static final int card_borrow_tenure_normal = 0x7f080094;

  public static final int card_coupon_green_top_bg = 0x7f080095;

  public static final int card_coupon_grey_top_bg = 0x7f080096;

  public static final int card_coupon_purple_top_bg = 0x7f080097;

  public static final int card_coupon_yellow_top_bg = 0x7f080098;

  public static final int card_dark_blue = 0x7f080099;

  public static final int card_gray_top_bg = 0x7f08009a;

  public static final int card_grey_bg = 0x7f08009b;

  public static final int card_grey_bg2 = 0x7f08009c;

  public static final int card_grey_contact_bg = 0x7f08009d;

  public static final int card_grey_countdown_bg = 0x7f08009e;

  public static final int card_grey_home_mid = 0x7f08009f;

  public static final int card_grey_light_bg = 0x7f0800a0;

  public static final int card_grey_small = 0x7f0800a1;

  public static final int card_grey_small_bg = 0x7f0800a2;

  public static final int card_grey_top_bg = 0x7f0800a3;

  public static final int card_hafe_ra_white_bg = 0x7f0800a4;

  public static final int card_home_top = 0x7f0800a5;

  public static final int card_home_top_gray = 0x7f0800a6;

  public static final int card_increase_amount = 0x7f0800a7;

  public static final int card_left_blue_bg = 0x7f0800a8;

  public static final int card_left_white_bg = 0x7f0800a9;

  public static final int card_msg_error_bg = 0x7f0800aa;

  public static final int card_red_bg = 0x7f0800ab;

  public static final int card_red_top_bg = 0x7f0800ac;

  public static final int card_right_blue_bg = 0x7f0800ad;

  public static final int card_right_white_bg = 0x7f0800ae;

  /**
   * Entry 0xaf = 175. The field holds only the id. Whatever the resource contains is resolved at
   * run time from the packaged resources, not from this class.
   */
  public static final int card_selector_bg = 0x7f0800af;

  public static final int card_tag_increase_amount = 0x7f0800b0;

  public static final int card_white_bg = 0x7f0800b1;

  public static final int card_white_big_bg = 0x7f0800b2;

  public static final int card_white_bottom_bg = 0x7f0800b3;

  public static final int card_white_mid_bg = 0x7f0800b4;

  public static final int card_white_small_bg = 0x7f0800b5;

  public static final int card_white_top_bg = 0x7f0800b6;

  public static final int check_box_yellow_selector = 0x7f0800b7;

  public static final int check_box_yellow_small_selector = 0x7f0800b8;

  /**
   * chect_box_circle_selector and chect_box_fang_selector are identifiers exactly as spelled.
   * References must use that spelling, and renaming one means changing every reference and the
   * matching resource name together.
   */
  public static final int chect_box_circle_selector = 0x7f0800b9;

  public static final int chect_box_fang_selector = 0x7f0800ba;

  public static final int common_bottom_button_blue_normal_shape = 0x7f0800bb;

  public static final int common_bottom_button_blue_selector = 0x7f0800bc;

  public static final int common_bottom_button_disable_shape = 0x7f0800bd;

  public static final int common_bottom_button_normal_shape = 0x7f0800be;

  public static final int common_bottom_button_pressed_shape = 0x7f0800bf;

  public static final int common_bottom_button_selector = 0x7f0800c0;

  public static final int common_full_open_on_phone = 0x7f0800c1;

  /**
   * The common_google_signin_btn_ names fill entries 0xc2 to 0xd3, which is 194 to 211. That gives
   * 211 − 194 + 1 = 18 ids in a row.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800c2;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800c3;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800c4;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800c5;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800c6;

  public static final int common_google_signin_btn_icon_light = 0x7f0800c7;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800c8;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800c9;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800ca;

  public static final int common_google_signin_btn_text_dark = 0x7f0800cb;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800cc;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800cd;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800ce;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800cf;

  public static final int common_google_signin_btn_text_light = 0x7f0800d0;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800d1;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800d2;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800d3;

  public static final int common_white_button_selector = 0x7f0800d4;

  public static final int countdown_item_bg = 0x7f0800d5;

  public static final int credentials_card_top_bg = 0x7f0800d6;

  public static final int design_fab_background = 0x7f0800d7;

  public static final int design_ic_visibility = 0x7f0800d8;

  public static final int design_ic_visibility_off = 0x7f0800d9;

  public static final int design_password_eye = 0x7f0800da;

  public static final int design_snackbar_background = 0x7f0800db;

  public static final int dialog_bottom_btn_bg = 0x7f0800dc;

  public static final int dialog_left_btn_bg = 0x7f0800dd;

  public static final int dialog_right_btn_bg = 0x7f0800de;

  /**
   * Entry 0xdf = 223. Neighbouring entries hold no relation beyond adjacency, so nothing about a
   * resource can be inferred from the id of the one next to it.
   */
  public static final int edittext_cursor_shape = 0x7f0800df;

  public static final int edt_blue_dot = 0x7f0800e0;

  public static final int edt_edge_shape = 0x7f0800e1;

  public static final int edt_edge_shape_confimed = 0x7f0800e2;

  public static final int edt_gray_bg = 0x7f0800e3;

  public static final int empty_retry_btn_bg = 0x7f0800e4;

  public static final int eye_selector = 0x7f0800e5;

  public static final int faspay_top_bg_blue = 0x7f0800e6;

  public static final int faspay_top_bg_red = 0x7f0800e7;

  public static final int feedback_questype_item_bg_selected = 0x7f0800e8;

  public static final int feedback_questype_item_bg_selector = 0x7f0800e9;

  public static final int feedback_questype_item_bg_unselected = 0x7f0800ea;

  public static final int feedback_questype_item_textcolor_selector = 0x7f0800eb;

  /**
   * Entry 0xec = 236. Comparing two of these ids is ordinary int comparison, so equality checks
   * against a stored id work only while the value here is unchanged.
   */
  public static final int get_otp_bg = 0x7f0800ec;

  public static final int global_iqa_ripple_gray = 0x7f0800ed;

  public static final int googleg_disabled_color_18 = 0x7f0800ee;

  public static final int googleg_standard_color_18 = 0x7f0800ef;

  public static final int gray_dot = 0x7f0800f0;

  public static final int gray_radius = 0x7f0800f1;

  public static final int grey_dot = 0x7f0800f2;

  public static final int grey_dot2 = 0x7f0800f3;

  public static final int home_round = 0x7f0800f4;

  public static final int home_top_msg_bg = 0x7f0800f5;

  public static final int ic_clock_black_24dp = 0x7f0800f6;

  public static final int ic_flash_auto = 0x7f0800f7;

  public static final int ic_flash_off = 0x7f0800f8;

  public static final int ic_flash_on = 0x7f0800f9;

  public static final int ic_keyboard_black_24dp = 0x7f0800fa;

  public static final int ic_mtrl_checked_circle = 0x7f0800fb;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800fc;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800fd;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800fe;

  /**
   * This entry is 0xff = 255, and iqa_back below is 0x100 = 256. The carry across the byte
   * boundary stays inside the low 16 bits, so the 0x08 type byte above it is untouched.
   */
  public static final int installment_bill_top_bg = 0x7f0800ff;

  /**
   * Names beginning iqa_ fill entries 0x100 to 0x114, which is 256 to 276. That makes 21 ids in a
   * row.
   */
  public static final int iqa_back = 0x7f080100;

  public static final int iqa_bg_continue = 0x7f080101;

  public static final int iqa_bg_retake = 0x7f080102;

  public static final int iqa_bg_tips = 0x7f080103;

  public static final int iqa_countdown_bg = 0x7f080104;

  public static final int iqa_icon_info_normal = 0x7f080105;

  public static final int iqa_land_black_tips = 0x7f080106;

  public static final int iqa_land_confirm = 0x7f080107;

  public static final int iqa_land_green_tips = 0x7f080108;

  public static final int iqa_land_red_tips = 0x7f080109;

  public static final int iqa_land_retake = 0x7f08010a;

  public static final int iqa_light_off = 0x7f08010b;

  public static final int iqa_light_on = 0x7f08010c;

  public static final int iqa_scan_processing = 0x7f08010d;

  public static final int iqa_scan_successfully = 0x7f08010e;

  public static final int iqa_scan_warning = 0x7f08010f;

  public static final int iqa_take_photo = 0x7f080110;

  public static final int iqa_take_photo_tip = 0x7f080111;

  public static final int iqa_timeout_tips_bg = 0x7f080112;

  public static final int iqa_transform_camera = 0x7f080113;

  public static final int iqa_transform_camera_pressed = 0x7f080114;

  public static final int item_border = 0x7f080115;

  public static final int item_border_selected = 0x7f080116;

  public static final int item_white_bg_selector = 0x7f080117;

  public static final int line_blue = 0x7f080118;

  public static final int line_stroke = 0x7f080119;

  public static final int line_stroke_grey = 0x7f08011a;

  public static final int list_selector = 0x7f08011b;

  public static final int liveness_close_voice = 0x7f08011c;

  public static final int liveness_ic_mask = 0x7f08011d;

  public static final int liveness_open_voice = 0x7f08011e;

  public static final int liveness_selector_voice = 0x7f08011f;

  public static final int liveness_shape_right_timer = 0x7f080120;

  /**
   * Entry 0x121 = 289. Like every field here it is only a number, and reading it does no loading
   * or checking of the resource itself.
   */
  public static final int loading_gif = 0x7f080121;

  public static final int material_cursor_drawable = 0x7f080122;

  public static final int material_ic_calendar_black_24dp = 0x7f080123;

  public static final int material_ic_clear_black_24dp = 0x7f080124;

  public static final int material_ic_edit_black_24dp = 0x7f080125;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080126;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080127;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080128;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080129;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08012a;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08012b;

  public static final int material_item_background = 0x7f08012c;

  /**
   * Entry 0x12d = 301, one of two neighbouring ids whose names differ only in the final digit. The
   * ids still differ by one, 301 and 302.
   */
  public static final int mine_invite_bottom_shape1 = 0x7f08012d;

  public static final int mine_invite_bottom_shape2 = 0x7f08012e;

  public static final int mtrl_dialog_background = 0x7f08012f;

  public static final int mtrl_dropdown_arrow = 0x7f080130;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080131;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080132;

  public static final int mtrl_ic_cancel = 0x7f080133;

  public static final int mtrl_ic_error = 0x7f080134;

  public static final int mtrl_navigation_bar_item_background = 0x7f080135;

  public static final int mtrl_popupmenu_background = 0x7f080136;

  public static final int mtrl_popupmenu_background_dark = 0x7f080137;

  public static final int mtrl_tabs_default_indicator = 0x7f080138;

  public static final int navigation_empty_icon = 0x7f080139;

  public static final int new_edt_shape = 0x7f08013a;

  public static final int new_edt_shape_error = 0x7f08013b;

  public static final int no_banner = 0x7f08013c;

  /**
   * Names beginning notification_ run from 0x13d to 0x147, which is entries 317 to 327, eleven
   * ids. notify_panel_notification_icon_bg follows at 0x148 even though its name starts
   * differently.
   */
  public static final int notification_action_background = 0x7f08013d;

  public static final int notification_bg = 0x7f08013e;

  public static final int notification_bg_low = 0x7f08013f;

  public static final int notification_bg_low_normal = 0x7f080140;

  public static final int notification_bg_low_pressed = 0x7f080141;

  public static final int notification_bg_normal = 0x7f080142;

  public static final int notification_bg_normal_pressed = 0x7f080143;

  public static final int notification_icon_background = 0x7f080144;

  public static final int notification_template_icon_bg = 0x7f080145;

  public static final int notification_template_icon_low_bg = 0x7f080146;

  public static final int notification_tile_bg = 0x7f080147;

  public static final int notify_panel_notification_icon_bg = 0x7f080148;

  /**
   * open_mouse_1 to open_mouse_4 sit at 0x149 to 0x14c, which is 329 to 332. They are consecutive
   * in the same way as the blink_ set above.
   */
  public static final int open_mouse_1 = 0x7f080149;

  public static final int open_mouse_2 = 0x7f08014a;

  public static final int open_mouse_3 = 0x7f08014b;

  public static final int open_mouse_4 = 0x7f08014c;

  public static final int overdue_tag_bg = 0x7f08014d;

  public static final int pay_msg_bg = 0x7f08014e;

  public static final int primary_button_disable_shape = 0x7f08014f;

  public static final int primary_button_normal_shape = 0x7f080150;

  public static final int primary_button_pressed_shape = 0x7f080151;

  public static final int primary_button_selector = 0x7f080152;

  public static final int progressbar_horizontal = 0x7f080153;

  public static final int qouta_dot = 0x7f080154;

  public static final int red_bg = 0x7f080155;

  public static final int red_dot = 0x7f080156;

  public static final int result_button_normal_shape = 0x7f080157;

  public static final int retry_btn_bg = 0x7f080158;

  public static final int round = 0x7f080159;

  public static final int sample_footer_loading = 0x7f08015a;

  public static final int sample_footer_loading_progress = 0x7f08015b;

  public static final int seekbar_calculator_layer = 0x7f08015c;

  public static final int select_sms_channel_check_bg = 0x7f08015d;

  public static final int select_sms_channel_uncheck_bg = 0x7f08015e;

  public static final int selector_button_update_apk_next = 0x7f08015f;

  public static final int selector_pickerview_btn = 0x7f080160;

  public static final int selector_transform_camera = 0x7f080161;

  public static final int shape_bg_box_radius_update = 0x7f080162;

  public static final int shape_bg_box_white_line_top = 0x7f080163;

  public static final int shape_bg_box_white_line_top_16 = 0x7f080164;

  public static final int shape_listview_scrollbar_thumb = 0x7f080165;

  public static final int shape_progress_in = 0x7f080166;

  public static final int shape_promo = 0x7f080167;

  public static final int shape_webview_progress = 0x7f080168;

  public static final int signature_select = 0x7f080169;

  public static final int signature_unselect = 0x7f08016a;

  /**
   * Entry 0x16b = 363. The four switch_ios_ fields that start here hold entries 363 to 366.
   */
  public static final int switch_ios_thumb = 0x7f08016b;

  public static final int switch_ios_track_off = 0x7f08016c;

  public static final int switch_ios_track_on = 0x7f08016d;

  public static final int switch_ios_track_selector = 0x7f08016e;

  /**
   * Entry 0x16f = 367. It is a field like any other here, public, static and final, and it takes
   * part in the same dense numbering.
   */
  public static final int test_custom_background = 0x7f08016f;

  public static final int toast_bg = 0x7f080170;

  public static final int tooltip_frame_dark = 0x7f080171;

  public static final int tooltip_frame_light = 0x7f080172;

  public static final int top_common_color_bg = 0x7f080173;

  public static final int top_gradient_color_bg = 0x7f080174;

  public static final int top_switch_view_checked_bg = 0x7f080175;

  public static final int top_switch_view_unchecked_left_bg = 0x7f080176;

  public static final int top_switch_view_unchecked_right_bg = 0x7f080177;

  /**
   * turn_head_1 to turn_head_4 take entries 0x178 to 0x17b, which is 376 to 379. Again four
   * consecutive ids, so stepping by one from the first reaches the rest while the values stay as
   * written.
   */
  public static final int turn_head_1 = 0x7f080178;

  public static final int turn_head_2 = 0x7f080179;

  public static final int turn_head_3 = 0x7f08017a;

  public static final int turn_head_4 = 0x7f08017b;

  public static final int white_button_normal = 0x7f08017c;

  public static final int white_button_press = 0x7f08017d;

  public static final int white_card_shape = 0x7f08017e;

  public static final int white_radius = 0x7f08017f;

  public static final int white_stroke_big_button = 0x7f080180;

  public static final int xupdate_bg_app_info = 0x7f080181;

  public static final int yellow_dot = 0x7f080182;

  public static final int yellow_hollow_dot = 0x7f080183;

  public static final int yellow_uncheck = 0x7f080184;

  /**
   * Entry 0x185 = 389, the last id before the block of zuia_ names begins.
   */
  public static final int zma_default_notification_icon = 0x7f080185;

  /**
   * Names beginning zuia_ run from 0x186 to 0x1a4, which is entries 390 to 420. That gives 420 −
   * 390 + 1 = 31 ids, ending with the last field in the class.
   */
  public static final int zuia_animation_loading_juggle = 0x7f080186;

  public static final int zuia_animation_typing_indicator = 0x7f080187;

  public static final int zuia_avatar_circular_background = 0x7f080188;

  public static final int zuia_avatar_default = 0x7f080189;

  public static final int zuia_cursor_background = 0x7f08018a;

  public static final int zuia_ic_arrow_back = 0x7f08018b;

  public static final int zuia_ic_attach = 0x7f08018c;

  public static final int zuia_ic_camera = 0x7f08018d;

  public static final int zuia_ic_file = 0x7f08018e;

  public static final int zuia_ic_gallery = 0x7f08018f;

  public static final int zuia_ic_send = 0x7f080190;

  public static final int zuia_image_cell_message_inbound_shape_middle = 0x7f080191;

  public static final int zuia_image_cell_message_inbound_shape_single = 0x7f080192;

  public static final int zuia_image_cell_message_outbound_shape_middle = 0x7f080193;

  public static final int zuia_image_cell_message_outbound_shape_single = 0x7f080194;

  public static final int zuia_message_cell_inbound_shape_bottom = 0x7f080195;

  public static final int zuia_message_cell_inbound_shape_middle = 0x7f080196;

  public static final int zuia_message_cell_inbound_shape_single = 0x7f080197;

  public static final int zuia_message_cell_inbound_shape_top = 0x7f080198;

  public static final int zuia_message_cell_outbound_shape_bottom = 0x7f080199;

  public static final int zuia_message_cell_outbound_shape_middle = 0x7f08019a;

  public static final int zuia_message_cell_outbound_shape_single = 0x7f08019b;

  public static final int zuia_message_cell_outbound_shape_top = 0x7f08019c;

  public static final int zuia_message_status_inbound = 0x7f08019d;

  public static final int zuia_message_status_outbound_failed = 0x7f08019e;

  public static final int zuia_message_status_outbound_sending = 0x7f08019f;

  public static final int zuia_message_status_outbound_sent = 0x7f0801a0;

  public static final int zuia_quick_reply_option_background = 0x7f0801a1;

  public static final int zuia_retry_image = 0x7f0801a2;

  public static final int zuia_skeleton_loader_inbound = 0x7f0801a3;

  /**
   * Last id, entry 0x1a4 = 420. Counting from the first entry, 20, the class holds 420 − 20 + 1 =
   * 401 drawable ids, one per public field.
   */
  public static final int zuia_skeleton_loader_outbound = 0x7f0801a4;

  /**
   * With no instance members there is nothing to construct, and a private constructor stops other
   * classes from calling new on this class.
   */
  private R$drawable() {}
}
