/*
 * Gives symbolic int names to 673 identifier values, running from ALT = 2131361792 up to zoom =
 * 2131362464, so other code can refer to them by name instead of by raw number. Most fields get
 * their value where they are declared, which makes them compile-time constants. The rest are
 * declared blank and assigned exactly once in the static initializer at the end of the class. In
 * declaration order the values rise by one, so each blank field's number fills the gap between its
 * initialized neighbours. The class has no methods and no mutable state, so the only ordering it
 * depends on is normal class initialization.
 */
package app.resource;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java still
 * supplies an implicit public no-argument constructor, but an instance would carry nothing because
 * every field is static. Read the fields through the class name, as in ViewIds.ALT.
 */
public final class ViewIds {
    /**
     * ALT through SYM come first because the names are ordered by character code, and capital
     * letters sort before lower-case ones. ALT takes the lowest value in the class, 2131361792,
     * and SYM ends this run at 2131361797. ALT is a constant variable, so javac copies 2131361792
     * into every class that reads it. Changing the number here does not reach those readers until
     * they are recompiled too.
     */
    public static final int ALT = 2131361792;

    public static final int CTRL = 2131361793;

    public static final int FUNCTION = 2131361794;

    public static final int META = 2131361795;

    public static final int SHIFT = 2131361796;

    public static final int SYM = 2131361797;

    /**
     * Reading this field, or any other field initialized with a literal at its declaration, does
     * not run the static initializer, because the language resolves constant variables at compile
     * time. Only a first read of one of the blank fields assigned in the static block forces the
     * class to be initialized.
     */
    public static final int accessibility_action_clickable_span = 2131361798;

    /**
     * The custom-action names sort as strings, not as numbers. So action_10 through action_19 sit
     * between action_1 and action_2: action_1 is 2131361800, action_10 is 2131361801, and action_2
     * only comes at 2131361811. Code that wants action n cannot compute it as action_0 plus n. For
     * n = 2 that gives 2131361801, which is action_10.
     */
    public static final int accessibility_custom_action_0 = 2131361799;

    public static final int accessibility_custom_action_1 = 2131361800;

    public static final int accessibility_custom_action_10 = 2131361801;

    public static final int accessibility_custom_action_11 = 2131361802;

    public static final int accessibility_custom_action_12 = 2131361803;

    public static final int accessibility_custom_action_13 = 2131361804;

    public static final int accessibility_custom_action_14 = 2131361805;

    public static final int accessibility_custom_action_15 = 2131361806;

    public static final int accessibility_custom_action_16 = 2131361807;

    public static final int accessibility_custom_action_17 = 2131361808;

    public static final int accessibility_custom_action_18 = 2131361809;

    public static final int accessibility_custom_action_19 = 2131361810;

    /**
     * action_2, at 2131361811, follows action_19 at 2131361810, which confirms the string
     * ordering. The run ends with action_9 at 2131361830, 31 above action_0, so the 32 names
     * action_0 to action_31 take 32 consecutive numbers, just not in numeric-suffix order.
     */
    public static final int accessibility_custom_action_2 = 2131361811;

    public static final int accessibility_custom_action_20 = 2131361812;

    public static final int accessibility_custom_action_21 = 2131361813;

    public static final int accessibility_custom_action_22 = 2131361814;

    public static final int accessibility_custom_action_23 = 2131361815;

    public static final int accessibility_custom_action_24 = 2131361816;

    public static final int accessibility_custom_action_25 = 2131361817;

    public static final int accessibility_custom_action_26 = 2131361818;

    public static final int accessibility_custom_action_27 = 2131361819;

    public static final int accessibility_custom_action_28 = 2131361820;

    public static final int accessibility_custom_action_29 = 2131361821;

    public static final int accessibility_custom_action_3 = 2131361822;

    public static final int accessibility_custom_action_30 = 2131361823;

    public static final int accessibility_custom_action_31 = 2131361824;

    public static final int accessibility_custom_action_4 = 2131361825;

    public static final int accessibility_custom_action_5 = 2131361826;

    public static final int accessibility_custom_action_6 = 2131361827;

    public static final int accessibility_custom_action_7 = 2131361828;

    public static final int accessibility_custom_action_8 = 2131361829;

    public static final int accessibility_custom_action_9 = 2131361830;

    /**
     * From here on the lower-case names continue in character order, each value one above the
     * previous field's. The values sit close to Integer.MAX_VALUE (2147483647): the top value,
     * zoom, leaves a margin of only 16121183. An int literal beyond the maximum fails to compile
     * rather than wrapping around.
     */
    public static final int action0 = 2131361831;

    public static final int action_bar = 2131361832;

    public static final int action_bar_activity_content = 2131361833;

    public static final int action_bar_container = 2131361834;

    public static final int action_bar_root = 2131361835;

    public static final int action_bar_spinner = 2131361836;

    public static final int action_bar_subtitle = 2131361837;

    public static final int action_bar_title = 2131361838;

    public static final int action_container = 2131361839;

    public static final int action_context_bar = 2131361840;

    public static final int action_divider = 2131361841;

    public static final int action_image = 2131361842;

    public static final int action_menu_divider = 2131361843;

    public static final int action_menu_presenter = 2131361844;

    public static final int action_mode_bar = 2131361845;

    public static final int action_mode_bar_stub = 2131361846;

    public static final int action_mode_close_button = 2131361847;

    public static final int action_text = 2131361848;

    public static final int actions = 2131361849;

    public static final int activity_chooser_view_content = 2131361850;

    public static final int ad_external_link = 2131361851;

    public static final int ad_launch = 2131361852;

    public static final int ad_remaining = 2131361853;

    public static final int ad_skip_time = 2131361854;

    public static final int ad_text = 2131361855;

    /**
     * add (2131361856) comes after every ad_ name, ending with ad_text at 2131361855, because '_'
     * (95) sorts below 'd' (100) at the third character.
     */
    public static final int add = 2131361856;

    public static final int adjust_height = 2131361857;

    public static final int adjust_width = 2131361858;

    public static final int album = 2131361859;

    public static final int alertTitle = 2131361860;

    public static final int all = 2131361861;

    public static final int always = 2131361862;

    public static final int artist = 2131361863;

    public static final int async = 2131361864;

    public static final int auto = 2131361865;

    public static final int automatic = 2131361866;

    public static final int background = 2131361867;

    public static final int barrier = 2131361868;

    public static final int basic_controls = 2131361869;

    public static final int beginning = 2131361870;

    public static final int blocking = 2131361871;

