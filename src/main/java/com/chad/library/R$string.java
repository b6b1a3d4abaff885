/*
 * Holds int constants that name string resources, all sharing the upper half 0x7f12, which keeps
 * every one distinct from the 0x7f0d layout values in the sibling class.
 */
package com.chad.library;

public final class R$string
{
    /**
     * The first 27 values run without gaps from 0x7f120001 to 0x7f12001b, one per declaration.
     */
    public final static int abc_action_bar_home_description = 0x7f120001;
    public final static int abc_action_bar_up_description = 0x7f120002;
    public final static int abc_action_menu_overflow_description = 0x7f120003;
    public final static int abc_action_mode_done = 0x7f120004;
    public final static int abc_activity_chooser_view_see_all = 0x7f120005;
    public final static int abc_activitychooserview_choose_application = 0x7f120006;
    public final static int abc_capital_off = 0x7f120007;
    public final static int abc_capital_on = 0x7f120008;
    public final static int abc_menu_alt_shortcut_label = 0x7f120009;
    public final static int abc_menu_ctrl_shortcut_label = 0x7f12000a;
    public final static int abc_menu_delete_shortcut_label = 0x7f12000b;
    public final static int abc_menu_enter_shortcut_label = 0x7f12000c;
    public final static int abc_menu_function_shortcut_label = 0x7f12000d;
    public final static int abc_menu_meta_shortcut_label = 0x7f12000e;
    public final static int abc_menu_shift_shortcut_label = 0x7f12000f;
    public final static int abc_menu_space_shortcut_label = 0x7f120010;
    public final static int abc_menu_sym_shortcut_label = 0x7f120011;
    public final static int abc_prepend_shortcut_label = 0x7f120012;
    public final static int abc_search_hint = 0x7f120013;
    public final static int abc_searchview_description_clear = 0x7f120014;
    public final static int abc_searchview_description_query = 0x7f120015;
    public final static int abc_searchview_description_search = 0x7f120016;
    public final static int abc_searchview_description_submit = 0x7f120017;
    public final static int abc_searchview_description_voice = 0x7f120018;
    public final static int abc_shareactionprovider_share_with = 0x7f120019;
    public final static int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public final static int abc_toolbar_collapse_description = 0x7f12001b;
    /**
     * After 0x7f12001b the IDs jump to 0x7f120092, and these four then run contiguously to
     * 0x7f120095, so position in the list does not give the value.
     */
    public final static int brvah_load_complete = 0x7f120092;
    public final static int brvah_load_end = 0x7f120093;
    public final static int brvah_load_failed = 0x7f120094;
    public final static int brvah_loading = 0x7f120095;
    /**
     * Like the others these are compile-time constants inlined into callers, so a changed value
     * here only takes effect in code that is recompiled.
     */
    public final static int search_menu_title = 0x7f12034a;
    public final static int status_bar_notification_info_overflow = 0x7f12038d;

    /**
     * Private, so no code outside this class can create an instance.
     */
    private R$string() {}
}
