// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): ContactInfoView.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.view.View;
import android.widget.CompoundButton;

public class ContactInfoView extends android.widget.FrameLayout {
    public ContactInfoView(android.content.Context context) {
        super(context);
    }

    public ContactInfoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ContactInfoView contactInfoView, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ContactInfoView contactInfoView, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(ContactInfoView contactInfoView, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(ContactInfoView contactInfoView, View view) {
        view.setSelected(!view.isSelected());
    }

    // Switch of the profile page (e.g. do-not-disturb) flipped
    public static void e(ContactInfoView view, CompoundButton button, boolean checked) {
        button.setChecked(checked);
    }
}