    public static final int bottom = 2131361872;

    public static final int bottom_bar_background = 2131361873;

    public static final int bottom_bar_left = 2131361874;

    public static final int box_count = 2131361875;

    public static final int browser_actions_header_text = 2131361876;

    public static final int browser_actions_menu_item_icon = 2131361877;

    public static final int browser_actions_menu_item_text = 2131361878;

    public static final int browser_actions_menu_items = 2131361879;

    public static final int browser_actions_menu_view = 2131361880;

    /**
     * brush_view is the first blank final. It is declared without a value and gets 2131361881 in
     * the static initializer, one above browser_actions_menu_view. It is not a constant variable,
     * so it cannot be a case label in a switch statement or an annotation element value. Code that
     * needs that must compare with if statements instead.
     */
    public static final int brush_view;

    /**
     * btn_ad_free through btn_try_now are also blank and get 2131361882 to 2131361889 from the
     * static block. Together with brush_view they fill the nine numbers between
     * browser_actions_menu_view (2131361880) and button (2131361890).
     */
    public static final int btn_ad_free;

    public static final int btn_camera;

    public static final int btn_edit;

    public static final int btn_effect;

    public static final int btn_get;

    public static final int btn_save;

    public static final int btn_subscribe;

    public static final int btn_try_now;

    /**
     * button goes back to declaration-time initialization at 2131361890. Mixing blank and
     * initialized fields is legal. What javac rejects is a final field that has both a declaration
     * initializer and an assignment in the static block.
     */
    public static final int button = 2131361890;

    public static final int buttonPanel = 2131361891;

    public static final int cancel_action = 2131361892;

    public static final int cancel_button = 2131361893;

    /**
     * cell_advice and cell_rate are blank and get 2131361894 and 2131361895 — the two numbers
     * between cancel_button (2131361893) and center (2131361896).
     */
    public static final int cell_advice;

    public static final int cell_rate;

    public static final int center = 2131361896;

    public static final int center_horizontal = 2131361897;

    public static final int center_vertical = 2131361898;

    public static final int center_view = 2131361899;

    public static final int center_view_background = 2131361900;

    public static final int chains = 2131361901;

    public static final int check = 2131361902;

    public static final int checkbox = 2131361903;

    public static final int checked = 2131361904;

    public static final int chronometer = 2131361905;

    public static final int circular_bubble = 2131361906;

    public static final int cl_bottom = 2131361907;

    /**
     * cl_bottom_filters and cl_container get 2131361908 and 2131361909 from the static block,
     * between cl_bottom (2131361907) and cl_content (2131361910). The two kinds of field sit side
     * by side here, and only the blank ones depend on class initialization having finished.
     */
    public static final int cl_bottom_filters;

    public static final int cl_container;

    public static final int cl_content = 2131361910;

    /**
     * These three blank container fields get 2131361911 to 2131361913, ending one below
     * cl_text_rootView at 2131361914. clip_horizontal sorts after all the cl_ names because '_' is
     * below 'i'.
     */
    public static final int cl_filters_container;

    public static final int cl_music_container;

    public static final int cl_music_type_container;

    public static final int cl_text_rootView = 2131361914;

    public static final int clip_horizontal = 2131361915;

    public static final int clip_vertical = 2131361916;

    public static final int collapseActionView = 2131361917;

    /**
     * color_picker gets 2131361918 in the static block. That places it between collapseActionView
     * (2131361917) and the next declared field at 2131361919.
     */
    public static final int color_picker;

    public static final int com_facebook_body_frame = 2131361919;

    public static final int com_facebook_button_xout = 2131361920;

    public static final int com_facebook_device_auth_instructions = 2131361921;

    public static final int com_facebook_fragment_container = 2131361922;

    public static final int com_facebook_login_fragment_progress_bar = 2131361923;

    public static final int com_facebook_smart_instructions_0 = 2131361924;

    public static final int com_facebook_smart_instructions_or = 2131361925;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361926;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131361927;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361928;

    public static final int confirmation_code = 2131361929;

    public static final int container = 2131361930;

    public static final int content = 2131361931;

    public static final int contentPanel = 2131361932;

    public static final int coordinator = 2131361933;

    public static final int csl_bottom_tool_container = 2131361934;

    /**
     * csl_root (2131361935) is blank, while csl_root_view (2131361936) is initialized. A name that
     * is a prefix of another sorts first, which is why csl_root comes before csl_root_view.
     */
    public static final int csl_root;

    public static final int csl_root_view = 2131361936;

    /**
     * csl_video_container is blank and gets 2131361937, one above csl_root_view and one below
     * custom (2131361938).
     */
    public static final int csl_video_container;

    public static final int custom = 2131361938;

    public static final int customPanel = 2131361939;

    /**
     * cv_background (2131361940) and cv_continue (2131361942) are blank and alternate with the
     * initialized cv_bg (2131361941) and cv_cover (2131361943). cv_background sorts before cv_bg
     * because 'a' comes before 'g' at the fifth character.
     */
    public static final int cv_background;

    public static final int cv_bg = 2131361941;

    public static final int cv_continue;

    public static final int cv_cover = 2131361943;

    public static final int cv_root = 2131361944;

    public static final int dark = 2131361945;

    public static final int decor_content_parent = 2131361946;

    public static final int default_activity_button = 2131361947;

    public static final int design_bottom_sheet = 2131361948;

    public static final int design_menu_item_action_area = 2131361949;

    public static final int design_menu_item_action_area_stub = 2131361950;

    public static final int design_menu_item_text = 2131361951;

    public static final int design_navigation_view = 2131361952;

    public static final int details_label = 2131361953;

    public static final int dialog_button = 2131361954;

    /**
     * dialog_effect_player_view is blank and gets 2131361955 from the static block, between
     * dialog_button (2131361954) and dimensions (2131361956).
     */
    public static final int dialog_effect_player_view;

    public static final int dimensions = 2131361956;

    public static final int direct = 2131361957;

    public static final int disableHome = 2131361958;

    public static final int display_always = 2131361959;

    public static final int divider = 2131361960;

    public static final int edit_query = 2131361961;

    /**
     * effect_tab is blank and gets 2131361962, between edit_query (2131361961) and the initialized
     * field at 2131361963.
     */
    public static final int effect_tab;

    public static final int embedded_transport_controls = 2131361963;

    public static final int end = 2131361964;

    public static final int end_padder = 2131361965;

    public static final int enterAlways = 2131361966;

    public static final int enterAlwaysCollapsed = 2131361967;

