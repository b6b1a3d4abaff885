/*
 * Holds one int constant per layout resource. Code passes these IDs to Android calls such as
 * Activity.setContentView or LayoutInflater.inflate, which turn the matching layout XML into a
 * view tree. Nothing in the class executes; callers only read its static fields. Each field is a
 * static final int with a constant initializer, so Java copies the value into every caller when
 * that caller is compiled, and a changed value reaches only code compiled against it. The values
 * rise with the alphabetical order of the names, but not always by one.
 */
package com.galranix.common;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; its static fields are its whole use.
 */
public final class R$layout {
  /**
   * This is the lowest value in the class, 2131558400. The next fields take 2131558401, 2131558402
   * and so on while the run is unbroken. A leading underscore is legal in a Java identifier, so
   * these names are used exactly as written.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_center_impl_confirm = 2131558406;

  public static final int _xpopup_center_impl_list = 2131558407;

  public static final int _xpopup_center_impl_loading = 2131558408;

  public static final int _xpopup_center_popup_view = 2131558409;

  public static final int _xpopup_divider = 2131558410;

  public static final int _xpopup_drawer_popup_view = 2131558411;

  public static final int _xpopup_image_viewer_popup_view = 2131558412;

  public static final int _xpopup_part_shadow_popup_view = 2131558413;

  /**
   * The one-step run carries straight on from the underscore group: the field above holds
   * 2131558413 and this one holds 2131558414. The ordering comes from the names alone, so a new
   * name sorting earlier would shift the values of every name after it.
   */
  public static final int abc_action_bar_title_item = 2131558414;

  public static final int abc_action_bar_up_container = 2131558415;

  public static final int abc_action_menu_item_layout = 2131558416;

  public static final int abc_action_menu_layout = 2131558417;

  public static final int abc_action_mode_bar = 2131558418;

  public static final int abc_action_mode_close_item_material = 2131558419;

  public static final int abc_activity_chooser_view = 2131558420;

  public static final int abc_activity_chooser_view_list_item = 2131558421;

  public static final int abc_alert_dialog_button_bar_material = 2131558422;

  public static final int abc_alert_dialog_material = 2131558423;

  public static final int abc_alert_dialog_title_material = 2131558424;

  public static final int abc_cascading_menu_item_layout = 2131558425;

  public static final int abc_dialog_title_material = 2131558426;

  public static final int abc_expanded_menu_layout = 2131558427;

  public static final int abc_list_menu_item_checkbox = 2131558428;

  public static final int abc_list_menu_item_icon = 2131558429;

  public static final int abc_list_menu_item_layout = 2131558430;

  public static final int abc_list_menu_item_radio = 2131558431;

  public static final int abc_popup_menu_header_item_layout = 2131558432;

  public static final int abc_popup_menu_item_layout = 2131558433;

  public static final int abc_screen_content_include = 2131558434;

  public static final int abc_screen_simple = 2131558435;

  public static final int abc_screen_simple_overlay_action_mode = 2131558436;

  public static final int abc_screen_toolbar = 2131558437;

  public static final int abc_search_dropdown_item_icons_2line = 2131558438;

  public static final int abc_search_view = 2131558439;

  public static final int abc_select_dialog_material = 2131558440;

  public static final int abc_tooltip = 2131558441;

  /**
   * The values still climb by one here, 2131558442 for this field and 2131558443 for the next.
   * That pattern holds only until activity_chapter_list further down, so it must not be relied on.
   */
  public static final int activity_about = 2131558442;

  public static final int activity_arrange_book = 2131558443;

  public static final int activity_audio_play = 2131558444;

  /**
   * Like every field in the class, this is only an ID; which views the layout creates is decided
   * by its XML, not here.
   */
  public static final int activity_base = 2131558445;

  public static final int activity_book_info = 2131558446;

  public static final int activity_book_info_edit = 2131558447;

  public static final int activity_book_read = 2131558448;

  public static final int activity_book_search = 2131558449;

  public static final int activity_book_source = 2131558450;

  public static final int activity_book_source_edit = 2131558451;

  public static final int activity_cache_book = 2131558452;

  public static final int activity_chapter_list = 2131558453;

  /**
   * This field breaks the run. activity_chapter_list above holds 2131558453 and this field holds
   * 2131558456, a step of three. Computing a neighbour's ID as an ID plus or minus one would
   * therefore pick up a number that no name in this class holds.
   */
  public static final int activity_config = 2131558456;

