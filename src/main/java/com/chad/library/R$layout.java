/*
 * Holds int constants that name layout resources, each a distinct value sharing the upper half
 * 0x7f0d, with a private constructor so the class acts only as a namespace for static lookups.
 */
package com.chad.library;

/**
 * Declared final with no instance state, so callers only read its fields statically and cannot
 * extend it.
 */
public final class R$layout
{
    /**
     * As static final int fields with constant initialisers, these values are inlined into any
     * class compiled against them, so changing one here does not reach code that is not
     * recompiled.
     */
    public final static int abc_action_bar_title_item = 0x7f0d000e;
    public final static int abc_action_bar_up_container = 0x7f0d000f;
    public final static int abc_action_menu_item_layout = 0x7f0d0010;
    public final static int abc_action_menu_layout = 0x7f0d0011;
    public final static int abc_action_mode_bar = 0x7f0d0012;
    public final static int abc_action_mode_close_item_material = 0x7f0d0013;
    public final static int abc_activity_chooser_view = 0x7f0d0014;
    public final static int abc_activity_chooser_view_list_item = 0x7f0d0015;
    public final static int abc_alert_dialog_button_bar_material = 0x7f0d0016;
    public final static int abc_alert_dialog_material = 0x7f0d0017;
    public final static int abc_alert_dialog_title_material = 0x7f0d0018;
    public final static int abc_cascading_menu_item_layout = 0x7f0d0019;
    public final static int abc_dialog_title_material = 0x7f0d001a;
    public final static int abc_expanded_menu_layout = 0x7f0d001b;
    public final static int abc_list_menu_item_checkbox = 0x7f0d001c;
    public final static int abc_list_menu_item_icon = 0x7f0d001d;
    public final static int abc_list_menu_item_layout = 0x7f0d001e;
    public final static int abc_list_menu_item_radio = 0x7f0d001f;
    public final static int abc_popup_menu_header_item_layout = 0x7f0d0020;
    public final static int abc_popup_menu_item_layout = 0x7f0d0021;
    public final static int abc_screen_content_include = 0x7f0d0022;
    public final static int abc_screen_simple = 0x7f0d0023;
    public final static int abc_screen_simple_overlay_action_mode = 0x7f0d0024;
    public final static int abc_screen_toolbar = 0x7f0d0025;
    public final static int abc_search_dropdown_item_icons_2line = 0x7f0d0026;
    public final static int abc_search_view = 0x7f0d0027;
    public final static int abc_select_dialog_material = 0x7f0d0028;
    public final static int abc_tooltip = 0x7f0d0029;
    /**
     * The values rise with declaration order but are not contiguous: after 0x7f0d0029 the next is
     * 0x7f0d0063, a jump of 0x3a, so no ID may be computed by adding an offset to a neighbour's.
     */
    public final static int brvah_quick_view_load_more = 0x7f0d0063;
    public final static int custom_dialog = 0x7f0d006c;
    public final static int notification_action = 0x7f0d00f2;
    public final static int notification_action_tombstone = 0x7f0d00f3;
    public final static int notification_template_custom_big = 0x7f0d00fa;
    public final static int notification_template_icon_group = 0x7f0d00fb;
    public final static int notification_template_part_chronometer = 0x7f0d00ff;
    /**
     * Here 0x7f0d00ff is followed by 0x7f0d0100, so the low half grows past two hex digits; treat
     * each ID as a whole int rather than splitting it into bytes.
     */
    public final static int notification_template_part_time = 0x7f0d0100;
    public final static int select_dialog_item_material = 0x7f0d012b;
    public final static int select_dialog_multichoice_material = 0x7f0d012c;
    public final static int select_dialog_singlechoice_material = 0x7f0d012d;
    public final static int support_simple_spinner_dropdown_item = 0x7f0d012e;

    /**
     * Private, so no code outside this class can create an instance.
     */
    private R$layout() {}
}
