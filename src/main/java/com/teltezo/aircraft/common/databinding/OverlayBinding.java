/*
 * Binds the overlay layout, a FrameLayout root with four FrameLayout children named for its
 * bottom, left, right and top edges. bind looks them up in that order, stops at the first null,
 * reports its resource name and returns null. inflate creates the layout, attaches it to the
 * parent when asked, and binds it.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class OverlayBinding implements ViewBinding {

	private final FrameLayout rootView;
	public final FrameLayout bottomOverlay;
	public final FrameLayout leftOverlay;
	public final FrameLayout rightOverlay;
	public final FrameLayout topOverlay;

	private OverlayBinding(FrameLayout rootView, FrameLayout bottomOverlay, FrameLayout leftOverlay, FrameLayout rightOverlay, FrameLayout topOverlay) {

		this.rootView = rootView;
		this.bottomOverlay = bottomOverlay;
		this.leftOverlay = leftOverlay;
		this.rightOverlay = rightOverlay;
		this.topOverlay = topOverlay;
	}

	public static OverlayBinding bind(View view) {

		// Reused for each ID so the report names the first lookup that failed; if right_overlay is
		// absent, it holds R.id.right_overlay and top_overlay is never checked.
		int bottom_overlay = R.id.bottom_overlay;
		FrameLayout bottomOverlay = (FrameLayout) CommonUtils.findChildViewById(bottom_overlay, view);
		if (bottomOverlay != null) {
			bottom_overlay = R.id.left_overlay;
			FrameLayout leftOverlay = (FrameLayout) CommonUtils.findChildViewById(bottom_overlay, view);
			if (leftOverlay != null) {
				bottom_overlay = R.id.right_overlay;
				FrameLayout rightOverlay = (FrameLayout) CommonUtils.findChildViewById(bottom_overlay, view);
				if (rightOverlay != null) {
					bottom_overlay = R.id.top_overlay;
					FrameLayout topOverlay = (FrameLayout) CommonUtils.findChildViewById(bottom_overlay, view);
					if (topOverlay != null) {
						// The root is cast to FrameLayout only here, after all four children are
						// found.
						return new OverlayBinding((FrameLayout) view, bottomOverlay, leftOverlay, rightOverlay,
								topOverlay);
					}
				}
			}
		}
		// If report returns, bind returns null rather than a binding with missing edges.
		ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(bottom_overlay)));
		return null;
	}

	/**
	 * attachToRoot false keeps the parent to layout parameters only; z true adds the view to
	 * viewGroup before bind runs.
	 */
	public static OverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.overlay, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}

	@Override
	public FrameLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Null parent and false, so nothing is attached.
	 */
	public static OverlayBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
}
