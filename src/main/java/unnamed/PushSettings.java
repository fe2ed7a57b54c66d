package unnamed;

import java.util.Set;

/**
 * The SMS reminder settings of SmsNotifyActivity: the three switches (gift received, the
 * reminder for gifts not yet taken, an answer to a sent gift), the reminder hour 0..23, and the
 * server's disabled/enabled type sets and extra JSON they are saved back into.
 */
public final class PushSettings {
    public final boolean acceptSms;
    public final boolean acceptSmsInterval;
    public final boolean sendAnswerSms;
    public final int interval;
    public final Set disabledTypes;
    public final Set enabledTypes;
    public final String extra;

    public PushSettings(boolean acceptSms, boolean acceptSmsInterval, boolean sendAnswerSms, int interval,
                        Set disabledTypes, Set enabledTypes, String extra) {
        this.acceptSms = acceptSms;
        this.acceptSmsInterval = acceptSmsInterval;
        this.sendAnswerSms = sendAnswerSms;
        this.interval = interval;
        this.disabledTypes = disabledTypes;
        this.enabledTypes = enabledTypes;
        this.extra = extra;
    }

    /**
     * A changed copy; bit n of defaults set keeps the n-th value of s (the switches are bits 0 to
     * 2, the hour bit 3, the sets and extra bits 4 to 6).
     */
    public static PushSettings copy(PushSettings s, boolean acceptSms, boolean acceptSmsInterval, boolean sendAnswerSms,
                                    int interval, int defaults) {
        return new PushSettings(
                (defaults & 1) != 0 ? s.acceptSms : acceptSms,
                (defaults & 2) != 0 ? s.acceptSmsInterval : acceptSmsInterval,
                (defaults & 4) != 0 ? s.sendAnswerSms : sendAnswerSms,
                (defaults & 8) != 0 ? s.interval : interval,
                s.disabledTypes, s.enabledTypes, s.extra);
    }
}
