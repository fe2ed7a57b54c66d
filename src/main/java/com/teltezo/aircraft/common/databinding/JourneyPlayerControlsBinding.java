/*
 * Binds the journey_player_controls layout, whose root is a FrameLayout, to its buffering
 * indicator, content frame, shutter and subtitle views. The child IDs come from the media3 UI
 * library's R class while the layout ID comes from the app's own R, so the layout has to use those
 * library IDs for bind to find its views. bind checks the four views in order and, at the first
 * null, reports that view's resource name and returns null. inflate creates the layout, optionally
 * attaches it, and binds it.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.R;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.views.player.DelayedBufferingView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class JourneyPlayerControlsBinding implements ViewBinding {

	private final FrameLayout rootView;
	/**
	 * An app view type, so a view with exo_buffering of any other type fails the cast with
	 * ClassCastException.
	 */
	public final DelayedBufferingView exoBuffering;
	public final AspectRatioFrameLayout exoContentFrame;
	/**
	 * Kept as a plain View, so no cast is applied and any view type with this ID is accepted.
	 */
	public final View exoShutter;
	public final SubtitleView exoSubtitles;

	private JourneyPlayerControlsBinding(FrameLayout rootView, DelayedBufferingView exoBuffering, AspectRatioFrameLayout exoContentFrame, View exoShutter, SubtitleView exoSubtitles) {

		this.rootView = rootView;
		this.exoBuffering = exoBuffering;
		this.exoContentFrame = exoContentFrame;
		this.exoShutter = exoShutter;
		this.exoSubtitles = exoSubtitles;
	}

	public static JourneyPlayerControlsBinding bind(View view) {

		// R here resolves to the imported androidx.media3.ui.R, so every ID looked up in bind is a
		// media3 ID.
		int exo_buffering = R.id.exo_buffering;
		DelayedBufferingView exoBuffering = (DelayedBufferingView) CommonUtils.findChildViewById(exo_buffering, view);
		if (exoBuffering != null) {
			exo_buffering = R.id.exo_content_frame;
			AspectRatioFrameLayout exoContentFrame = (AspectRatioFrameLayout) CommonUtils.findChildViewById(exo_buffering, view);
			if (exoContentFrame != null) {
				exo_buffering = R.id.exo_shutter;
				View exoShutter = CommonUtils.findChildViewById(exo_buffering, view);
				if (exoShutter != null) {
					exo_buffering = R.id.exo_subtitles;
					SubtitleView exoSubtitles = (SubtitleView) CommonUtils.findChildViewById(exo_buffering, view);
					// Only after all four lookups succeed is the root cast to FrameLayout and the
					// binding built.
					if (exoSubtitles != null) {
						return new JourneyPlayerControlsBinding((FrameLayout) view,
								exoBuffering, exoContentFrame, exoShutter, exoSubtitles);
					}
				}
			}
		}
		// The variable holds the last ID tried, so if exo_shutter is missing the message names
		// exo_shutter.
		ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(exo_buffering)));
		return null;
	}

	public static JourneyPlayerControlsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		// Fully qualified because the plain name R refers to the imported media3 class in this
		// file.
		View view = layoutInflater.inflate(com.teltezo.aircraft.common.R.layout.journey_player_controls, viewGroup, false);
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
	 * Null parent and false: the root is neither attached nor given parent layout parameters.
	 */
	public static JourneyPlayerControlsBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
}
