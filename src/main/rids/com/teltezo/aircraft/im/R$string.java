/*
 * Holds integer ids for named strings in public static int fields. The static initializer assigns
 * them when a field is first read, and no instances can be created.
 */
package com.teltezo.aircraft.im;

public final class R$string {
    public static int call_tip_canceled_in;
    public static int call_tip_canceled_out;
    public static int call_tip_completed;
    public static int call_tip_rejected_in;
    public static int call_tip_rejected_out;
    public static int call_tip_timeout_in;
    public static int call_tip_timeout_out;
    public static int chat_message_send_message_when_in_black;
    public static int tip_invite_to_audio_call;
    public static int tip_on_the_call;
    public static int ui_reject;
    public static int ui_tip_waiting_to_accept_for_audio;

    private R$string() {
    }

    static {
        // The seven fields from call_tip_canceled_in to call_tip_timeout_out take the consecutive
        // values 2132017653 to 2132017659. The next field then jumps to 2132017872, so each id has
        // to be read from its own field.
        R$string.call_tip_canceled_in = 2132017653;
        R$string.call_tip_canceled_out = 2132017654;
        R$string.call_tip_completed = 2132017655;
        R$string.call_tip_rejected_in = 2132017656;
        R$string.call_tip_rejected_out = 2132017657;
        R$string.call_tip_timeout_in = 2132017658;
        R$string.call_tip_timeout_out = 2132017659;
        R$string.chat_message_send_message_when_in_black = 2132017872;
        R$string.tip_invite_to_audio_call = 2132019001;
        R$string.tip_on_the_call = 2132019017;
        R$string.ui_reject = 2132019074;
        R$string.ui_tip_waiting_to_accept_for_audio = 2132019086;
    }
}
