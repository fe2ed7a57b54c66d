/*
 * Holds integer resource ids for the module's styles and themes, so code can refer to them by
 * name. Each field is a mutable static int read wherever a theme or style is applied. The private
 * constructor prevents instances.
 */
package com.teltezo.aircraft.common;

public final class R$style {
    public static int AppTheme = 2132082700;
    public static int AppThemeLight = 2132082717;
    public static int AppTheme_BottomFullscreenSheetDialog = 2132082701;
    public static int AppTheme_BottomNavIndicatorStyle = 2132082702;
    public static int AppTheme_BottomNavIndicatorStyle_Corner = 2132082703;
    public static int AppTheme_BottomNavTextSizeStyle = 2132082704;
    public static int AppTheme_BottomSheetAnim = 2132082705;
    public static int AppTheme_BottomSheetAnimation = 2132082706;
    public static int AppTheme_CornerBottomDp12 = 2132082707;
    public static int AppTheme_CornerDp12 = 2132082709;
    public static int AppTheme_NoAnimationActivity = 2132082710;
    public static int AppTheme_ToastDialog = 2132082711;
    public static int AppTheme_ToastDialogAnimation = 2132082712;
    public static int AppTheme_Translate = 2132082713;
    public static int AppTheme_TranslateActivity = 2132082714;
    public static int AppTheme_TranslateDialog = 2132082715;
    public static int AppTheme_TranslateDialogFullscreen = 2132082716;
    public static int ImageCornerExceptTopLeft = 2132083059;
    public static int ImageCornerExceptTopRight = 2132083060;

    /**
     * No instances; only the static fields are used.
     */
    private R$style() {
    }
}
