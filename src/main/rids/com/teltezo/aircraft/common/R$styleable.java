/*
 * Maps custom view attributes to positions in attribute-id arrays. Each int array lists the
 * attribute ids for one view, in the order given to obtainStyledAttributes. Each Name_attr int
 * gives that attribute's index into the returned values. The private constructor prevents
 * instances.
 */
package com.teltezo.aircraft.common;

public final class R$styleable {
    /**
     * Indices run from 0 to array length minus 1. For example, kswTintColor is 21, the last slot
     * of the 22-entry AircraftSwitchButton array.
     */
    public static int AircraftSwitchButton_kswAnimationDuration = 0;
    public static int AircraftSwitchButton_kswBackColor = 1;
    public static int AircraftSwitchButton_kswBackDrawable = 2;
    public static int AircraftSwitchButton_kswBackRadius = 3;
    public static int AircraftSwitchButton_kswFadeBack = 4;
    public static int AircraftSwitchButton_kswTextAdjust = 5;
    public static int AircraftSwitchButton_kswTextExtra = 6;
    public static int AircraftSwitchButton_kswTextOff = 7;
    public static int AircraftSwitchButton_kswTextOn = 8;
    public static int AircraftSwitchButton_kswTextThumbInset = 9;
    public static int AircraftSwitchButton_kswThumbColor = 10;
    public static int AircraftSwitchButton_kswThumbDrawable = 11;
    public static int AircraftSwitchButton_kswThumbHeight = 12;
    public static int AircraftSwitchButton_kswThumbMargin = 13;
    public static int AircraftSwitchButton_kswThumbMarginBottom = 14;
    public static int AircraftSwitchButton_kswThumbMarginLeft = 15;
    public static int AircraftSwitchButton_kswThumbMarginRight = 16;
    public static int AircraftSwitchButton_kswThumbMarginTop = 17;
    public static int AircraftSwitchButton_kswThumbRadius = 18;
    public static int AircraftSwitchButton_kswThumbRangeRatio = 19;
    public static int AircraftSwitchButton_kswThumbWidth = 20;
    public static int AircraftSwitchButton_kswTintColor = 21;
    /**
     * One-attribute groups such as ChatTopBar, RoundedConstraintLayout and TopBar read their only
     * value at index 0.
     */
    public static int ChatTopBar_name = 0;
    public static int MailEditTextView_mail_underlineColor = 0;
    public static int MailEditTextView_mail_underlineSpacing = 1;
    public static int MailEditTextView_mail_underlineStrokeWidth = 2;
    public static int RoundedConstraintLayout_rcl_cornerRadius = 0;
    public static int SwipeMenuLayout_ios = 0;
    public static int SwipeMenuLayout_leftSwipe = 1;
    public static int SwipeMenuLayout_swipeEnable = 2;
    public static int TopBar_title = 0;
    public static int UserInformationItem_contentSize = 0;
    public static int UserInformationItem_endBooleanValue = 1;
    public static int UserInformationItem_endDesc = 2;
    public static int UserInformationItem_endDescColor = 3;
    public static int UserInformationItem_endHint = 4;
    public static int UserInformationItem_endIconVisible = 5;
    public static int UserInformationItem_icon = 6;
    public static int UserInformationItem_iconSize = 7;
    public static int UserInformationItem_iconSmall = 8;
    public static int UserInformationItem_subtitle = 9;
    public static int UserInformationItem_title = 10;
    public static int UserInformationItem_titleColor = 11;
    public static int expandableview_underlineColor = 0;
    public static int expandableview_underlineMaxlines = 1;
    /**
     * Entry order must match the index fields above, or a read gets the wrong attribute.
     */
    public static int[] AircraftSwitchButton = {2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469};
    public static int[] ChatTopBar = {2130969789};
    public static int[] MailEditTextView = {2130969637, 2130969638, 2130969639};
    public static int[] RoundedConstraintLayout = {2130969894};
    public static int[] SwipeMenuLayout = {2130969406, 2130969568, 2130970151};
    /**
     * The same id appears in UserInformationItem at index 10, so TopBar title and
     * UserInformationItem title share one attribute.
     */
    public static int[] TopBar = {2130970306};
    /**
     * Twelve entries, matching UserInformationItem indices 0 to 11.
     */
    public static int[] UserInformationItem = {2130968966, 2130969155, 2130969156, 2130969157, 2130969158, 2130969167, 2130969362, 2130969367, 2130969368, 2130970138, 2130970306, 2130970309};
    public static int[] expandableview = {2130970374, 2130970375};

    /**
     * No instances; only the static fields are used.
     */
    private R$styleable() {
    }
}
