// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): kit view (custom date picker) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.common.ui.widgets.datepicker;

public class CustomDatePicker {
    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