    /**
     * et_input_text is blank and gets 2131361968, between enterAlwaysCollapsed (2131361967) and
     * exitUntilCollapsed (2131361969). Capital letters inside a name still sort before lower-case
     * ones, which places enterAlways and enterAlwaysCollapsed before et_.
     */
    public static final int et_input_text;

    public static final int exitUntilCollapsed = 2131361969;

    public static final int exo_ad_overlay = 2131361970;

    public static final int exo_artwork = 2131361971;

    public static final int exo_buffering = 2131361972;

    public static final int exo_content_frame = 2131361973;

    public static final int exo_controller = 2131361974;

    public static final int exo_controller_placeholder = 2131361975;

    public static final int exo_duration = 2131361976;

    public static final int exo_error_message = 2131361977;

    public static final int exo_ffwd = 2131361978;

    public static final int exo_next = 2131361979;

    public static final int exo_overlay = 2131361980;

    public static final int exo_pause = 2131361981;

    public static final int exo_play = 2131361982;

    public static final int exo_position = 2131361983;

    public static final int exo_prev = 2131361984;

    public static final int exo_progress = 2131361985;

    public static final int exo_progress_placeholder = 2131361986;

    public static final int exo_repeat_toggle = 2131361987;

    public static final int exo_rew = 2131361988;

    public static final int exo_shuffle = 2131361989;

    public static final int exo_shutter = 2131361990;

    public static final int exo_subtitles = 2131361991;

    public static final int exo_track_selection_view = 2131361992;

    public static final int exo_vr = 2131361993;

    public static final int expand_activities_button = 2131361994;

    public static final int expanded_menu = 2131361995;

    public static final int extra_controls = 2131361996;

    public static final int ffwd = 2131361997;

    public static final int fill = 2131361998;

    public static final int fill_horizontal = 2131361999;

    public static final int fill_vertical = 2131362000;

    public static final int filled = 2131362001;

    public static final int fit = 2131362002;

    public static final int fixed = 2131362003;

    public static final int fixed_height = 2131362004;

    public static final int fixed_width = 2131362005;

    public static final int fl_aspect = 2131362006;

    public static final int forever = 2131362007;

    public static final int full_transport_controls = 2131362008;

    public static final int fullscreen = 2131362009;

    public static final int ghost_view = 2131362010;

    public static final int gl_center = 2131362011;

    public static final int glide_custom_view_target_tag = 2131362012;

    /**
     * glsv_video is blank and gets 2131362013 from the static block, sitting between
     * glide_custom_view_target_tag (2131362012) and gone (2131362014).
     */
    public static final int glsv_video;

    public static final int gone = 2131362014;

    public static final int group = 2131362015;

    /**
     * The group_ names alternate between kinds. group_basic and group_btn (2131362016, 2131362017)
     * are blank. group_color and group_divider (2131362018, 2131362019) are initialized.
     * group_effect through group_loop (2131362020 to 2131362023) are blank again. group_size
     * returns to an initializer at 2131362024.
     */
    public static final int group_basic;

    public static final int group_btn;

    public static final int group_color = 2131362018;

    public static final int group_divider = 2131362019;

    public static final int group_effect;

    public static final int group_font;

    public static final int group_input;

    public static final int group_loop;

    public static final int group_size = 2131362024;

    public static final int groups = 2131362025;

    public static final int height_250 = 2131362026;

    public static final int height_280 = 2131362027;

    public static final int height_50 = 2131362028;

    public static final int height_90 = 2131362029;

    public static final int home = 2131362030;

    public static final int homeAsUp = 2131362031;

    public static final int horizontal = 2131362032;

    /**
     * ib_close and the five ib_star fields get 2131362033 to 2131362038, between horizontal
     * (2131362032) and icon (2131362039). The star values are consecutive, so ib_star1 + (n - 1)
     * gives star n for n from 1 to 5. For example, 2131362034 + 2 = 2131362036, which is ib_star3.
     * That holds only while the static block keeps the five values adjacent.
     */
    public static final int ib_close;

    public static final int ib_star1;

    public static final int ib_star2;

    public static final int ib_star3;

    public static final int ib_star4;

    public static final int ib_star5;

    public static final int icon = 2131362039;

    public static final int icon_group = 2131362040;

    public static final int icon_only = 2131362041;

    public static final int ifRoom = 2131362042;

    public static final int image = 2131362043;

    public static final int imageView = 2131362044;

    public static final int indicator_arrow = 2131362045;

    public static final int indicator_container = 2131362046;

    public static final int info = 2131362047;

    public static final int inline = 2131362048;

    public static final int invisible = 2131362049;

    /**
     * invite_button is blank and gets 2131362050, between invisible (2131362049) and isb_progress
     * (2131362051).
     */
    public static final int invite_button;

    public static final int isb_progress = 2131362051;

    public static final int italic = 2131362052;

    public static final int item_touch_helper_previous_elevation = 2131362053;

    /**
     * iv_action (2131362054, blank) comes before iv_add_frame (2131362055, initialized) because
     * 'c' comes before 'd' at the fifth character. Many fields in the iv_ run are blank, so a
     * switch over these ids can only use the few that are initialized here.
     */
    public static final int iv_action;

    public static final int iv_add_frame = 2131362055;

    public static final int iv_back;

    public static final int iv_bg;

    public static final int iv_brush;

    public static final int iv_camera = 2131362059;

    public static final int iv_camera_bg = 2131362060;

    /**
     * iv_canvas, iv_check and iv_choose are blank and get 2131362061 to 2131362063. They fall
     * between iv_camera_bg (2131362060) and iv_clock (2131362064).
     */
    public static final int iv_canvas;

    public static final int iv_check;

    public static final int iv_choose;

    public static final int iv_clock = 2131362064;

    public static final int iv_close;

    public static final int iv_color_add = 2131362066;

    public static final int iv_color_sub = 2131362067;

    /**
     * iv_confirm_filter, iv_cover and iv_crown get 2131362068 to 2131362070 from the static block.
     * The initialized iv_crown_bottom follows at 2131362071 because a name sorts after any name
     * that is its prefix.
     */
    public static final int iv_confirm_filter;

    public static final int iv_cover;

    public static final int iv_crown;

    public static final int iv_crown_bottom = 2131362071;

    /**
     * iv_delete_func through iv_download are blank and get 2131362072 to 2131362076. The
     * initialized iv_edit_bg then takes 2131362077.
     */
    public static final int iv_delete_func;

    public static final int iv_delete_music;

    public static final int iv_delete_sticker;

