// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit view (contact info view) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

public class ContactInfoView extends FrameLayout {
    public ContactInfoView(Context context) {
        super(context);
    }

    public ContactInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Tap toggles the selection of the tapped view
    public static void a(ContactInfoView target, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void b(ContactInfoView target, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void c(ContactInfoView target, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void d(ContactInfoView target, View view) {
        view.setSelected(!view.isSelected());
    }

    // Switch of the profile page (e.g. do-not-disturb) flipped
    public static void e(ContactInfoView view, CompoundButton button, boolean checked) {
        button.setChecked(checked);
    }
}
