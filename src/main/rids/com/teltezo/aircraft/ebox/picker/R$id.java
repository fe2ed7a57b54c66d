/*
 * Holds int resource IDs for the views in the picker's layouts: camera controls, the beauty panel
 * and dialog, the image quality items and the result player. Like the drawable IDs, they are
 * static but not final, and the private constructor prevents instantiation.
 */
package com.teltezo.aircraft.ebox.picker;

public final class R$id {
    public static int beauty_panel_container = 2131362008;
    public static int btn_cancel = 2131362063;
    /**
     * View binding turns these names into the camelCase fields CameraActivity reads. For example,
     * btn_close becomes btnClose, ll_effect becomes llEffect and fl_loading becomes flLoading.
     */
    public static int btn_close = 2131362074;
    public static int btn_compare = 2131362075;
    public static int btn_done = 2131362086;
    public static int btn_reset = 2131362130;
    public static int btn_switch_camera = 2131362156;
    public static int cl_bottom = 2131362296;
    public static int dialog_root = 2131362519;
    public static int eo_recorder_image_quality_item_image = 2131362621;
    public static int eo_recorder_image_quality_item_point = 2131362622;
    public static int eo_recorder_image_quality_item_text = 2131362623;
    public static int fl_bottom = 2131362746;
    public static int fl_loading = 2131362762;
    public static int fl_record = 2131362772;
    public static int fl_take = 2131362781;
    public static int item_icon_bg = 2131362975;
    public static int iv_burn = 2131363067;
    public static int iv_image = 2131363145;
    public static int iv_live = 2131363155;
    public static int ll_burn = 2131363386;
    public static int ll_color = 2131363393;
    public static int ll_effect = 2131363407;
    public static int ll_live = 2131363436;
    public static int pb_progress = 2131363814;
    public static int player_view = 2131363836;
    /**
     * previewView and recordButton are already camelCase, so their binding fields keep the same
     * names.
     */
    public static int previewView = 2131363848;
    public static int recordButton = 2131363882;
    public static int rv_items = 2131363974;
    public static int seek_bar_two_way = 2131364037;
    public static int toolbar = 2131364212;
    public static int tv_burn = 2131364355;
    public static int tv_dialog_title = 2131364433;
    public static int v_record = 2131364815;

    private R$id() {
    }
}