    public static final int iv_down_music;

    public static final int iv_download;

    public static final int iv_edit_bg = 2131362077;

    /**
     * iv_edit_func through iv_icon are twelve consecutive blank fields, 2131362078 to 2131362089.
     * They end one below the initialized iv_interval at 2131362090.
     */
    public static final int iv_edit_func;

    public static final int iv_edit_music;

    public static final int iv_effect;

    public static final int iv_effect_func;

    public static final int iv_effects_music;

    public static final int iv_filter;

    public static final int iv_filter_func;

    public static final int iv_filters_confirm;

    public static final int iv_gif;

    public static final int iv_hide_effects;

    public static final int iv_hide_volume;

    public static final int iv_icon;

    public static final int iv_interval = 2131362090;

    /**
     * iv_key_frame (2131362091) sorts before iv_keyboard (2131362092) because '_' (95) is below
     * 'b' (98) at the seventh character. Both are blank.
     */
    public static final int iv_key_frame;

    public static final int iv_keyboard;

    public static final int iv_logo = 2131362093;

    /**
     * iv_music through iv_redo are blank and get 2131362094 to 2131362102. They sit between the
     * initialized iv_logo (2131362093) and iv_right (2131362103).
     */
    public static final int iv_music;

    public static final int iv_music_confirm;

    public static final int iv_music_play;

    public static final int iv_overlay;

    public static final int iv_play;

    public static final int iv_play_filter;

    public static final int iv_play_music;

    public static final int iv_ratio;

    public static final int iv_redo;

    public static final int iv_right = 2131362103;

    /**
     * iv_save and iv_setting are blank and get 2131362104 and 2131362105. The initialized
     * iv_size_add and iv_size_sub follow at 2131362106 and 2131362107.
     */
    public static final int iv_save;

    public static final int iv_setting;

    public static final int iv_size_add = 2131362106;

    public static final int iv_size_sub = 2131362107;

    /**
     * iv_sketch through iv_video_control are thirteen blank fields, 2131362108 to 2131362120. The
     * initialized iv_volume follows at 2131362121.
     */
    public static final int iv_sketch;

    public static final int iv_stickers;

    public static final int iv_tag;

    public static final int iv_text;

    public static final int iv_text_close;

    public static final int iv_text_effect;

    public static final int iv_text_font;

    public static final int iv_text_select;

    public static final int iv_thumbnail;

    public static final int iv_tracks;

    public static final int iv_undo;

    public static final int iv_video;

    public static final int iv_video_control;

    public static final int iv_volume = 2131362121;

    public static final int iv_volume_bg = 2131362122;

    public static final int label = 2131362123;

    public static final int labeled = 2131362124;

    public static final int large = 2131362125;

    public static final int largeLabel = 2131362126;

    public static final int left = 2131362127;

    public static final int left_line = 2131362128;

    public static final int light = 2131362129;

    public static final int line = 2131362130;

    public static final int line1 = 2131362131;

    public static final int line3 = 2131362132;

    public static final int linear = 2131362133;

    public static final int listMode = 2131362134;

    public static final int listView = 2131362135;

    public static final int list_item = 2131362136;

    /**
     * ll_bottom_effect through ll_music_duration_container are blank (2131362137 to 2131362141).
     * The initialized ll_music_type and ll_setting take 2131362142 and 2131362143. The blank
     * ll_sticker_duration_container then takes 2131362144.
     */
    public static final int ll_bottom_effect;

    public static final int ll_container;

    public static final int ll_filter_duration_container;

    public static final int ll_music_container;

    public static final int ll_music_duration_container;

    public static final int ll_music_type = 2131362142;

    public static final int ll_setting = 2131362143;

    public static final int ll_sticker_duration_container;

    public static final int ll_top_container = 2131362145;

    public static final int logo_img = 2131362146;

    public static final int main_text = 2131362147;

    public static final int mask = 2131362148;

    public static final int masked = 2131362149;

    public static final int match_parent = 2131362150;

    public static final int match_view = 2131362151;

    public static final int media_actions = 2131362152;

    public static final int message = 2131362153;

    public static final int messenger_send_button = 2131362154;

    public static final int middle = 2131362155;

    public static final int mini = 2131362156;

    public static final int minimal_fullscreen = 2131362157;

    public static final int minimal_fullscreen_view = 2131362158;

    public static final int minimal_transport_controls = 2131362159;

    public static final int monospace = 2131362160;

    public static final int mtrl_child_content_container = 2131362161;

    public static final int mtrl_internal_children_alpha_tag = 2131362162;

    public static final int multiply = 2131362163;

    /**
     * nav_bar is blank and gets 2131362164, between multiply (2131362163) and
     * navigation_header_container (2131362165).
     */
    public static final int nav_bar;

    public static final int navigation_header_container = 2131362165;

    public static final int never = 2131362166;

    public static final int never_display = 2131362167;

    public static final int next = 2131362168;

    public static final int none = 2131362169;

    public static final int normal = 2131362170;

    /**
     * not_now_text is blank and gets 2131362171, between normal (2131362170) and
     * notification_background (2131362172).
     */
    public static final int not_now_text;

    public static final int notification_background = 2131362172;

    public static final int notification_main_column = 2131362173;

    public static final int notification_main_column_container = 2131362174;

    /**
     * The three nsv_ fields are blank and get 2131362175 to 2131362177. After them the initialized
     * off through pause take the fifteen numbers up to 2131362192.
     */
    public static final int nsv_container;

    public static final int nsv_container_filter;

    public static final int nsv_container_music;

    public static final int off = 2131362178;

    public static final int on = 2131362179;

    public static final int one = 2131362180;

    public static final int open_graph = 2131362181;

    public static final int outline = 2131362182;

    public static final int oval = 2131362183;

    public static final int overflow_hide = 2131362184;

    public static final int overflow_show = 2131362185;

    public static final int packed = 2131362186;

    public static final int page = 2131362187;

    public static final int parallax = 2131362188;

    public static final int parent = 2131362189;

    public static final int parentPanel = 2131362190;

    public static final int parent_matrix = 2131362191;

    public static final int pause = 2131362192;

    /**
     * pb_download is blank and gets 2131362193, between pause (2131362192) and percent
     * (2131362194).
     */
    public static final int pb_download;

    public static final int percent = 2131362194;

    public static final int picker_view = 2131362195;

    public static final int pin = 2131362196;

    public static final int popuplayout = 2131362197;

    public static final int prev = 2131362198;

