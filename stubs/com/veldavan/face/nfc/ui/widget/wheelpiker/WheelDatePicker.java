// Stand-in for the face-verification SDK's wheel date picker: the platform DatePicker.
package com.veldavan.face.nfc.ui.widget.wheelpiker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

public class WheelDatePicker extends DatePicker {
    private boolean needCheckEndDate;
    private int indicatorColor;
    private int itemTextColor;
    private int selectedItemTextColor;

    public WheelDatePicker(Context context) {
        super(context);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedCheckEndDate(boolean check) {
        needCheckEndDate = check;
    }

    public void setSelectedYear(int year) {
        updateDate(year, getMonth(), getDayOfMonth());
    }

    /** Month 1..12. */
    public void setSelectedMonth(int month) {
        updateDate(getYear(), month - 1, getDayOfMonth());
    }

    public void setSelectedDay(int day) {
        updateDate(getYear(), getMonth(), day);
    }

    /** The platform picker draws its own wheels: the colours are kept only. */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
    }

    public int getCurrentYear() {
        return getYear();
    }

    public int getCurrentMonth() {
        return getMonth() + 1;
    }

    public int getCurrentDay() {
        return getDayOfMonth();
    }
}
