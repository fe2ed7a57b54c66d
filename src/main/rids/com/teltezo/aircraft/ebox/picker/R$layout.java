/*
 * int resource IDs for the picker's layouts. activity_camera backs the ActivityCameraBinding that
 * CameraActivity uses.
 */
package com.teltezo.aircraft.ebox.picker;

public final class R$layout {
    public static int activity_camera = 2131558439;
    public static int activity_camera_result = 2131558440;
    public static int view_beauty_dialog = 2131559044;
    public static int view_beauty_dialog_item = 2131559045;
    public static int view_record = 2131559178;

    private R$layout() {
    }
}