    /**
     * Capital letters inside names still follow character order. previewClose through previewMore
     * take 2131362199 to 2131362203. previewPlayButton (2131362204) precedes previewPlayButtonIcon
     * (2131362205) as its prefix. previewSave (2131362206) follows because 'S' (83) is above 'P'
     * (80).
     */
    public static final int previewClose;

    public static final int previewFacebookShare;

    public static final int previewGoHome;

    public static final int previewInstagramShare;

    public static final int previewMore;

    public static final int previewPlayButton;

    public static final int previewPlayButtonIcon = 2131362205;

    public static final int previewSave;

    public static final int previewVideoView;

    public static final int previewVideoViewParent;

    public static final int previewYoutubeShare;

    /**
     * progress is blank and gets 2131362210. The initialized progress_bar, progress_circular and
     * progress_horizontal follow at 2131362211 to 2131362213, because a prefix sorts first.
     */
    public static final int progress;

    public static final int progress_bar = 2131362211;

    public static final int progress_circular = 2131362212;

    public static final int progress_horizontal = 2131362213;

    /**
     * pv_item_1, pv_item_3 and pv_item_month are blank and get 2131362214 to 2131362216. Digits
     * (48 to 57) sort below lower-case letters, so both numbered names come before pv_item_month.
     */
    public static final int pv_item_1;

    public static final int pv_item_3;

    public static final int pv_item_month;

    public static final int radial = 2131362217;

    public static final int radio = 2131362218;

    /**
     * range_seek_bar, rate_button and rate_text are blank and get 2131362219 to 2131362221,
     * between radio (2131362218) and the ratio_ fields.
     */
    public static final int range_seek_bar;

    public static final int rate_button;

    public static final int rate_text;

    /**
     * The ratio_ fields get 2131362222 to 2131362226 in string order, not numeric order.
     * ratio_16_9 comes before ratio_1_1 because '6' (54) is below '_' (95) at the eighth
     * character. ratio_origin comes last because 'o' is above every digit.
     */
    public static final int ratio_16_9;

    public static final int ratio_1_1;

    public static final int ratio_4_5;

    public static final int ratio_9_16;

    public static final int ratio_origin;

    public static final int ratio_root_view = 2131362227;

    public static final int rectangle = 2131362228;

    public static final int rew = 2131362229;

    public static final int right = 2131362230;

    public static final int right_icon = 2131362231;

    public static final int right_line = 2131362232;

    public static final int right_side = 2131362233;

    public static final int ring = 2131362234;

    /**
     * rl_already_vip is blank (2131362235), rl_bottom_control and rl_bottom_control_filter are
     * initialized (2131362236, 2131362237), and rl_center_control is blank again (2131362238).
     */
    public static final int rl_already_vip;

    public static final int rl_bottom_control = 2131362236;

    public static final int rl_bottom_control_filter = 2131362237;

    public static final int rl_center_control;

    public static final int rl_thumbnail_container = 2131362239;

    /**
     * root_view is blank and gets 2131362240, between ring (2131362234 earlier in the run) and
     * rounded_rectangle (2131362241). The rl_ fields occupy the numbers in between.
     */
    public static final int root_view;

    public static final int rounded_rectangle = 2131362241;

    /**
     * rv_basic_effect through rv_videos are eleven consecutive blank fields, 2131362242 to
     * 2131362252. rv_thumbs, rv_thumbs_filter and rv_thumbs_music keep prefix order inside that
     * run.
     */
    public static final int rv_basic_effect;

    public static final int rv_effects;

    public static final int rv_fonts;

    public static final int rv_key_frame;

    public static final int rv_loop_effect;

    public static final int rv_music_effect;

    public static final int rv_music_featured;

    public static final int rv_thumbs;

    public static final int rv_thumbs_filter;

    public static final int rv_thumbs_music;

    public static final int rv_videos;

    public static final int sans = 2131362253;

    public static final int save_image_matrix = 2131362254;

    public static final int save_non_transition_alpha = 2131362255;

    public static final int save_scale_type = 2131362256;

    public static final int screen = 2131362257;

    public static final int scroll = 2131362258;

    public static final int scrollIndicatorDown = 2131362259;

    public static final int scrollIndicatorUp = 2131362260;

    public static final int scrollView = 2131362261;

    public static final int scrollable = 2131362262;

    public static final int search_badge = 2131362263;

    public static final int search_bar = 2131362264;

    public static final int search_button = 2131362265;

    public static final int search_close_btn = 2131362266;

    public static final int search_edit_frame = 2131362267;

    public static final int search_go_btn = 2131362268;

    public static final int search_mag_icon = 2131362269;

    public static final int search_plate = 2131362270;

    public static final int search_src_text = 2131362271;

    public static final int search_voice_btn = 2131362272;

    /**
     * The four blank seek_bar_ fields get 2131362273 to 2131362276. seek_bar_volume is the only
     * initialized seek_bar_ field, at 2131362277, because 'v' sorts after 'b', 'd' and 'l'.
     */
    public static final int seek_bar_basic_duration;

    public static final int seek_bar_duration;

    public static final int seek_bar_loop_duration;

    public static final int seek_bar_loop_interval;

    public static final int seek_bar_volume = 2131362277;

    public static final int select_dialog_listview = 2131362278;

    public static final int selected = 2131362279;

    public static final int serif = 2131362280;

    public static final int settings = 2131362281;

    /**
     * sfv_line is blank and gets 2131362282, between settings (2131362281) and shortcut
     * (2131362283).
     */
    public static final int sfv_line;

    public static final int shortcut = 2131362283;

    public static final int showCustom = 2131362284;

    public static final int showHome = 2131362285;

    public static final int showTitle = 2131362286;

    /**
     * size_picker is blank and gets 2131362287, between showTitle (2131362286) and small
     * (2131362288).
     */
    public static final int size_picker;

    public static final int small = 2131362288;

    public static final int smallLabel = 2131362289;

    public static final int snackbar_action = 2131362290;

    public static final int snackbar_text = 2131362291;

    public static final int snap = 2131362292;

    public static final int snapMargins = 2131362293;

    public static final int spacer = 2131362294;

    public static final int spherical_gl_surface_view = 2131362295;

    public static final int split_action_bar = 2131362296;

    public static final int spread = 2131362297;

    public static final int spread_inside = 2131362298;

    public static final int square = 2131362299;

    public static final int src_atop = 2131362300;

    public static final int src_in = 2131362301;

    public static final int src_over = 2131362302;

    public static final int standard = 2131362303;

    public static final int start = 2131362304;

