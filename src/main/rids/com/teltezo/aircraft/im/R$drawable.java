/*
 * Publishes named integer ids as public static int fields, each assigned once by the static
 * initializer. Reading any field makes the JVM run that initializer first, so outside code sees
 * the assigned value rather than the default zero.
 */
package com.teltezo.aircraft.im;

/**
 * The fields are not final, so they are not compile-time constants: the compiler cannot inline
 * them, and each read fetches the current value from this class at run time.
 */
public final class R$drawable {
    public static int bg_record_arc;
    public static int bg_record_cancel;
    public static int bg_record_normal;
    public static int btn_card_present;
    public static int btn_mic_cancel;
    public static int ic_message_call_audio;
    public static int ic_message_read;
    public static int ic_message_unread;
    public static int ic_mic;
    public static int ic_record_arrow_down;
    public static int ic_record_arrow_down_cancel;
    public static int ic_small_window;
    public static int icon_call_audio_off;
    public static int icon_call_audio_on;
    public static int icon_call_audio_speaker_off;
    public static int icon_call_audio_speaker_on;
    public static int shape_emoji_btn;
    public static int shape_record_button;
    public static int shape_vest_identity_card_footer;
    public static int shape_vest_identity_card_header;
    public static int speaker_off;
    public static int speaker_on;
    public static int voice_off;
    public static int voice_on;

    /**
     * The private constructor prevents instances, because the class only holds static values.
     */
    private R$drawable() {
    }

    static {
        // The values rise in the same order as the field declarations but are not contiguous. For
        // example, bg_record_arc is 2131230952 and bg_record_cancel is 2131230955, so no id can be
        // worked out from its neighbour's.
        R$drawable.bg_record_arc = 2131230952;
        R$drawable.bg_record_cancel = 2131230955;
        R$drawable.bg_record_normal = 2131230956;
        R$drawable.btn_card_present = 2131230990;
        R$drawable.btn_mic_cancel = 2131231020;
        R$drawable.ic_message_call_audio = 2131231925;
        R$drawable.ic_message_read = 2131231942;
        R$drawable.ic_message_unread = 2131231955;
        R$drawable.ic_mic = 2131231959;
        R$drawable.ic_record_arrow_down = 2131232064;
        R$drawable.ic_record_arrow_down_cancel = 2131232065;
        R$drawable.ic_small_window = 2131232126;
        R$drawable.icon_call_audio_off = 2131232405;
        R$drawable.icon_call_audio_on = 2131232406;
        R$drawable.icon_call_audio_speaker_off = 2131232407;
        R$drawable.icon_call_audio_speaker_on = 2131232408;
        R$drawable.shape_emoji_btn = 2131232789;
        R$drawable.shape_record_button = 2131232901;
        R$drawable.shape_vest_identity_card_footer = 2131232984;
        R$drawable.shape_vest_identity_card_header = 2131232985;
        R$drawable.speaker_off = 2131233006;
        R$drawable.speaker_on = 2131233007;
        R$drawable.voice_off = 2131233027;
        R$drawable.voice_on = 2131233028;
    }
}
