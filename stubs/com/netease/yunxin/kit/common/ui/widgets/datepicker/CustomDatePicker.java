// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): CustomDatePicker.
package com.netease.yunxin.kit.common.ui.widgets.datepicker;

public class CustomDatePicker {
    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
