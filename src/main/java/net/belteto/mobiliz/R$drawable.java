/*
 * Holds one int constant per drawable resource, so code can refer to an image, shape, selector or
 * animation by field name and pass the int to Android resource calls such as Resources.getDrawable
 * or View.setBackgroundResource. The 388 values run from 0x7f080007 to 0x7f08018a with no gaps or
 * repeats, each field exactly one above the field before it, and all share the upper 16 bits
 * 0x7f08. Every field is static final with a literal initializer, so Java copies its value into
 * each class that reads it. The class is used only through these static fields.
 */
package net.belteto.mobiliz;

public final class R$drawable {
  /**
   * Only the int reaches Resources at run time; the field name is never looked up. The value must
   * therefore match the entry the packaged resource table holds for this drawable, or the lookup
   * returns a different drawable or throws Resources.NotFoundException. Split as 0x7f080007 >> 16
   * = 0x7f08 and 0x7f080007 & 0xffff = 0x0007, the low half is the part that grows by one per
   * field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * abc_btn_check_material (0x0a) and abc_btn_check_material_anim (0x0b) differ only in their name
   * suffix and by one in value. Both are plain ints, so passing one where the other belongs
   * compiles without complaint and only shows up as a different drawable on screen.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 fields are two separate drawables, 0x0c and 0x0d here. Nothing in the value
   * links them, so code that needs both should name both constants. Computing the second as the
   * first plus one holds only while the current ordering holds.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The _00001 and _00012 fields follow the same pattern: two distinct IDs, 0x14 and 0x15, that
   * happen to sit next to each other.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  /**
   * Each field is a compile-time constant, so it can serve as a case label in a switch over a
   * resource ID. Making any field non-final, or giving it a non-constant initializer, would stop
   * such switch statements from compiling.
   */
  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  /**
   * Paired dark and light variants such as these two (0x29 and 0x2a) are separate entries. Code
   * that chooses between them by theme must pick the matching constant itself, because nothing
   * here switches on theme.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  /**
   * Long names like this one are ordinary identifiers. Renaming the field breaks callers at build
   * time. It never changes what an already built caller loads, since that caller keeps the copied
   * value 0x7f080031.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  /**
   * The scrubber fields from 0x3c to 0x40 mix _000 and _005 frame names with plain names. Each is
   * a standalone ID, and the numeric step between them says nothing about frames.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * abc_star_black_48dp (0x46) and abc_star_half_black_48dp (0x47) are distinct drawables. A view
   * that shows both the full and the half image needs both IDs.
   */
  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * avd_hide_password (0x56) and avd_show_password (0x57) are two separate IDs. Toggling between
   * them means swapping one constant for the other, not adjusting a single value.
   */
  public static final int avd_hide_password = 0x7f080056;

  public static final int avd_show_password = 0x7f080057;

  /**
   * The background_* fields from 0x58 to 0x61 are ten separate IDs. Choosing one by index would
   * need an explicit array of these constants, since their adjacency here is not a rule other code
   * can lean on.
   */
  public static final int background_and_border_gray = 0x7f080058;

  public static final int background_blue = 0x7f080059;

  public static final int background_gray = 0x7f08005a;

  public static final int background_green = 0x7f08005b;

  public static final int background_image_transparency = 0x7f08005c;

  public static final int background_orange = 0x7f08005d;

  public static final int background_red = 0x7f08005e;

  public static final int background_transparent = 0x7f08005f;

  public static final int background_white = 0x7f080060;

  public static final int background_white_only_top_radius = 0x7f080061;

  /**
   * badge_circle is 0x62, the entry just before bg_splash. No field in this class has the value 0,
   * so a caller can use 0 to mean no drawable without clashing with any ID here.
   */
  public static final int badge_circle = 0x7f080062;

  /**
   * bg_splash sits at 0x63, far from belteto_logo_splash (0x142), mobiliz_splash (0x164) and
   * splash_logo (0x184). Ordering follows the full name, not meaning, so related images are not
   * adjacent.
   */
  public static final int bg_splash = 0x7f080063;

  /**
   * The border_* fields run from 0x64 to 0x6a, right after bg_splash. Inserting a drawable among
   * them would move every later value, down to youtube at 0x18a.
   */
  public static final int border_blue = 0x7f080064;

  public static final int border_gray = 0x7f080065;

  public static final int border_gray_dark = 0x7f080066;

  public static final int border_green = 0x7f080067;

