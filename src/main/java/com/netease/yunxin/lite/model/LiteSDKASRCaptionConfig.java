/*
 * Mutable holder for caption settings, with public fields and getters. The source language
 * defaults to "AUTO", both language arrays start empty, and needTranslateSameLanguage starts
 * false.
 */
package com.netease.yunxin.lite.model;

import java.util.Arrays;

public class LiteSDKASRCaptionConfig {
    public String getSrcLanguage() {
        return srcLanguage;
    }

    /**
     * The getters return the arrays themselves, so writing into a returned array changes this
     * config.
     */
    public String[] getSrcLanguageArr() {
        return srcLanguageArr;
    }

    public String[] getDstLanguageArr() {
        return dstLanguageArr;
    }

    public String srcLanguage = "AUTO";
    public String[] srcLanguageArr={};
    public String[] dstLanguageArr = {};

    public boolean getNeedTranslateSameLanguage() {
        return needTranslateSameLanguage;
    }

    public boolean needTranslateSameLanguage = false;

    @Override
    public String toString() {
        return "LiteSDKASRCaptionConfig{" +
                "srcLanguage='" + srcLanguage + '\'' +
                ", dstLanguage=" + Arrays.toString(dstLanguageArr) +
                '\'' +
                ", needTranslateSameLanguage=" + needTranslateSameLanguage +
                '}';
    }
}