  public static final int activity_donate = 2131558458;

  public static final int activity_explore_show = 2131558459;

  public static final int activity_import_book = 2131558462;

  /**
   * Like any layout ID, this one works only with calls that expect a layout. Passing it to a
   * lookup for another resource type still compiles, because all IDs are plain int, but it fails
   * at runtime with Resources.NotFoundException.
   */
  public static final int activity_main = 2131558464;

  public static final int activity_qrcode_capture = 2131558468;

  public static final int activity_read_record = 2131558469;

  public static final int activity_replace_edit = 2131558471;

  public static final int activity_replace_rule = 2131558472;

  public static final int activity_rss_artivles = 2131558473;

  public static final int activity_rss_favorites = 2131558474;

  public static final int activity_rss_read = 2131558475;

  public static final int activity_rss_source = 2131558476;

  public static final int activity_rss_source_edit = 2131558477;

  public static final int activity_rule_sub = 2131558478;

  public static final int activity_search_content = 2131558480;

  public static final int activity_source_debug = 2131558483;

  public static final int activity_source_login = 2131558484;

  public static final int activity_translucence = 2131558485;

  /**
   * The step from the previous field is two (2131558485 to 2131558487). As with the step of three
   * above, the order of the names is kept but the spacing is not even.
   */
  public static final int activity_web_view = 2131558487;

  public static final int activity_welcome = 2131558489;

  /**
   * This field jumps by ten from activity_welcome, from 2131558489 to 2131558499. The strictly
   * rising order still guarantees that no two layout names in this class share a value.
   */
  public static final int brvah_quick_view_load_more = 2131558499;

  public static final int cpv_color_item_circle = 2131558500;

  public static final int cpv_color_item_square = 2131558501;

  public static final int cpv_dialog_color_picker = 2131558502;

  public static final int cpv_dialog_presets = 2131558503;

  public static final int cpv_preference_circle = 2131558504;

  public static final int cpv_preference_circle_large = 2131558505;

  public static final int cpv_preference_square = 2131558506;

  public static final int cpv_preference_square_large = 2131558507;

  /**
   * Because every value is a compile-time constant, it can appear in a switch case label. Two
   * equal labels would not compile, but the strictly rising values rule that out among these
   * fields.
   */
  public static final int custom_dialog = 2131558508;

  public static final int design_bottom_navigation_item = 2131558509;

  public static final int design_bottom_sheet_dialog = 2131558510;

  public static final int design_layout_snackbar = 2131558511;

  public static final int design_layout_snackbar_include = 2131558512;

  public static final int design_layout_tab_icon = 2131558513;

  public static final int design_layout_tab_text = 2131558514;

  public static final int design_menu_item_action_area = 2131558515;

  public static final int design_navigation_item = 2131558516;

  public static final int design_navigation_item_header = 2131558517;

  public static final int design_navigation_item_separator = 2131558518;

  public static final int design_navigation_item_subheader = 2131558519;

  public static final int design_navigation_menu = 2131558520;

  public static final int design_navigation_menu_item = 2131558521;

  public static final int design_text_input_end_icon = 2131558522;

  public static final int design_text_input_start_icon = 2131558523;

  /**
   * The dialog group runs in single steps from 2131558524 up to dialog_progressbar_view at
   * 2131558538.
   */
  public static final int dialog_auto_read = 2131558524;

  public static final int dialog_book_group_picker = 2131558525;

  public static final int dialog_bookshelf_config = 2131558526;

  public static final int dialog_change_cover = 2131558527;

  public static final int dialog_change_source = 2131558528;

  public static final int dialog_click_action_config = 2131558529;

  public static final int dialog_download_choice = 2131558530;

  public static final int dialog_edit_text = 2131558531;

  public static final int dialog_file_chooser = 2131558532;

  public static final int dialog_font_select = 2131558533;

  public static final int dialog_http_tts_edit = 2131558534;

  public static final int dialog_number_picker = 2131558535;

  public static final int dialog_page_key = 2131558536;

  public static final int dialog_photo_view = 2131558537;

  public static final int dialog_progressbar_view = 2131558538;

  /**
   * This field holds 2131558540, two above dialog_progressbar_view at 2131558538. It is another
   * gap in the run, not a sign of a fault in the numbering.
   */
  public static final int dialog_read_aloud = 2131558540;