  public static final int border_red = 0x7f080068;

  public static final int border_text_gray = 0x7f080069;

  public static final int border_toolbar_background = 0x7f08006a;

  public static final int bottom_navigation_color = 0x7f08006b;

  /**
   * The btn_checkbox and btn_radio fields (0x6c to 0x73) have four IDs per control, two for states
   * and two whose names end in _animation. Each state and each transition is its own entry.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08006c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006f;

  public static final int btn_radio_off_mtrl = 0x7f080070;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080071;

  public static final int btn_radio_on_mtrl = 0x7f080072;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080073;

  /**
   * button_selected (0x74) and button_unselected (0x75) are two separate IDs. Code that shows a
   * selection state passes one or the other on each call.
   */
  public static final int button_selected = 0x7f080074;

  public static final int button_unselected = 0x7f080075;

  public static final int checkbox_circle = 0x7f080076;

  /**
   * The cio_ fields from 0x77 to 0x7e are eight consecutive IDs. Like every field here, their
   * values are valid only together with the resource table they were numbered against.
   */
  public static final int cio_card_io_logo = 0x7f080077;

  public static final int cio_ic_amex = 0x7f080078;

  public static final int cio_ic_discover = 0x7f080079;

  public static final int cio_ic_jcb = 0x7f08007a;

  public static final int cio_ic_mastercard = 0x7f08007b;

  public static final int cio_ic_paypal_monogram = 0x7f08007c;

  public static final int cio_ic_visa = 0x7f08007d;

  public static final int cio_paypal_logo = 0x7f08007e;

  public static final int common_full_open_on_phone = 0x7f08007f;

  /**
   * The common_google_signin_btn fields fill 0x80 to 0x91: eighteen IDs, split into an icon set
   * and a text set of nine each. Each set has dark, light, disabled, focused, normal and
   * normal_background entries, and every combination is its own constant.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080080;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080081;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080082;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080083;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080084;

  public static final int common_google_signin_btn_icon_light = 0x7f080085;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080086;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080087;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080088;

  public static final int common_google_signin_btn_text_dark = 0x7f080089;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08008a;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08008b;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08008c;

  public static final int common_google_signin_btn_text_disabled = 0x7f08008d;

  public static final int common_google_signin_btn_text_light = 0x7f08008e;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08008f;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080090;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080091;

  public static final int contact_icon = 0x7f080092;

  /**
   * custom_gray_progress_bar_horizontal (0x93) and custom_progress_bar_horizontal (0x94) are
   * separate drawables. Setting a progress bar's drawable needs the exact constant for the look
   * wanted.
   */
  public static final int custom_gray_progress_bar_horizontal = 0x7f080093;

  public static final int custom_progress_bar_horizontal = 0x7f080094;

  public static final int design_fab_background = 0x7f080095;

  public static final int design_ic_visibility = 0x7f080096;

  public static final int design_ic_visibility_off = 0x7f080097;

  public static final int design_password_eye = 0x7f080098;

  public static final int design_snackbar_background = 0x7f080099;

  /**
   * The dot_* fields (0x9a to 0x9d) are four separate IDs, one per look, with no numeric relation
   * a caller can compute on.
   */
  public static final int dot_black = 0x7f08009a;

  public static final int dot_gray = 0x7f08009b;

  public static final int dot_only_border = 0x7f08009c;

  public static final int dot_orange = 0x7f08009d;

  public static final int employee_icon = 0x7f08009e;

  public static final int example_image = 0x7f08009f;

  /**
   * The exo_ block runs from 0xa0 here to 0xee (exo_styled_controls_vr), 79 IDs in all. The same
   * action name repeats under exo_controls_, exo_ic_, exo_icon_, exo_notification_ and
   * exo_styled_controls_, but each name is its own ID. For example, exo_controls_play is 0xa5 and
   * exo_icon_play is 0xc6.
   */
  public static final int exo_controls_fastforward = 0x7f0800a0;

  public static final int exo_controls_fullscreen_enter = 0x7f0800a1;

  public static final int exo_controls_fullscreen_exit = 0x7f0800a2;

  public static final int exo_controls_next = 0x7f0800a3;

  public static final int exo_controls_pause = 0x7f0800a4;

  public static final int exo_controls_play = 0x7f0800a5;

  public static final int exo_controls_previous = 0x7f0800a6;

  public static final int exo_controls_repeat_all = 0x7f0800a7;

