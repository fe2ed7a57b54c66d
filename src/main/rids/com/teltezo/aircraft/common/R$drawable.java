/*
 * Gives names to fixed int values through public static int fields on a final class that cannot be
 * instantiated from outside, so callers only read the fields statically. The fields are not final,
 * so they are not compile-time constants: every read loads the current value from the class at run
 * time, and any code that can reach a field could reassign it. Names fall into families by prefix
 * (bg_, btn_, fire_particular_, ic_, img_, layer_, selector_, shape_, shared_). Several numbered
 * or paired families have values that step by exactly one, so a caller can derive a member from a
 * base value plus an offset, as the comments below trace with numbers.
 */
package com.teltezo.aircraft.common;

/**
 * Declared final so it cannot be subclassed, and every member is static, so the class works only
 * as a namespace of named values. Values appear to climb from top to bottom, with two adjacent
 * exceptions flagged below. A lookup that scans the fields must therefore match on value, not on
 * position.
 */
public final class R$drawable {
    /**
     * Stands alone under its prefix; no numbered or paired sibling shares its stem, so no offset
     * arithmetic applies to it.
     */
    public static int animated_photo_loading = 2131230888;
    /**
     * The bg_ family runs in alphabetical order with rising values. Neighbours are not always one
     * apart (bg_attraction_window is 2131230904 while the field above it is 2131230888), so
     * step-by-one arithmetic only holds inside the runs marked below.
     */
    public static int bg_attraction_window = 2131230904;
    public static int bg_avatar_verify_bar = 2131230905;
    public static int bg_bubble_vest_comment_tip = 2131230906;
    public static int bg_dialog_top_banner = 2131230921;
    public static int bg_dialog_top_banner_grid = 2131230922;
    public static int bg_gift_key = 2131230924;
    public static int bg_gift_share = 2131230925;
    public static int bg_gift_tip_dialog = 2131230926;
    public static int bg_gift_value_banner = 2131230927;
    public static int bg_gradient_purple_blue = 2131230928;
    public static int bg_list_banner_share = 2131230930;
    public static int bg_login = 2131230931;
    public static int bg_login_gift = 2131230932;
    public static int bg_lovetest = 2131230933;
    /**
     * bg_paper and bg_passtip are one apart, but bg_passtip_worrning follows at 2131230940, so the
     * three names form a simple +1 run from 2131230938.
     */
    public static int bg_paper = 2131230938;
    public static int bg_passtip = 2131230939;
    public static int bg_passtip_worrning = 2131230940;
    public static int bg_plane_line = 2131230941;
    /**
     * The four bg_present_done_ fields are consecutive, 2131230942 through 2131230945, in the
     * alphabetical order ambiguous, greet, real, relation. The same four stems reappear in
     * shape_progress_gift_ and shape_stroke_r4_, but there the second slot is light instead of
     * greet.
     */
    public static int bg_present_done_ambiguous = 2131230942;
    public static int bg_present_done_greet = 2131230943;
    public static int bg_present_done_real = 2131230944;
    public static int bg_present_done_relation = 2131230945;
    public static int bg_random_qa = 2131230947;
    /**
     * bg_rankN equals 2131230947 + N for N from 1 to 3; for example N = 2 gives 2131230949, the
     * value of bg_rank2. N = 0 lands on bg_random_qa and N = 4 on bg_ranking_header, so a derived
     * index must be kept within 1 to 3.
     */
    public static int bg_rank1 = 2131230948;
    public static int bg_rank2 = 2131230949;
    public static int bg_rank3 = 2131230950;
    public static int bg_ranking_header = 2131230951;
    public static int bg_registrationsuccessful = 2131230957;
    public static int bg_request_wx = 2131230958;
    public static int bg_self_tip = 2131230961;
    public static int bg_sexualharassment = 2131230962;
    /**
     * The four bg_specile_ fields run from 2131230969 to 2131230972 with no gap, ordered default,
     * refuse, send_request, send_wechat.
     */
    public static int bg_specile_default = 2131230969;
    public static int bg_specile_refuse = 2131230970;
    public static int bg_specile_send_request = 2131230971;
    public static int bg_specile_send_wechat = 2131230972;
    public static int bg_tailer = 2131230975;
    public static int bg_tip = 2131230976;
    /**
     * bg_vip_top and bg_vip_top_big are 2131230985 and 2131230986, and the two bg_vviptop_ fields
     * continue the run at 2131230987 (female) and 2131230988 (male). A choice between the last two
     * can be made by adding 1 for male to the female value.
     */
    public static int bg_vip_top = 2131230985;
    public static int bg_vip_top_big = 2131230986;
    public static int bg_vviptop_female = 2131230987;
    public static int bg_vviptop_male = 2131230988;
    /**
     * The btn_ family starts here. Its first value, 2131230989, is one above the last bg_ value,
     * so the two families meet without a gap at this boundary.
     */
    public static int btn_add_dynamic = 2131230989;
    /**
     * The off/on pair is adjacent: on = off + 1, 2131230995 to 2131230996. A boolean can pick
     * between them as off plus (state ? 1 : 0).
     */
    public static int btn_choose_mask_off = 2131230995;
    public static int btn_choose_mask_on = 2131230996;
    public static int btn_coupons = 2131230997;
    /**
     * btn_create_dynamic and its _disable variant are consecutive (2131230998, 2131230999), so the
     * disabled look is the enabled value plus one.
     */
    public static int btn_create_dynamic = 2131230998;
    public static int btn_create_dynamic_disable = 2131230999;
    /**
     * The left and right cutting handles are one apart, 2131231000 and 2131231001, in left, right
     * order.
     */
    public static int btn_cuttingvideo_left = 2131231000;
    public static int btn_cuttingvideo_right = 2131231001;
    public static int btn_fire = 2131231002;
    /**
     * btn_gift_N equals 2131231002 + N for N from 1 to 6; for example btn_gift_4 is 2131231002 + 4
     * = 2131231006. N = 0 would land on btn_fire (2131231002) and N = 7 on btn_gift_circle
     * (2131231009), so a computed index outside 1 to 6 silently picks an unrelated field instead
     * of failing.
     */
    public static int btn_gift_1 = 2131231003;
    public static int btn_gift_2 = 2131231004;
    public static int btn_gift_3 = 2131231005;
    public static int btn_gift_4 = 2131231006;
    public static int btn_gift_5 = 2131231007;
    public static int btn_gift_6 = 2131231008;
    public static int btn_gift_circle = 2131231009;
    /**
     * btn_gift_no and btn_gift_yes are adjacent, no before yes, so yes = no + 1 (2131231010 to
     * 2131231011).
     */
    public static int btn_gift_no = 2131231010;
    public static int btn_gift_yes = 2131231011;
    public static int btn_light = 2131231012;
    /**
     * The three btn_line_ fields 2131231013 to 2131231015 are consecutive. btn_line_wink_none
     * follows at 2131231016, and the three btn_long_ wink states continue the run after it.
     */
    public static int btn_line_ball = 2131231013;
    public static int btn_line_light = 2131231014;
    public static int btn_line_wink = 2131231015;
    public static int btn_line_wink_none = 2131231016;
    /**
     * The three wink states are consecutive in the order wink, winked, winking (2131231017,
     * 2131231018, 2131231019), which is alphabetical rather than the order a state machine might
     * visit them. An offset table keyed by state must follow this value order.
     */
    public static int btn_long_wink = 2131231017;
    public static int btn_long_winked = 2131231018;
    public static int btn_long_winking = 2131231019;
    /**
     * Another off/on pair one apart: on = off + 1, 2131231021 to 2131231022.
     */
    public static int btn_multiplechoice_off = 2131231021;
    public static int btn_multiplechoice_on = 2131231022;
    public static int btn_on_camera = 2131231023;
    public static int btn_set_self_tag = 2131231028;
    public static int btn_start_ball = 2131231029;
    public static int btn_unlock = 2131231030;
    /**
     * The 34 fire_particular_ frames are consecutive: frame i has value 2131231225 + i for i from
     * 0 to 33. For example frame 20 gives 2131231225 + 20 = 2131231245, which matches
     * fire_particular_00020. An index of 34 or more yields 2131231259 or above, and no field in
     * this class holds those values.
     */
    public static int fire_particular_00000 = 2131231225;
    public static int fire_particular_00001 = 2131231226;
    public static int fire_particular_00002 = 2131231227;
    public static int fire_particular_00003 = 2131231228;
    public static int fire_particular_00004 = 2131231229;
    public static int fire_particular_00005 = 2131231230;
    public static int fire_particular_00006 = 2131231231;
    public static int fire_particular_00007 = 2131231232;
    public static int fire_particular_00008 = 2131231233;
    public static int fire_particular_00009 = 2131231234;
    public static int fire_particular_00010 = 2131231235;
    public static int fire_particular_00011 = 2131231236;
    public static int fire_particular_00012 = 2131231237;
    public static int fire_particular_00013 = 2131231238;
    public static int fire_particular_00014 = 2131231239;
    public static int fire_particular_00015 = 2131231240;
    public static int fire_particular_00016 = 2131231241;
    public static int fire_particular_00017 = 2131231242;
    public static int fire_particular_00018 = 2131231243;
    public static int fire_particular_00019 = 2131231244;
    public static int fire_particular_00020 = 2131231245;
    public static int fire_particular_00021 = 2131231246;
    public static int fire_particular_00022 = 2131231247;
    public static int fire_particular_00023 = 2131231248;
    public static int fire_particular_00024 = 2131231249;
    public static int fire_particular_00025 = 2131231250;
    public static int fire_particular_00026 = 2131231251;
    public static int fire_particular_00027 = 2131231252;
    public static int fire_particular_00028 = 2131231253;
    public static int fire_particular_00029 = 2131231254;
    public static int fire_particular_00030 = 2131231255;
    public static int fire_particular_00031 = 2131231256;
    public static int fire_particular_00032 = 2131231257;
    public static int fire_particular_00033 = 2131231258;
    /**
     * The ic_ family opens here and is the largest group. Many stems come in numbered sizes or
     * state pairs. Suffix numbers do not map to offsets: ic_add_16 is one above ic_add, not
     * sixteen.
     */
    public static int ic_1to1_fill = 2131231354;
    public static int ic_1to1_normal = 2131231355;
    public static int ic_6001 = 2131231356;
    public static int ic_academic = 2131231357;
    public static int ic_account_self = 2131231358;
    /**
     * Four action stems come in normal/selected pairs where selected = normal + 1: expression
     * (2131231362, 2131231363), more (2131231365, 2131231366), present (2131231369, 2131231370)
     * and voice (2131231372, 2131231373). Each pair sits one past the bare stem's value; for
     * example ic_action_more is 2131231364 and its normal variant is 2131231365.
     */
    public static int ic_action_emoji = 2131231359;
    public static int ic_action_expression = 2131231360;
    public static int ic_action_expression_keyboard = 2131231361;
    public static int ic_action_expression_normal = 2131231362;
    public static int ic_action_expression_selected = 2131231363;
    public static int ic_action_more = 2131231364;
    public static int ic_action_more_normal = 2131231365;
    public static int ic_action_more_selected = 2131231366;
    public static int ic_action_picture = 2131231367;
    public static int ic_action_present = 2131231368;
    public static int ic_action_present_normal = 2131231369;
    public static int ic_action_present_selected = 2131231370;
    public static int ic_action_voice = 2131231371;
    public static int ic_action_voice_normal = 2131231372;
    public static int ic_action_voice_selected = 2131231373;
    public static int ic_add = 2131231374;
    public static int ic_add_16 = 2131231375;
    public static int ic_add_16_white = 2131231376;
    public static int ic_add_expression = 2131231377;
    public static int ic_add_one = 2131231378;
    public static int ic_adjust = 2131231379;
    public static int ic_album_color = 2131231382;
    public static int ic_album_gift_bg = 2131231383;
    public static int ic_album_myself = 2131231384;
    public static int ic_alipay_oval = 2131231385;
    /**
     * The anonymous sizes 12, 14 and 16 sit at 2131231386, 2131231387 and 2131231388. The suffix
     * grows by 2 while the value grows by 1, so a size cannot be turned into an offset directly; a
     * caller needs its own mapping from size to field.
     */
    public static int ic_anonymous_12 = 2131231386;
    public static int ic_anonymous_14 = 2131231387;
    public static int ic_anonymous_16 = 2131231388;
    public static int ic_anonymous_pic = 2131231389;
    public static int ic_aparted = 2131231390;
    public static int ic_aperture_animation = 2131231391;
    /**
     * ic_app_logo and ic_app_logo_1024 are adjacent, with the sized variant one higher. This is
     * the same shape as the other size-suffixed stems: the number is part of the name only.
     */
    public static int ic_app_logo = 2131231392;
    public static int ic_app_logo_1024 = 2131231393;
    public static int ic_app_x = 2131231394;
    /**
     * The arrow fields are not one contiguous run. ic_arrow_down is 2131231398 and ic_arrow_left
     * is 2131231400, so direction-based offsets from a single base would be wrong here.
     */
    public static int ic_arrow_down = 2131231398;
    public static int ic_arrow_left = 2131231400;
    public static int ic_arrow_right = 2131231401;
    public static int ic_arrow_right_tip = 2131231402;
    public static int ic_arrow_top = 2131231403;
    public static int ic_article_tittle = 2131231404;
    /**
     * The three attraction text fields are consecutive: suffix 10, 11 and 12 map to 2131231405,
     * 2131231406 and 2131231407. Within this trio only, value = 2131231395 + suffix; for example
     * suffix 11 gives 2131231406.
     */
    public static int ic_attraction_text_10 = 2131231405;
    public static int ic_attraction_text_11 = 2131231406;
    public static int ic_attraction_text_12 = 2131231407;
    public static int ic_avatar_no_upload = 2131231408;
    public static int ic_avatar_report = 2131231409;
    public static int ic_back = 2131231410;
    public static int ic_back_refresh = 2131231411;
    public static int ic_badge_chat = 2131231413;
    public static int ic_ball_delete_badge = 2131231414;
    public static int ic_ball_heart = 2131231415;
    public static int ic_ball_heart_fill = 2131231416;
    public static int ic_banner_circle = 2131231417;
    public static int ic_banner_email = 2131231418;
    public static int ic_banner_message = 2131231419;
    public static int ic_banner_present = 2131231420;
    /**
     * The banner star off/on pair follows the off-then-on pattern: on = off + 1, 2131231421 to
     * 2131231422.
     */
    public static int ic_banner_star_off = 2131231421;
    public static int ic_banner_star_on = 2131231422;
    public static int ic_banner_wink = 2131231423;
    public static int ic_bar_search = 2131231424;
    public static int ic_bar_wink = 2131231425;
    public static int ic_beautyfilter = 2131231449;
    public static int ic_beer = 2131231450;
    public static int ic_book = 2131231451;
    public static int ic_boom = 2131231452;
    public static int ic_bottom_plane = 2131231454;
    public static int ic_broke_comment = 2131231455;
    public static int ic_bt_call = 2131231456;
    public static int ic_bt_camera = 2131231457;
    public static int ic_bt_give_star = 2131231458;
    public static int ic_bt_location = 2131231459;
    public static int ic_bt_mask = 2131231460;
    public static int ic_bt_present = 2131231461;
    public static int ic_bt_readburn = 2131231462;
    public static int ic_bt_see_msg = 2131231463;
    public static int ic_bt_sexy = 2131231464;
    public static int ic_bt_wechat = 2131231465;
    public static int ic_btn_chat = 2131231466;
    public static int ic_btn_login = 2131231468;
    public static int ic_btn_present = 2131231469;
    public static int ic_btn_wechat = 2131231470;
    /**
     * The three bubble pieces left, middle and right are consecutive (2131231471 to 2131231473),
     * so piece k from 0 to 2 is 2131231471 + k.
     */
    public static int ic_bubble_left = 2131231471;
    public static int ic_bubble_middle = 2131231472;
    public static int ic_bubble_right = 2131231473;
    public static int ic_business_badge_9 = 2131231474;
    public static int ic_business_class = 2131231475;
    public static int ic_camera = 2131231482;
    public static int ic_camera_travel = 2131231483;
    /**
     * The card text states repeat the alphabetical order wink, winked, winking at 2131231486,
     * 2131231487 and 2131231488, matching the btn_long_ trio's ordering but at different values.
     */
    public static int ic_card_wink_text = 2131231486;
    public static int ic_card_winked_text = 2131231487;
    public static int ic_card_winking_text = 2131231488;
    public static int ic_cert_check = 2131231489;
    public static int ic_chat = 2131231490;
    public static int ic_chat_bottom = 2131231499;
    /**
     * The chat bubble left/right pair is one apart (2131231500, 2131231501), independent of the
     * ic_bubble_ trio further up.
     */
    public static int ic_chat_bubble_left = 2131231500;
    public static int ic_chat_bubble_right = 2131231501;
    public static int ic_chat_im = 2131231507;
    public static int ic_chat_mute = 2131231521;
    public static int ic_chat_reply = 2131231523;
    public static int ic_chat_word = 2131231538;
    public static int ic_chat_word_cancel = 2131231539;
    /**
     * The check variants form a run from 2131231540 to 2131231548. Within it, ic_check_circle_no
     * and ic_check_circle_yes are adjacent, and ic_check_off and ic_check_on are adjacent with on
     * = off + 1.
     */
    public static int ic_check = 2131231540;
    public static int ic_check_20 = 2131231541;
    public static int ic_check_circle = 2131231542;
    public static int ic_check_circle_filled = 2131231543;
    public static int ic_check_circle_no = 2131231544;
    public static int ic_check_circle_yes = 2131231545;
    public static int ic_check_green = 2131231546;
    public static int ic_check_off = 2131231547;
    public static int ic_check_on = 2131231548;
    public static int ic_checkin = 2131231549;
    /**
     * The chevron directions down, left and right are consecutive (2131231550 to 2131231552),
     * followed by the circled right chevron at 2131231553.
     */
    public static int ic_chevron_down = 2131231550;
    public static int ic_chevron_left = 2131231551;
    public static int ic_chevron_right = 2131231552;
    public static int ic_chevron_right_circle = 2131231553;
    public static int ic_choose_mask = 2131231554;
    /**
     * The choose_oval stem has a bare form at 2131231555 followed by _not (2131231556) and _yes
     * (2131231557). Unlike a plain off/on pair, the "not" and "yes" forms sit one and two above
     * the base.
     */
    public static int ic_choose_oval = 2131231555;
    public static int ic_choose_oval_not = 2131231556;
    public static int ic_choose_oval_yes = 2131231557;
    /**
     * The burn/burned pair is adjacent with burned = burn + 1. ic_pic_burn and ic_pic_burned
     * follow the same +1 pattern further down.
     */
    public static int ic_clip_burn = 2131231560;
    public static int ic_clip_burned = 2131231561;
    public static int ic_close = 2131231563;
    public static int ic_close_circle = 2131231564;
    public static int ic_close_window = 2131231566;
    public static int ic_color_present = 2131231567;
    public static int ic_comment = 2131231568;
    public static int ic_comment_fill = 2131231569;
    public static int ic_comment_icon = 2131231570;
    public static int ic_comment_remove = 2131231571;
    public static int ic_comment_voice = 2131231572;
    /**
     * The twelve constellation fields are consecutive from 2131231573 and sorted alphabetically,
     * not in calendar order: index 0 is aquarius and index 11 is virgo. For example
     * ic_constellation_leo is index 5, 2131231573 + 5 = 2131231578. The separate ic_scorpio field
     * (2131232089) lies outside this run and is not one of the twelve.
     */
    public static int ic_constellation_aquarius = 2131231573;
    public static int ic_constellation_aries = 2131231574;
    public static int ic_constellation_cancer = 2131231575;
    public static int ic_constellation_capricorn = 2131231576;
    public static int ic_constellation_gemini = 2131231577;
    public static int ic_constellation_leo = 2131231578;
    public static int ic_constellation_libra = 2131231579;
    public static int ic_constellation_pisces = 2131231580;
    public static int ic_constellation_sagittarius = 2131231581;
    public static int ic_constellation_scorpio = 2131231582;
    public static int ic_constellation_taurus = 2131231583;
    public static int ic_constellation_virgo = 2131231584;
    public static int ic_contrast = 2131231590;
    public static int ic_customer_service = 2131231598;
    public static int ic_damon = 2131231599;
    public static int ic_date_edit = 2131231600;
    public static int ic_deathcompanion = 2131231601;
    public static int ic_delete = 2131231602;
    public static int ic_delete_album = 2131231603;
    public static int ic_delete_msg = 2131231604;
    public static int ic_delete_text = 2131231606;
    public static int ic_dialog_block = 2131231607;
    public static int ic_dialog_winked = 2131231608;
    public static int ic_dialog_winked_text = 2131231609;
    public static int ic_diamond = 2131231610;
    public static int ic_discount = 2131231612;
    public static int ic_distance = 2131231613;
    public static int ic_double_like = 2131231614;
    public static int ic_double_right = 2131231615;
    public static int ic_ear = 2131231618;
    public static int ic_edit = 2131231619;
    public static int ic_ellipsis = 2131231620;
    /**
     * The ic_empty_ fields from impression_label to wallet run consecutively, 2131231621 to
     * 2131231630, ordered alphabetically by the part after ic_empty_.
     */
    public static int ic_empty_impression_label = 2131231621;
    public static int ic_empty_meet = 2131231622;
    public static int ic_empty_message = 2131231623;
    public static int ic_empty_nearby = 2131231624;
    public static int ic_empty_present = 2131231625;
    public static int ic_empty_search = 2131231626;
    public static int ic_empty_stage = 2131231627;
    public static int ic_empty_tab_limit = 2131231628;
    public static int ic_empty_travel = 2131231629;
    public static int ic_empty_wallet = 2131231630;
    public static int ic_error_circle_filled = 2131231632;
    public static int ic_expand = 2131231634;
    public static int ic_expression = 2131231637;
    public static int ic_eyes = 2131231638;
    public static int ic_eyes_20 = 2131231639;
    public static int ic_filter = 2131231640;
    public static int ic_filter_sort = 2131231641;
    /**
     * The fire variants run from 2131231642 to 2131231648 without a gap. ic_fire_shadow_empty sits
     * one above ic_fire_shadow, keeping the stem-then-suffix order.
     */
    public static int ic_fire = 2131231642;
    public static int ic_fire_bg = 2131231643;
    public static int ic_fire_btn = 2131231644;
    public static int ic_fire_fill = 2131231645;
    public static int ic_fire_normal = 2131231646;
    public static int ic_fire_shadow = 2131231647;
    public static int ic_fire_shadow_empty = 2131231648;
    public static int ic_fitness = 2131231649;
    public static int ic_flip_lens = 2131231651;
    public static int ic_flower = 2131231652;
    public static int ic_flower_a = 2131231653;
    public static int ic_frame_empty = 2131231654;
    public static int ic_friend_selected = 2131231655;
    /**
     * The gender fields run consecutively from 2131231656 to 2131231667. Each colored variant sits
     * one above its plain form only for the 12-sized female and male pairs' neighbours, not in
     * general: ic_gender_female is 2131231660 while ic_gender_female_colored is 2131231662. Pick
     * fields by name, not by offset, in this group.
     */
    public static int ic_gender_androgynous_all = 2131231656;
    public static int ic_gender_androgynous_female = 2131231657;
    public static int ic_gender_androgynous_male = 2131231658;
    public static int ic_gender_colored = 2131231659;
    public static int ic_gender_female = 2131231660;
    public static int ic_gender_female_12 = 2131231661;
    public static int ic_gender_female_colored = 2131231662;
    public static int ic_gender_female_colored_12 = 2131231663;
    public static int ic_gender_male = 2131231664;
    public static int ic_gender_male_12 = 2131231665;
    public static int ic_gender_male_colored = 2131231666;
    public static int ic_gender_male_colored_12 = 2131231667;
    /**
     * ic_gift and ic_gift_6035 are adjacent. The eight ic_gift_dialog_ fields that follow run from
     * 2131231670 to 2131231677 in alphabetical order.
     */
    public static int ic_gift = 2131231668;
    public static int ic_gift_6035 = 2131231669;
    public static int ic_gift_dialog_card_winked = 2131231670;
    public static int ic_gift_dialog_chat = 2131231671;
    public static int ic_gift_dialog_earth = 2131231672;
    public static int ic_gift_dialog_message = 2131231673;
    public static int ic_gift_dialog_moneyback = 2131231674;
    public static int ic_gift_dialog_present = 2131231675;
    public static int ic_gift_dialog_universe = 2131231676;
    public static int ic_gift_dialog_vip = 2131231677;
    public static int ic_gift_tips_bg = 2131231678;
    public static int ic_gift_window_bg = 2131231679;
    public static int ic_glass = 2131231680;
    /**
     * The gold sizes are bare, 14 and 16 at 2131231681, 2131231682 and 2131231683. The size suffix
     * is not an offset, as with the anonymous and add stems.
     */
    public static int ic_gold = 2131231681;
    public static int ic_gold_14 = 2131231682;
    public static int ic_gold_16 = 2131231683;
    public static int ic_head = 2131231685;
    public static int ic_heart_fill_small = 2131231686;
    public static int ic_heart_ovalfill = 2131231687;
    public static int ic_height = 2131231688;
    /**
     * The four ic_high_ fields are consecutive (2131231689 to 2131231692), in alphabetical order
     * of their suffixes.
     */
    public static int ic_high_culturelevel = 2131231689;
    public static int ic_high_facevalueauthentication = 2131231690;
    public static int ic_high_influencelevel = 2131231691;
    public static int ic_high_wealthlevel = 2131231692;
    public static int ic_holder = 2131231693;
    public static int ic_ice_breaker = 2131231695;
    public static int ic_ice_breaker_heart = 2131231696;
    public static int ic_img_like = 2131231698;
    public static int ic_img_like_a = 2131231699;
    public static int ic_info_circle = 2131231700;
    public static int ic_info_circle_filled = 2131231701;
    public static int ic_inlove = 2131231702;
    public static int ic_instagram = 2131231703;
    public static int ic_integral = 2131231704;
    public static int ic_integral_16 = 2131231705;
    /**
     * The four invite fields are consecutive from 2131231706: bare, then fail, success and wait. A
     * status code would need an explicit mapping to them, since the value order is alphabetical.
     */
    public static int ic_invite = 2131231706;
    public static int ic_invite_fail = 2131231707;
    public static int ic_invite_success = 2131231708;
    public static int ic_invite_wait = 2131231709;
    public static int ic_job = 2131231710;
    public static int ic_journey_visibility = 2131231711;
    public static int ic_journey_visibility_badge = 2131231712;
    public static int ic_jump = 2131231713;
    public static int ic_king = 2131231715;
    /**
     * The six ic_label_verification_ fields run from 2131231716 to 2131231721 in alphabetical
     * order of their suffixes.
     */
    public static int ic_label_verification_avatar = 2131231716;
    public static int ic_label_verification_diamond = 2131231717;
    public static int ic_label_verification_dynamic = 2131231718;
    public static int ic_label_verification_introduction = 2131231719;
    public static int ic_label_verification_material = 2131231720;
    public static int ic_label_verification_picontime = 2131231721;
    public static int ic_level_up = 2131231722;
    /**
     * The lightning pair has the gray variant one above the plain one (2131231723, 2131231724).
     */
    public static int ic_lightning = 2131231723;
    public static int ic_lightning_gray = 2131231724;
    /**
     * From here to ic_like_zhuhai_fill, most stems come as a plain/filled pair where _fill = plain
     * + 1; for example ic_like_america is 2131231726 and ic_like_america_fill is 2131231727. Some
     * names have no _fill partner (ic_like itself, ic_like_count, ic_like_gift, ic_like_me,
     * ic_like_white, ic_like_ic_unlike). A toggle computed as plain + 1 on those would land on the
     * next unrelated stem.
     */
    public static int ic_like = 2131231725;
    public static int ic_like_america = 2131231726;
    public static int ic_like_america_fill = 2131231727;
    public static int ic_like_anhui = 2131231728;
    public static int ic_like_anhui_fill = 2131231729;
    public static int ic_like_antarctica = 2131231730;
    public static int ic_like_antarctica_fill = 2131231731;
    public static int ic_like_aomen = 2131231732;
    public static int ic_like_aomen_fill = 2131231733;
    public static int ic_like_arctic = 2131231734;
    public static int ic_like_arctic_fill = 2131231735;
    public static int ic_like_argentina = 2131231736;
    public static int ic_like_argentina_fill = 2131231737;
    public static int ic_like_australia = 2131231738;
    public static int ic_like_australia_fill = 2131231739;
    public static int ic_like_beijing = 2131231740;
    public static int ic_like_beijing_fill = 2131231741;
    public static int ic_like_belgium = 2131231742;
    public static int ic_like_belgium_fill = 2131231743;
    public static int ic_like_brazil = 2131231744;
    public static int ic_like_brazil_fill = 2131231745;
    public static int ic_like_canada = 2131231746;
    public static int ic_like_canada_fill = 2131231747;
    public static int ic_like_changsha = 2131231748;
    public static int ic_like_changsha_fill = 2131231749;
    public static int ic_like_chengdu = 2131231750;
    public static int ic_like_chengdu_fill = 2131231751;
    public static int ic_like_chile = 2131231752;
    public static int ic_like_chile_fill = 2131231753;
    public static int ic_like_chongqing = 2131231754;
    public static int ic_like_chongqing_fill = 2131231755;
    public static int ic_like_colombia = 2131231756;
    public static int ic_like_colombia_fill = 2131231757;
    public static int ic_like_count = 2131231758;
    public static int ic_like_dongguan = 2131231759;
    public static int ic_like_dongguan_fill = 2131231760;
    public static int ic_like_dubai = 2131231761;
    public static int ic_like_dubai_fill = 2131231762;
    public static int ic_like_egypt = 2131231763;
    public static int ic_like_egypt_fill = 2131231764;
    public static int ic_like_england = 2131231765;
    public static int ic_like_england_fill = 2131231766;
    public static int ic_like_ethiopia = 2131231767;
    public static int ic_like_ethiopia_fill = 2131231768;
    public static int ic_like_foshan = 2131231769;
    public static int ic_like_foshan_fill = 2131231770;
    public static int ic_like_france = 2131231771;
    public static int ic_like_france_fill = 2131231772;
    public static int ic_like_fujian = 2131231773;
    public static int ic_like_fujian_fill = 2131231774;
    public static int ic_like_gansu = 2131231775;
    public static int ic_like_gansu_fill = 2131231776;
    public static int ic_like_gift = 2131231777;
    public static int ic_like_guangdong = 2131231778;
    public static int ic_like_guangdong_fill = 2131231779;
    public static int ic_like_guangxi = 2131231780;
    public static int ic_like_guangxi_fill = 2131231781;
    public static int ic_like_guangzhou = 2131231782;
    public static int ic_like_guangzhou_fill = 2131231783;
    public static int ic_like_guizhou = 2131231784;
    public static int ic_like_guizhou_fill = 2131231785;
    public static int ic_like_haerbin = 2131231786;
    public static int ic_like_haerbin_fill = 2131231787;
    public static int ic_like_hainan = 2131231788;
    public static int ic_like_hainan_fill = 2131231789;
    /**
     * ic_like_heart and ic_like_heart_fill follow the same +1 rule (2131231790, 2131231791) even
     * though they sit among place-named pairs.
     */
    public static int ic_like_heart = 2131231790;
    public static int ic_like_heart_fill = 2131231791;
    public static int ic_like_hebei = 2131231792;
    public static int ic_like_hebei_fill = 2131231793;
    public static int ic_like_henan = 2131231794;
    public static int ic_like_henan_fill = 2131231795;
    public static int ic_like_hubei = 2131231796;
    public static int ic_like_hubei_fill = 2131231797;
    public static int ic_like_hunan = 2131231798;
    public static int ic_like_hunan_fill = 2131231799;
    /**
     * The ic_like_ic_ names form a trio. The like pair is 2131231800 and 2131231801 with _fill =
     * plain + 1, while ic_like_ic_unlike at 2131231802 has no filled partner. Adding one to the
     * unlike value reaches ic_like_indonesia.
     */
    public static int ic_like_ic_like = 2131231800;
    public static int ic_like_ic_like_fill = 2131231801;
    public static int ic_like_ic_unlike = 2131231802;
    public static int ic_like_indonesia = 2131231803;
    public static int ic_like_indonesia_fill = 2131231804;
    public static int ic_like_italy = 2131231805;
    public static int ic_like_italy_fill = 2131231806;
    public static int ic_like_japan = 2131231807;
    public static int ic_like_japan_fill = 2131231808;
    public static int ic_like_jiangmen = 2131231809;
    public static int ic_like_jiangmen_fill = 2131231810;
    public static int ic_like_jiangsu = 2131231811;
    public static int ic_like_jiangsu_fill = 2131231812;
    public static int ic_like_jiangxi = 2131231813;
    public static int ic_like_jiangxi_fill = 2131231814;
    public static int ic_like_jilin = 2131231815;
    public static int ic_like_jilin_fill = 2131231816;
    public static int ic_like_jingdezhen = 2131231817;
    public static int ic_like_jingdezhen_fill = 2131231818;
    public static int ic_like_korea = 2131231819;
    public static int ic_like_korea_fill = 2131231820;
    public static int ic_like_liaoning = 2131231821;
    public static int ic_like_liaoning_fill = 2131231822;
    public static int ic_like_libya = 2131231823;
    public static int ic_like_libya_fill = 2131231824;
    public static int ic_like_london = 2131231825;
    public static int ic_like_london_fill = 2131231826;
    public static int ic_like_losangeles = 2131231827;
    public static int ic_like_losangeles_fill = 2131231828;
    public static int ic_like_malaysia = 2131231829;
    public static int ic_like_malaysia_fill = 2131231830;
    public static int ic_like_me = 2131231831;
    public static int ic_like_menggu = 2131231832;
    public static int ic_like_menggu_fill = 2131231833;
    public static int ic_like_mexico = 2131231834;
    public static int ic_like_mexico_fill = 2131231835;
    public static int ic_like_morocco = 2131231836;
    public static int ic_like_morocco_fill = 2131231837;
    public static int ic_like_newzealand = 2131231838;
    public static int ic_like_newzealand_fill = 2131231839;
    public static int ic_like_philippines = 2131231840;
    public static int ic_like_philippines_fill = 2131231841;
    public static int ic_like_qingdao = 2131231842;
    public static int ic_like_qingdao_fill = 2131231843;
    public static int ic_like_qinghai = 2131231844;
    public static int ic_like_qinghai_fill = 2131231845;
    public static int ic_like_russia = 2131231846;
    public static int ic_like_russia_fill = 2131231847;
    public static int ic_like_shanghai = 2131231848;
    public static int ic_like_shanghai_fill = 2131231849;
    /**
     * The one break in the plain/fill rule is here. ic_like_shanxi is 2131231850, but
     * ic_like_shanxi_fill is 2131231853, three above, because the ic_like_shanxi_1 pair
     * (2131231851, 2131231852) sorts between them. Computing shanxi + 1 gives ic_like_shanxi_1,
     * not the filled shanxi field.
     */
    public static int ic_like_shanxi = 2131231850;
    public static int ic_like_shanxi_1 = 2131231851;
    public static int ic_like_shanxi_1_fill = 2131231852;
    public static int ic_like_shanxi_fill = 2131231853;
    public static int ic_like_shenzhen = 2131231854;
    public static int ic_like_shenzhen_fill = 2131231855;
    public static int ic_like_sichuan = 2131231856;
    public static int ic_like_sichuan_fill = 2131231857;
    public static int ic_like_singapore = 2131231858;
    public static int ic_like_singapore_fill = 2131231859;
    public static int ic_like_spain = 2131231860;
    public static int ic_like_spain_fill = 2131231861;
    public static int ic_like_sweden = 2131231862;
    public static int ic_like_sweden_fill = 2131231863;
    public static int ic_like_sydney = 2131231864;
    public static int ic_like_sydney_fill = 2131231865;
    public static int ic_like_taiwan = 2131231866;
    public static int ic_like_taiwan_fill = 2131231867;
    public static int ic_like_thailand = 2131231868;
    public static int ic_like_thailand_fill = 2131231869;
    public static int ic_like_tianjin = 2131231870;
    public static int ic_like_tianjin_fill = 2131231871;
    public static int ic_like_white = 2131231872;
    public static int ic_like_xianggang = 2131231873;
    public static int ic_like_xianggang_fill = 2131231874;
    public static int ic_like_xinjiang = 2131231875;
    public static int ic_like_xinjiang_fill = 2131231876;
    public static int ic_like_xizang = 2131231877;
    public static int ic_like_xizang_fill = 2131231878;
    public static int ic_like_yunnan = 2131231879;
    public static int ic_like_yunnan_fill = 2131231880;
    public static int ic_like_zhejiang = 2131231881;
    public static int ic_like_zhejiang_fill = 2131231882;
    public static int ic_like_zhuhai = 2131231883;
    public static int ic_like_zhuhai_fill = 2131231884;
    /**
     * The little star pair has the small variant one above the plain one (2131231886, 2131231887).
     */
    public static int ic_little_star = 2131231886;
    public static int ic_little_star_small = 2131231887;
    public static int ic_littler_book = 2131231888;
    /**
     * ic_livephoto and ic_livephoto_play are adjacent, with play one higher.
     */
    public static int ic_livephoto = 2131231889;
    public static int ic_livephoto_play = 2131231890;
    public static int ic_loading = 2131231891;
    public static int ic_loading_rotating_plane = 2131231892;
    public static int ic_loadingmind = 2131231893;
    /**
     * The location sizes 16 and 20 are adjacent at 2131231895 and 2131231896. Size again does not
     * map to offset.
     */
    public static int ic_location_16 = 2131231895;
    public static int ic_location_20 = 2131231896;
    public static int ic_lock_fill = 2131231902;
    public static int ic_login_right = 2131231903;
    public static int ic_logo = 2131231904;
    public static int ic_luck_bag = 2131231905;
    public static int ic_married = 2131231910;
    /**
     * The five ic_mask_ fields run from 2131231911 to 2131231915. ic_mask_heart_inverse is one
     * above ic_mask_heart, and ic_mask_icon_14 is one above ic_mask_icon.
     */
    public static int ic_mask_face = 2131231911;
    public static int ic_mask_heart = 2131231912;
    public static int ic_mask_heart_inverse = 2131231913;
    public static int ic_mask_icon = 2131231914;
    public static int ic_mask_icon_14 = 2131231915;
    public static int ic_medal_vip_privileges = 2131231916;
    public static int ic_medal_vip_text = 2131231917;
    public static int ic_meet_icon = 2131231918;
    public static int ic_meet_present = 2131231919;
    /**
     * The member light/super pair is adjacent. The img_member_ title pair further down repeats the
     * same light, super order at 2131232495 and 2131232496.
     */
    public static int ic_member_light = 2131231920;
    public static int ic_member_super = 2131231921;
    public static int ic_message_abnormal = 2131231923;
    public static int ic_message_business = 2131231924;
    public static int ic_message_diamond_circle = 2131231930;
    public static int ic_message_group_comment = 2131231934;
    public static int ic_message_group_like = 2131231935;
    public static int ic_message_identity = 2131231936;
    public static int ic_message_invitemoney = 2131231937;
    public static int ic_message_meeting_gift = 2131231938;
    public static int ic_message_member = 2131231939;
    public static int ic_message_money = 2131231940;
    public static int ic_message_review = 2131231946;
    public static int ic_message_set_circle = 2131231947;
    public static int ic_message_socialize = 2131231950;
    public static int ic_message_violation = 2131231956;
    public static int ic_message_vip = 2131231957;
    public static int ic_message_vip_gift_discount = 2131231958;
    public static int ic_microsized = 2131231960;
    public static int ic_min = 2131231961;
    public static int ic_minus = 2131231962;
    public static int ic_mirror = 2131231963;
    public static int ic_miss_card = 2131231964;
    public static int ic_more = 2131231965;
    public static int ic_mq_emoji_delete = 2131231972;
    /**
     * The mute pair has _off one above the plain value (2131231978, 2131231979), so the "off" look
     * is the higher of the two, unlike the btn_ off/on pairs where off is lower.
     */
    public static int ic_mute = 2131231978;
    public static int ic_mute_off = 2131231979;
    public static int ic_nav_back = 2131231982;
    public static int ic_near_person_badge = 2131231983;
    public static int ic_near_tips_bg = 2131231984;
    public static int ic_nearby_tips = 2131231985;
    public static int ic_none_avatar = 2131231986;
    public static int ic_notice_comment = 2131231987;
    public static int ic_notice_gift_feedback = 2131231988;
    public static int ic_notice_like = 2131231989;
    public static int ic_one_key_login = 2131231990;
    public static int ic_panel_chevron_down = 2131231992;
    public static int ic_panel_expression = 2131231993;
    public static int ic_pass_side = 2131231994;
    /**
     * The five ic_permission_ fields run consecutively from 2131231996 to 2131232000, alphabetical
     * by suffix.
     */
    public static int ic_permission_icebreaker = 2131231996;
    public static int ic_permission_interactive_a = 2131231997;
    public static int ic_permission_key = 2131231998;
    public static int ic_permission_mirror = 2131231999;
    public static int ic_permission_wink_color = 2131232000;
    public static int ic_person_tip = 2131232001;
    public static int ic_personal_identification_dialog = 2131232002;
    public static int ic_phone = 2131232003;
    public static int ic_photo_check_in = 2131232004;
    public static int ic_photo_locked = 2131232005;
    /**
     * ic_pic_burn and ic_pic_burned are one apart (2131232006, 2131232007), as are ic_pic_like and
     * ic_pic_unlike (2131232008, 2131232009).
     */
    public static int ic_pic_burn = 2131232006;
    public static int ic_pic_burned = 2131232007;
    public static int ic_pic_like = 2131232008;
    public static int ic_pic_unlike = 2131232009;
    public static int ic_picture_color = 2131232010;
    /**
     * The plane group runs from 2131232011 to 2131232024 without a gap, covering the sized
     * variants 14 and 16 and several themed stems. ic_plane_tilt_white sits one above
     * ic_plane_tilt.
     */
    public static int ic_plane = 2131232011;
    public static int ic_plane_14 = 2131232012;
    public static int ic_plane_16 = 2131232013;
    public static int ic_plane_cert_text = 2131232014;
    public static int ic_plane_city = 2131232015;
    public static int ic_plane_hostess = 2131232016;
    public static int ic_plane_passenger = 2131232017;
    public static int ic_plane_step = 2131232018;
    public static int ic_plane_theme = 2131232019;
    public static int ic_plane_tilt = 2131232020;
    public static int ic_plane_tilt_white = 2131232021;
    public static int ic_plane_tips = 2131232022;
    public static int ic_plane_tips_bg = 2131232023;
    public static int ic_planet = 2131232024;
    public static int ic_play_video = 2131232025;
    public static int ic_playboy = 2131232026;
    public static int ic_plus = 2131232027;
    public static int ic_pop_arrow = 2131232028;
    public static int ic_pop_arrow_light = 2131232029;
    /**
     * The position sizes follow the bare, 14, 16 pattern at 2131232032, 2131232033 and 2131232034,
     * the same layout as the gold sizes.
     */
    public static int ic_position = 2131232032;
    public static int ic_position_14 = 2131232033;
    public static int ic_position_16 = 2131232034;
    public static int ic_power_switch = 2131232035;
    public static int ic_present = 2131232037;
    public static int ic_present_light = 2131232038;
    public static int ic_present_line = 2131232039;
    public static int ic_present_preson = 2131232040;
    public static int ic_present_shadow = 2131232041;
    public static int ic_presentwechat = 2131232042;
    public static int ic_preson_camer = 2131232043;
    /**
     * The four ic_profile_meet_gift_ fields are consecutive: plain, plain_bg, empty, empty_bg at
     * 2131232044 to 2131232047, so each _bg is its stem plus one.
     */
    public static int ic_profile_meet_gift = 2131232044;
    public static int ic_profile_meet_gift_bg = 2131232045;
    public static int ic_profile_meet_gift_empty = 2131232046;
    public static int ic_profile_meet_gift_empty_bg = 2131232047;
    public static int ic_profile_present = 2131232048;
    /**
     * ic_rankN equals 2131232048 + N for N from 1 to 3; for example ic_rank3 is 2131232048 + 3 =
     * 2131232051. N = 4 would reach ic_rankmedals_0 instead of a fourth rank.
     */
    public static int ic_rank1 = 2131232049;
    public static int ic_rank2 = 2131232050;
    public static int ic_rank3 = 2131232051;
    /**
     * The rank medals run from index 0 to 7 as 2131232052 + i; for example index 5 is 2131232057,
     * the value of ic_rankmedals_5. Index 8 would give 2131232060, which no field in this class
     * holds.
     */
    public static int ic_rankmedals_0 = 2131232052;
    public static int ic_rankmedals_1 = 2131232053;
    public static int ic_rankmedals_2 = 2131232054;
    public static int ic_rankmedals_3 = 2131232055;
    public static int ic_rankmedals_4 = 2131232056;
    public static int ic_rankmedals_5 = 2131232057;
    public static int ic_rankmedals_6 = 2131232058;
    public static int ic_rankmedals_7 = 2131232059;
    /**
     * The real person badge has a _9 variant one above it (2131232061, 2131232062). The 9 is part
     * of the name, not an offset, as with ic_business_badge_9.
     */
    public static int ic_real_person_badge = 2131232061;
    public static int ic_real_person_badge_9 = 2131232062;
    public static int ic_real_person_icon = 2131232063;
    public static int ic_refresh = 2131232069;
    public static int ic_refuse_accept = 2131232070;
    public static int ic_refuse_wx = 2131232071;
    public static int ic_remove = 2131232072;
    public static int ic_revoke = 2131232073;
    public static int ic_right = 2131232074;
    public static int ic_right_16 = 2131232075;
    public static int ic_right_circle = 2131232078;
    public static int ic_ring = 2131232079;
    public static int ic_ring_color = 2131232080;
    public static int ic_rollback = 2131232081;
    public static int ic_route = 2131232084;
    public static int ic_satellite = 2131232085;
    public static int ic_save = 2131232086;
    public static int ic_scoring_tag = 2131232088;
    public static int ic_scorpio = 2131232089;
    public static int ic_search = 2131232090;
    public static int ic_setting_position = 2131232101;
    public static int ic_setting_present = 2131232102;
    public static int ic_settings = 2131232103;
    /**
     * The ic_share_ wink states are not contiguous with each other. wink_52 is 2131232111 and
     * winked_52 is 2131232112, but winkiichat_oval sits at 2131232113, pushing winking_52 to
     * 2131232114. An offset of 2 from wink reaches the chat field, not the winking state.
     */
    public static int ic_share_breakingice_52 = 2131232104;
    public static int ic_share_chat_52 = 2131232105;
    public static int ic_share_delete_oval = 2131232106;
    public static int ic_share_journey_visibility = 2131232107;
    public static int ic_share_link_oval = 2131232108;
    public static int ic_share_report = 2131232109;
    public static int ic_share_savepic_oval = 2131232110;
    public static int ic_share_wink_52 = 2131232111;
    public static int ic_share_winked_52 = 2131232112;
    public static int ic_share_winkiichat_oval = 2131232113;
    public static int ic_share_winking_52 = 2131232114;
    public static int ic_shinningstar = 2131232115;
    /**
     * The shooting badge comes in a plain form and a _20 variant one above it (2131232118,
     * 2131232119).
     */
    public static int ic_shooting = 2131232117;
    public static int ic_shooting_badge = 2131232118;
    public static int ic_shooting_badge_20 = 2131232119;
    public static int ic_shooting_icon = 2131232120;
    public static int ic_single = 2131232121;
    /**
     * The four ic_single_high_ fields are consecutive (2131232122 to 2131232125), one above the
     * bare ic_single.
     */
    public static int ic_single_high_edu = 2131232122;
    public static int ic_single_high_face = 2131232123;
    public static int ic_single_high_power = 2131232124;
    public static int ic_single_high_v = 2131232125;
    public static int ic_smoke = 2131232127;
    public static int ic_sms_message = 2131232128;
    public static int ic_social_hide = 2131232129;
    public static int ic_social_hide_man = 2131232130;
    public static int ic_socialanxiety_fill = 2131232131;
    public static int ic_speaker = 2131232132;
    public static int ic_star_dot = 2131232134;
    /**
     * The ic_star_hover_ frames cover suffixes 23 to 149, but values follow the names as text, so
     * 100 to 149 come first. For n from 100 to 149 the value is 2131232035 + n; for example n =
     * 120 gives 2131232155. For n from 23 to 99 the value is 2131232162 + n; for example n = 50
     * gives 2131232212. A single base-plus-n formula across both ranges would be wrong.
     */
    public static int ic_star_hover_100 = 2131232135;
    public static int ic_star_hover_101 = 2131232136;
    public static int ic_star_hover_102 = 2131232137;
    public static int ic_star_hover_103 = 2131232138;
    public static int ic_star_hover_104 = 2131232139;
    public static int ic_star_hover_105 = 2131232140;
    public static int ic_star_hover_106 = 2131232141;
    public static int ic_star_hover_107 = 2131232142;
    public static int ic_star_hover_108 = 2131232143;
    public static int ic_star_hover_109 = 2131232144;
    public static int ic_star_hover_110 = 2131232145;
    public static int ic_star_hover_111 = 2131232146;
    public static int ic_star_hover_112 = 2131232147;
    public static int ic_star_hover_113 = 2131232148;
    public static int ic_star_hover_114 = 2131232149;
    public static int ic_star_hover_115 = 2131232150;
    public static int ic_star_hover_116 = 2131232151;
    public static int ic_star_hover_117 = 2131232152;
    public static int ic_star_hover_118 = 2131232153;
    public static int ic_star_hover_119 = 2131232154;
    public static int ic_star_hover_120 = 2131232155;
    public static int ic_star_hover_121 = 2131232156;
    public static int ic_star_hover_122 = 2131232157;
    public static int ic_star_hover_123 = 2131232158;
    public static int ic_star_hover_124 = 2131232159;
    public static int ic_star_hover_125 = 2131232160;
    public static int ic_star_hover_126 = 2131232161;
    public static int ic_star_hover_127 = 2131232162;
    public static int ic_star_hover_128 = 2131232163;
    public static int ic_star_hover_129 = 2131232164;
    public static int ic_star_hover_130 = 2131232165;
    public static int ic_star_hover_131 = 2131232166;
    public static int ic_star_hover_132 = 2131232167;
    public static int ic_star_hover_133 = 2131232168;
    public static int ic_star_hover_134 = 2131232169;
    public static int ic_star_hover_135 = 2131232170;
    public static int ic_star_hover_136 = 2131232171;
    public static int ic_star_hover_137 = 2131232172;
    public static int ic_star_hover_138 = 2131232173;
    public static int ic_star_hover_139 = 2131232174;
    public static int ic_star_hover_140 = 2131232175;
    public static int ic_star_hover_141 = 2131232176;
    public static int ic_star_hover_142 = 2131232177;
    public static int ic_star_hover_143 = 2131232178;
    public static int ic_star_hover_144 = 2131232179;
    public static int ic_star_hover_145 = 2131232180;
    public static int ic_star_hover_146 = 2131232181;
    public static int ic_star_hover_147 = 2131232182;
    public static int ic_star_hover_148 = 2131232183;
    public static int ic_star_hover_149 = 2131232184;
    /**
     * The two-digit frames 23 to 99 start at 2131232185, one above frame 149. So frame 23 follows
     * frame 149 in value order even though 23 is the lower number.
     */
    public static int ic_star_hover_23 = 2131232185;
    public static int ic_star_hover_24 = 2131232186;
    public static int ic_star_hover_25 = 2131232187;
    public static int ic_star_hover_26 = 2131232188;
    public static int ic_star_hover_27 = 2131232189;
    public static int ic_star_hover_28 = 2131232190;
    public static int ic_star_hover_29 = 2131232191;
    public static int ic_star_hover_30 = 2131232192;
    public static int ic_star_hover_31 = 2131232193;
    public static int ic_star_hover_32 = 2131232194;
    public static int ic_star_hover_33 = 2131232195;
    public static int ic_star_hover_34 = 2131232196;
    public static int ic_star_hover_35 = 2131232197;
    public static int ic_star_hover_36 = 2131232198;
    public static int ic_star_hover_37 = 2131232199;
    public static int ic_star_hover_38 = 2131232200;
    public static int ic_star_hover_39 = 2131232201;
    public static int ic_star_hover_40 = 2131232202;
    public static int ic_star_hover_41 = 2131232203;
    public static int ic_star_hover_42 = 2131232204;
    public static int ic_star_hover_43 = 2131232205;
    public static int ic_star_hover_44 = 2131232206;
    public static int ic_star_hover_45 = 2131232207;
    public static int ic_star_hover_46 = 2131232208;
    public static int ic_star_hover_47 = 2131232209;
    public static int ic_star_hover_48 = 2131232210;
    public static int ic_star_hover_49 = 2131232211;
    public static int ic_star_hover_50 = 2131232212;
    public static int ic_star_hover_51 = 2131232213;
    public static int ic_star_hover_52 = 2131232214;
    public static int ic_star_hover_53 = 2131232215;
    public static int ic_star_hover_54 = 2131232216;
    public static int ic_star_hover_55 = 2131232217;
    public static int ic_star_hover_56 = 2131232218;
    public static int ic_star_hover_57 = 2131232219;
    public static int ic_star_hover_58 = 2131232220;
    public static int ic_star_hover_59 = 2131232221;
    public static int ic_star_hover_60 = 2131232222;
    public static int ic_star_hover_61 = 2131232223;
    public static int ic_star_hover_62 = 2131232224;
    public static int ic_star_hover_63 = 2131232225;
    public static int ic_star_hover_64 = 2131232226;
    public static int ic_star_hover_65 = 2131232227;
    public static int ic_star_hover_66 = 2131232228;
    public static int ic_star_hover_67 = 2131232229;
    public static int ic_star_hover_68 = 2131232230;
    public static int ic_star_hover_69 = 2131232231;
    public static int ic_star_hover_70 = 2131232232;
    public static int ic_star_hover_71 = 2131232233;
    public static int ic_star_hover_72 = 2131232234;
    public static int ic_star_hover_73 = 2131232235;
    public static int ic_star_hover_74 = 2131232236;
    public static int ic_star_hover_75 = 2131232237;
    public static int ic_star_hover_76 = 2131232238;
    public static int ic_star_hover_77 = 2131232239;
    public static int ic_star_hover_78 = 2131232240;
    public static int ic_star_hover_79 = 2131232241;
    public static int ic_star_hover_80 = 2131232242;
    public static int ic_star_hover_81 = 2131232243;
    public static int ic_star_hover_82 = 2131232244;
    public static int ic_star_hover_83 = 2131232245;
    public static int ic_star_hover_84 = 2131232246;
    public static int ic_star_hover_85 = 2131232247;
    public static int ic_star_hover_86 = 2131232248;
    public static int ic_star_hover_87 = 2131232249;
    public static int ic_star_hover_88 = 2131232250;
    public static int ic_star_hover_89 = 2131232251;
    public static int ic_star_hover_90 = 2131232252;
    public static int ic_star_hover_91 = 2131232253;
    public static int ic_star_hover_92 = 2131232254;
    public static int ic_star_hover_93 = 2131232255;
    public static int ic_star_hover_94 = 2131232256;
    public static int ic_star_hover_95 = 2131232257;
    public static int ic_star_hover_96 = 2131232258;
    public static int ic_star_hover_97 = 2131232259;
    public static int ic_star_hover_98 = 2131232260;
    public static int ic_star_hover_99 = 2131232261;
    public static int ic_star_small = 2131232262;
    public static int ic_status = 2131232263;
    public static int ic_sun = 2131232264;
    public static int ic_sun_a = 2131232265;
    public static int ic_super_wink_icon = 2131232266;
    public static int ic_swap = 2131232267;
    public static int ic_swap_h = 2131232268;
    public static int ic_swipe_close = 2131232269;
    /**
     * The three swipe verify icons are consecutive in the order no, noface, yes (2131232270 to
     * 2131232272). The ic_verify_icon_ trio below uses the order noface, not, yes.
     */
    public static int ic_swipe_icon_verify_no = 2131232270;
    public static int ic_swipe_icon_verify_noface = 2131232271;
    public static int ic_swipe_icon_verify_yes = 2131232272;
    /**
     * Seven tabs each have a normal/selected pair with selected = normal + 1, laid out
     * alphabetically: discover, meet, message, nearby, oncamera, profile, wink. The normal value
     * of the k-th tab, counting from 0, is 2131232273 + 2k; for example nearby is k = 3, giving
     * 2131232279, and its selected value is 2131232280.
     */
    public static int ic_tab_discover_normal = 2131232273;
    public static int ic_tab_discover_selected = 2131232274;
    public static int ic_tab_meet_normal = 2131232275;
    public static int ic_tab_meet_selected = 2131232276;
    public static int ic_tab_message_normal = 2131232277;
    public static int ic_tab_message_selected = 2131232278;
    public static int ic_tab_nearby_normal = 2131232279;
    public static int ic_tab_nearby_selected = 2131232280;
    public static int ic_tab_oncamera_normal = 2131232281;
    public static int ic_tab_oncamera_selected = 2131232282;
    public static int ic_tab_profile_normal = 2131232283;
    public static int ic_tab_profile_selected = 2131232284;
    public static int ic_tab_wink_normal = 2131232285;
    public static int ic_tab_wink_selected = 2131232286;
    public static int ic_task_finish = 2131232287;
    public static int ic_teenager = 2131232289;
    public static int ic_telescope = 2131232290;
    /**
     * ic_text_female is 2131232291 and ic_text_man is 2131232293, two apart. A gender offset of
     * one from the female value does not reach the man field.
     */
    public static int ic_text_female = 2131232291;
    public static int ic_text_man = 2131232293;
    /**
     * The thumb fields run from 2131232294 to 2131232296: down, down_stroke, then up.
     */
    public static int ic_thumb_down = 2131232294;
    public static int ic_thumb_down_stroke = 2131232295;
    public static int ic_thumb_up = 2131232296;
    public static int ic_tiktok = 2131232297;
    /**
     * The three time variants are consecutive (2131232298 to 2131232300), bare first.
     */
    public static int ic_time = 2131232298;
    public static int ic_time_filled_theme = 2131232299;
    public static int ic_time_yellow = 2131232300;
    /**
     * The five ic_tips_bg fields run from 2131232301 to 2131232305: bare, then mine, revoke,
     * setting and travel.
     */
    public static int ic_tips_bg = 2131232301;
    public static int ic_tips_bg_mine = 2131232302;
    public static int ic_tips_bg_revoke = 2131232303;
    public static int ic_tips_bg_setting = 2131232304;
    public static int ic_tips_bg_travel = 2131232305;
    public static int ic_tips_gift_bg = 2131232306;
    public static int ic_top_secret = 2131232307;
    public static int ic_tower = 2131232310;
    public static int ic_travel_empty = 2131232311;
    public static int ic_universe = 2131232312;
    public static int ic_unlike = 2131232314;
    public static int ic_unread = 2131232315;
    public static int ic_urge_update_done = 2131232343;
    public static int ic_use_key = 2131232344;
    public static int ic_user = 2131232345;
    public static int ic_user_hide = 2131232346;
    public static int ic_user_vip_cert_text = 2131232347;
    /**
     * The ic_verify_icon_ trio uses the order noface, not, yes (2131232348 to 2131232350), which
     * differs from the swipe trio, so code that shares an index between the two sets maps to
     * different meanings.
     */
    public static int ic_verify_icon_noface = 2131232348;
    public static int ic_verify_icon_not = 2131232349;
    public static int ic_verify_icon_yes = 2131232350;
    public static int ic_verify_plane_badge = 2131232351;
    public static int ic_verify_vip_badge = 2131232352;
    public static int ic_vicinity_a = 2131232353;
    public static int ic_video_mute = 2131232356;
    /**
     * ic_vip is 2131232361 and the ic_vip_ subfamily that follows runs consecutively to
     * 2131232375, alphabetical by suffix.
     */
    public static int ic_vip = 2131232361;
    public static int ic_vip_avatar_verification = 2131232362;
    public static int ic_vip_back = 2131232363;
    public static int ic_vip_badge = 2131232364;
    public static int ic_vip_card = 2131232365;
    public static int ic_vip_dynamic = 2131232366;
    public static int ic_vip_gift = 2131232367;
    public static int ic_vip_gift_pic = 2131232368;
    public static int ic_vip_key = 2131232369;
    public static int ic_vip_medal = 2131232370;
    public static int ic_vip_sale = 2131232371;
    public static int ic_vip_stage = 2131232372;
    public static int ic_vip_tilt_white = 2131232373;
    public static int ic_vip_userlist = 2131232374;
    public static int ic_vip_wink = 2131232375;
    public static int ic_visual_reset = 2131232376;
    /**
     * The vivi female/male pair is adjacent, female lower, so male = female + 1 (2131232377,
     * 2131232378).
     */
    public static int ic_vivi_female = 2131232377;
    public static int ic_vivi_male = 2131232378;
    public static int ic_volumeon = 2131232380;
    public static int ic_wallet_light = 2131232381;
    public static int ic_wallet_warning = 2131232382;
    public static int ic_wechat = 2131232383;
    public static int ic_wechat_code = 2131232384;
    public static int ic_wechat_green = 2131232385;
    public static int ic_wechat_moments_oval = 2131232386;
    public static int ic_wechat_oval = 2131232387;
    public static int ic_wechat_right = 2131232388;
    public static int ic_welcome_bg = 2131232389;
    public static int ic_window_arrow_down = 2131232390;
    /**
     * The numbered winks use suffixes 1, 2 and 4 but take consecutive values 2131232392,
     * 2131232393 and 2131232394. A suffix cannot be used as an offset here: 2131232391 + 4 would
     * reach ic_wink_20, not ic_wink4.
     */
    public static int ic_wink = 2131232391;
    public static int ic_wink1 = 2131232392;
    public static int ic_wink2 = 2131232393;
    public static int ic_wink4 = 2131232394;
    public static int ic_wink_20 = 2131232395;
    public static int ic_wink_color = 2131232396;
    public static int ic_wink_logo_text = 2131232397;
    public static int ic_wink_present = 2131232398;
    public static int ic_wink_side = 2131232399;
    public static int ic_wink_upgrade = 2131232400;
    public static int ic_yes = 2131232402;
    /**
     * The img_ family starts here. img and img_1 are adjacent, and img_1 is one above img.
     */
    public static int img = 2131232417;
    public static int img_1 = 2131232418;
    public static int img_account_cancellation = 2131232419;
    public static int img_banner_share = 2131232420;
    public static int img_believe = 2131232421;
    /**
     * The board fields pair a base with an _a variant one above it for female, male, no and yes.
     * For example img_board_male is 2131232425 and img_board_male_a is 2131232426.
     * img_board_highlight sits between the female and male pairs with no _a partner.
     */
    public static int img_board_female = 2131232422;
    public static int img_board_female_a = 2131232423;
    public static int img_board_highlight = 2131232424;
    public static int img_board_male = 2131232425;
    public static int img_board_male_a = 2131232426;
    public static int img_board_no = 2131232427;
    public static int img_board_no_a = 2131232428;
    public static int img_board_yes = 2131232429;
    public static int img_board_yes_a = 2131232430;
    public static int img_btn_login = 2131232431;
    public static int img_btn_want_receive_ball = 2131232432;
    public static int img_buy_star = 2131232433;
    /**
     * The five img_card_bg_ fields are consecutive (2131232434 to 2131232438), ordered like,
     * message, nearby, plane, rank.
     */
    public static int img_card_bg_like = 2131232434;
    public static int img_card_bg_message = 2131232435;
    public static int img_card_bg_nearby = 2131232436;
    public static int img_card_bg_plane = 2131232437;
    public static int img_card_bg_rank = 2131232438;
    public static int img_card_highlight = 2131232439;
    public static int img_card_star = 2131232440;
    public static int img_chatlist_empty = 2131232441;
    public static int img_direct_ball_closed = 2131232442;
    public static int img_direct_ball_empty = 2131232443;
    public static int img_double_like = 2131232444;
    public static int img_edit_mbti = 2131232445;
    /**
     * The eight img_empty_ fields run from 2131232446 to 2131232453, alphabetical by suffix.
     */
    public static int img_empty_blacklist = 2131232446;
    public static int img_empty_feed = 2131232447;
    public static int img_empty_follower = 2131232448;
    public static int img_empty_following = 2131232449;
    public static int img_empty_liked = 2131232450;
    public static int img_empty_photo = 2131232451;
    public static int img_empty_plane = 2131232452;
    public static int img_empty_sharefriends = 2131232453;
    public static int img_example_female = 2131232454;
    public static int img_example_male = 2131232455;
    /**
     * The flight card has a bare form and two variants at 2131232456, 2131232457 and 2131232458,
     * ordered bare, home, small.
     */
    public static int img_flight_card = 2131232456;
    public static int img_flight_card_home = 2131232457;
    public static int img_flight_card_small = 2131232458;
    public static int img_flowing_light = 2131232459;
    public static int img_frozen_user = 2131232460;
    public static int img_generatereport = 2131232461;
    /**
     * The gift tip and gift window backgrounds form a consecutive run from 2131232462 to
     * 2131232466. img_gift_tip_bg_s is one above img_gift_tip_bg, and the window background's _240
     * variant is one above its plain form.
     */
    public static int img_gift_tip_bg = 2131232462;
    public static int img_gift_tip_bg_s = 2131232463;
    public static int img_gift_window = 2131232464;
    public static int img_gift_window_bg = 2131232465;
    public static int img_gift_window_bg_240 = 2131232466;
    public static int img_greatinggift_click = 2131232467;
    public static int img_greetinggift_prepare = 2131232468;
    public static int img_greetinggift_prepare_w = 2131232469;
    public static int img_h5_planetarium = 2131232470;
    /**
     * The img_head_ fields run from 2131232471 to 2131232479. Each hostess pair comes in plain and
     * hide forms, but the female and male forms are not next to each other by value; select them
     * by name.
     */
    public static int img_head_anonymous = 2131232471;
    public static int img_head_cancellation = 2131232472;
    public static int img_head_default = 2131232473;
    public static int img_head_default_anonymous = 2131232474;
    public static int img_head_default_unselect = 2131232475;
    public static int img_head_hostess_female = 2131232476;
    public static int img_head_hostess_hide_female = 2131232477;
    public static int img_head_hostess_hide_male = 2131232478;
    public static int img_head_hostess_male = 2131232479;
    public static int img_highlight = 2131232480;
    public static int img_home_banner = 2131232481;
    public static int img_homebanner = 2131232482;
    /**
     * The three identification outcomes are consecutive in the order fail, review, success
     * (2131232483 to 2131232485).
     */
    public static int img_identification_fail = 2131232483;
    public static int img_identification_review = 2131232484;
    public static int img_identification_success = 2131232485;
    public static int img_last_word = 2131232486;
    public static int img_left_swipe = 2131232487;
    public static int img_limit = 2131232488;
    public static int img_limit_tab_gift = 2131232489;
    public static int img_login_main = 2131232490;
    public static int img_logo_about = 2131232491;
    public static int img_mask_heart_path = 2131232492;
    public static int img_meet_gift_tip_bg = 2131232493;
    public static int img_meetpresent = 2131232494;
    public static int img_member_light_title = 2131232495;
    public static int img_member_super_title = 2131232496;
    public static int img_milkyway = 2131232497;
    public static int img_milkyway_other = 2131232498;
    public static int img_morepresent = 2131232499;
    public static int img_no_result = 2131232500;
    public static int img_only_gift = 2131232501;
    public static int img_open_location = 2131232502;
    public static int img_present_bar = 2131232503;
    public static int img_present_left_up = 2131232504;
    public static int img_present_right_down = 2131232505;
    public static int img_reportsubmittedsuccessfully = 2131232506;
    public static int img_right_swipe = 2131232507;
    /**
     * The three schedule fields are consecutive: fill, light, reflective.
     */
    public static int img_schedule_fill = 2131232508;
    public static int img_schedule_light = 2131232509;
    public static int img_schedule_reflective = 2131232510;
    /**
     * The six img_score_ fields run from 2131232511 to 2131232516, alphabetical by suffix.
     */
    public static int img_score_avatar = 2131232511;
    public static int img_score_dynamic = 2131232512;
    public static int img_score_identity = 2131232513;
    public static int img_score_introduction = 2131232514;
    public static int img_score_material = 2131232515;
    public static int img_score_photo = 2131232516;
    public static int img_scroll_swipe = 2131232517;
    /**
     * The img_specile_bg_ fields run from 2131232518 to 2131232521: bare, ball_shadow, shadow,
     * small.
     */
    public static int img_specile_bg = 2131232518;
    public static int img_specile_bg_ball_shadow = 2131232519;
    public static int img_specile_bg_shadow = 2131232520;
    public static int img_specile_bg_small = 2131232521;
    public static int img_splash_bottom = 2131232522;
    public static int img_splash_bottom_pic = 2131232523;
    public static int img_splash_screen = 2131232524;
    /**
     * The four statbtn fields are consecutive (2131232525 to 2131232528), numeric suffixes first,
     * then cardchat and normal.
     */
    public static int img_statbtn_6002 = 2131232525;
    public static int img_statbtn_6006 = 2131232526;
    public static int img_statbtn_cardchat = 2131232527;
    public static int img_statbtn_normal = 2131232528;
    /**
     * The step images use _a, _blur and _empty suffixes, but heart has no _a variant. So end,
     * heart and spot occupy three, two and three slots from 2131232529 to 2131232536, and a fixed
     * stride of three per stem would be wrong.
     */
    public static int img_step_end_a = 2131232529;
    public static int img_step_end_blur = 2131232530;
    public static int img_step_end_empty = 2131232531;
    public static int img_step_heart_blur = 2131232532;
    public static int img_step_heart_empty = 2131232533;
    public static int img_step_spot_a = 2131232534;
    public static int img_step_spot_blur = 2131232535;
    public static int img_step_spot_empty = 2131232536;
    public static int img_switch_up_tips = 2131232537;
    public static int img_ticket = 2131232538;
    public static int img_top_shadow = 2131232539;
    public static int img_travel_flight_bg = 2131232540;
    public static int img_travel_news_regular = 2131232541;
    public static int img_universe_logo = 2131232542;
    public static int img_user_center_bg = 2131232548;
    public static int img_vest_chatlist_empty = 2131232549;
    public static int img_vip_enter = 2131232550;
    public static int img_wallet = 2131232551;
    public static int img_wallet_review = 2131232552;
    /**
     * Each wink text image has a _shadow variant. winked and winking pairs have shadow = text + 1,
     * but img_winktext2 sits between img_winktext (2131232557) and its shadow (2131232559). So the
     * plain winktext shadow is two above its text, not one.
     */
    public static int img_winkedtext = 2131232553;
    public static int img_winkedtext_shadow = 2131232554;
    public static int img_winkingtext = 2131232555;
    public static int img_winkingtext_shadow = 2131232556;
    public static int img_winktext = 2131232557;
    public static int img_winktext2 = 2131232558;
    public static int img_winktext_shadow = 2131232559;
    /**
     * layer_right is the only layer_ field and sits at 2131232569, ten above the last img_ value.
     */
    public static int layer_right = 2131232569;
    /**
     * The seven selector_tab_ fields are consecutive from 2131232714, alphabetical by suffix.
     * Their suffixes (camera, encounter, plane and so on) do not match the ic_tab_ names one for
     * one, so an index shared between the two sets does not line up.
     */
    public static int selector_tab_camera = 2131232714;
    public static int selector_tab_encounter = 2131232715;
    public static int selector_tab_message = 2131232716;
    public static int selector_tab_nearby = 2131232717;
    public static int selector_tab_plane = 2131232718;
    public static int selector_tab_profile = 2131232719;
    public static int selector_tab_wink = 2131232720;
    /**
     * The shape_ family starts here and runs to 2131232997.
     */
    public static int shape_about_mask = 2131232721;
    public static int shape_avatar = 2131232722;
    public static int shape_bagde = 2131232723;
    public static int shape_ball_card_bg = 2131232724;
    public static int shape_ball_impression_good = 2131232725;
    public static int shape_ball_impression_normal = 2131232726;
    public static int shape_ball_rule_banner = 2131232727;
    /**
     * The four ball status shapes are consecutive in the order accepted, pending, refunded,
     * timeout (2131232728 to 2131232731). A status code needs an explicit mapping, since that
     * order is alphabetical.
     */
    public static int shape_ball_status_accepted = 2131232728;
    public static int shape_ball_status_pending = 2131232729;
    public static int shape_ball_status_refunded = 2131232730;
    public static int shape_ball_status_timeout = 2131232731;
    public static int shape_bar_theme = 2131232732;
    public static int shape_bg_blind_box_question_item = 2131232733;
    public static int shape_black_mask = 2131232734;
    public static int shape_black_mask_cc = 2131232735;
    public static int shape_bottom_gift = 2131232736;
    public static int shape_bottom_gift_meet = 2131232737;
    /**
     * The five shape_bottom_mask_ variants follow the bare mask in one run, 2131232738 to
     * 2131232743.
     */
    public static int shape_bottom_mask = 2131232738;
    public static int shape_bottom_mask_alpha = 2131232739;
    public static int shape_bottom_mask_alpha_b12 = 2131232740;
    public static int shape_bottom_mask_avatar = 2131232741;
    public static int shape_bottom_mask_gift = 2131232742;
    public static int shape_bottom_mask_like_card = 2131232743;
    public static int shape_bottom_sheet = 2131232744;
    public static int shape_bottom_star = 2131232745;
    public static int shape_btn_alpha_theme = 2131232746;
    public static int shape_btn_business = 2131232747;
    public static int shape_btn_buy_view_dynamic = 2131232748;
    public static int shape_btn_dark = 2131232749;
    public static int shape_btn_information = 2131232750;
    public static int shape_btn_login = 2131232751;
    public static int shape_btn_noface_verify = 2131232752;
    public static int shape_btn_question = 2131232753;
    /**
     * The theme button shapes run from 2131232754 to 2131232760 and vary by corner radius in the
     * name. The radius in the suffix is a label, not an offset.
     */
    public static int shape_btn_theme = 2131232754;
    public static int shape_btn_theme_corner_start = 2131232755;
    public static int shape_btn_theme_disable_alpha_r8 = 2131232756;
    public static int shape_btn_theme_r100 = 2131232757;
    public static int shape_btn_theme_r12 = 2131232758;
    public static int shape_btn_theme_r8 = 2131232759;
    public static int shape_btn_theme_vip = 2131232760;
    public static int shape_btn_tip = 2131232761;
    public static int shape_card_data_entry = 2131232763;
    public static int shape_card_top_mask = 2131232764;
    public static int shape_card_top_mask_alpha = 2131232765;
    public static int shape_circle = 2131232766;
    public static int shape_coin_require = 2131232767;
    public static int shape_comment_bg = 2131232768;
    public static int shape_comment_bg_bottom = 2131232769;
    public static int shape_comment_bg_top = 2131232770;
    public static int shape_comment_voice = 2131232771;
    public static int shape_complete_bottom_mask = 2131232772;
    public static int shape_complete_mask = 2131232773;
    public static int shape_date = 2131232775;
    public static int shape_desire_title = 2131232778;
    public static int shape_dialog_input = 2131232779;
    public static int shape_dialog_top_mask = 2131232780;
    /**
     * The divider fields show suffix numbers sorting as text: _12 (2131232782), _24 (2131232783),
     * _4 (2131232784), _8 (2131232785). A numeric sort of the suffixes would give a different
     * order from the values.
     */
    public static int shape_divider = 2131232781;
    public static int shape_divider_12 = 2131232782;
    public static int shape_divider_24 = 2131232783;
    public static int shape_divider_4 = 2131232784;
    public static int shape_divider_8 = 2131232785;
    public static int shape_divider_margin_h16 = 2131232786;
    public static int shape_divider_ver = 2131232787;
    public static int shape_divider_ver_16 = 2131232788;
    public static int shape_emotion = 2131232790;
    public static int shape_expanded = 2131232791;
    public static int shape_gift_border = 2131232792;
    public static int shape_gift_dialog_bottom = 2131232793;
    public static int shape_gift_like = 2131232794;
    public static int shape_gift_liked = 2131232795;
    public static int shape_gift_message_btn = 2131232796;
    public static int shape_gift_message_btn_cancel = 2131232797;
    public static int shape_gift_pay = 2131232798;
    /**
     * The selected, send and status gift shapes each form small consecutive runs.
     * shape_gift_selected_like, _locked and _vip follow the bare selected shape one by one.
     */
    public static int shape_gift_selected = 2131232799;
    public static int shape_gift_selected_like = 2131232800;
    public static int shape_gift_selected_locked = 2131232801;
    public static int shape_gift_selected_vip = 2131232802;
    public static int shape_gift_send = 2131232803;
    public static int shape_gift_send_like = 2131232804;
    public static int shape_gift_send_novip = 2131232805;
    public static int shape_gift_sms = 2131232806;
    /**
     * The five status colours are consecutive and alphabetical: blue, gray, green, pink, yellow
     * (2131232807 to 2131232811).
     */
    public static int shape_gift_status_blue = 2131232807;
    public static int shape_gift_status_gray = 2131232808;
    public static int shape_gift_status_green = 2131232809;
    public static int shape_gift_status_pink = 2131232810;
    public static int shape_gift_status_yellow = 2131232811;
    public static int shape_gift_total = 2131232812;
    public static int shape_gift_value_bonus_label = 2131232813;
    public static int shape_gradient_circle = 2131232814;
    public static int shape_gradient_circle_meet = 2131232815;
    public static int shape_gradient_top = 2131232816;
    public static int shape_group_center = 2131232818;
    public static int shape_group_end = 2131232819;
    public static int shape_group_start = 2131232822;
    public static int shape_height = 2131232823;
    public static int shape_icon_cert_bar = 2131232824;
    /**
     * The three identity shapes run hostess, normal, passenger (2131232825 to 2131232827), so
     * normal sits between the two role variants.
     */
    public static int shape_identity_hostess = 2131232825;
    public static int shape_identity_normal = 2131232826;
    public static int shape_identity_passenger = 2131232827;
    public static int shape_im_gift_light = 2131232828;
    public static int shape_info_progress_empty = 2131232829;
    public static int shape_information = 2131232830;
    public static int shape_information_blue = 2131232831;
    public static int shape_input_cursor = 2131232832;
    public static int shape_journey_visibility_option = 2131232833;
    public static int shape_level_up = 2131232834;
    public static int shape_library = 2131232835;
    public static int shape_library_text = 2131232836;
    public static int shape_library_text_mask_end = 2131232837;
    public static int shape_library_text_mask_start = 2131232838;
    public static int shape_light_button = 2131232839;
    public static int shape_like_content = 2131232840;
    public static int shape_line = 2131232841;
    public static int shape_loading = 2131232842;
    public static int shape_login = 2131232843;
    public static int shape_login_bg = 2131232844;
    public static int shape_login_bottom = 2131232845;
    public static int shape_login_form = 2131232846;
    public static int shape_mask_btn = 2131232847;
    public static int shape_mbti_normal = 2131232848;
    public static int shape_meet_badge = 2131232849;
    /**
     * The six shape_meet_gift_ fields run from 2131232850 to 2131232855. The three bg_ variants
     * come first, in the order buy, selected, unselected.
     */
    public static int shape_meet_gift_bg_buy = 2131232850;
    public static int shape_meet_gift_bg_selected = 2131232851;
    public static int shape_meet_gift_bg_unselected = 2131232852;
    public static int shape_meet_gift_buy = 2131232853;
    public static int shape_meet_gift_not_buy = 2131232854;
    public static int shape_meet_gift_pay = 2131232855;
    public static int shape_message_other_bg = 2131232856;
    public static int shape_message_self_bg = 2131232857;
    public static int shape_photo_flag = 2131232859;
    /**
     * The shape_photo_flag_ variants run from 2131232859 to 2131232865, bare first, then the
     * corner and placement suffixes.
     */
    public static int shape_photo_flag_bottom_end_corner = 2131232860;
    public static int shape_photo_flag_bottom_start = 2131232861;
    public static int shape_photo_flag_bottom_start_corner = 2131232862;
    public static int shape_photo_flag_corner = 2131232863;
    public static int shape_photo_flag_expression = 2131232864;
    public static int shape_photo_flag_im = 2131232865;
    public static int shape_popup_dropdown_bg = 2131232866;
    public static int shape_profile = 2131232867;
    /**
     * The four progress gift shapes are consecutive (2131232868 to 2131232871) in the order am,
     * light, real, relation. The same stems, with ambiguous for am, recur in the stroke r4 shapes.
     */
    public static int shape_progress_gift_am = 2131232868;
    public static int shape_progress_gift_light = 2131232869;
    public static int shape_progress_gift_real = 2131232870;
    public static int shape_progress_gift_relation = 2131232871;
    public static int shape_progress_score_album = 2131232872;
    public static int shape_progress_score_avatar = 2131232873;
    public static int shape_progress_score_dynamic = 2131232874;
    /**
     * The listing puts profile before intro, but values run the other way: intro is 2131232875 and
     * profile is 2131232876. Any code that assumes declaration order equals value order breaks at
     * this pair.
     */
    public static int shape_progress_score_profile = 2131232876;
    public static int shape_progress_score_intro = 2131232875;
    /**
     * The radius shapes are mostly consecutive, but the listing puts shape_radius_20 (2131232882)
     * before shape_radius_2 (2131232881). By value, radius_2 comes first, matching the text order
     * of the names. The radius number in a name is never an offset.
     */
    public static int shape_radius_10 = 2131232877;
    public static int shape_radius_12 = 2131232878;
    public static int shape_radius_12_bottom = 2131232879;
    public static int shape_radius_12_top = 2131232880;
    public static int shape_radius_20 = 2131232882;
    public static int shape_radius_2 = 2131232881;
    public static int shape_radius_4 = 2131232883;
    public static int shape_radius_6 = 2131232884;
    public static int shape_radius_8 = 2131232885;
    public static int shape_radius_8_top = 2131232886;
    public static int shape_radius_circle = 2131232887;
    public static int shape_radius_vip = 2131232888;
    public static int shape_radius_vip_r4 = 2131232889;
    public static int shape_random_qa = 2131232890;
    /**
     * shape_rankN equals 2131232891 + N for N from 1 to 7, where 2131232891 is the bare
     * shape_rank. For example shape_rank4 is 2131232895. N = 0 returns the bare shape, and N = 8
     * would reach shape_recharge.
     */
    public static int shape_rank = 2131232891;
    public static int shape_rank1 = 2131232892;
    public static int shape_rank2 = 2131232893;
    public static int shape_rank3 = 2131232894;
    public static int shape_rank4 = 2131232895;
    public static int shape_rank5 = 2131232896;
    public static int shape_rank6 = 2131232897;
    public static int shape_rank7 = 2131232898;
    public static int shape_recharge = 2131232899;
    public static int shape_recharge_sale = 2131232900;
    public static int shape_register_interest = 2131232902;
    public static int shape_s = 2131232904;
    /**
     * The school cert pair is adjacent, verified before verifying (2131232905, 2131232906).
     */
    public static int shape_school_cert_verified = 2131232905;
    public static int shape_school_cert_verifying = 2131232906;
    public static int shape_sexy = 2131232913;
    public static int shape_share_user_id = 2131232914;
    public static int shape_skip = 2131232915;
    public static int shape_small_mask = 2131232916;
    public static int shape_small_tip_r4 = 2131232917;
    public static int shape_star_sheet = 2131232919;
    public static int shape_start_end_mask = 2131232920;
    /**
     * The shape_stroke_ fields run from 2131232921 to 2131232959. Names carry a colour or role and
     * often a radius suffix such as r4 or r8, and neither maps to an arithmetic offset.
     */
    public static int shape_stroke_anonymous = 2131232921;
    public static int shape_stroke_attraction_r12 = 2131232922;
    public static int shape_stroke_border_r8 = 2131232923;
    public static int shape_stroke_business_r4 = 2131232924;
    public static int shape_stroke_choose = 2131232925;
    public static int shape_stroke_context = 2131232926;
    public static int shape_stroke_deal = 2131232927;
    public static int shape_stroke_error = 2131232928;
    public static int shape_stroke_error_verify = 2131232929;
    public static int shape_stroke_freeze = 2131232930;
    public static int shape_stroke_gift = 2131232931;
    public static int shape_stroke_gray_r12 = 2131232932;
    public static int shape_stroke_gray_r4 = 2131232933;
    public static int shape_stroke_gray_r8 = 2131232934;
    public static int shape_stroke_light = 2131232935;
    public static int shape_stroke_like = 2131232936;
    public static int shape_stroke_no_light = 2131232937;
    public static int shape_stroke_not_verify = 2131232938;
    public static int shape_stroke_open_location = 2131232939;
    public static int shape_stroke_orange_r4 = 2131232940;
    /**
     * The four stroke r4 shapes are consecutive in the order ambiguous, light, real, relation
     * (2131232941 to 2131232944). This matches the progress gift order but starts from a different
     * base.
     */
    public static int shape_stroke_r4_ambiguous = 2131232941;
    public static int shape_stroke_r4_light = 2131232942;
    public static int shape_stroke_r4_real = 2131232943;
    public static int shape_stroke_r4_relation = 2131232944;
    public static int shape_stroke_red_r8 = 2131232945;
    public static int shape_stroke_same_interest = 2131232946;
    public static int shape_stroke_shooting_r4 = 2131232947;
    public static int shape_stroke_take = 2131232948;
    public static int shape_stroke_target = 2131232949;
    public static int shape_stroke_theme = 2131232950;
    public static int shape_stroke_theme_r100 = 2131232951;
    public static int shape_stroke_theme_r12_2 = 2131232952;
    public static int shape_stroke_theme_r4 = 2131232953;
    public static int shape_stroke_theme_r8 = 2131232954;
    public static int shape_stroke_verify_icon = 2131232955;
    /**
     * The vip hostess/passenger stroke pair is adjacent, hostess lower.
     */
    public static int shape_stroke_vip_hostess = 2131232956;
    public static int shape_stroke_vip_passenger = 2131232957;
    public static int shape_stroke_white_r4 = 2131232958;
    public static int shape_stroke_yellow_r4 = 2131232959;
    /**
     * The three subscribe shapes run content, normal, selected (2131232960 to 2131232962), so
     * selected = normal + 1.
     */
    public static int shape_subscribe_content = 2131232960;
    public static int shape_subscribe_normal = 2131232961;
    public static int shape_subscribe_selected = 2131232962;
    public static int shape_sugar_btn = 2131232963;
    public static int shape_super_wink = 2131232964;
    public static int shape_swipe_bg = 2131232965;
    public static int shape_switch = 2131232966;
    public static int shape_take_btn = 2131232967;
    public static int shape_take_mask = 2131232968;
    public static int shape_target_bg = 2131232969;
    public static int shape_top_mask_avatar = 2131232970;
    public static int shape_upgrade_item = 2131232971;
    public static int shape_upgrade_mask = 2131232973;
    public static int shape_upgrade_right = 2131232975;
    public static int shape_upload_avatar = 2131232977;
    public static int shape_user_action = 2131232978;
    public static int shape_user_bar = 2131232979;
    public static int shape_verify_banner = 2131232980;
    public static int shape_verify_btn = 2131232981;
    public static int shape_verify_tip_bg = 2131232982;
    public static int shape_verify_tip_bg_normal = 2131232983;
    /**
     * The wallet shapes are consecutive: bare, in, out, recharge at 2131232986 to 2131232989.
     */
    public static int shape_wallet = 2131232986;
    public static int shape_wallet_in = 2131232987;
    public static int shape_wallet_out = 2131232988;
    public static int shape_wallet_recharge = 2131232989;
    /**
     * The weather shapes are consecutive: normal, normal_checked, selected (2131232990 to
     * 2131232992).
     */
    public static int shape_weather_normal = 2131232990;
    public static int shape_weather_normal_checked = 2131232991;
    public static int shape_weather_selected = 2131232992;
    public static int shape_wink_bar = 2131232993;
    /**
     * The five wink shapes run from 2131232994 to 2131232997 after the bar shape, ordered
     * double_like, like, like_me, unlike.
     */
    public static int shape_wink_double_like = 2131232994;
    public static int shape_wink_like = 2131232995;
    public static int shape_wink_like_me = 2131232996;
    public static int shape_wink_unlike = 2131232997;
    /**
     * The eight shared_ fields are consecutive from 2131232998 to 2131233005 and carry the highest
     * values in the class.
     */
    public static int shared_bg_record_arc = 2131232998;
    public static int shared_bg_record_cancel = 2131232999;
    public static int shared_bg_record_normal = 2131233000;
    public static int shared_btn_mic_cancel = 2131233001;
    public static int shared_ic_mic = 2131233002;
    public static int shared_ic_record_arrow_down = 2131233003;
    public static int shared_ic_record_arrow_down_cancel = 2131233004;
    public static int shared_shape_record_button = 2131233005;

    /**
     * Private so no instance can be created from outside, which keeps the class usable only
     * through its static fields.
     */
    private R$drawable() {
    }
}