    public static final int status_bar_latest_event_content = 2131362305;

    /**
     * sticker_view is blank and gets 2131362306, between status_bar_latest_event_content
     * (2131362305) and stretch (2131362307).
     */
    public static final int sticker_view;

    public static final int stretch = 2131362307;

    public static final int sub_text = 2131362308;

    public static final int submenuarrow = 2131362309;

    public static final int submit_area = 2131362310;

    public static final int subtitle = 2131362311;

    public static final int surfaceView = 2131362312;

    public static final int surface_view = 2131362313;

    public static final int sweep = 2131362314;

    public static final int tabMode = 2131362315;

    public static final int tag_accessibility_actions = 2131362316;

    public static final int tag_accessibility_clickable_spans = 2131362317;

    public static final int tag_accessibility_heading = 2131362318;

    public static final int tag_accessibility_pane_title = 2131362319;

    public static final int tag_screen_reader_focusable = 2131362320;

    public static final int tag_transition_group = 2131362321;

    public static final int tag_unhandled_key_event_manager = 2131362322;

    public static final int tag_unhandled_key_listeners = 2131362323;

    /**
     * tb_navigation is blank and gets 2131362324, between tag_unhandled_key_listeners (2131362323)
     * and testbutton (2131362325).
     */
    public static final int tb_navigation;

    public static final int testbutton = 2131362325;

    public static final int text = 2131362326;

    public static final int text2 = 2131362327;

    public static final int textSpacerNoButtons = 2131362328;

    public static final int textSpacerNoTitle = 2131362329;

    public static final int textStart = 2131362330;

    /**
     * text_input_password_toggle sorts after textStart because 'S' (83) is below '_' (95). The
     * textinput_ names come after it because '_' is below 'i' (105).
     */
    public static final int text_input_password_toggle = 2131362331;

    public static final int textinput_counter = 2131362332;

    public static final int textinput_error = 2131362333;

    public static final int textinput_helper_text = 2131362334;

    public static final int textureView = 2131362335;

    public static final int texture_view = 2131362336;

    public static final int time = 2131362337;

    public static final int time_current = 2131362338;

    public static final int time_end = 2131362339;

    public static final int time_interpunct = 2131362340;

    public static final int title = 2131362341;

    public static final int titleDividerNoCustom = 2131362342;

    public static final int title_bar = 2131362343;

    public static final int title_bar_left = 2131362344;

    public static final int title_bar_right = 2131362345;

    public static final int title_template = 2131362346;

    public static final int title_text = 2131362347;

    public static final int top = 2131362348;

    public static final int topPanel = 2131362349;

    public static final int touch_outside = 2131362350;

    public static final int transition_current_scene = 2131362351;

    public static final int transition_layout_save = 2131362352;

    public static final int transition_position = 2131362353;

    public static final int transition_scene_layoutid_cache = 2131362354;

    public static final int transition_transform = 2131362355;

    public static final int tv_access = 2131362356;

    public static final int tv_all_features = 2131362357;

    public static final int tv_already_vip = 2131362358;

    public static final int tv_basic = 2131362359;

    public static final int tv_camera = 2131362360;

    /**
     * From tv_cancel_anywhere (2131362361) onward, most tv_ fields are blank. The initialized ones
     * — tv_color, tv_congratulations, tv_description, tv_edit, tv_effects, tv_explain and others
     * below — keep their numbers between the blank ones.
     */
    public static final int tv_cancel_anywhere;

    public static final int tv_canvas;

    public static final int tv_color = 2131362363;

    public static final int tv_congratulations = 2131362364;

    /**
     * tv_content through tv_delete_music are blank and get 2131362365 to 2131362373. The
     * initialized tv_description and tv_edit take 2131362374 and 2131362375.
     */
    public static final int tv_content;

    public static final int tv_continue;

    public static final int tv_continue_bottom;

    public static final int tv_continue_top;

    public static final int tv_current_time;

    public static final int tv_current_time_filter;

    public static final int tv_current_time_music;

    public static final int tv_delete_func;

    public static final int tv_delete_music;

    public static final int tv_description = 2131362374;

    public static final int tv_edit = 2131362375;

    /**
     * tv_edit_func through tv_effect_name are blank (2131362376 to 2131362379). tv_effects is
     * initialized at 2131362380. tv_effects_music and tv_effects_music_type are blank at
     * 2131362381 and 2131362382.
     */
    public static final int tv_edit_func;

    public static final int tv_edit_music;

    public static final int tv_effect_func;

    public static final int tv_effect_name;

    public static final int tv_effects = 2131362380;

    public static final int tv_effects_music;

    public static final int tv_effects_music_type;

    public static final int tv_explain = 2131362383;

    public static final int tv_featured_type;

    public static final int tv_features;

    public static final int tv_filter;

    public static final int tv_filter_func;

    public static final int tv_filter_title;

    public static final int tv_font;

    public static final int tv_hot_features = 2131362390;

    /**
     * tv_in is blank (2131362391), tv_loop is initialized (2131362392), and tv_music through
     * tv_ratio are blank again, from 2131362393 to 2131362401.
     */
    public static final int tv_in;

    public static final int tv_loop = 2131362392;

    public static final int tv_music;

    public static final int tv_music_category;

    public static final int tv_music_current_time;

    public static final int tv_music_effect_name;

    public static final int tv_music_total_time;

    public static final int tv_name;

    public static final int tv_out;

    public static final int tv_policy;

    public static final int tv_ratio;

    /**
     * tv_remove_ad is initialized at 2131362402. tv_remove_ad_tips, which has it as a prefix, is
     * blank at 2131362403, followed by more blank fields up to tv_selected_title at 2131362408.
     */
    public static final int tv_remove_ad = 2131362402;

    public static final int tv_remove_ad_tips;

    public static final int tv_restore;

    public static final int tv_selected;

    public static final int tv_selected_center_title;

    public static final int tv_selected_sub_title;

    public static final int tv_selected_title;

    /**
     * tv_size is initialized at 2131362409, between the blank tv_selected_title (2131362408) and
     * tv_sketch (2131362410).
     */
    public static final int tv_size = 2131362409;

    public static final int tv_sketch;

    public static final int tv_start;

    public static final int tv_stickers;

    public static final int tv_terms;

    public static final int tv_text;

    public static final int tv_title;

    public static final int tv_title_volume;

    public static final int tv_total_time;

    public static final int tv_total_time_filter;

    public static final int tv_total_time_music;

    public static final int tv_tracks;

    public static final int tv_unlock_all;

