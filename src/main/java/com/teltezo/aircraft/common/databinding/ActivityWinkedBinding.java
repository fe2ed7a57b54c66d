/*
 * Holds typed references to the views of the activity_winked layout so callers can reach them
 * without looking them up by ID. inflate builds the layout and hands its root to bind. bind looks
 * up sixteen required child views in a fixed order and casts each one to its declared type. Only
 * when all sixteen are found does it cast the root to ConstraintLayout and build the binding. If
 * any lookup comes back null, bind reports that view's resource name and returns null, so callers
 * of bind and of both inflate overloads must handle a null result.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityWinkedBinding implements ViewBinding {

	/**
	 * Returned by getRoot; it is the view passed to bind, not one of the looked-up children.
	 */
	private final ConstraintLayout rootView;
	public final AppCompatImageView bgShadowChat;
	public final MaterialCardView cardMine;
	public final MaterialCardView cardThem;
	public final AppCompatImageView ivBack;
	public final AppCompatImageView ivCenter;
	public final AppCompatImageView ivMine;
	public final AppCompatImageView ivMineBlur;
	public final AppCompatImageView ivPresentIcon;
	public final AppCompatImageView ivThem;
	public final AppCompatImageView ivThemBlur;
	public final AppCompatImageView ivWinkedText;
	public final ConstraintLayout llBottomChat;
	public final AppCompatTextView llBottomIgnore;
	public final ConstraintLayout nsvRoot;
	public final TextView tvPresentIcon;
	public final AppCompatTextView tvTip;

	/**
	 * Private, so instances come only from bind, which has already null-checked every argument
	 * before calling it.
	 */
	private ActivityWinkedBinding(ConstraintLayout rootView, AppCompatImageView bgShadowChat, MaterialCardView cardMine, MaterialCardView cardThem, AppCompatImageView ivBack, AppCompatImageView ivCenter, AppCompatImageView ivMine, AppCompatImageView ivMineBlur, AppCompatImageView ivPresentIcon, AppCompatImageView ivThem, AppCompatImageView ivThemBlur, AppCompatImageView ivWinkedText, ConstraintLayout llBottomChat, AppCompatTextView llBottomIgnore, ConstraintLayout nsvRoot, TextView tvPresentIcon, AppCompatTextView tvTip) {

		this.rootView = rootView;
		this.bgShadowChat = bgShadowChat;
		this.cardMine = cardMine;
		this.cardThem = cardThem;
		this.ivBack = ivBack;
		this.ivCenter = ivCenter;
		this.ivMine = ivMine;
		this.ivMineBlur = ivMineBlur;
		this.ivPresentIcon = ivPresentIcon;
		this.ivThem = ivThem;
		this.ivThemBlur = ivThemBlur;
		this.ivWinkedText = ivWinkedText;
		this.llBottomChat = llBottomChat;
		this.llBottomIgnore = llBottomIgnore;
		this.nsvRoot = nsvRoot;
		this.tvPresentIcon = tvPresentIcon;
		this.tvTip = tvTip;
	}

	public static ActivityWinkedBinding bind(View view) {

		// One int is reused for each ID in turn, so after a failed lookup it still holds the ID
		// that failed, and the report at the end depends on this. For example, if card_them is
		// absent, the variable ends as R.id.card_them and the message names that view.
		int bg_shadow_chat = R.id.bg_shadow_chat;
		AppCompatImageView bgShadowChat = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
		// Each null check guards the next lookup; the first missing view skips every later lookup
		// and falls through to the report below.
		if (bgShadowChat != null) {
			bg_shadow_chat = R.id.card_mine;
			MaterialCardView cardMine = (MaterialCardView) CommonUtils.findChildViewById(bg_shadow_chat, view);
			if (cardMine != null) {
				bg_shadow_chat = R.id.card_them;
				MaterialCardView cardThem = (MaterialCardView) CommonUtils.findChildViewById(bg_shadow_chat, view);
				if (cardThem != null) {
					bg_shadow_chat = R.id.iv_back;
					AppCompatImageView ivBack = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
					if (ivBack != null) {
						bg_shadow_chat = R.id.iv_center;
						AppCompatImageView ivCenter = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
						if (ivCenter != null) {
							bg_shadow_chat = R.id.iv_mine;
							AppCompatImageView ivMine = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
							if (ivMine != null) {
								bg_shadow_chat = R.id.iv_mine_blur;
								AppCompatImageView ivMineBlur = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
								if (ivMineBlur != null) {
									bg_shadow_chat = R.id.iv_present_icon;
									AppCompatImageView ivPresentIcon = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
									if (ivPresentIcon != null) {
										bg_shadow_chat = R.id.iv_them;
										AppCompatImageView ivThem = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
										if (ivThem != null) {
											bg_shadow_chat = R.id.iv_them_blur;
											AppCompatImageView ivThemBlur = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
											if (ivThemBlur != null) {
												bg_shadow_chat = R.id.iv_winked_text;
												AppCompatImageView ivWinkedText = (AppCompatImageView) CommonUtils.findChildViewById(bg_shadow_chat, view);
												if (ivWinkedText != null) {
													bg_shadow_chat = R.id.ll_bottom_chat;
													// Looked up as a ConstraintLayout, so a view with
													// this ID of a different type fails the cast with
													// ClassCastException instead of being reported as
													// missing.
													ConstraintLayout llBottomChat = (ConstraintLayout) CommonUtils.findChildViewById(bg_shadow_chat, view);
													if (llBottomChat != null) {
														bg_shadow_chat = R.id.ll_bottom_ignore;
														AppCompatTextView llBottomIgnore = (AppCompatTextView) CommonUtils.findChildViewById(bg_shadow_chat, view);
														if (llBottomIgnore != null) {
															bg_shadow_chat = R.id.nsv_root;
															ConstraintLayout nsvRoot = (ConstraintLayout) CommonUtils.findChildViewById(bg_shadow_chat, view);
															if (nsvRoot != null) {
																bg_shadow_chat = R.id.tv_present_icon;
																// Unlike most fields this one is a plain TextView,
																// so an AppCompatTextView or any other TextView
																// subclass with this ID is accepted.
																TextView tvPresentIcon = (TextView) CommonUtils.findChildViewById(bg_shadow_chat, view);
																if (tvPresentIcon != null) {
																	bg_shadow_chat = R.id.tv_tip;
																	AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(bg_shadow_chat, view);
																	if (tvTip != null) {
																		// The root cast runs only here, after all sixteen
																		// lookups have succeeded, so a root of another type
																		// throws ClassCastException only when every child is
																		// present.
																		return new ActivityWinkedBinding((ConstraintLayout) view, bgShadowChat, cardMine, cardThem, ivBack,
																				ivCenter, ivMine, ivMineBlur, ivPresentIcon, ivThem, ivThemBlur, ivWinkedText,
																				llBottomChat, llBottomIgnore, nsvRoot, tvPresentIcon, tvTip);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the saved ID into its full resource name for the message; if
		// report returns, bind returns null rather than a partly filled binding.
		ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(bg_shadow_chat)));
		return null;
	}

	/**
	 * Inflates with attachToRoot false so the parent only supplies layout parameters; when z is
	 * true the view is added to viewGroup by hand, before bind runs, so it stays attached even if
	 * bind returns null.
	 */
	public static ActivityWinkedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.activity_winked, viewGroup, false);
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
	 * Passes a null parent and false, so the root is neither attached nor given layout parameters
	 * from a parent.
	 */
	public static ActivityWinkedBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
}
