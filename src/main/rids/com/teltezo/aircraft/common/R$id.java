/*
 * Holds Android resource id integers as public static int fields, one field per name, in a final
 * class that cannot be instantiated. There are 588 fields, listed in ascending character-code
 * order of their names, and their values rise strictly in the same order from 0x7f0a0099 to
 * 0x7f0a0c09, so no two fields share a value. Every value has the same top 16 bits, 0x7f0a, and
 * differs only in the low 16-bit entry. None of the fields is final, so the values are ordinary
 * static state that any code in the process can read, and could also overwrite.
 */
package com.teltezo.aircraft.common;

/**
 * All state is static and shared across the process, so every reader sees the same value. Because
 * no field is final, an assignment to one from anywhere silently changes the id that every other
 * reader gets; treat the fields as read-only.
 */
public final class R$id {
    /**
     * 0x7f0a0099 follows the resource id layout of package byte 0x7f, type byte 0x0a and 16-bit
     * entry 0x0099. As a decimal int that is 2,131,361,792 + 153 = 2,131,361,945. It is positive
     * because the top byte 0x7f is below 0x80, and the same holds for every field here.
     */
    public static int ani_gift = 0x7f0a0099;
    /**
     * A field that is not final is not a compile-time constant, so none of these ids can appear as
     * a case label in a switch statement. Code that branches on an id has to compare with if/else
     * against the field instead.
     */
    public static int animation = 0x7f0a009c;
    public static int animation_content = 0x7f0a009d;
    public static int animation_content_static = 0x7f0a009e;
    public static int animation_overlay = 0x7f0a009f;
    public static int animation_sputtering = 0x7f0a00a0;
    /**
     * Values jump here from 0x7f0a00a0 to 0x7f0a00ce, so entries are ordered but not contiguous.
     * Read each id from its own field rather than computing it as a neighbour plus some offset;
     * 0x7f0a00a1, for example, is held by no field in this class.
     */
    public static int bar_icon = 0x7f0a00ce;
    public static int bar_title = 0x7f0a00cf;
    public static int bar_value = 0x7f0a00d0;
    /**
     * Even within one name prefix the entries can skip. barrier is 0x00d1 and barrier_real_person
     * is 0x00d2, but barrier_top is 0x00d4, not 0x00d3.
     */
    public static int barrier = 0x7f0a00d1;
    public static int barrier_real_person = 0x7f0a00d2;
    public static int barrier_top = 0x7f0a00d4;
    /**
     * bgMask sorts ahead of bg_blur because names compare by character code, and 'M' (0x4D) is
     * below '_' (0x5F). The values agree with that order: 0x00e0, then 0x00e1.
     */
    public static int bgMask = 0x7f0a00e0;
    public static int bg_blur = 0x7f0a00e1;
    public static int bg_shadow_chat = 0x7f0a00e3;
    public static int bg_shadow_wink = 0x7f0a00e5;
    public static int bottomArc = 0x7f0a00f0;
    public static int bottom_overlay = 0x7f0a00f5;
    /**
     * btn is 0x00fa, but btn_1 is 0x00ff, so the unnumbered name does not sit directly before the
     * numbered run.
     */
    public static int btn = 0x7f0a00fa;
    /**
     * btn_1 through btn_4 take 0x00ff, 0x0100, 0x0101 and 0x0102. The carry from 0xff to 0x100
     * stays inside the 16-bit entry, so the 0x7f0a prefix is unchanged across the step.
     */
    public static int btn_1 = 0x7f0a00ff;
    public static int btn_2 = 0x7f0a0100;
    public static int btn_3 = 0x7f0a0101;
    public static int btn_4 = 0x7f0a0102;
    /**
     * btn_action (0x0103) follows btn_4 (0x0102) directly, so btn_1 + 4 yields a differently named
     * id, not a fifth numbered button. After it, btn_add jumps ahead to 0x0108.
     */
    public static int btn_action = 0x7f0a0103;
    public static int btn_add = 0x7f0a0108;
    public static int btn_anonymous_comment = 0x7f0a010b;
    public static int btn_bottom_tip = 0x7f0a010d;
    public static int btn_burn_reset = 0x7f0a010e;
    public static int btn_cancel = 0x7f0a010f;
    public static int btn_choose = 0x7f0a0117;
    public static int btn_close = 0x7f0a011a;
    public static int btn_confirm = 0x7f0a011c;
    public static int btn_copy = 0x7f0a011d;
    public static int btn_create_1 = 0x7f0a0120;
    public static int btn_create_1_text = 0x7f0a0121;
    public static int btn_create_2 = 0x7f0a0122;
    public static int btn_create_3 = 0x7f0a0123;
    public static int btn_delete = 0x7f0a0124;
    public static int btn_done = 0x7f0a0126;
    public static int btn_go = 0x7f0a012c;
    public static int btn_invite_log = 0x7f0a0130;
    public static int btn_market = 0x7f0a0135;
    public static int btn_normal_hor = 0x7f0a013b;
    public static int btn_normal_hor_cancel = 0x7f0a013c;
    public static int btn_normal_hor_done = 0x7f0a013d;
    public static int btn_ok = 0x7f0a013e;
    public static int btn_open = 0x7f0a0140;
    public static int btn_privileges = 0x7f0a0148;
    public static int btn_recharge = 0x7f0a0149;
    public static int btn_remove = 0x7f0a014e;
    public static int btn_remove_media = 0x7f0a014f;
    public static int btn_replace_image = 0x7f0a0150;
    public static int btn_retry = 0x7f0a0154;
    public static int btn_search = 0x7f0a0158;
    public static int btn_send = 0x7f0a015d;
    public static int btn_share_link = 0x7f0a015f;
    public static int btn_share_pic = 0x7f0a0160;
    public static int btn_submit = 0x7f0a0169;
    public static int btn_subscribe_sale = 0x7f0a016b;
    public static int btn_text = 0x7f0a0171;
    public static int btn_unlock = 0x7f0a0175;
    public static int btn_upgrade = 0x7f0a0176;
    public static int btn_vip = 0x7f0a017e;
    public static int burn_mask = 0x7f0a0184;
    public static int burn_thumb = 0x7f0a0185;
    public static int card_mine = 0x7f0a019c;
    public static int card_them = 0x7f0a01a0;
    /**
     * The 40 fields from cl_alipay to cl_wx run from entry 0x01f5 to 0x023c, a span of 72 values.
     * Roughly half the entries in that span belong to no field in this class.
     */
    public static int cl_alipay = 0x7f0a01f5;
    public static int cl_ball_header = 0x7f0a01f6;
    public static int cl_content = 0x7f0a01fe;
    public static int cl_create_action = 0x7f0a01ff;
    public static int cl_demand = 0x7f0a0200;
    public static int cl_dialog_content = 0x7f0a0201;
    public static int cl_emoji_grid = 0x7f0a0203;
    public static int cl_emotion = 0x7f0a0204;
    public static int cl_gift = 0x7f0a020c;
    public static int cl_gift_item = 0x7f0a020d;
    public static int cl_image = 0x7f0a020f;
    public static int cl_info = 0x7f0a0210;
    public static int cl_input_city = 0x7f0a0211;
    public static int cl_item = 0x7f0a0213;
    public static int cl_item_date = 0x7f0a0214;
    public static int cl_items = 0x7f0a0215;
    public static int cl_journey = 0x7f0a0216;
    public static int cl_loading = 0x7f0a021a;
    public static int cl_normal = 0x7f0a021c;
    public static int cl_normal_action = 0x7f0a021d;
    public static int cl_normal_header = 0x7f0a021e;
    public static int cl_panel = 0x7f0a021f;
    public static int cl_pic_preview = 0x7f0a0221;
    public static int cl_price = 0x7f0a0222;
    public static int cl_root = 0x7f0a0226;
    public static int cl_root_dialog = 0x7f0a0227;
    public static int cl_root_item = 0x7f0a0228;
    public static int cl_root_section = 0x7f0a0229;
    public static int cl_search = 0x7f0a022a;
    public static int cl_search_content = 0x7f0a022b;
    public static int cl_small = 0x7f0a022e;
    public static int cl_tag_item = 0x7f0a0230;
    public static int cl_tip = 0x7f0a0232;
    public static int cl_tip_vip_key = 0x7f0a0233;
    public static int cl_tips_small = 0x7f0a0234;
    public static int cl_top_banner = 0x7f0a0236;
    public static int cl_travel = 0x7f0a0237;
    public static int cl_user = 0x7f0a0238;
    public static int cl_weather = 0x7f0a023a;
    public static int cl_wx = 0x7f0a023c;
    public static int comment_content = 0x7f0a025c;
    public static int config_allow = 0x7f0a0273;
    public static int config_unmask = 0x7f0a0277;
    public static int d_h_1 = 0x7f0a02be;
    public static int d_h_2 = 0x7f0a02bf;
    public static int dialog_content = 0x7f0a02d3;
    /**
     * divider is 0x02eb and divider_1 to divider_4 are 0x02ec to 0x02ef, so divider + n matches
     * divider_n for n = 1 to 4. At n = 5 that sum gives 0x02f0, which is divider_btn_2, so any
     * offset arithmetic breaks immediately past 4.
     */
    public static int divider = 0x7f0a02eb;
    public static int divider_1 = 0x7f0a02ec;
    public static int divider_2 = 0x7f0a02ed;
    public static int divider_3 = 0x7f0a02ee;
    public static int divider_4 = 0x7f0a02ef;
    public static int divider_btn_2 = 0x7f0a02f0;
    public static int divider_btn_3 = 0x7f0a02f1;
    public static int divider_cancel = 0x7f0a02f2;
    public static int divider_h = 0x7f0a02f3;
    public static int divider_h_2 = 0x7f0a02f4;
    public static int divider_mask = 0x7f0a02f8;
    public static int divider_v = 0x7f0a02fa;
    /**
     * draft_media (0x0300) is followed by emoji_view at 0x0327, a gap of 39 entries, which is
     * another reason never to step from one id to the next.
     */
    public static int draft_media = 0x7f0a0300;
    public static int emoji_view = 0x7f0a0327;
    public static int et_city = 0x7f0a034a;
    public static int et_content = 0x7f0a034b;
    public static int et_country = 0x7f0a034c;
    public static int et_input = 0x7f0a034e;
    public static int et_message = 0x7f0a0352;
    public static int et_my_wx = 0x7f0a0354;
    public static int et_search = 0x7f0a0357;
    public static int et_target = 0x7f0a0359;
    /**
     * fake_status_bar at 0x0397 sits 62 entries above et_target (0x0359); the gaps vary in size,
     * so the distance between two names shows nothing about how many fields lie between them.
     */
    public static int fake_status_bar = 0x7f0a0397;
    public static int fire_effect = 0x7f0a03a5;
    public static int fl_bg = 0x7f0a03b9;
    public static int fl_es = 0x7f0a03c0;
    public static int fl_fragment = 0x7f0a03c1;
    public static int fl_gift = 0x7f0a03c2;
    /**
     * fl_gift_container at 0x03c3 lies inside the run fl_fragment to fl_gift_only, 0x03c1 to
     * 0x03c5, five consecutive entries, but fl_icon at 0x03c7 skips 0x03c6.
     */
    public static int fl_gift_container = 0x7f0a03c3;
    public static int fl_gift_icon = 0x7f0a03c4;
    public static int fl_gift_only = 0x7f0a03c5;
    public static int fl_icon = 0x7f0a03c7;
    public static int fl_popup = 0x7f0a03d3;
    public static int fl_share_pic = 0x7f0a03d7;
    public static int flight_view = 0x7f0a03e5;
    public static int gift_value_banner = 0x7f0a03f6;
    public static int gp_more = 0x7f0a03fd;
    public static int group_info = 0x7f0a0408;
    public static int group_search_content = 0x7f0a0409;
    public static int guideline_actions = 0x7f0a040d;
    public static int ic_alipay_right = 0x7f0a0426;
    public static int ic_wx_right = 0x7f0a0432;
    public static int item_like = 0x7f0a04a0;
    public static int item_only_gift = 0x7f0a04a1;
    public static int item_present = 0x7f0a04a2;
    public static int item_root = 0x7f0a04a3;
    public static int item_tip = 0x7f0a04a4;
    /**
     * ivMic precedes iv_4 for the same character-code reason as bgMask ('M' 0x4D below '_' 0x5F),
     * and 0x04b9 is below 0x04d6, so the camel-case names stay in value order with their
     * underscore neighbours.
     */
    public static int ivMic = 0x7f0a04b9;
    /**
     * iv_4 to iv_6 occupy 0x04d6 to 0x04d8, and iv_action continues at 0x04d9, so the numbered run
     * is bounded on the high side by an unrelated name.
     */
    public static int iv_4 = 0x7f0a04d6;
    public static int iv_5 = 0x7f0a04d7;
    public static int iv_6 = 0x7f0a04d8;
    public static int iv_action = 0x7f0a04d9;
    public static int iv_action_gift = 0x7f0a04da;
    public static int iv_action_like = 0x7f0a04db;
    public static int iv_album_item_bg = 0x7f0a04e1;
    public static int iv_alipay = 0x7f0a04e2;
    public static int iv_avatar = 0x7f0a04e6;
    public static int iv_avatar_verify = 0x7f0a04e8;
    public static int iv_back = 0x7f0a04e9;
    public static int iv_badge = 0x7f0a04eb;
    public static int iv_badge_light = 0x7f0a04ec;
    public static int iv_badge_like = 0x7f0a04ed;
    public static int iv_badge_lock = 0x7f0a04ee;
    public static int iv_bg = 0x7f0a04f2;
    public static int iv_block = 0x7f0a04f3;
    public static int iv_btn_min = 0x7f0a04f7;
    public static int iv_btn_plus = 0x7f0a04f8;
    public static int iv_burn_state = 0x7f0a04fd;
    public static int iv_burn_thumb = 0x7f0a04fe;
    public static int iv_center = 0x7f0a0501;
    public static int iv_check = 0x7f0a0505;
    public static int iv_checkbox = 0x7f0a0506;
    public static int iv_checked = 0x7f0a0509;
    public static int iv_clear = 0x7f0a050e;
    public static int iv_close = 0x7f0a0510;
    public static int iv_close_ball_dialog = 0x7f0a0511;
    public static int iv_close_dialog = 0x7f0a0512;
    public static int iv_comment = 0x7f0a0516;
    public static int iv_date_edit = 0x7f0a051a;
    public static int iv_delete = 0x7f0a051b;
    public static int iv_emoji = 0x7f0a0522;
    public static int iv_emoji_grid = 0x7f0a0523;
    public static int iv_emotion = 0x7f0a0525;
    public static int iv_empty = 0x7f0a0526;
    public static int iv_end = 0x7f0a0527;
    public static int iv_end_icon = 0x7f0a0528;
    public static int iv_es = 0x7f0a052b;
    public static int iv_example = 0x7f0a052c;
    public static int iv_expand = 0x7f0a052e;
    public static int iv_fire = 0x7f0a0537;
    public static int iv_flag = 0x7f0a0538;
    public static int iv_gift = 0x7f0a053d;
    public static int iv_gift_icon = 0x7f0a053e;
    public static int iv_glass = 0x7f0a053f;
    /**
     * iv_grid_image (0x0540) and iv_grid_image_loading (0x0541) differ by one suffix and one
     * entry. A shorter name sorts before any longer name that starts with it, which is why the
     * suffixed field comes second.
     */
    public static int iv_grid_image = 0x7f0a0540;
    public static int iv_grid_image_loading = 0x7f0a0541;
    public static int iv_heart = 0x7f0a0542;
    public static int iv_height = 0x7f0a0543;
    public static int iv_high_cert = 0x7f0a0544;
    public static int iv_holo = 0x7f0a0545;
    public static int iv_icon = 0x7f0a0546;
    public static int iv_icon_right = 0x7f0a0547;
    public static int iv_image = 0x7f0a0549;
    public static int iv_item_plane = 0x7f0a054d;
    public static int iv_level = 0x7f0a054e;
    public static int iv_like_animation = 0x7f0a0551;
    public static int iv_loading = 0x7f0a0556;
    public static int iv_locked_state = 0x7f0a0559;
    public static int iv_locked_thumb = 0x7f0a055a;
    public static int iv_mine = 0x7f0a055f;
    public static int iv_mine_blur = 0x7f0a0560;
    public static int iv_more = 0x7f0a0561;
    public static int iv_notice = 0x7f0a0565;
    public static int iv_photo_flag = 0x7f0a0567;
    public static int iv_picture = 0x7f0a056c;
    public static int iv_plane_icon = 0x7f0a056d;
    public static int iv_play = 0x7f0a056e;
    public static int iv_present_badge = 0x7f0a0570;
    public static int iv_present_icon = 0x7f0a0571;
    public static int iv_preview = 0x7f0a0572;
    public static int iv_qrcode = 0x7f0a0573;
    public static int iv_real_person = 0x7f0a0576;
    public static int iv_report = 0x7f0a0579;
    public static int iv_ring = 0x7f0a057d;
    public static int iv_selected = 0x7f0a0582;
    public static int iv_shadow = 0x7f0a0587;
    public static int iv_small = 0x7f0a058c;
    /**
     * iv_star_1 + (k - 1) gives iv_star_k for k = 1 to 5; for k = 3, 0x058e + 2 = 0x0590. For k =
     * 6 the sum is 0x0593, which no field holds, and iv_stars is 0x0594.
     */
    public static int iv_star_1 = 0x7f0a058e;
    public static int iv_star_2 = 0x7f0a058f;
    public static int iv_star_3 = 0x7f0a0590;
    public static int iv_star_4 = 0x7f0a0591;
    public static int iv_star_5 = 0x7f0a0592;
    public static int iv_stars = 0x7f0a0594;
    public static int iv_start_icon = 0x7f0a0595;
    public static int iv_swipe_end = 0x7f0a0599;
    public static int iv_swipe_scroll = 0x7f0a059a;
    public static int iv_swipe_start = 0x7f0a059b;
    public static int iv_task_finish = 0x7f0a059e;
    public static int iv_them = 0x7f0a059f;
    public static int iv_them_blur = 0x7f0a05a0;
    public static int iv_time = 0x7f0a05a1;
    public static int iv_timer = 0x7f0a05a2;
    public static int iv_tip = 0x7f0a05a3;
    public static int iv_travel_more = 0x7f0a05a8;
    public static int iv_type = 0x7f0a05a9;
    public static int iv_video_play_or_pause = 0x7f0a05b3;
    public static int iv_visibility = 0x7f0a05b9;
    public static int iv_voice = 0x7f0a05ba;
    public static int iv_want_wechat = 0x7f0a05bc;
    public static int iv_weather = 0x7f0a05bd;
    public static int iv_wink = 0x7f0a05be;
    public static int iv_wink_text = 0x7f0a05c0;
    public static int iv_winked_text = 0x7f0a05c1;
    public static int iv_wordmark = 0x7f0a05c2;
    public static int iv_wx = 0x7f0a05c3;
    public static int lav_anim = 0x7f0a05ca;
    public static int lav_loading = 0x7f0a05cc;
    public static int lav_refresh = 0x7f0a05cd;
    public static int layoutMic = 0x7f0a05cf;
    public static int layoutWave = 0x7f0a05d0;
    public static int left_overlay = 0x7f0a05f3;
    /**
     * ll_1 to ll_8 are the eight consecutive entries 0x0617 to 0x061e. ll_action at 0x061f comes
     * right after, so ll_1 + 8 already points at a differently named id.
     */
    public static int ll_1 = 0x7f0a0617;
    public static int ll_2 = 0x7f0a0618;
    public static int ll_3 = 0x7f0a0619;
    public static int ll_4 = 0x7f0a061a;
    public static int ll_5 = 0x7f0a061b;
    public static int ll_6 = 0x7f0a061c;
    public static int ll_7 = 0x7f0a061d;
    public static int ll_8 = 0x7f0a061e;
    public static int ll_action = 0x7f0a061f;
    public static int ll_action_comment = 0x7f0a0620;
    public static int ll_action_like = 0x7f0a0621;
    public static int ll_add = 0x7f0a0622;
    public static int ll_attachment = 0x7f0a0628;
    public static int ll_avatars = 0x7f0a062a;
    public static int ll_bar = 0x7f0a062d;
    /**
     * ll_bar, ll_bar1 and ll_bar2 are 0x062d, 0x062e and 0x062f. The bare prefix sorts first
     * because it is shorter, and the digit follows the name with no underscore, unlike ll_1.
     */
    public static int ll_bar1 = 0x7f0a062e;
    public static int ll_bar2 = 0x7f0a062f;
    public static int ll_block = 0x7f0a0631;
    public static int ll_bottom = 0x7f0a0633;
    public static int ll_bottom_chat = 0x7f0a0636;
    public static int ll_bottom_ignore = 0x7f0a0637;
    public static int ll_code = 0x7f0a063f;
    public static int ll_coin = 0x7f0a0640;
    public static int ll_content = 0x7f0a0643;
    public static int ll_copy_link = 0x7f0a0644;
    public static int ll_countdown = 0x7f0a0645;
    public static int ll_delete = 0x7f0a0649;
    public static int ll_download = 0x7f0a064c;
    public static int ll_exit_chat = 0x7f0a0656;
    public static int ll_mask = 0x7f0a066f;
    public static int ll_name_row = 0x7f0a0676;
    public static int ll_price = 0x7f0a0682;
    public static int ll_question_item = 0x7f0a0686;
    public static int ll_questions = 0x7f0a0687;
    public static int ll_report = 0x7f0a068b;
    public static int ll_scoring = 0x7f0a068c;
    public static int ll_search_empty = 0x7f0a068d;
    public static int ll_shoot_tip = 0x7f0a0692;
    public static int ll_social_fear = 0x7f0a0695;
    public static int ll_steps = 0x7f0a0696;
    public static int ll_tag_1 = 0x7f0a069a;
    public static int ll_tag_2 = 0x7f0a069b;
    public static int ll_tag_3 = 0x7f0a069c;
    public static int ll_tags = 0x7f0a069d;
    public static int ll_target = 0x7f0a069e;
    public static int ll_task = 0x7f0a069f;
    public static int ll_time = 0x7f0a06a3;
    public static int ll_tip = 0x7f0a06a4;
    public static int ll_travel = 0x7f0a06a6;
    public static int ll_update_tip = 0x7f0a06a7;
    public static int ll_visibility = 0x7f0a06ae;
    public static int ll_weather = 0x7f0a06b0;
    public static int ll_wink = 0x7f0a06b1;
    public static int ll_wx = 0x7f0a06b2;
    public static int ll_wx_moment = 0x7f0a06b4;
    public static int lock_mask = 0x7f0a06db;
    public static int member_icon = 0x7f0a0711;
    public static int member_label = 0x7f0a0712;
    public static int member_wordmark = 0x7f0a0713;
    public static int nsv_root = 0x7f0a078d;
    public static int nsv_scroll = 0x7f0a078e;
    /**
     * pag_image_view to pag_view fill 0x07d7 to 0x07da without a gap; pb_progress then resumes at
     * 0x07e6.
     */
    public static int pag_image_view = 0x7f0a07d7;
    public static int pag_layout = 0x7f0a07d8;
    public static int pag_loading = 0x7f0a07d9;
    public static int pag_view = 0x7f0a07da;
    public static int pb_progress = 0x7f0a07e6;
    public static int player_controller = 0x7f0a07fa;
    public static int player_layer = 0x7f0a07fb;
    public static int player_view = 0x7f0a07fc;
    public static int range_seek_bar = 0x7f0a0819;
    /**
     * record_button through record_pressed_to_speak are five consecutive entries, 0x082c to
     * 0x0830. Names sharing a prefix are adjacent here, but only because no other name sorts
     * between them.
     */
    public static int record_button = 0x7f0a082c;
    public static int record_button_icon = 0x7f0a082d;
    public static int record_button_wave = 0x7f0a082e;
    public static int record_panel = 0x7f0a082f;
    public static int record_pressed_to_speak = 0x7f0a0830;
    public static int right_overlay = 0x7f0a0845;
    public static int root = 0x7f0a0859;
    /**
     * The rv_ fields span 0x0875 to 0x089a. rv_gift (0x087f) and rv_gifts (0x0880) differ by one
     * letter and one entry, so a one-character slip in a name selects a different view id with no
     * compile error.
     */
    public static int rv_coin = 0x7f0a0875;
    public static int rv_comment = 0x7f0a0876;
    public static int rv_content = 0x7f0a0878;
    public static int rv_day = 0x7f0a0879;
    public static int rv_emoji = 0x7f0a087a;
    public static int rv_gift = 0x7f0a087f;
    public static int rv_gifts = 0x7f0a0880;
    public static int rv_image = 0x7f0a0882;
    public static int rv_items = 0x7f0a0886;
    public static int rv_month = 0x7f0a088a;
    public static int rv_more_tags = 0x7f0a088b;
    public static int rv_options = 0x7f0a088c;
    public static int rv_questions = 0x7f0a0890;
    public static int rv_search = 0x7f0a0892;
    public static int rv_tags = 0x7f0a0896;
    public static int rv_weather = 0x7f0a0899;
    public static int rv_year = 0x7f0a089a;
    /**
     * scrPlugin (0x08a4) precedes selected_gift (0x08c9) because 'c' is below 'e' at the third
     * character.
     */
    public static int scrPlugin = 0x7f0a08a4;
    public static int selected_gift = 0x7f0a08c9;
    public static int space_1 = 0x7f0a08e3;
    public static int space_2 = 0x7f0a08e4;
    public static int sw_notify = 0x7f0a090f;
    public static int sw_social_fear = 0x7f0a0911;
    public static int switch_anonymous = 0x7f0a0916;
    public static int tab_layout = 0x7f0a0920;
    /**
     * Values with top byte 0x7f pass the platform check in View.setTag(int, Object), which throws
     * IllegalArgumentException for keys whose top byte, key >>> 24, is below 2. For 0x7f0a092b,
     * key >>> 24 is 0x7f.
     */
    public static int tag_alpha_visible_state = 0x7f0a092b;
    /**
     * tag_fast_click_last_time is 0x7f0a092d, two entries above tag_alpha_visible_state; it is one
     * more distinct int of the same width and prefix as every other field.
     */
    public static int tag_fast_click_last_time = 0x7f0a092d;
    public static int thumb_image = 0x7f0a0950;
    public static int times_view = 0x7f0a095a;
    public static int top_overlay = 0x7f0a097b;
    /**
     * tvTitle (0x09c1) and tv_title (0x0b67) are separate fields whose values are 422 entries
     * apart. Swapping one name for the other compiles cleanly but targets a different id.
     */
    public static int tvTitle = 0x7f0a09c1;
    /**
     * tv_4 to tv_6 are 0x09ca to 0x09cc. The next field, tv_action, is 0x09d3, so the numbered run
     * ends with a gap after it.
     */
    public static int tv_4 = 0x7f0a09ca;
    public static int tv_5 = 0x7f0a09cb;
    public static int tv_6 = 0x7f0a09cc;
    public static int tv_action = 0x7f0a09d3;
    public static int tv_add_location = 0x7f0a09da;
    public static int tv_add_pic = 0x7f0a09db;
    public static int tv_add_tag = 0x7f0a09dc;
    public static int tv_addr_title = 0x7f0a09dd;
    public static int tv_age_range = 0x7f0a09df;
    public static int tv_anonymous = 0x7f0a09ea;
    public static int tv_anonymous_badge = 0x7f0a09eb;
    public static int tv_anonymous_label = 0x7f0a09ec;
    public static int tv_ball_subtitle = 0x7f0a09f5;
    public static int tv_ball_title = 0x7f0a09f6;
    public static int tv_banner_tip_1 = 0x7f0a09f8;
    public static int tv_banner_tip_2 = 0x7f0a09f9;
    public static int tv_banner_tip_3 = 0x7f0a09fa;
    public static int tv_banner_top_title = 0x7f0a09fb;
    public static int tv_block = 0x7f0a0a01;
    public static int tv_burn_state = 0x7f0a0a06;
    public static int tv_burn_tip = 0x7f0a0a07;
    public static int tv_cancel_tip = 0x7f0a0a09;
    public static int tv_coin = 0x7f0a0a17;
    public static int tv_coin_need = 0x7f0a0a18;
    public static int tv_coin_value = 0x7f0a0a1a;
    public static int tv_comment = 0x7f0a0a1b;
    public static int tv_comment_cnt = 0x7f0a0a1c;
    public static int tv_comment_user = 0x7f0a0a1e;
    public static int tv_content = 0x7f0a0a22;
    public static int tv_content_loading = 0x7f0a0a24;
    public static int tv_content_more = 0x7f0a0a25;
    public static int tv_copy = 0x7f0a0a29;
    public static int tv_countdown = 0x7f0a0a2e;
    /**
     * The tv_date_ fields run from 0x0a36 to 0x0a42. The run from tv_date_thing (0x0a39) to
     * tv_date_where_self (0x0a42) is unbroken, and the _other and _self variants sort after their
     * base name, so each base, _other, _self triple is three consecutive entries, e.g.
     * tv_date_time 0x0a3c, 0x0a3d, 0x0a3e.
     */
    public static int tv_date_content = 0x7f0a0a36;
    public static int tv_date_thing = 0x7f0a0a39;
    public static int tv_date_thing_other = 0x7f0a0a3a;
    public static int tv_date_thing_self = 0x7f0a0a3b;
    public static int tv_date_time = 0x7f0a0a3c;
    public static int tv_date_time_other = 0x7f0a0a3d;
    public static int tv_date_time_self = 0x7f0a0a3e;
    public static int tv_date_title = 0x7f0a0a3f;
    public static int tv_date_where = 0x7f0a0a40;
    public static int tv_date_where_other = 0x7f0a0a41;
    public static int tv_date_where_self = 0x7f0a0a42;
    public static int tv_delete = 0x7f0a0a46;
    public static int tv_deleted = 0x7f0a0a47;
    public static int tv_demand = 0x7f0a0a48;
    public static int tv_desc = 0x7f0a0a49;
    public static int tv_dialog_subtitle = 0x7f0a0a50;
    public static int tv_dialog_title = 0x7f0a0a51;
    public static int tv_direct_ball_badge = 0x7f0a0a53;
    public static int tv_emoji = 0x7f0a0a5c;
    public static int tv_emoji_delete = 0x7f0a0a5d;
    public static int tv_emoji_send = 0x7f0a0a5e;
    public static int tv_emoji_title = 0x7f0a0a5f;
    public static int tv_emotion = 0x7f0a0a60;
    public static int tv_empty = 0x7f0a0a61;
    public static int tv_end = 0x7f0a0a62;
    public static int tv_end_desc = 0x7f0a0a63;
    public static int tv_end_tag = 0x7f0a0a64;
    public static int tv_end_value = 0x7f0a0a65;
    public static int tv_error = 0x7f0a0a66;
    public static int tv_expanded = 0x7f0a0a69;
    public static int tv_flag = 0x7f0a0a70;
    public static int tv_gift_badge = 0x7f0a0a79;
    public static int tv_gift_content = 0x7f0a0a7a;
    public static int tv_gift_desc = 0x7f0a0a7b;
    public static int tv_gift_fee = 0x7f0a0a7d;
    public static int tv_gift_name = 0x7f0a0a81;
    public static int tv_gift_old_price = 0x7f0a0a82;
    public static int tv_gift_price = 0x7f0a0a83;
    public static int tv_gift_price_unit = 0x7f0a0a84;
    public static int tv_gift_privileges = 0x7f0a0a85;
    public static int tv_gift_title = 0x7f0a0a87;
    public static int tv_gift_value_bonus = 0x7f0a0a88;
    public static int tv_grid_item = 0x7f0a0a89;
    public static int tv_header_title = 0x7f0a0a8b;
    public static int tv_heart_value = 0x7f0a0a8e;
    public static int tv_height = 0x7f0a0a8f;
    public static int tv_hide_location = 0x7f0a0a91;
    public static int tv_id = 0x7f0a0a94;
    public static int tv_invite_code = 0x7f0a0aa2;
    public static int tv_invite_desc = 0x7f0a0aa3;
    public static int tv_item = 0x7f0a0aa5;
    public static int tv_item_date = 0x7f0a0aa7;
    public static int tv_item_desc = 0x7f0a0aa8;
    public static int tv_item_tag = 0x7f0a0aae;
    public static int tv_item_title = 0x7f0a0aaf;
    public static int tv_item_value = 0x7f0a0ab0;
    public static int tv_letter = 0x7f0a0ab3;
    public static int tv_level_value = 0x7f0a0ab5;
    public static int tv_like_cnt = 0x7f0a0aba;
    public static int tv_like_count = 0x7f0a0abb;
    public static int tv_locked_state = 0x7f0a0ac0;
    public static int tv_locked_tip = 0x7f0a0ac1;
    public static int tv_message = 0x7f0a0ac3;
    public static int tv_money = 0x7f0a0ac7;
    public static int tv_money_value = 0x7f0a0ac8;
    public static int tv_more = 0x7f0a0aca;
    public static int tv_name = 0x7f0a0ace;
    public static int tv_nav_text = 0x7f0a0acf;
    public static int tv_not_done = 0x7f0a0ad6;
    public static int tv_option = 0x7f0a0adf;
    public static int tv_phone_tip = 0x7f0a0ae4;
    public static int tv_plane_end = 0x7f0a0ae5;
    public static int tv_plane_start = 0x7f0a0ae6;
    public static int tv_popup = 0x7f0a0ae7;
    public static int tv_present_icon = 0x7f0a0aea;
    public static int tv_preview_desc = 0x7f0a0aeb;
    public static int tv_preview_exchange = 0x7f0a0aec;
    public static int tv_preview_name = 0x7f0a0aed;
    public static int tv_progress = 0x7f0a0aef;
    public static int tv_progress_value = 0x7f0a0af0;
    /**
     * tv_question_1 to tv_question_3 take 0x0af1 to 0x0af3, right after tv_progress_value
     * (0x0af0). They are followed without a gap by tv_question_desc through tv_question_value, up
     * to 0x0af8.
     */
    public static int tv_question_1 = 0x7f0a0af1;
    public static int tv_question_2 = 0x7f0a0af2;
    public static int tv_question_3 = 0x7f0a0af3;
    public static int tv_question_desc = 0x7f0a0af4;
    public static int tv_question_item_answer = 0x7f0a0af5;
    public static int tv_question_item_title = 0x7f0a0af6;
    public static int tv_question_title = 0x7f0a0af7;
    public static int tv_question_value = 0x7f0a0af8;
    public static int tv_real_person = 0x7f0a0afc;
    public static int tv_reason = 0x7f0a0afd;
    public static int tv_reply = 0x7f0a0b02;
    public static int tv_report = 0x7f0a0b04;
    public static int tv_require = 0x7f0a0b05;
    public static int tv_rotating = 0x7f0a0b0e;
    public static int tv_rule = 0x7f0a0b0f;
    public static int tv_sale = 0x7f0a0b12;
    public static int tv_section = 0x7f0a0b19;
    public static int tv_self_cert = 0x7f0a0b1a;
    public static int tv_send_tip = 0x7f0a0b21;
    public static int tv_single_item = 0x7f0a0b28;
    public static int tv_small_section = 0x7f0a0b29;
    public static int tv_small_tip = 0x7f0a0b2a;
    public static int tv_start = 0x7f0a0b2e;
    public static int tv_start_desc = 0x7f0a0b2f;
    public static int tv_start_title = 0x7f0a0b30;
    public static int tv_start_value = 0x7f0a0b31;
    public static int tv_state = 0x7f0a0b32;
    public static int tv_subtitle = 0x7f0a0b38;
    public static int tv_tag = 0x7f0a0b3f;
    public static int tv_tag_change = 0x7f0a0b40;
    public static int tv_tag_empty = 0x7f0a0b41;
    public static int tv_tag_item = 0x7f0a0b43;
    public static int tv_tag_more = 0x7f0a0b44;
    public static int tv_tag_subtitle = 0x7f0a0b45;
    public static int tv_tag_title = 0x7f0a0b47;
    public static int tv_target = 0x7f0a0b4a;
    public static int tv_task_desc = 0x7f0a0b4d;
    public static int tv_task_title = 0x7f0a0b4e;
    public static int tv_text = 0x7f0a0b50;
    public static int tv_time = 0x7f0a0b51;
    public static int tv_times = 0x7f0a0b53;
    public static int tv_tip = 0x7f0a0b54;
    public static int tv_tip_1 = 0x7f0a0b55;
    public static int tv_tip_desc = 0x7f0a0b58;
    public static int tv_tip_desc_1 = 0x7f0a0b59;
    public static int tv_tip_desc_2 = 0x7f0a0b5a;
    public static int tv_tip_desc_3 = 0x7f0a0b5b;
    /**
     * tv_tip_s_1 to tv_tip_s_3 (0x0b5e to 0x0b60) come before tv_tip_send (0x0b61) because '_'
     * (0x5F) is below 'e' (0x65) at the character where the names differ.
     */
    public static int tv_tip_s_1 = 0x7f0a0b5e;
    public static int tv_tip_s_2 = 0x7f0a0b5f;
    public static int tv_tip_s_3 = 0x7f0a0b60;
    public static int tv_tip_send = 0x7f0a0b61;
    public static int tv_tip_title = 0x7f0a0b63;
    public static int tv_tip_title_1 = 0x7f0a0b64;
    public static int tv_tip_title_2 = 0x7f0a0b65;
    public static int tv_tip_title_3 = 0x7f0a0b66;
    public static int tv_title = 0x7f0a0b67;
    public static int tv_toolbar_title = 0x7f0a0b68;
    /**
     * tv_top_tip3 is 0x0b6c and tv_top_tip3_sms is 0x0b6d. The suffixed name follows its shorter
     * prefix, just as iv_grid_image_loading follows iv_grid_image.
     */
    public static int tv_top_tip1 = 0x7f0a0b6a;
    public static int tv_top_tip2 = 0x7f0a0b6b;
    public static int tv_top_tip3 = 0x7f0a0b6c;
    public static int tv_top_tip3_sms = 0x7f0a0b6d;
    public static int tv_travel_title = 0x7f0a0b6f;
    public static int tv_uid = 0x7f0a0b70;
    public static int tv_unlock = 0x7f0a0b71;
    public static int tv_update_tip = 0x7f0a0b76;
    public static int tv_user_id = 0x7f0a0b77;
    public static int tv_user_info = 0x7f0a0b78;
    public static int tv_user_tip = 0x7f0a0b79;
    public static int tv_username = 0x7f0a0b7a;
    public static int tv_value = 0x7f0a0b7b;
    public static int tv_vest_comment_tip = 0x7f0a0b80;
    public static int tv_vip = 0x7f0a0b83;
    public static int tv_vip_flag = 0x7f0a0b85;
    public static int tv_vip_key_count = 0x7f0a0b86;
    public static int tv_voice = 0x7f0a0b89;
    public static int tv_wait_tip = 0x7f0a0b8a;
    public static int tv_weather = 0x7f0a0b8d;
    public static int tv_wx_tip = 0x7f0a0b8e;
    /**
     * The v_ fields cover 0x0bbf to 0x0bd9 with several gaps, e.g. v_divider_2 at 0x0bc5 then
     * v_end_desc_divider at 0x0bc9.
     */
    public static int v_arrow = 0x7f0a0bbf;
    public static int v_bottom_mask = 0x7f0a0bc2;
    public static int v_divider = 0x7f0a0bc3;
    public static int v_divider_1 = 0x7f0a0bc4;
    public static int v_divider_2 = 0x7f0a0bc5;
    public static int v_end_desc_divider = 0x7f0a0bc9;
    public static int v_mask = 0x7f0a0bcb;
    public static int v_question_divider = 0x7f0a0bce;
    public static int v_record_space = 0x7f0a0bd0;
    public static int v_red_dot = 0x7f0a0bd1;
    public static int v_small_divider_l = 0x7f0a0bd3;
    public static int v_small_divider_r = 0x7f0a0bd4;
    public static int v_wave = 0x7f0a0bd8;
    public static int v_wink = 0x7f0a0bd9;
    /**
     * This is the highest value in the class: 0x7f0a0c09 is 2,131,361,792 + 3,081 = 2,131,364,873,
     * still 16,118,774 below Integer.MAX_VALUE. Shifting any value here right by 16 bits gives
     * 0x7f0a, which is a way to test whether an int shares this class's prefix.
     */
    public static int vp_pager = 0x7f0a0c09;

    /**
     * The only constructor is private and empty, so no instance can be created from outside and
     * all access goes through the static fields.
     */
    private R$id() {
    }
}