    /**
     * tv_unlock_video is initialized at 2131362422, between the blank tv_unlock_all (2131362421)
     * and tv_unselected_title (2131362423).
     */
    public static final int tv_unlock_video = 2131362422;

    public static final int tv_unselected_title;

    public static final int tv_update_weekly = 2131362424;

    public static final int tv_use;

    public static final int tv_video_time;

    public static final int tv_video_title;

    public static final int tv_volume = 2131362428;

    public static final int tv_volume_count = 2131362429;

    public static final int unchecked = 2131362430;

    public static final int uniform = 2131362431;

    public static final int unknown = 2131362432;

    public static final int unlabeled = 2131362433;

    public static final int up = 2131362434;

    public static final int useLogo = 2131362435;

    public static final int vertical = 2131362436;

    public static final int video_decoder_gl_surface_view = 2131362437;

    /**
     * video_view is blank and gets 2131362438, one above video_decoder_gl_surface_view
     * (2131362437).
     */
    public static final int video_view;

    public static final int view_black = 2131362439;

    public static final int view_container;

    public static final int view_duration_bg = 2131362441;

    public static final int view_effect_bg = 2131362442;

    public static final int view_func = 2131362443;

    public static final int view_line;

    public static final int view_line_volume = 2131362445;

    public static final int view_music = 2131362446;

    public static final int view_music_effect = 2131362447;

    /**
     * view_music_effect_stub, view_music_effects and view_music_stub are blank and get 2131362448
     * to 2131362450. They follow the initialized view_music_effect (2131362447) because that name
     * is a prefix of the first two.
     */
    public static final int view_music_effect_stub;

    public static final int view_music_effects;

    public static final int view_music_stub;

    public static final int view_offset_helper = 2131362451;

    public static final int view_ratio;

    public static final int view_text;

    public static final int view_videos = 2131362454;

    public static final int view_volume;

    public static final int visible = 2131362456;

    public static final int vp_effect;

    /**
     * vv_vip_video is the last blank field, at 2131362458. After it every remaining field is
     * initialized where declared.
     */
    public static final int vv_vip_video;

    public static final int when_playing = 2131362459;

    public static final int wide = 2131362460;

    public static final int withText = 2131362461;

    public static final int wrap = 2131362462;

    public static final int wrap_content = 2131362463;

    /**
     * zoom holds the highest value, 2131362464, which is 672 above ALT. With 673 fields, that span
     * leaves no unused number. Any new value inside the range would therefore equal an existing
     * field's value.
     */
    public static final int zoom = 2131362464;