  public static final int exo_controls_repeat_off = 0x7f0800a8;

  public static final int exo_controls_repeat_one = 0x7f0800a9;

  public static final int exo_controls_rewind = 0x7f0800aa;

  public static final int exo_controls_shuffle_off = 0x7f0800ab;

  public static final int exo_controls_shuffle_on = 0x7f0800ac;

  public static final int exo_controls_vr = 0x7f0800ad;

  /**
   * exo_edit_mode_logo (0xae) sits between the exo_controls_ and exo_ic_ fields, but it is a
   * standalone drawable like any other.
   */
  public static final int exo_edit_mode_logo = 0x7f0800ae;

  public static final int exo_ic_audiotrack = 0x7f0800af;

  public static final int exo_ic_check = 0x7f0800b0;

  public static final int exo_ic_chevron_left = 0x7f0800b1;

  public static final int exo_ic_chevron_right = 0x7f0800b2;

  public static final int exo_ic_default_album_image = 0x7f0800b3;

  public static final int exo_ic_forward = 0x7f0800b4;

  public static final int exo_ic_fullscreen_enter = 0x7f0800b5;

  public static final int exo_ic_fullscreen_exit = 0x7f0800b6;

  public static final int exo_ic_pause_circle_filled = 0x7f0800b7;

  public static final int exo_ic_play_circle_filled = 0x7f0800b8;

  public static final int exo_ic_rewind = 0x7f0800b9;

  public static final int exo_ic_settings = 0x7f0800ba;

  public static final int exo_ic_skip_next = 0x7f0800bb;

  public static final int exo_ic_skip_previous = 0x7f0800bc;

  public static final int exo_ic_speed = 0x7f0800bd;

  public static final int exo_ic_subtitle_off = 0x7f0800be;

  public static final int exo_ic_subtitle_on = 0x7f0800bf;

  public static final int exo_icon_circular_play = 0x7f0800c0;

  public static final int exo_icon_fastforward = 0x7f0800c1;

  public static final int exo_icon_fullscreen_enter = 0x7f0800c2;

  public static final int exo_icon_fullscreen_exit = 0x7f0800c3;

  public static final int exo_icon_next = 0x7f0800c4;

  public static final int exo_icon_pause = 0x7f0800c5;

  public static final int exo_icon_play = 0x7f0800c6;

  public static final int exo_icon_previous = 0x7f0800c7;

  public static final int exo_icon_repeat_all = 0x7f0800c8;

  public static final int exo_icon_repeat_off = 0x7f0800c9;

  public static final int exo_icon_repeat_one = 0x7f0800ca;

  public static final int exo_icon_rewind = 0x7f0800cb;

  public static final int exo_icon_shuffle_off = 0x7f0800cc;

  public static final int exo_icon_shuffle_on = 0x7f0800cd;

  public static final int exo_icon_stop = 0x7f0800ce;

  public static final int exo_icon_vr = 0x7f0800cf;

  /**
   * The exo_notification_ fields (0xd0 to 0xd7) are separate from the exo_icon_ ones even where
   * the action name matches: exo_notification_pause is 0xd2, while exo_icon_pause is 0xc5.
   */
  public static final int exo_notification_fastforward = 0x7f0800d0;

  public static final int exo_notification_next = 0x7f0800d1;

  public static final int exo_notification_pause = 0x7f0800d2;

  public static final int exo_notification_play = 0x7f0800d3;

  public static final int exo_notification_previous = 0x7f0800d4;

  public static final int exo_notification_rewind = 0x7f0800d5;

  public static final int exo_notification_small_icon = 0x7f0800d6;

  public static final int exo_notification_stop = 0x7f0800d7;

  public static final int exo_rounded_rectangle = 0x7f0800d8;

  public static final int exo_styled_controls_audiotrack = 0x7f0800d9;

  public static final int exo_styled_controls_check = 0x7f0800da;

  public static final int exo_styled_controls_fastforward = 0x7f0800db;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800dc;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800dd;

  public static final int exo_styled_controls_next = 0x7f0800de;

  public static final int exo_styled_controls_overflow_hide = 0x7f0800df;

  public static final int exo_styled_controls_overflow_show = 0x7f0800e0;

  public static final int exo_styled_controls_pause = 0x7f0800e1;

  public static final int exo_styled_controls_play = 0x7f0800e2;

  public static final int exo_styled_controls_previous = 0x7f0800e3;