  public static final int dialog_read_bg_text = 2131558541;

  public static final int dialog_read_book_style = 2131558542;

  public static final int dialog_read_padding = 2131558543;

  public static final int dialog_recycler_view = 2131558544;

  public static final int dialog_rule_sub_edit = 2131558545;

  public static final int dialog_text_view = 2131558546;

  public static final int dialog_tip_config = 2131558547;

  public static final int dialog_toc_regex = 2131558548;

  public static final int dialog_toc_regex_edit = 2131558549;

  /**
   * The value 2131558550 follows 2131558549 directly. Names that sort between separate prefixes
   * keep the same alphabetical placement as names within a prefix.
   */
  public static final int downloading_layout = 2131558550;

  public static final int exo_list_divider = 2131558551;

  public static final int exo_player_control_view = 2131558552;

  public static final int exo_player_view = 2131558553;

  public static final int exo_styled_embedded_transport_controls = 2131558554;

  public static final int exo_styled_player_control_view = 2131558555;

  public static final int exo_styled_player_view = 2131558556;

  public static final int exo_styled_settings_list = 2131558557;

  public static final int exo_styled_settings_list_item = 2131558558;

  public static final int exo_styled_sub_settings_list_item = 2131558559;

  public static final int exo_track_selection_dialog = 2131558560;

  public static final int expand_button = 2131558561;

  /**
   * The fragment group starts at 2131558562 and climbs by one for three fields.
   */
  public static final int fragment_bookmark = 2131558562;

  public static final int fragment_books = 2131558563;

  public static final int fragment_bookshelf = 2131558564;

  public static final int fragment_chapter_list = 2131558565;

  /**
   * This field steps by two from fragment_chapter_list (2131558565 to 2131558567). The step to
   * fragment_my_config below is four (2131558567 to 2131558571).
   */
  public static final int fragment_explore = 2131558567;

  public static final int fragment_my_config = 2131558571;

  public static final int fragment_rss = 2131558572;

  public static final int fragment_rss_articles = 2131558573;

  /**
   * This field holds 2131558575, two above fragment_rss_articles at 2131558573. The item group
   * then runs unbroken from 2131558576 to 2131558613.
   */
  public static final int image_frame = 2131558575;

  public static final int item_1line_text_and_del = 2131558576;

  public static final int item_arrange_book = 2131558577;

  public static final int item_bg_image = 2131558578;

  public static final int item_book_source = 2131558579;

  public static final int item_bookmark = 2131558580;

  public static final int item_bookshelf_grid = 2131558581;

  public static final int item_bookshelf_list = 2131558582;

  public static final int item_change_source = 2131558583;

  public static final int item_chapter_list = 2131558584;

  public static final int item_cover = 2131558585;

  public static final int item_download = 2131558586;

  public static final int item_file_filepicker = 2131558587;

  public static final int item_fillet_text = 2131558588;

  public static final int item_find_book = 2131558589;

  public static final int item_font = 2131558590;

  public static final int item_group_manage = 2131558591;

  public static final int item_group_select = 2131558592;

  public static final int item_http_tts = 2131558593;

  public static final int item_icon_preference = 2131558594;

  public static final int item_import_book = 2131558595;

  public static final int item_log = 2131558596;

  public static final int item_path_filepicker = 2131558597;

  public static final int item_read_record = 2131558598;

  public static final int item_read_style = 2131558599;

  public static final int item_replace_rule = 2131558600;

  public static final int item_rss = 2131558601;

  public static final int item_rss_article = 2131558602;

  /**
   * The trailing digits are part of the name and follow the same ordering: item_rss_article is
   * 2131558602, this field is 2131558603 and the one with 2 is 2131558604.
   */
  public static final int item_rss_article_1 = 2131558603;

  public static final int item_rss_article_2 = 2131558604;

  public static final int item_rss_source = 2131558605;

  public static final int item_rule_sub = 2131558606;

  public static final int item_search = 2131558607;

  public static final int item_search_list = 2131558608;

  public static final int item_source_edit = 2131558609;

  public static final int item_source_import = 2131558610;

  public static final int item_text = 2131558611;

  public static final int item_theme_config = 2131558612;

  public static final int item_toc_regex = 2131558613;

