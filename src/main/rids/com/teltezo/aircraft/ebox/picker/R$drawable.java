/*
 * Holds int resource IDs for the picker's drawables, mostly beauty feature icons plus a
 * disabled-button image and a seek bar thumb. The fields are static but not final, so they are not
 * compile-time constants and are read at run time wherever they are referenced.
 */
package com.teltezo.aircraft.ebox.picker;

public final class R$drawable {
    public static int ic_beauty_bigeye = 2131231426;
    public static int ic_beauty_blush = 2131231427;
    public static int ic_beauty_cheekbones = 2131231428;
    public static int ic_beauty_cornereye = 2131231429;
    public static int ic_beauty_darkcircles = 2131231430;
    public static int ic_beauty_forehead = 2131231431;
    public static int ic_beauty_hd = 2131231432;
    public static int ic_beauty_highnose = 2131231433;
    public static int ic_beauty_interval = 2131231434;
    public static int ic_beauty_jaw = 2131231435;
    public static int ic_beauty_longnose = 2131231436;
    public static int ic_beauty_mandible = 2131231437;
    public static int ic_beauty_nasolabialfolds = 2131231438;
    public static int ic_beauty_philtrum = 2131231439;
    public static int ic_beauty_rotationeye = 2131231440;
    public static int ic_beauty_sharpen = 2131231441;
    public static int ic_beauty_shinningeye = 2131231442;
    public static int ic_beauty_slimface = 2131231443;
    public static int ic_beauty_slimmouth = 2131231444;
    public static int ic_beauty_smallface = 2131231445;
    public static int ic_beauty_smile = 2131231446;
    public static int ic_beauty_smoothing = 2131231447;
    public static int ic_beauty_whitening = 2131231448;
    public static int ic_btn_disable = 2131231467;
    public static int seekbar_thumb = 2131232711;

    /**
     * The private constructor keeps the class a pure namespace of IDs that is never instantiated.
     */
    private R$drawable() {
    }
}
