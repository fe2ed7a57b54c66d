/*
 * Binds the AI translate panel: a LinearLayout root holding a close icon, a Lottie loading view, a
 * FrameLayout top area and five TextViews for language, operation, operation result, result and
 * tip text. Either inflate overload inflates the panel layout and passes it to bind, which checks
 * the eight children one after another. The binding is built only when every lookup succeeds, and
 * because its fields are final they keep those views for the binding's whole life.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatAiTranslateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiCloseIv;

  @NonNull
  public final TextView aiLanguageTv;

  @NonNull
  public final LottieAnimationView aiLoadingLv;

  @NonNull
  public final TextView aiOperateResultTv;

  @NonNull
  public final TextView aiOperateTv;

  @NonNull
  public final TextView aiResultTv;

  @NonNull
  public final TextView aiTipTv;

  @NonNull
  public final FrameLayout topLayout;

  private ChatAiTranslateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiCloseIv, @NonNull TextView aiLanguageTv,
      @NonNull LottieAnimationView aiLoadingLv, @NonNull TextView aiOperateResultTv,
      @NonNull TextView aiOperateTv, @NonNull TextView aiResultTv, @NonNull TextView aiTipTv,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.aiCloseIv = aiCloseIv;
    this.aiLanguageTv = aiLanguageTv;
    this.aiLoadingLv = aiLoadingLv;
    this.aiOperateResultTv = aiOperateResultTv;
    this.aiOperateTv = aiOperateTv;
    this.aiResultTv = aiResultTv;
    this.aiTipTv = aiTipTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAiTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAiTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_ai_translate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAiTranslateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable; the first that comes back null stops the chain, so when
    // several views are missing only the earliest in this order is named.
    missingId: {
      id = R.id.aiCloseIv;
      ImageView aiCloseIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (aiCloseIv == null) {
        break missingId;
      }

      id = R.id.aiLanguageTv;
      TextView aiLanguageTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aiLanguageTv == null) {
        break missingId;
      }

      id = R.id.aiLoadingLv;
      // The cast gives the field the LottieAnimationView type; a view of any other class under
      // this ID throws ClassCastException instead of reaching the missing-ID path.
      LottieAnimationView aiLoadingLv =
          (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (aiLoadingLv == null) {
        break missingId;
      }

      id = R.id.aiOperateResultTv;
      TextView aiOperateResultTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aiOperateResultTv == null) {
        break missingId;
      }

      id = R.id.aiOperateTv;
      TextView aiOperateTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aiOperateTv == null) {
        break missingId;
      }

      id = R.id.aiResultTv;
      TextView aiResultTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aiResultTv == null) {
        break missingId;
      }

      id = R.id.aiTipTv;
      TextView aiTipTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aiTipTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; five of the views are
      // TextViews, so a swap would still compile but put the wrong view in a field.
      return new ChatAiTranslateLayoutBinding((LinearLayout) rootView, aiCloseIv, aiLanguageTv,
          aiLoadingLv, aiOperateResultTv, aiOperateTv, aiResultTv, aiTipTv, topLayout);
    }
    // Example: if aiResultTv is missing, the first five lookups succeed, id is R.id.aiResultTv,
    // and that is the name passed to ErrorReporter.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