  public static final int exo_styled_controls_repeat_all = 0x7f0800e4;

  public static final int exo_styled_controls_repeat_off = 0x7f0800e5;

  public static final int exo_styled_controls_repeat_one = 0x7f0800e6;

  public static final int exo_styled_controls_rewind = 0x7f0800e7;

  public static final int exo_styled_controls_settings = 0x7f0800e8;

  public static final int exo_styled_controls_shuffle_off = 0x7f0800e9;

  public static final int exo_styled_controls_shuffle_on = 0x7f0800ea;

  public static final int exo_styled_controls_speed = 0x7f0800eb;

  public static final int exo_styled_controls_subtitle_off = 0x7f0800ec;

  public static final int exo_styled_controls_subtitle_on = 0x7f0800ed;

  public static final int exo_styled_controls_vr = 0x7f0800ee;

  /**
   * This field and the ones at 0x140, 0x145, 0x189 and 0x18a are spread across the class rather
   * than grouped. Code that lists them together must name each constant.
   */
  public static final int facebook = 0x7f0800ef;

  public static final int fingerprint_dialog_error = 0x7f0800f0;

  public static final int fingerprint_dialog_fp_icon = 0x7f0800f1;

  public static final int food_icon = 0x7f0800f2;

  public static final int food_list_banner = 0x7f0800f3;

  /**
   * googleg_disabled_color_18 (0xf4) and googleg_standard_color_18 (0xf5) are told apart only by
   * the disabled/standard part of their names. Code chooses between the two itself.
   */
  public static final int googleg_disabled_color_18 = 0x7f0800f4;

  public static final int googleg_standard_color_18 = 0x7f0800f5;

  public static final int ic_account_circle = 0x7f0800f6;

  public static final int ic_action_open_new = 0x7f0800f7;

  public static final int ic_announcements = 0x7f0800f8;

  public static final int ic_arrow_down = 0x7f0800f9;

  public static final int ic_arrow_left = 0x7f0800fa;

  public static final int ic_arrow_right = 0x7f0800fb;

  public static final int ic_back = 0x7f0800fc;

  /**
   * ic_back (0xfc), ic_back_rotate (0xfd) and ic_back_white (0xfe) are three distinct drawables.
   * Nothing here rotates or recolors an image; each variant is its own entry.
   */
  public static final int ic_back_rotate = 0x7f0800fd;

  public static final int ic_back_white = 0x7f0800fe;

  public static final int ic_biz_logo = 0x7f0800ff;

  public static final int ic_calendar_on = 0x7f080100;

  /**
   * The ic_call_* fields from 0x101 to 0x106 come in plain and _low pairs, and each of the six is
   * its own ID.
   */
  public static final int ic_call_answer = 0x7f080101;

  public static final int ic_call_answer_low = 0x7f080102;

  public static final int ic_call_answer_video = 0x7f080103;

  public static final int ic_call_answer_video_low = 0x7f080104;

  public static final int ic_call_decline = 0x7f080105;

  public static final int ic_call_decline_low = 0x7f080106;

  public static final int ic_check = 0x7f080107;

  public static final int ic_check_circle = 0x7f080108;

  public static final int ic_clock_black_24dp = 0x7f080109;

  public static final int ic_close = 0x7f08010a;

  public static final int ic_comment = 0x7f08010b;

  public static final int ic_confirms = 0x7f08010c;

  public static final int ic_contract = 0x7f08010d;

  public static final int ic_discount_from_us = 0x7f08010e;

  public static final int ic_drop_close = 0x7f08010f;

  public static final int ic_drop_open = 0x7f080110;

  public static final int ic_edit = 0x7f080111;

  public static final int ic_emergency = 0x7f080112;

  public static final int ic_error_outline = 0x7f080113;

  public static final int ic_feedback = 0x7f080114;

  public static final int ic_gift_discount = 0x7f080115;

  public static final int ic_help = 0x7f080116;

  public static final int ic_info_outline = 0x7f080117;

  public static final int ic_keyboard_black_24dp = 0x7f080118;

  /**
   * ic_belteto_logo (0x119), ic_belteto_logo_white (0x11a) and ic_belteto_logo_with_name (0x11b)
   * are three separate IDs. They follow ic_keyboard_black_24dp, so the order is not plain
   * alphabetical by the names as they stand.
   */
  public static final int ic_belteto_logo = 0x7f080119;

