// Stand-in for the NERTC SDK (not served by any registry): one speech caption of a channel member.
package com.netease.lava.nertc.sdk;

public class NERtcAsrCaptionResult {
    public long uid;
    public boolean isLocalUser;
    public long timestamp;
    public String language;
    public boolean isFinal;
    public boolean haveTranslation;
    public String content;
    public String translationLanguage;
    public String translatedText;
}
