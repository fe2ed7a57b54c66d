/*
 * Maps layout field names to integer ids through public static int fields that the static
 * initializer fills in. The first read of any field makes the JVM initialize the class, so callers
 * get the assigned id and never the default zero. The values are int literals with no computation,
 * so the result depends only on which literal goes to which field. Adding, renaming or removing a
 * field only takes effect if both its declaration and its assignment are kept in step.
 */
package com.teltezo.aircraft.im;

/**
 * Because the fields are not declared final, they are not constant expressions. Code that reads
 * them is therefore not given the value at compile time, and it loads the value from this class
 * when it runs.
 */
public final class R$layout {
    public static int activity_call;
    public static int activity_watch_image_video;
    public static int avatar_view_layout;
    public static int back_title_bar_layout;
    public static int chat_base_message_view_holder;
    public static int chat_emoji_layout;
    public static int chat_emoji_layout_expression;
    public static int chat_emoji_layout_item;
    public static int chat_meesage_more_item_view;
    public static int chat_message_action_item;
    public static int chat_message_record_view;
    public static int chat_pop_menu_item_layout;
    public static int chat_pop_menu_layout;
    public static int chat_record_overlay;
    public static int chat_view_holder_custom_emoji;
    public static int chat_view_holder_gift;
    public static int chat_view_holder_gift_light;
    public static int chat_view_holder_gift_recommend;
    public static int chat_view_holder_journey;
    public static int chat_view_holder_journey_image;
    public static int chat_view_holder_random_qa;
    public static int chat_view_holder_tip;
    public static int chat_view_holder_vest_identity;
    public static int choice_dialog_layout;
    public static int conversation_view_holder;
    public static int conversation_view_holder_item;
    public static int fragment_p2p_audio_callee;
    public static int fragment_p2p_audio_caller;
    public static int fragment_p2p_audio_on_the_call;
    public static int list_alert_dialog_item;
    public static int list_alert_dialog_layout;
    public static int normal_chat_fragment;
    public static int normal_chat_message_audio_view_holder;
    public static int normal_chat_message_bottom_view;
    public static int normal_chat_message_call_view_holder;
    public static int normal_chat_message_replay_normal_view;
    public static int normal_chat_message_revoked_normal_view;
    public static int normal_chat_message_text_view_holder;
    public static int normal_chat_message_thumbnail_view_holder;
    public static int normal_chat_view;

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private R$layout() {
    }

    static {
        // Each assignment stores a fixed literal, so reordering these statements would not change
        // any field's value. In the listing the values ascend together with the alphabetical field
        // order.
        R$layout.activity_call = 2131558438;
        R$layout.activity_watch_image_video = 2131558542;
        R$layout.avatar_view_layout = 2131558558;
        R$layout.back_title_bar_layout = 2131558559;
        R$layout.chat_base_message_view_holder = 2131558576;
        R$layout.chat_emoji_layout = 2131558590;
        R$layout.chat_emoji_layout_expression = 2131558591;
        R$layout.chat_emoji_layout_item = 2131558592;
        // The field name is used exactly as declared, and callers must spell it the same way. Its
        // value, 2131558597, is one below the next field's 2131558598.
        R$layout.chat_meesage_more_item_view = 2131558597;
        R$layout.chat_message_action_item = 2131558598;
        // This field breaks the run of consecutive values. It jumps from 2131558598 to 2131558605,
        // a gap of seven, so ids here cannot be inferred by counting fields.
        R$layout.chat_message_record_view = 2131558605;
        R$layout.chat_pop_menu_item_layout = 2131558608;
        R$layout.chat_pop_menu_layout = 2131558609;
        R$layout.chat_record_overlay = 2131558611;
        R$layout.chat_view_holder_custom_emoji = 2131558628;
        R$layout.chat_view_holder_gift = 2131558629;
        R$layout.chat_view_holder_gift_light = 2131558630;
        R$layout.chat_view_holder_gift_recommend = 2131558631;
        R$layout.chat_view_holder_journey = 2131558632;
        R$layout.chat_view_holder_journey_image = 2131558633;
        R$layout.chat_view_holder_random_qa = 2131558634;
        R$layout.chat_view_holder_tip = 2131558635;
        R$layout.chat_view_holder_vest_identity = 2131558636;
        R$layout.choice_dialog_layout = 2131558637;
        R$layout.conversation_view_holder = 2131558674;
        R$layout.conversation_view_holder_item = 2131558675;
        // The next three fields hold the consecutive values 2131558779, 2131558780 and 2131558781.
        R$layout.fragment_p2p_audio_callee = 2131558779;
        R$layout.fragment_p2p_audio_caller = 2131558780;
        R$layout.fragment_p2p_audio_on_the_call = 2131558781;
        R$layout.list_alert_dialog_item = 2131558931;
        R$layout.list_alert_dialog_layout = 2131558932;
        R$layout.normal_chat_fragment = 2131558991;
        R$layout.normal_chat_message_audio_view_holder = 2131558992;
        R$layout.normal_chat_message_bottom_view = 2131558993;
        R$layout.normal_chat_message_call_view_holder = 2131558994;
        R$layout.normal_chat_message_replay_normal_view = 2131558998;
        R$layout.normal_chat_message_revoked_normal_view = 2131558999;
        R$layout.normal_chat_message_text_view_holder = 2131559001;
        R$layout.normal_chat_message_thumbnail_view_holder = 2131559002;
        // This is the last assignment and the largest value in this class. Once the block
        // finishes, every declared field holds a non-zero id.
        R$layout.normal_chat_view = 2131559005;
    }
}
