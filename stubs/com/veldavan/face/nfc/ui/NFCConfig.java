// Stand-in for the face-verification SDK's NFC page settings (loading image by path or base64, date picker and loading text colours).
package com.veldavan.face.nfc.ui;

import android.content.Context;

import unnamed.ColorUtil;

public class NFCConfig {
    public String verifyLoadingPath;
    public String verifyLoadingBase64;
    public String loadingTxtColor;
    public String datePickerBgColor;
    public String datePickerConfirmColor;
    public String datePickerCancelColor;
    public String datePickerDividerColor;
    public String datePickerLineColor;
    public String datePickerDefaultColor;
    public String datePickerSelectedColor;

    public String getVerifyLoadingPath() {
        return verifyLoadingPath;
    }

    public String getVerifyLoadingBase64() {
        return verifyLoadingBase64;
    }

    /** Each colour getter: the configured colour string, else the given default colour resource. */
    public int getLoadingTxtColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, loadingTxtColor, context);
    }

    public int getDatePickerBgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, datePickerBgColor, context);
    }

    public int getDatePickerConfirmColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, datePickerConfirmColor, context);
    }

    public int getDatePickerCancelColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, datePickerCancelColor, context);
    }

    public int getDatePickerDividerColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, datePickerDividerColor, context);
    }

    public int getDatePickerLineColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, datePickerLineColor, context);
    }

    public int getDatePickerDefaultColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, datePickerDefaultColor, context);
    }

    public int getDatePickerSelectedColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, datePickerSelectedColor, context);
    }
}
