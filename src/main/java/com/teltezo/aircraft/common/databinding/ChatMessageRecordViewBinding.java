/*
 * Holds typed references to the four required child views of the chat_message_record_view layout
 * and to its ConstraintLayout root. bind looks them up in the order record_button,
 * record_button_icon, record_button_wave, record_pressed_to_speak and stops at the first null,
 * reporting that view's resource name and returning null. inflate creates the layout, attaches it
 * to the parent when asked, and then binds it.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatMessageRecordViewBinding implements ViewBinding {

	private final ConstraintLayout rootView;
	public final FrameLayout recordButton;
	public final AppCompatImageView recordButtonIcon;
	/**
	 * Kept as a plain View, so bind takes it without a cast and accepts any view type with this
	 * ID.
	 */
	public final View recordButtonWave;
	public final TextView recordPressedToSpeak;

	private ChatMessageRecordViewBinding(ConstraintLayout rootView, FrameLayout recordButton, AppCompatImageView recordButtonIcon, View recordButtonWave, TextView recordPressedToSpeak) {

		this.rootView = rootView;
		this.recordButton = recordButton;
		this.recordButtonIcon = recordButtonIcon;
		this.recordButtonWave = recordButtonWave;
		this.recordPressedToSpeak = recordPressedToSpeak;
	}

	public static ChatMessageRecordViewBinding bind(View view) {

		// Reused for each ID so the failure report names the lookup that returned null; if
		// record_button_wave is missing, it holds R.id.record_button_wave when the report runs.
		int record_button = R.id.record_button;
		FrameLayout recordButton = (FrameLayout) CommonUtils.findChildViewById(record_button, view);
		if (recordButton != null) {
			record_button = R.id.record_button_icon;
			AppCompatImageView recordButtonIcon = (AppCompatImageView) CommonUtils.findChildViewById(record_button, view);
			if (recordButtonIcon != null) {
				record_button = R.id.record_button_wave;
				View recordButtonWave = CommonUtils.findChildViewById(record_button, view);
				if (recordButtonWave != null) {
					record_button = R.id.record_pressed_to_speak;
					TextView recordPressedToSpeak = (TextView) CommonUtils.findChildViewById(record_button, view);
					if (recordPressedToSpeak != null) {
						// The root is cast only after all four children are found.
						return new ChatMessageRecordViewBinding((ConstraintLayout) view,
								recordButton, recordButtonIcon, recordButtonWave, recordPressedToSpeak);
					}
				}
			}
		}
		ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(record_button)));
		return null;
	}

	/**
	 * The view is added to viewGroup before bind runs, so it stays attached even when bind returns
	 * null.
	 */
	public static ChatMessageRecordViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.chat_message_record_view, viewGroup, false);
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
	 * Null parent and false: nothing is attached and no parent layout parameters are applied.
	 */
	public static ChatMessageRecordViewBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
}
