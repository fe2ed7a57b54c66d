/*
 * Gives typed access to the views of the item_dialog_direct_ball_gift layout, whose root
 * ConstraintLayout is also exposed as clGiftItem. bind casts the root first, then looks up four
 * required children in order. At the first null it reports that view's resource name and returns
 * null; otherwise it builds the binding. inflate creates the layout, attaches it when asked, and
 * binds it.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ItemDialogDirectBallGiftBinding implements ViewBinding {

	private final ConstraintLayout rootView;
	/**
	 * Holds the same object as rootView, because bind passes the root for both.
	 */
	public final ConstraintLayout clGiftItem;
	public final ImageView ivGiftIcon;
	public final ImageView ivHeart;
	public final AppCompatTextView tvGiftFee;
	public final AppCompatTextView tvGiftName;

	private ItemDialogDirectBallGiftBinding(ConstraintLayout rootView, ConstraintLayout clGiftItem, ImageView ivGiftIcon, ImageView ivHeart, AppCompatTextView tvGiftFee, AppCompatTextView tvGiftName) {

		this.rootView = rootView;
		this.clGiftItem = clGiftItem;
		this.ivGiftIcon = ivGiftIcon;
		this.ivHeart = ivHeart;
		this.tvGiftFee = tvGiftFee;
		this.tvGiftName = tvGiftName;
	}

	public static ItemDialogDirectBallGiftBinding bind(View view) {
		// This cast runs before any lookup, so a root that is not a ConstraintLayout throws
		// ClassCastException before any child is checked.
		ConstraintLayout constraintLayout = (ConstraintLayout) view;

		// Reused for each ID so the report names the failing view; if tv_gift_fee is absent, it
		// holds R.id.tv_gift_fee and tvGiftName is never looked up.
		int iv_gift_icon = R.id.iv_gift_icon;
		ImageView ivGiftIcon = (ImageView) CommonUtils.findChildViewById(iv_gift_icon, view);
		if (ivGiftIcon != null) {
			iv_gift_icon = R.id.iv_heart;
			ImageView ivHeart = (ImageView) CommonUtils.findChildViewById(iv_gift_icon, view);
			if (ivHeart != null) {
				iv_gift_icon = R.id.tv_gift_fee;
				AppCompatTextView tvGiftFee = (AppCompatTextView) CommonUtils.findChildViewById(iv_gift_icon, view);
				if (tvGiftFee != null) {
					iv_gift_icon = R.id.tv_gift_name;
					AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(iv_gift_icon, view);
					if (tvGiftName != null) {
						// The same root goes in twice, once as the binding root and once as
						// clGiftItem.
						return new ItemDialogDirectBallGiftBinding(constraintLayout, constraintLayout,
								ivGiftIcon, ivHeart, tvGiftFee, tvGiftName);
					}
				}
			}
		}
		// Reached after any failed lookup; if report returns, bind returns null and no partial
		// binding exists.
		ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(iv_gift_icon)));
		return null;
	}

	public static ItemDialogDirectBallGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
			boolean z) {
		// attachToRoot is false so the parent only supplies layout parameters; a true z adds the
		// view by hand before bind runs.
		View view = layoutInflater.inflate(R.layout.item_dialog_direct_ball_gift, viewGroup, false);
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
	 * Null parent and false, so the root gets no parent layout parameters and is not attached.
	 */
	public static ItemDialogDirectBallGiftBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
}
