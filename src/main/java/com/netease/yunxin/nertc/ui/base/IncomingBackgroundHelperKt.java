/*
 * Applies a configurable incoming-call background to an ImageView, either from a drawable resource
 * or from a web URL loaded through Glide. It also stores a Boolean view tag that records whether
 * such a dynamic background was applied. hasIncomingDynamicBackground later reads that tag, so it
 * reflects only the most recent call to applyIncomingBackground on that view.
 */
package com.netease.yunxin.nertc.ui.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.yunxin.nertc.ui.NECallUIIncomingBackgroundSource;
import com.netease.yunxin.nertc.ui.R;
import com.netease.yunxin.nertc.ui.utils.CallUILog;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils4;

public final class IncomingBackgroundHelperKt {

    private static final String TAG = "IncomingBackgroundHelper";


    /**
     * A null source or a null type sets the flag to false. A valid resource id or an http/https
     * URL sets it to true. An unusable id or URL leaves both the image and the tag as they were.
     */
    public static final void applyIncomingBackground(ImageView view, NECallUIIncomingBackgroundSource source) {
        NECallUIIncomingBackgroundSource.Type type = null;
        if (source != null) {
            type = source.getType();
        }

        if (type == null) {
            view.setTag(R.id.tag_incoming_dynamic_background, false);
        } else {
            switch (type) {
                case RESOURCE:
                    Integer resId = source.getResId();
                    // A null or zero id skips the branch entirely, so the previous image and tag
                    // remain in place.
                    if (resId != null && resId.intValue() != 0) {
                        try {
                            // The tag is set before the image, and any exception from setting the
                            // resource is logged rather than rethrown.
                            view.setTag(R.id.tag_incoming_dynamic_background, true);
                            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            view.setImageResource(resId.intValue());
                        } catch (Throwable e) {
                            CallUILog.e("IncomingBackgroundHelper", "Apply incoming background resource failed.", e);
                        }
                    }
                    break;
                case URL:
                    String url = source.getUrl();
                    // A null URL or any other scheme skips loading entirely, and the view keeps
                    // its current state.
                    if (url != null
                            && (StringUtils4.startsWith(url, "http://", false)
                            || StringUtils4.startsWith(url, "https://", false))) {
                        // The current image stays visible while loading and when loading fails.
                        Drawable current = view.getDrawable();
                        view.setTag(R.id.tag_incoming_dynamic_background, true);
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The load is tied to the view's lifecycle. On success the fetched image
                        // replaces the current drawable, and the scale type set above applies to
                        // it.
                        Glide.with(view).load(url).placeholder(current).error(current).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource cacheMode, boolean isFirstResource) {
                                // Returning false lets Glide go on to put the image into the view
                                // as usual.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide show the error drawable, which is the
                                // previous image.
                                CallUILog.e("IncomingBackgroundHelper", "Load incoming background url failed.", e);
                                return false;
                            }
                        }).into(view);
                    }
                    break;
            }
        }

    }


    /**
     * Returns true only when the tag equals Boolean.TRUE. A missing tag, which reads as null, or a
     * false tag both yield false.
     */
    public static final boolean hasIncomingDynamicBackground(ImageView view) {
        return Intrinsics.areEqual(view.getTag(R.id.tag_incoming_dynamic_background), Boolean.TRUE);
    }
}
