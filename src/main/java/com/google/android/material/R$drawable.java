/*
 * Maps drawable names to the int resource ids that Android uses to look up drawables at runtime.
 * Each constant is a packed id: the top byte is the package, the next byte is the resource type,
 * and the low 16 bits are the entry index. The class holds no state and no methods. Code passes
 * one of these ints to a resource lookup, for example a Resources or ContextCompat drawable
 * getter, or to a view setter that takes a drawable id, and the platform resolves it against the
 * app's compiled resource table.
 */
package com.google.android.material;

/**
 * The class is final and every member is a static final int, so callers never create an instance;
 * they read fields directly. Because each field is a compile-time constant, javac inlines the
 * value into every class that reads it. Editing a value here therefore does not change callers
 * that were compiled earlier, and the two copies of an id can silently disagree until everything
 * is rebuilt.
 */
public final class R$drawable {
	/**
	 * Worked example: 0x7f080007 splits into package byte 0x7f, type byte 0x08 and entry 0x0007,
	 * so this is entry 7 of the drawable type. Every constant in this class shares the 0x7f08
	 * prefix. Only the low 16 bits tell one drawable from another.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
	public static final int abc_action_bar_item_background_material = 0x7f080008;
	public static final int abc_btn_borderless_material = 0x7f080009;
	public static final int abc_btn_check_material = 0x7f08000a;
	/**
	 * Names are listed in alphabetical order, and their values rise with them down the whole
	 * class. The id has to match the resource table built with the app. An int that matches no
	 * entry makes a lookup such as Resources.getDrawable throw Resources.NotFoundException instead
	 * of returning null.
	 */
	public static final int abc_btn_check_material_anim = 0x7f08000b;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
	public static final int abc_btn_colored_material = 0x7f08000e;
	public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
	public static final int abc_btn_radio_material = 0x7f080010;
	public static final int abc_btn_radio_material_anim = 0x7f080011;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
	public static final int abc_cab_background_internal_bg = 0x7f080016;
	public static final int abc_cab_background_top_material = 0x7f080017;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
	public static final int abc_control_background_material = 0x7f080019;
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
	public static final int abc_item_background_holo_dark = 0x7f080029;
	public static final int abc_item_background_holo_light = 0x7f08002a;
	public static final int abc_list_divider_material = 0x7f08002b;
	public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
	public static final int abc_list_focused_holo = 0x7f08002d;
	public static final int abc_list_longpressed_holo = 0x7f08002e;
	public static final int abc_list_pressed_holo_dark = 0x7f08002f;
	public static final int abc_list_pressed_holo_light = 0x7f080030;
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
	 * The values jump here from 0x7f080045 to 0x7f080048, so entry indices are not contiguous.
	 * Never derive one id by adding an offset to a neighbour's value; always read the named
	 * constant.
	 */
	public static final int abc_switch_thumb_material = 0x7f080048;
	public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
	public static final int abc_tab_indicator_material = 0x7f08004a;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
	public static final int abc_text_cursor_material = 0x7f08004c;
	/**
	 * Another jump, from 0x7f08004c to 0x7f080050. Neighbours in this listing can be several
	 * entries apart, so position in the class says nothing about the numeric distance between two
	 * ids.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
	public static final int abc_textfield_search_material = 0x7f080054;
	public static final int abc_vector_test = 0x7f080055;
	/**
	 * The entry index leaps from 0x0055 to 0x010d at the change from abc_ to avd_ names. Numeric
	 * order follows name order and not any grouping by prefix, so ids with related prefixes are
	 * not guaranteed to sit in one numeric range.
	 */
	public static final int avd_hide_password = 0x7f08010d;
	public static final int avd_show_password = 0x7f08010e;
	public static final int btn_checkbox_checked_mtrl = 0x7f080115;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080116;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f080117;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080118;
	public static final int btn_radio_off_mtrl = 0x7f080119;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08011a;
	public static final int btn_radio_on_mtrl = 0x7f08011b;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08011c;
	public static final int design_fab_background = 0x7f08011e;
	public static final int design_ic_visibility = 0x7f08011f;
	public static final int design_ic_visibility_off = 0x7f080120;
	public static final int design_password_eye = 0x7f080121;
	public static final int design_snackbar_background = 0x7f080122;
	public static final int ic_clock_black_24dp = 0x7f080146;
	public static final int ic_keyboard_black_24dp = 0x7f080148;
	public static final int ic_mtrl_checked_circle = 0x7f08014c;
	public static final int ic_mtrl_chip_checked_black = 0x7f08014d;
	public static final int ic_mtrl_chip_checked_circle = 0x7f08014e;
	public static final int ic_mtrl_chip_close_circle = 0x7f08014f;
	/**
	 * Worked example: 0x7f080221 has entry index 0x0221, which is 545 in decimal. That is well
	 * past 255, which is why the entry takes the full low 16 bits. Code that masks an id to its
	 * low byte would wrongly merge distinct drawables.
	 */
	public static final int material_cursor_drawable = 0x7f080221;
	public static final int material_ic_calendar_black_24dp = 0x7f080222;
	public static final int material_ic_clear_black_24dp = 0x7f080223;
	public static final int material_ic_edit_black_24dp = 0x7f080224;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080225;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080226;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080227;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080228;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080229;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08022a;
	public static final int mtrl_dialog_background = 0x7f08022d;
	public static final int mtrl_dropdown_arrow = 0x7f08022e;
	public static final int mtrl_ic_arrow_drop_down = 0x7f08022f;
	public static final int mtrl_ic_arrow_drop_up = 0x7f080230;
	public static final int mtrl_ic_cancel = 0x7f080231;
	public static final int mtrl_ic_error = 0x7f080232;
	/**
	 * Each value is unique within this class. Two drawable names sharing one int would make
	 * lookups by either name return the same resource, so any id added by hand must stay distinct
	 * from all listed here.
	 */
	public static final int mtrl_navigation_bar_item_background = 0x7f080233;
	public static final int mtrl_popupmenu_background = 0x7f080234;
	public static final int mtrl_popupmenu_background_dark = 0x7f080235;
	public static final int mtrl_tabs_default_indicator = 0x7f080236;
	public static final int navigation_empty_icon = 0x7f080237;
	public static final int notification_action_background = 0x7f080238;
	public static final int notification_bg = 0x7f080239;
	public static final int notification_bg_low = 0x7f08023a;
	public static final int notification_bg_low_normal = 0x7f08023b;
	public static final int notification_bg_low_pressed = 0x7f08023c;
	public static final int notification_bg_normal = 0x7f08023d;
	public static final int notification_bg_normal_pressed = 0x7f08023e;
	public static final int notification_icon_background = 0x7f08023f;
	public static final int notification_template_icon_bg = 0x7f080240;
	public static final int notification_template_icon_low_bg = 0x7f080241;
	public static final int notification_tile_bg = 0x7f080242;
	public static final int notify_panel_notification_icon_bg = 0x7f080243;
	/**
	 * These ids are plain ints with no type checking. Passing one where a string, colour or layout
	 * id is expected compiles fine but fails or resolves the wrong kind of resource at runtime.
	 * Keep drawable ids to drawable-taking APIs.
	 */
	public static final int test_custom_background = 0x7f080252;
	public static final int tooltip_frame_dark = 0x7f080254;
	/**
	 * This is the highest value in the class, 0x7f080255. Any constant added after it in name
	 * order must keep the 0x7f08 prefix and an entry index that matches the compiled table.
	 */
	public static final int tooltip_frame_light = 0x7f080255;
}
