/*
 * Holds navigation-bar and layout settings as mutable public fields, copies them with clone and
 * prints them with toString. clone is a shallow Object.clone copy, so a copy shares viewMap with
 * its source. toString mixes the live field values with fixed text for settings this class does
 * not store, such as statusBarColor=0 and statusBarAlpha=0.0. Those parts of the output never
 * change from one instance to another.
 */
package unnamed;

import java.util.HashMap;

public final class BarParams implements Cloneable {
    public int navigationBarColor;
    public boolean hasNavigationBarColor;
    public int defaultNavigationBarColor;
    public boolean fullScreen;
    public boolean hideNavigationBar;
    public boolean navigationBarDarkIcon;
    public boolean darkIconChanged;
    /**
     * Raw map printed through its own toString; a clone points at the same map object, so changes
     * through either copy show in both.
     */
    public HashMap viewMap;
    public int contentColorTransform;
    public boolean fitsLayoutOverlapEnable;
    /**
     * Printed by toString as a plain number, not as a named mode.
     */
    public byte keyboardMode;
    public boolean navigationBarEnable;
    public boolean navigationBarWithKitkatEnable;
    public boolean navigationBarWithEMUI3Enable;
    public boolean barEnable;
    /**
     * Hide mode for toString: 1 to 4 print as named flags, and any other value, including the
     * default 0, prints as the text null.
     */
    public int barHide;

    @Override
    public final Object clone() {
        // Object.clone throws CloneNotSupportedException only for classes that are not Cloneable,
        // and this class is, so the null return is not reached in practice. The copy shares every
        // reference field with the original.
        try {
            return (BarParams) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BarParams{statusBarColor=0, navigationBarColor=");
        builder.append(this.navigationBarColor);
        builder.append(", defaultNavigationBarColor=");
        builder.append(this.defaultNavigationBarColor);
        builder.append(", statusBarAlpha=0.0, statusBarTempAlpha=0.0, navigationBarAlpha=0.0, navigationBarTempAlpha=0.0, fullScreen=");
        builder.append(this.fullScreen);
        builder.append(", hideNavigationBar=");
        builder.append(this.hideNavigationBar);
        builder.append(", barHide=");
        String str;
        // Example: barHide = 3 appends FLAG_HIDE_BAR, while barHide = 0 or 5 appends the four
        // letters null, not a null reference.
        switch (this.barHide) {
            case 1 -> str = "FLAG_HIDE_STATUS_BAR";
            case 2 -> str = "FLAG_HIDE_NAVIGATION_BAR";
            case 3 -> str = "FLAG_HIDE_BAR";
            case 4 -> str = "FLAG_SHOW_BAR";
            default -> str = "null";
        }

        builder.append(str);
        builder.append(", statusBarDarkFont=false, navigationBarDarkIcon=");
        builder.append(this.navigationBarDarkIcon);
        builder.append(", autoStatusBarDarkModeEnable=false, autoNavigationBarDarkModeEnable=false, autoStatusBarDarkModeAlpha=0.0, autoNavigationBarDarkModeAlpha=0.0, statusBarColorEnabled=true, statusBarColorTransform=-16777216, navigationBarColorTransform=-16777216, viewMap=");
        builder.append(this.viewMap);
        builder.append(", viewAlpha=0.0, contentColor=0, contentColorTransform=");
        builder.append(this.contentColorTransform);
        builder.append(", contentAlpha=0.0, fits=false, titleBarView=null, statusBarView=null, fitsLayoutOverlapEnable=");
        builder.append(this.fitsLayoutOverlapEnable);
        builder.append(", flymeOSStatusBarFontColor=0, flymeOSStatusBarFontTempColor=0, isSupportActionBar=false, keyboardEnable=false, keyboardMode=");
        builder.append(this.keyboardMode);
        builder.append(", navigationBarEnable=");
        builder.append(this.navigationBarEnable);
        builder.append(", navigationBarWithKitkatEnable=");
        builder.append(this.navigationBarWithKitkatEnable);
        builder.append(", navigationBarWithEMUI3Enable=");
        builder.append(this.navigationBarWithEMUI3Enable);
        builder.append(", barEnable=");
        // The builder, the barEnable value and the closing text go to
        // ContinuationUtils.appendAndFinish, and its result is the returned string.
        return ContinuationUtils.appendAndFinish(", onKeyboardListener=null, onNavigationBarListener=null, onStatusBarListener=null, onBarListener=null}", builder, this.barEnable);
    }
}