  public static final int ic_belteto_logo_white = 0x7f08011a;

  public static final int ic_belteto_logo_with_name = 0x7f08011b;

  /**
   * ic_launcher_background is 0x7f08011c and ic_launcher_foreground is 0x7f08011d. Split, the
   * first has 0x7f08 in its upper half and 0x11c = 284 in its lower half; the second is one more.
   */
  public static final int ic_launcher_background = 0x7f08011c;

  public static final int ic_launcher_foreground = 0x7f08011d;

  /**
   * ic_m3_chip_* (0x11e to 0x120) and ic_mtrl_chip_* (0x123 to 0x125) name similar icons under
   * different prefixes. They are different IDs, so swapping one set for the other changes what is
   * drawn.
   */
  public static final int ic_m3_chip_check = 0x7f08011e;

  public static final int ic_m3_chip_checked_circle = 0x7f08011f;

  public static final int ic_m3_chip_close = 0x7f080120;

  public static final int ic_menu = 0x7f080121;

  public static final int ic_mtrl_checked_circle = 0x7f080122;

  public static final int ic_mtrl_chip_checked_black = 0x7f080123;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080124;

  public static final int ic_mtrl_chip_close_circle = 0x7f080125;

  public static final int ic_notification = 0x7f080126;

  public static final int ic_notification_clipart = 0x7f080127;

  public static final int ic_percent = 0x7f080128;

  public static final int ic_placeholder = 0x7f080129;

  public static final int ic_playlist_add_check = 0x7f08012a;

  public static final int ic_power = 0x7f08012b;

  public static final int ic_preferences = 0x7f08012c;

  public static final int ic_preferences_checkbox = 0x7f08012d;

  /**
   * ic_radio_button_checked (0x12e), ic_radio_button_unchecked (0x12f) and ic_radio_unselect
   * (0x130) are three separate IDs. The unchecked and unselect drawables are not the same entry.
   */
  public static final int ic_radio_button_checked = 0x7f08012e;

  public static final int ic_radio_button_unchecked = 0x7f08012f;

  public static final int ic_radio_unselect = 0x7f080130;

  public static final int ic_recycling = 0x7f080131;

  public static final int ic_round_check = 0x7f080132;

  public static final int ic_round_feedback = 0x7f080133;

  public static final int ic_round_perm_contact = 0x7f080134;

  public static final int ic_share_24 = 0x7f080135;

  public static final int ic_share_logo = 0x7f080136;

  public static final int ic_share_mobile_screen = 0x7f080137;

  public static final int ic_social_media = 0x7f080138;

  public static final int ic_survey = 0x7f080139;

  public static final int ic_sustainability = 0x7f08013a;

  public static final int ic_timer = 0x7f08013b;

  public static final int ic_trash = 0x7f08013c;

  public static final int ic_upload = 0x7f08013d;

  public static final int ic_vaccines_black_24dp = 0x7f08013e;

  public static final int ic_warning = 0x7f08013f;

  public static final int instagram = 0x7f080140;

  public static final int item_background = 0x7f080141;

  /**
   * belteto_logo_splash (0x142) sits between item_background and line_top_radius, which is another
   * place where the order does not follow the names as they stand.
   */
  public static final int belteto_logo_splash = 0x7f080142;

  public static final int line_top_radius = 0x7f080143;

  public static final int link_icon = 0x7f080144;

  public static final int linkedin = 0x7f080145;

  /**
   * The m3_ fields (0x146 to 0x14d) and the mtrl_ fields further down (0x165 to 0x16e) are
   * separate ranges even where names match. For example, m3_popupmenu_background_overlay is 0x147
   * and mtrl_popupmenu_background_overlay is 0x16d.
   */
  public static final int m3_appbar_background = 0x7f080146;

  public static final int m3_popupmenu_background_overlay = 0x7f080147;

  public static final int m3_radiobutton_ripple = 0x7f080148;

  public static final int m3_selection_control_ripple = 0x7f080149;

  public static final int m3_tabs_background = 0x7f08014a;

  public static final int m3_tabs_line_indicator = 0x7f08014b;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08014c;

  public static final int m3_tabs_transparent_background = 0x7f08014d;

  public static final int material_cursor_drawable = 0x7f08014e;

  public static final int material_ic_calendar_black_24dp = 0x7f08014f;

  public static final int material_ic_clear_black_24dp = 0x7f080150;