  /**
   * The run continues unbroken from the item group into this group, from 2131558613 to 2131558614,
   * and goes on without gaps for many fields.
   */
  public static final int mtrl_alert_dialog = 2131558614;

  public static final int mtrl_alert_dialog_actions = 2131558615;

  public static final int mtrl_alert_dialog_title = 2131558616;

  public static final int mtrl_alert_select_dialog_item = 2131558617;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558618;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558619;

  public static final int mtrl_calendar_day = 2131558620;

  public static final int mtrl_calendar_day_of_week = 2131558621;

  public static final int mtrl_calendar_days_of_week = 2131558622;

  public static final int mtrl_calendar_horizontal = 2131558623;

  public static final int mtrl_calendar_month = 2131558624;

  public static final int mtrl_calendar_month_labeled = 2131558625;

  public static final int mtrl_calendar_month_navigation = 2131558626;

  public static final int mtrl_calendar_months = 2131558627;

  public static final int mtrl_calendar_vertical = 2131558628;

  public static final int mtrl_calendar_year = 2131558629;

  public static final int mtrl_layout_snackbar = 2131558630;

  public static final int mtrl_layout_snackbar_include = 2131558631;

  public static final int mtrl_picker_actions = 2131558632;

  public static final int mtrl_picker_dialog = 2131558633;

  public static final int mtrl_picker_fullscreen = 2131558634;

  public static final int mtrl_picker_header_dialog = 2131558635;

  public static final int mtrl_picker_header_fullscreen = 2131558636;

  public static final int mtrl_picker_header_selection_text = 2131558637;

  public static final int mtrl_picker_header_title_text = 2131558638;

  public static final int mtrl_picker_header_toggle = 2131558639;

  public static final int mtrl_picker_text_input_date = 2131558640;

  public static final int mtrl_picker_text_input_date_range = 2131558641;

  /**
   * A view or inflater call that receives any of these IDs loads that single layout. Renaming a
   * field here without also renaming the layout it stands for breaks the link at build time, not
   * at runtime.
   */
  public static final int notification_action = 2131558642;

  public static final int notification_action_tombstone = 2131558643;

  public static final int notification_media_action = 2131558644;

  public static final int notification_media_cancel_action = 2131558645;

  public static final int notification_template_big_media = 2131558646;

  public static final int notification_template_big_media_custom = 2131558647;

  public static final int notification_template_big_media_narrow = 2131558648;

  public static final int notification_template_big_media_narrow_custom = 2131558649;

  public static final int notification_template_custom_big = 2131558650;

  public static final int notification_template_icon_group = 2131558651;

  public static final int notification_template_lines_media = 2131558652;

  public static final int notification_template_media = 2131558653;

  public static final int notification_template_media_custom = 2131558654;

  public static final int notification_template_part_chronometer = 2131558655;

  public static final int notification_template_part_time = 2131558656;

  public static final int picture_activity_external_preview = 2131558657;

  public static final int picture_activity_video_play = 2131558658;

  public static final int picture_album_folder_item = 2131558659;

  public static final int picture_alert_dialog = 2131558660;

  public static final int picture_audio_dialog = 2131558661;

  public static final int picture_bottom_bar = 2131558662;

  public static final int picture_camera_view = 2131558663;

  public static final int picture_dialog_camera_selected = 2131558664;

  public static final int picture_empty = 2131558665;

  public static final int picture_image_grid_item = 2131558666;

  public static final int picture_image_preview = 2131558667;

  public static final int picture_item_camera = 2131558668;

  public static final int picture_new_bottom_bar = 2131558669;

  public static final int picture_new_title_bar = 2131558670;

  public static final int picture_play_audio = 2131558671;

  public static final int picture_preview = 2131558672;

  public static final int picture_prompt_dialog = 2131558673;

  public static final int picture_selector = 2131558674;

  public static final int picture_title_bar = 2131558675;

  public static final int picture_wechat_preview_gallery = 2131558676;

  public static final int picture_wechat_style_preview = 2131558677;

  public static final int picture_wechat_style_selector = 2131558678;

  public static final int picture_wind_base_dialog = 2131558679;

  public static final int picture_window_folder = 2131558680;

  public static final int popup_action_menu = 2131558681;

  public static final int popup_keyboard_tool = 2131558682;

  /**
   * A name without an underscore prefix sorts among the others purely by spelling, so it takes
   * 2131558683 between popup_keyboard_tool and preference_category.
   */
  public static final int preference = 2131558683;

