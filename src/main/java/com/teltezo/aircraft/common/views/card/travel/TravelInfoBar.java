/*
 * Shows a horizontal strip of small thumbnails for a list of travel items. The bar inflates its
 * binding into itself once. showTravelItems rebuilds the strip from scratch on each call: it
 * clears llTravel, then inflates one thumbnail binding per item and appends its root. Each item's
 * media path comes from its url, or from its video when the url is blank. A path containing "burn"
 * switches that thumbnail to a blurred, masked look with a type icon.
 */
package com.teltezo.aircraft.common.views.card.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewSmallTravelImgBinding;
import com.teltezo.aircraft.common.databinding.ViewTravelInfoBarBinding;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.MediaUtils;
import unnamed.StringUtils4;
import unnamed.Drawables;

public final class TravelInfoBar extends ConstraintLayout {
    public final ViewTravelInfoBarBinding binding;

    public TravelInfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated views directly under the bar.
        binding = ViewTravelInfoBarBinding.inflate(LayoutInflater.from(context), this);
    }

    public final ViewTravelInfoBarBinding getBinding() {
        return binding;
    }

    /**
     * Shows a thumbnail for each travel item; "burn" items get a mask and a type icon.
     */
    public final void showTravelItems(ArrayList items, boolean show) {
        ViewTravelInfoBarBinding binding = this.binding;
        View root = binding.getRoot();
        // Visibility is set before the rebuild, so the thumbnails are still rebuilt when show is
        // false.
        root.setVisibility(show ? View.VISIBLE : View.GONE);
        // Clearing first keeps repeated calls from stacking duplicate thumbnails.
        binding.llTravel.removeAllViews();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a CreateAlbumBody, or this cast fails.
            CreateAlbumBody item = (CreateAlbumBody) items.get(i);
            String url = item.getUrl();
            String urlPath = "";
            // Path choice traced: a null url becomes "", which is blank, so the video is tried. A
            // video of "trip.mp4" gives urlPath "trip.mp4", and a null video leaves urlPath as "".
            if (url == null) {
                url = "";
            }
            // fall back to the video when there is no url
            if (StringUtils4.isBlank(url)) {
                url = item.getVideo();
            }
            if (url != null) {
                urlPath = url;
            }
            // The thumbnail is inflated without a parent, and its root is attached by addView at
            // the end of the loop.
            ViewSmallTravelImgBinding smallBinding = ViewSmallTravelImgBinding.inflate(LayoutInflater.from(getContext()));
            boolean isBurn = StringUtils4.contains(urlPath, "burn", true);
            ShapeableImageView ivSmall = smallBinding.ivSmall;
            if (isBurn) {
                ImageLoader.loadBlurred(ivSmall, urlPath);
                smallBinding.ivSmall.setForeground(Drawables.getDrawable(getContext(), R.drawable.shape_small_mask, null, null, 6));
                smallBinding.ivType.setVisibility(View.VISIBLE);
                // Image paths get the picture burn icon, and all other paths get the clip burn
                // icon.
                smallBinding.ivType.setImageResource(MediaUtils.isImage(urlPath) ? R.drawable.ic_pic_burn : R.drawable.ic_clip_burn);
            } else {
                ImageLoader.load(ivSmall, urlPath);
                smallBinding.ivSmall.setForeground(null);
                smallBinding.ivType.setVisibility(View.GONE);
            }
            binding.llTravel.addView(smallBinding.getRoot());
        }
    }

    public TravelInfoBar(Context context) {
        this(context, null);
    }
}
