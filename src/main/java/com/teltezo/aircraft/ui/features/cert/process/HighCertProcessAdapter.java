/*
 * Binds each image slot of the advanced certification step list. An item whose getEmpty is true
 * shows only the add placeholder. A filled item shows its image loaded from getUrl, a video marker
 * when UserEntityHelper.isVideoBody says so, and a remove button gated by removable.
 * getFilledCount, and its alias countNonEmpty, walk the same item list and count only filled
 * slots, so placeholders never add to the total.
 */
package com.teltezo.aircraft.ui.features.cert.process;

import kotlin.collections.CollectionsKt;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.databinding.ActivityHighCertProcessItemBinding;

import java.util.Collection;

import unnamed.BindingHolderUtils;
import unnamed.ImageLoader;

/**
 * 高级认证步骤图片适配器，空项显示“添加”占位。
 */
public final class HighCertProcessAdapter extends BaseQuickBindingAdapter<Object, ActivityHighCertProcessItemBinding> {

  /**
   * Read on each bind, so changing it affects only rows bound afterwards; rows already on screen
   * keep their remove button state until they are rebound.
   */
  public boolean removable = true;

  @Override
  public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object item) {
    // Every item must be a CreateAlbumBody; any other type fails here with ClassCastException.
    CreateAlbumBody item2 = (CreateAlbumBody)item;

    // Both branches set all four views because rows are recycled; a placeholder bound into a row
    // that last showed an image would otherwise keep that row's stale image, marker and remove
    // button.
    if (item2.getEmpty()) {
      // 空项：隐藏视频标记与删除按钮，只显示“添加”占位
      View videoView = ((ActivityHighCertProcessItemBinding) baseQuickBindingHolder.getBinding()).ivVideo;
      // Each helper call hides the view it is given and returns the binding, so the chain hides
      // ivVideo and then ivRemove before it reaches flAdd.
      View removeView = ((ActivityHighCertProcessItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(videoView, View.GONE, baseQuickBindingHolder)).ivRemove;
      View addView = ((ActivityHighCertProcessItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(removeView, View.GONE, baseQuickBindingHolder)).flAdd;
      addView.setVisibility(View.VISIBLE);
      View imageView = ((ActivityHighCertProcessItemBinding) baseQuickBindingHolder.getBinding()).ivImage;
      imageView.setVisibility(View.GONE);
    } else {
      View videoView = ((ActivityHighCertProcessItemBinding) baseQuickBindingHolder.getBinding()).ivVideo;
      videoView.setVisibility(UserEntityHelper.isVideoBody(item2) ? View.VISIBLE : View.GONE);
      View removeView = ((ActivityHighCertProcessItemBinding) baseQuickBindingHolder.getBinding()).ivRemove;
      removeView.setVisibility(removable ? View.VISIBLE : View.GONE);
      View addView = ((ActivityHighCertProcessItemBinding) baseQuickBindingHolder.getBinding()).flAdd;
      addView.setVisibility(View.GONE);
      View imageView = ((ActivityHighCertProcessItemBinding) baseQuickBindingHolder.getBinding()).ivImage;
      imageView.setVisibility(View.VISIBLE);
      ShapeableImageView shapeableImageView = ((ActivityHighCertProcessItemBinding) baseQuickBindingHolder.getBinding()).ivImage;
      ImageLoader.load(shapeableImageView, item2.getUrl());
    }
  }

  /**
   * The upload page counts its items under this name; same as getFilledCount.
   */
  public final int countNonEmpty() {
    return getFilledCount();
  }

  /**
   * 统计非空（已添加）项的数量。
   */
  public final int getFilledCount() {
    // getItems is cast to a raw Iterable so the loop can treat every element as CreateAlbumBody;
    // an element of another type throws ClassCastException inside the loop.
    Iterable<Object> items = (Iterable) getItems();
    boolean isCollection = items instanceof Collection;
    int count = 0;
    // An empty Collection returns 0 at once; an Iterable that is not a Collection skips this check
    // and simply runs the loop zero times.
    if (isCollection && ((Collection) items).isEmpty()) {
      return 0;
    }
    for (CreateAlbumBody body : (Iterable<CreateAlbumBody>) (Iterable) items) {
      // The pre-increment check only trips after Integer.MAX_VALUE filled items; for three items
      // with the middle one empty, count ends at 2.
      if (!body.getEmpty() && ++count < 0) {
        CollectionsKt.throwCountOverflow();
        throw null;
      }
    }
    return count;
  }

}