  public static final int material_ic_edit_black_24dp = 0x7f080151;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080152;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080153;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080154;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080155;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080156;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080157;

  /**
   * The md_ fields from 0x158 to 0x163 come in plain and _dark forms. Code that picks a theme
   * variant must pass the _dark constant itself, for example md_btn_selector_dark (0x15b) instead
   * of md_btn_selector (0x15a).
   */
  public static final int md_btn_selected = 0x7f080158;

  public static final int md_btn_selected_dark = 0x7f080159;

  public static final int md_btn_selector = 0x7f08015a;

  public static final int md_btn_selector_dark = 0x7f08015b;

  public static final int md_btn_shape = 0x7f08015c;

  public static final int md_item_selected = 0x7f08015d;

  public static final int md_item_selected_dark = 0x7f08015e;

  public static final int md_item_selector = 0x7f08015f;

  public static final int md_item_selector_dark = 0x7f080160;

  public static final int md_item_shape = 0x7f080161;

  public static final int md_nav_back = 0x7f080162;

  public static final int md_transparent = 0x7f080163;

  public static final int mobiliz_splash = 0x7f080164;

  public static final int mtrl_dialog_background = 0x7f080165;

  public static final int mtrl_dropdown_arrow = 0x7f080166;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080167;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080168;

  public static final int mtrl_ic_cancel = 0x7f080169;

  public static final int mtrl_ic_error = 0x7f08016a;

  public static final int mtrl_navigation_bar_item_background = 0x7f08016b;

  public static final int mtrl_popupmenu_background = 0x7f08016c;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08016d;

  public static final int mtrl_tabs_default_indicator = 0x7f08016e;

  public static final int navigation_empty_icon = 0x7f08016f;

  /**
   * The notification_* fields fill 0x170 to 0x17c, and notify_panel_notification_icon_bg follows
   * at 0x17d. Each normal, low and pressed background variant has its own ID.
   */
  public static final int notification_action_background = 0x7f080170;

  public static final int notification_background = 0x7f080171;

  public static final int notification_bg = 0x7f080172;

  public static final int notification_bg_low = 0x7f080173;

  public static final int notification_bg_low_normal = 0x7f080174;

  public static final int notification_bg_low_pressed = 0x7f080175;

  public static final int notification_bg_normal = 0x7f080176;

  public static final int notification_bg_normal_pressed = 0x7f080177;

  public static final int notification_icon_background = 0x7f080178;

  public static final int notification_oversize_large_icon_bg = 0x7f080179;

  public static final int notification_template_icon_bg = 0x7f08017a;

  public static final int notification_template_icon_low_bg = 0x7f08017b;

  public static final int notification_tile_bg = 0x7f08017c;

  public static final int notify_panel_notification_icon_bg = 0x7f08017d;

  /**
   * password holds only the drawable ID 0x7f08017e. It is an int resource handle, not text.
   */
  public static final int password = 0x7f08017e;

  public static final int phone_icon = 0x7f08017f;

  public static final int shadow = 0x7f080180;

  public static final int shuttle_icon = 0x7f080181;

  /**
   * splash_50_year (0x182), splash_belteto (0x183) and splash_logo (0x184) are consecutive but
   * independent IDs, and choosing among them is up to the caller.
   */
  public static final int splash_50_year = 0x7f080182;

  public static final int splash_belteto = 0x7f080183;

  public static final int splash_logo = 0x7f080184;

  /**
   * test_custom_background and test_level_drawable are ordinary entries, taking 0x185 and 0x186 in
   * the run like any other field.
   */
  public static final int test_custom_background = 0x7f080185;

  public static final int test_level_drawable = 0x7f080186;

  /**
   * tooltip_frame_dark (0x187) and tooltip_frame_light (0x188) are the dark and light members of
   * one pair, and a caller picks the one matching its theme.
   */
  public static final int tooltip_frame_dark = 0x7f080187;

  public static final int tooltip_frame_light = 0x7f080188;

  public static final int twitter = 0x7f080189;

  /**
   * youtube, at 0x7f08018a, is the highest ID in this class. R$font's values start at 0x7f090000,
   * so no drawable ID here equals a font ID, and the two kinds cannot be confused by value.
   */
  public static final int youtube = 0x7f08018a;

  /**
   * The private constructor stops other classes from creating instances. Together with the final
   * class, this means the holder can neither be instantiated from outside nor subclassed, which
   * fits a class with only static fields.
   */
  private R$drawable() {
  }
}
