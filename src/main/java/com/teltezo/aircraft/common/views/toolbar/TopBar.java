/*
 * Builds a top bar with a back icon, a navigation text, a title and an action text, each bound to
 * a child view of the inflated layout. Setters store the value in a field and push it straight to
 * the matching view, and the two text setters also hide their view when the text is null or blank.
 * Clicks on the icon and on both texts go to handlers created in the constructor, each throttled
 * to 300 ms. The callbacks those handlers can reach are held in the public Action2 fields. Top
 * padding is set to the status bar height so the content sits below it.
 */
package com.teltezo.aircraft.common.views.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewTopBarBinding;

import unnamed.Action2;
import unnamed.CommonUtils2;
import unnamed.DialogClickHandler;
import unnamed.DimenUtils;
import unnamed.LazyFactory;
import unnamed.StringUtils4;
import unnamed.DeviceUtils;
import unnamed.TopBarClickHandler;
import unnamed.ViewClickUtils;

public final class TopBar extends ConstraintLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this bar.
     */
    public final ViewTopBarBinding binding;

    /**
     * Callback references; their setters only replace the reference and touch no view.
     */
    public Action2 onNavTextClick;

    public Action2 onActionTextClick;

    public Action2 onNavBackClick;

    private CharSequence title;   // private: a Kotlin "toolbar.title = x" then goes through setTitle and shows the text

    public String action;

    public String navTitle;

    public boolean navIconVisible;

    public int navIcon;

    public static final int UNSET_VALUE = 0;


    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context,
                  AttributeSet attrs) {
        super(context, attrs);

        ViewTopBarBinding inflated = ViewTopBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding = inflated;

        // These defaults are written straight to the fields, so navIcon is not pushed to ivBack
        // here; only setNavIcon does that.
        onNavBackClick = new LazyFactory((byte) 26);
        navIconVisible = true;
        navIcon = R.drawable.ic_back;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.TopBar,
                    0, 0);
            // Going through setTitle rather than the field puts the XML title on tvToolbarTitle; a
            // missing attribute gives null and an empty title.
            setTitle(typedArray.getString(R.styleable.TopBar_title));
            // The TypedArray must be recycled once read, and nothing uses it after this.
            typedArray.recycle();
        }

        AppCompatImageView ivBack = binding.ivBack;
        // Each of the three views accepts at most one click per 300 ms, so a double tap cannot
        // fire its handler twice.
        ViewClickUtils.setThrottledClick(ivBack, 300L, new DialogClickHandler(this, context, (byte) 6));
        AppCompatTextView tvNavText = binding.tvNavText;
        ViewClickUtils.setThrottledClick(tvNavText, 300L, new TopBarClickHandler(this, (byte) 0));

        AppCompatTextView tvAction = binding.tvAction;
        ViewClickUtils.setThrottledClick(tvAction, 300L, new TopBarClickHandler(this, (byte) 1));

        // The layout editor has no real status bar height, so the preview gets a fixed 25dp top
        // padding instead.
        if (!isInEditMode()) {
            int statusBarHeight = DeviceUtils.statusBarHeight();
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        } else {
            int fixedHeight = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(25, context));
            setPadding(getPaddingLeft(), fixedHeight, getPaddingRight(), getPaddingBottom());

        }
    }

    public final String getAction() {
        return action;
    }

    public final int getNavIcon() {
        return navIcon;
    }

    public final boolean getNavIconVisible() {
        return navIconVisible;
    }

    public final String getNavTitle() {
        return navTitle;
    }

    public final Action2 getOnActionTextClick() {
        return onActionTextClick;
    }

    public final Action2 getOnNavBackClick() {
        return onNavBackClick;
    }

    public final Action2 getOnNavTextClick() {
        return onNavTextClick;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setAction(String action) {
        this.action = action;
        this.binding.tvAction.setText(action);
        AppCompatTextView tvAction = this.binding.tvAction;
        // Text that is null or blank by StringUtils4.isBlank hides the view, and any other text
        // shows it, so setAction(null) removes the action from the bar.
        tvAction.setVisibility((action == null || StringUtils4.isBlank(action)) ? View.GONE : View.VISIBLE);
    }

    public final void setNavIcon(int navIcon) {
        this.navIcon = navIcon;
        this.binding.ivBack.setImageResource(navIcon);
    }

    public final void setNavIconVisible(boolean navIconVisible) {
        this.navIconVisible = navIconVisible;
        AppCompatImageView ivBack = this.binding.ivBack;
        ivBack.setVisibility(navIconVisible ? View.VISIBLE : View.GONE);
    }

    public final void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
        this.binding.tvNavText.setText(navTitle);
        AppCompatTextView tvNavText = this.binding.tvNavText;
        // The same rule as setAction: null or blank text hides tvNavText.
        tvNavText.setVisibility((navTitle == null || StringUtils4.isBlank(navTitle)) ? View.GONE : View.VISIBLE);
    }

    public final void setOnActionTextClick(Action2 action0) {
        this.onActionTextClick = action0;
    }

    public final void setOnNavBackClick(Action2 action0) {
        this.onNavBackClick = action0;
    }

    public final void setOnNavTextClick(Action2 action0) {
        this.onNavTextClick = action0;
    }

    /**
     * This is the only path that updates tvToolbarTitle; getTitle returns the stored field.
     */
    public final void setTitle(CharSequence title) {
        this.title = title;
        this.binding.tvToolbarTitle.setText(title);
    }

}