  public static final int preference_category = 2131558684;

  public static final int preference_category_material = 2131558685;

  public static final int preference_dialog_edittext = 2131558686;

  public static final int preference_dropdown = 2131558687;

  public static final int preference_dropdown_material = 2131558688;

  public static final int preference_information = 2131558689;

  public static final int preference_information_material = 2131558690;

  public static final int preference_list_fragment = 2131558691;

  public static final int preference_material = 2131558692;

  public static final int preference_recyclerview = 2131558693;

  public static final int preference_widget_checkbox = 2131558694;

  public static final int preference_widget_seekbar = 2131558695;

  public static final int preference_widget_seekbar_material = 2131558696;

  public static final int preference_widget_switch = 2131558697;

  public static final int preference_widget_switch_compat = 2131558698;

  public static final int select_dialog_item_material = 2131558699;

  public static final int select_dialog_multichoice_material = 2131558700;

  public static final int select_dialog_singlechoice_material = 2131558701;

  public static final int support_simple_spinner_dropdown_item = 2131558702;

  /**
   * The ordering stays purely alphabetical, so these names take consecutive values 2131558703 to
   * 2131558711 like any other group.
   */
  public static final int test_action_chip = 2131558703;

  public static final int test_chip_zero_corner_radius = 2131558704;

  public static final int test_design_checkbox = 2131558705;

  public static final int test_design_radiobutton = 2131558706;

  public static final int test_reflow_chipgroup = 2131558707;

  public static final int test_toolbar = 2131558708;

  public static final int test_toolbar_custom_background = 2131558709;

  public static final int test_toolbar_elevation = 2131558710;

  public static final int test_toolbar_surface = 2131558711;

  public static final int text_view_with_line_height_from_appearance = 2131558712;

  public static final int text_view_with_line_height_from_layout = 2131558713;

  public static final int text_view_with_line_height_from_style = 2131558714;

  public static final int text_view_with_theme_line_height = 2131558715;

  public static final int text_view_without_line_height = 2131558716;

  public static final int ucrop_activity_photobox = 2131558717;

  public static final int ucrop_aspect_ratio = 2131558718;

  public static final int ucrop_controls = 2131558719;

  public static final int ucrop_layout_rotate_wheel = 2131558720;

  public static final int ucrop_layout_scale_wheel = 2131558721;

  public static final int ucrop_picture_gf_adapter_edit_list = 2131558722;

  public static final int ucrop_view = 2131558723;

  /**
   * This field holds 2131558725, two above ucrop_view at 2131558723. From here the values climb by
   * one again to the end of the class.
   */
  public static final int video_brightness = 2131558725;

  public static final int video_layout_ad = 2131558726;

  public static final int video_layout_custom = 2131558727;

  public static final int video_layout_normal = 2131558728;

  public static final int video_layout_sample_ad = 2131558729;

  public static final int video_layout_standard = 2131558730;

  public static final int video_progress_dialog = 2131558731;

  public static final int video_volume_dialog = 2131558732;

  public static final int view_book_page = 2131558733;

  public static final int view_detail_seek_bar = 2131558734;

  public static final int view_dynamic = 2131558735;

  public static final int view_error = 2131558736;

  public static final int view_fastscroller = 2131558737;

  public static final int view_icon = 2131558738;

  public static final int view_load_more = 2131558739;

  public static final int view_loading = 2131558740;

  public static final int view_preference = 2131558741;

  public static final int view_preference_category = 2131558742;

  public static final int view_progress_web_view = 2131558743;

  public static final int view_read_menu = 2131558744;

  public static final int view_refresh_recycler = 2131558745;

  public static final int view_search = 2131558746;

  public static final int view_select_action_bar = 2131558747;

  public static final int view_tab_layout = 2131558748;

  public static final int view_tab_layout_min = 2131558749;

  public static final int view_title_bar = 2131558750;

  public static final int view_title_bar_dark = 2131558751;

  public static final int view_toast_custom = 2131558752;

  /**
   * This is the highest value in the class, 2131558753. Every layout ID here therefore lies
   * between 2131558400 and this number, inclusive.
   */
  public static final int view_web_video_progress = 2131558753;

  /**
   * This is the only constructor, it is private, and nothing in the class calls it, so no instance
   * ever exists.
   */
  private R$layout() {
  }
}
