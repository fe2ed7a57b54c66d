/*
 * Caption result that adds setters for fields inherited from NERtcAsrCaptionResult, so a result
 * can be filled one field at a time after creation.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.nertc.sdk.NERtcAsrCaptionResult;

/**
 * 实时转写结果回调
 */
public class LiteSDKASRCaptionResult extends NERtcAsrCaptionResult {
    /**
     * Private, so code outside this class cannot create instances with new.
     */
    private LiteSDKASRCaptionResult() {

    }

    /**
     * 是否为本地用户
     *
     * @param isLocalUser boolean
     */
    public void setIsLocalUser(boolean isLocalUser) {
        // Each setter overwrites the inherited field directly with no checks, so null content or
        // language strings are stored as given.
        this.isLocalUser = isLocalUser;
    }

    /**
     * uid
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * 字幕语音时间戳
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 语言类型
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 转写结果是否完整
     */
    public void setIsFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    /**
     * 是否会存在翻译
     */
    public void setHaveTranslation(boolean haveTranslation) {
        this.haveTranslation = haveTranslation;
    }

    /**
     * 转写结果的文本内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 目标翻译语言类型
     */
    public void setTranslationLanguage(String translationLanguage) {
        this.translationLanguage = translationLanguage;
    }

    /**
     * 翻译结果的文本内容
     */
    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }
}
