/*
 * Shows the rules text with key sentences emphasized, and wires up the like button. initView
 * starts the ViewModel's task in viewModelScope on the IO dispatcher with an error-toast handler.
 * It then builds a SpannableString over R.string.lesson_content, colors and bolds up to four fixed
 * phrases, and sets the result on tvIntro. onAfterInit hooks a throttled click to ivLike, and
 * onPostInit observes warnEvent so the ViewModel's results reach the page through a
 * ViewUpdateCallback.
 */
package com.teltezo.aircraft.ui.features.chat.lesson;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityLessonBinding;
import com.teltezo.aircraft.i18n.R;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.LiveDataObserver;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorToastHandler;
import unnamed.LikeCountClickAction;
import unnamed.StringUtils4;
import unnamed.TaskCoroutine;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ViewClickUtils;
import androidx.lifecycle.ViewModelKt;
import unnamed.CoroutineLauncher;
import unnamed.ViewUpdateCallback;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * 规则说明页：高亮正文中的关键句。
 */
public final class LessonActivity extends WaitsAircraftBaseActivity<ActivityLessonBinding, LessonViewModel> {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final void onAfterInit() {
    AppCompatImageView ivLike = ((ActivityLessonBinding)this.getBinding()).ivLike;
    // The like icon gets no plain listener; its clicks go through ViewClickUtils with a 300 ms
    // window.
    ViewClickUtils.setThrottledClick(ivLike, 300L, new LikeCountClickAction(this, (byte)0));
  }

  @Override
  public final void onPostInit() {
    MutableLiveData warnEvent = ((LessonViewModel)this.getViewModel()).warnEvent;
    ViewUpdateCallback callback = new ViewUpdateCallback(this, (byte)19);
    // With this Activity as lifecycle owner, LiveData delivers updates only while the page is at
    // least started and drops the observer on destroy.
    warnEvent.observe(this, new LiveDataObserver(callback, (byte)9));
  }

  @Override
  public final void initView(Bundle bundle) {
    LessonViewModel model = (LessonViewModel)this.getViewModel();
    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
    CoroutineContext defaultDispatcher = Dispatchers.getDefault();
    CoroutineContext dispatcher = Dispatchers.getIO();
    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
    ErrorToastHandler exceptionHandler = new ErrorToastHandler(key, (byte)6);
    CoroutineContext context = ActivityTracker.plus(dispatcher, exceptionHandler);
    TaskCoroutine task = new TaskCoroutine(null, model, (byte)12);
    // Runs the ViewModel's task in its own scope on CoroutineContext, with a handler keyed by
    // CoroutineExceptionHandler.Key.
    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);

    // 正文中的关键句加粗并着色
    String lessonContent = getString(R.string.lesson_content);
    SpannableString spannable = new SpannableString(lessonContent);
    // Each phrase is searched from index 0, and only the one returned index gets a span. A
    // negative result, for instance when a translated resource lacks the phrase, skips that span
    // instead of throwing from setSpan.
    int start = StringUtils4.indexOf(lessonContent, "\u7f3a\u4e4f\u6559\u517b\u548c\u5c0a\u91cd", 0, false);
    if (start >= 0) {
      ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFFF43C4"));
      // The end offset is the phrase's length in chars: this phrase has 7, so a match at 10 covers
      // chars 10 to 16 and stops before 17.
      int end = start + 7;
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is Typeface.BOLD, so text later
      // inserted at either edge does not pick up the color or bold.
      spannable.setSpan(span, start, end, 33);
      spannable.setSpan(new StyleSpan(1), start, end, 33);
    }
    int start1 = StringUtils4.indexOf(lessonContent, "\u7edd\u4e0d\u4f1a\u6765\u81ea\u4e8e\u7325\u7410\u7684\u8a00\u8f9e", 0, false);
    if (start1 >= 0) {
      ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFFF43C4"));
      // 11 is this phrase's char count, just as 19 and 4 are for the next two; editing a phrase
      // means editing its offset too, or the span covers the wrong range.
      int end = start1 + 11;
      spannable.setSpan(span, start1, end, 33);
      spannable.setSpan(new StyleSpan(1), start1, end, 33);
    }
    int start2 = StringUtils4.indexOf(lessonContent,
        "\u8bf7\u8bb0\u4f4f\uff1a\u541b\u5b50\u597d\u8272\u800c\u4e0d\u6deb\uff0c\u98ce\u6d41\u800c\u4e0d\u4e0b\u6d41\u3002",
        0, false);
    if (start2 >= 0) {
      // This phrase uses a second color, opaque in the same ARGB form as the first two.
      ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF4ADEDE"));
      int end = start2 + 19;
      spannable.setSpan(span, start2, end, 33);
      spannable.setSpan(new StyleSpan(1), start2, end, 33);
    }
    int start3 = StringUtils4.indexOf(lessonContent, "\u7b80\u79f0\u7325\u7410", 0, false);
    if (start3 >= 0) {
      StyleSpan span = new StyleSpan(1);
      int end = start3 + 4;
      spannable.setSpan(span, start3, end, 33);
      // -1 is the ARGB int 0xFFFFFFFF, opaque white; adding the bold span first changes nothing,
      // since both spans cover the same range.
      spannable.setSpan(new ForegroundColorSpan(-1), start3, end, 33);
    }
    ((ActivityLessonBinding)this.getBinding()).tvIntro.setText(spannable);
  }

}
