/*
 * Holds typed references to the nine required child views of the view_anonymous_dialog_a layout
 * and to its ConstraintLayout root. bind looks up the children in a fixed order, from btn_cancel
 * through tv_title, and casts each to its field type. At the first null it reports that view's
 * resource name and returns null, so callers of bind and inflate must handle a null result.
 * inflate creates the layout, attaches it to the parent when asked, and then binds it.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewAnonymousDialogABinding implements ViewBinding {

	private final ConstraintLayout rootView;
	public final AppCompatTextView btnCancel;
	public final AppCompatTextView btnDone;
	/**
	 * A custom app view type; a view with config_allow of any other type fails the cast with
	 * ClassCastException rather than being reported as missing.
	 */
	public final UserInformationItem configAllow;
	/**
	 * Both dividers are plain Views, so bind takes them without a cast and accepts any view type
	 * with their IDs.
	 */
	public final View dividerH;
	public final View dividerV;
	public final ShapeableImageView ivAvatar;
	public final LinearLayoutCompat llMask;
	public final TextView tvName;
	public final TextView tvTitle;

	private ViewAnonymousDialogABinding(ConstraintLayout rootView, AppCompatTextView btnCancel, AppCompatTextView btnDone, UserInformationItem configAllow, View dividerH, View dividerV, ShapeableImageView ivAvatar, LinearLayoutCompat llMask, TextView tvName, TextView tvTitle) {

		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.btnDone = btnDone;
		this.configAllow = configAllow;
		this.dividerH = dividerH;
		this.dividerV = dividerV;
		this.ivAvatar = ivAvatar;
		this.llMask = llMask;
		this.tvName = tvName;
		this.tvTitle = tvTitle;
	}

	public static ViewAnonymousDialogABinding bind(View view) {

		// One int is reused for each ID in turn so the report names the failing view. For example,
		// if ll_mask is absent, it ends as R.id.ll_mask and tv_name and tv_title are never looked
		// up.
		int btn_cancel = R.id.btn_cancel;
		AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(btn_cancel, view);
		// Each null check guards the next lookup; the first missing view drops straight to the
		// report below.
		if (btnCancel != null) {
			btn_cancel = R.id.btn_done;
			AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(btn_cancel, view);
			if (btnDone != null) {
				btn_cancel = R.id.config_allow;
				UserInformationItem configAllow = (UserInformationItem) CommonUtils.findChildViewById(btn_cancel, view);
				if (configAllow != null) {
					btn_cancel = R.id.divider_h;
					View dividerH = CommonUtils.findChildViewById(btn_cancel, view);
					if (dividerH != null) {
						btn_cancel = R.id.divider_v;
						View dividerV = CommonUtils.findChildViewById(btn_cancel, view);
						if (dividerV != null) {
							btn_cancel = R.id.iv_avatar;
							ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(btn_cancel, view);
							if (ivAvatar != null) {
								btn_cancel = R.id.ll_mask;
								LinearLayoutCompat llMask = (LinearLayoutCompat) CommonUtils.findChildViewById(btn_cancel, view);
								if (llMask != null) {
									btn_cancel = R.id.tv_name;
									TextView tvName = (TextView) CommonUtils.findChildViewById(btn_cancel, view);
									if (tvName != null) {
										btn_cancel = R.id.tv_title;
										TextView tvTitle = (TextView) CommonUtils.findChildViewById(btn_cancel, view);
										if (tvTitle != null) {
											// The root is cast to ConstraintLayout only here,
											// after all nine children are found.
											return new ViewAnonymousDialogABinding((ConstraintLayout) view, btnCancel, btnDone, configAllow,
													dividerH, dividerV, ivAvatar, llMask, tvName, tvTitle);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the full resource name of the saved ID; if report returns, bind
		// returns null and no partial binding is built.
		ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(btn_cancel)));
		return null;
	}

	/**
	 * Inflates with attachToRoot false so the parent only supplies layout parameters; when z is
	 * true the view is added to viewGroup by hand before bind runs, so it stays attached even if
	 * bind returns null.
	 */
	public static ViewAnonymousDialogABinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.view_anonymous_dialog_a, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}

	@Override
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Passes a null parent and false, so the root is neither attached nor given parent layout
	 * parameters.
	 */
	public static ViewAnonymousDialogABinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
}