    static {
        // The static initializer runs once, when the class is first initialized, and gives each
        // blank final its only value. javac requires every blank static final to be definitely
        // assigned exactly once. Deleting one of these lines, or assigning the same name twice,
        // stops compilation. Before this block finishes, a blank field still holds the default 0,
        // which code reached during this class's own initialization could observe.
        brush_view         = 2131361881;
        // Each right-hand side is a plain literal, so the order of these assignments has no effect
        // on the resulting values. They are listed in declaration order only to match the layout
        // above.
        btn_ad_free        = 2131361882;
        btn_camera         = 2131361883;
        btn_edit           = 2131361884;
        btn_effect         = 2131361885;
        btn_get            = 2131361886;
        btn_save           = 2131361887;
        btn_subscribe      = 2131361888;
        btn_try_now        = 2131361889;
        // The jump from btn_try_now (2131361889) to cell_advice (2131361894) is not a gap. The
        // four numbers in between belong to the initialized fields button, buttonPanel,
        // cancel_action and cancel_button.
        cell_advice        = 2131361894;
        cell_rate          = 2131361895;
        cl_bottom_filters  = 2131361908;
        cl_container       = 2131361909;
        cl_filters_container = 2131361911;
        cl_music_container   = 2131361912;
        cl_music_type_container = 2131361913;
        color_picker       = 2131361918;
        csl_root           = 2131361935;
        csl_video_container = 2131361937;
        cv_background      = 2131361940;
        cv_continue        = 2131361942;
        dialog_effect_player_view = 2131361955;
        effect_tab         = 2131361962;
        et_input_text      = 2131361968;
        glsv_video         = 2131362013;
        group_basic        = 2131362016;
        group_btn          = 2131362017;
        group_effect       = 2131362020;
        group_font         = 2131362021;
        group_input        = 2131362022;
        group_loop         = 2131362023;
        // The compiler checks that each blank field is assigned, but not which number it gets.
        // Swapping two values here, for example those of ib_star1 and ib_star2, still compiles and
        // breaks the ordering silently.
        ib_close           = 2131362033;
        ib_star1           = 2131362034;
        ib_star2           = 2131362035;
        ib_star3           = 2131362036;
        ib_star4           = 2131362037;
        ib_star5           = 2131362038;
        invite_button      = 2131362050;
        iv_action          = 2131362054;
        iv_back            = 2131362056;
        iv_bg              = 2131362057;
        iv_brush           = 2131362058;
        iv_canvas          = 2131362061;
        iv_check           = 2131362062;
        iv_choose          = 2131362063;
        iv_close           = 2131362065;
        iv_confirm_filter  = 2131362068;
        iv_cover           = 2131362069;
        iv_crown           = 2131362070;
        iv_delete_func     = 2131362072;
        iv_delete_music    = 2131362073;
        iv_delete_sticker  = 2131362074;
        iv_down_music      = 2131362075;
        iv_download        = 2131362076;
        iv_edit_func       = 2131362078;
        iv_edit_music      = 2131362079;
        iv_effect          = 2131362080;
        iv_effect_func     = 2131362081;
        iv_effects_music   = 2131362082;
        iv_filter          = 2131362083;
        iv_filter_func     = 2131362084;
        iv_filters_confirm = 2131362085;
        iv_gif             = 2131362086;
        iv_hide_effects    = 2131362087;
        iv_hide_volume     = 2131362088;
        iv_icon            = 2131362089;
        iv_key_frame       = 2131362091;
        iv_keyboard        = 2131362092;
        iv_music           = 2131362094;
        iv_music_confirm   = 2131362095;
        iv_music_play      = 2131362096;
        iv_overlay         = 2131362097;
        iv_play            = 2131362098;
        iv_play_filter     = 2131362099;
        iv_play_music      = 2131362100;
        iv_ratio           = 2131362101;
        iv_redo            = 2131362102;
        iv_save            = 2131362104;
        iv_setting         = 2131362105;
        iv_sketch          = 2131362108;
        iv_stickers        = 2131362109;
        iv_tag             = 2131362110;
        iv_text            = 2131362111;
        iv_text_close      = 2131362112;
        iv_text_effect     = 2131362113;
        iv_text_font       = 2131362114;
        iv_text_select     = 2131362115;
        iv_thumbnail       = 2131362116;
        iv_tracks          = 2131362117;
        iv_undo            = 2131362118;
        iv_video           = 2131362119;
        iv_video_control   = 2131362120;
        ll_bottom_effect   = 2131362137;
        ll_container       = 2131362138;
        ll_filter_duration_container = 2131362139;
        ll_music_container = 2131362140;
        ll_music_duration_container = 2131362141;
        ll_sticker_duration_container = 2131362144;
        nav_bar            = 2131362164;
        not_now_text       = 2131362171;
        nsv_container      = 2131362175;
        nsv_container_filter = 2131362176;
        nsv_container_music = 2131362177;
        // The jump from nsv_container_music (2131362177) to pb_download (2131362193) is covered by
        // fifteen initialized fields, off through pause, which hold 2131362178 to 2131362192.
        pb_download = 2131362193;
        previewClose        = 2131362199;
        previewFacebookShare = 2131362200;
        previewGoHome        = 2131362201;
        previewInstagramShare = 2131362202;
        previewMore          = 2131362203;
        previewPlayButton    = 2131362204;
        previewSave          = 2131362206;
        previewVideoView     = 2131362207;
        previewVideoViewParent = 2131362208;
        previewYoutubeShare  = 2131362209;
        // progress gets 2131362210, one above previewYoutubeShare (2131362209). Its prefix
        // relatives progress_bar, progress_circular and progress_horizontal are initialized at
        // their declarations instead.
        progress             = 2131362210;
        pv_item_1            = 2131362214;
        pv_item_3            = 2131362215;
        pv_item_month        = 2131362216;
        range_seek_bar  = 2131362219;
        rate_button     = 2131362220;
        rate_text       = 2131362221;
        // The five ratio_ assignments are consecutive, 2131362222 to 2131362226. Unlike the
        // custom-action names, a reader here gets string order, with ratio_16_9 first.
        ratio_16_9      = 2131362222;
        ratio_1_1       = 2131362223;
        ratio_4_5       = 2131362224;
        ratio_9_16      = 2131362225;
        ratio_origin    = 2131362226;
        rl_already_vip  = 2131362235;
        rl_center_control = 2131362238;
        root_view          = 2131362240;
        rv_basic_effect    = 2131362242;
        rv_effects         = 2131362243;
        rv_fonts           = 2131362244;
        rv_key_frame       = 2131362245;
        rv_loop_effect     = 2131362246;
        rv_music_effect    = 2131362247;
        rv_music_featured  = 2131362248;
        rv_thumbs          = 2131362249;
        rv_thumbs_filter   = 2131362250;
        rv_thumbs_music    = 2131362251;
        rv_videos          = 2131362252;
        seek_bar_basic_duration = 2131362273;
        seek_bar_duration       = 2131362274;
        seek_bar_loop_duration  = 2131362275;
        seek_bar_loop_interval  = 2131362276;
        sfv_line                = 2131362282;
        size_picker    = 2131362287;
        sticker_view   = 2131362306;
        tb_navigation  = 2131362324;
        // This is the longest stretch of the block. It covers tv_cancel_anywhere (2131362361)
        // through tv_video_title (2131362427), with the initialized tv_ fields taking the numbers
        // it skips.
        tv_cancel_anywhere          = 2131362361;
        tv_canvas                   = 2131362362;
        tv_content                  = 2131362365;
        tv_continue                 = 2131362366;
        tv_continue_bottom          = 2131362367;
        tv_continue_top             = 2131362368;
        tv_current_time             = 2131362369;
        tv_current_time_filter      = 2131362370;
        tv_current_time_music       = 2131362371;
        tv_delete_func              = 2131362372;
        tv_delete_music             = 2131362373;
        tv_edit_func                = 2131362376;
        tv_edit_music               = 2131362377;
        tv_effect_func              = 2131362378;
        tv_effect_name              = 2131362379;
        tv_effects_music            = 2131362381;
        tv_effects_music_type       = 2131362382;
        tv_featured_type            = 2131362384;
        tv_features                 = 2131362385;
        tv_filter                   = 2131362386;
        tv_filter_func              = 2131362387;
        tv_filter_title             = 2131362388;
        tv_font                     = 2131362389;
        tv_in                       = 2131362391;
        tv_music                    = 2131362393;
        tv_music_category           = 2131362394;
        tv_music_current_time       = 2131362395;
        tv_music_effect_name        = 2131362396;
        tv_music_total_time         = 2131362397;
        tv_name                     = 2131362398;
        tv_out                      = 2131362399;
        tv_policy                   = 2131362400;
        tv_ratio                    = 2131362401;
        tv_remove_ad_tips           = 2131362403;
        tv_restore                  = 2131362404;
        tv_selected                 = 2131362405;
        tv_selected_center_title    = 2131362406;
        tv_selected_sub_title       = 2131362407;
        tv_selected_title           = 2131362408;
        tv_sketch                   = 2131362410;
        tv_start                    = 2131362411;
        tv_stickers                 = 2131362412;
        tv_terms                    = 2131362413;
        tv_text                     = 2131362414;
        tv_title                    = 2131362415;
        tv_title_volume             = 2131362416;
        tv_total_time               = 2131362417;
        tv_total_time_filter        = 2131362418;
        tv_total_time_music         = 2131362419;
        tv_tracks                   = 2131362420;
        tv_unlock_all               = 2131362421;
        tv_unselected_title         = 2131362423;
        tv_use                      = 2131362425;
        tv_video_time               = 2131362426;
        tv_video_title              = 2131362427;
        // The jump from tv_video_title (2131362427) to video_view (2131362438) is covered by ten
        // initialized fields, tv_volume through video_decoder_gl_surface_view, which hold
        // 2131362428 to 2131362437.
        video_view                  = 2131362438;
        view_container              = 2131362440;
        view_line                   = 2131362444;
        view_music_effect_stub = 2131362448;
        view_music_effects     = 2131362449;
        view_music_stub        = 2131362450;
        view_ratio             = 2131362452;
        view_text              = 2131362453;
        view_volume            = 2131362455;
        vp_effect              = 2131362457;
        // This is the final assignment. Once the block completes, every blank field holds its
        // value and the class is fully initialized for all readers.
        vv_vip_video           = 2131362458;
    }

}
