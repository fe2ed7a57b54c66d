/*
 * Acts as a multi-role adapter: the kind byte picks which branch each interface method takes, and
 * target holds the object those branches cast and call. Kind 16 sends load-more calls to a feed
 * fragment, and every other kind sends them to a journey page fragment. Kind 9 reports an avatar
 * activity result through a fragment, and other kinds report it through an edit-profile activity.
 * The network callbacks and the camera result forward to whatever target holds. No method checks
 * that target has the type its kind expects, so a mismatched pair throws ClassCastException at the
 * first cast.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.databinding.FragmentFeedBinding;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.text.StringsKt;

public final class DynamicHolder implements AnimatorFactory, CameraHolder, Callback3,
        LoadMoreListener, facadeverify.a {
    /**
     * Three levels deep: two outer groups, each of three rows of fifteen values, and every row
     * begins with 0.
     */
    public static final int[][][] BITRATE_TABLE = {{{0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}},
            {{0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}}};
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000, 22050, 24000, 16000, 11025, 12000, 8000};
    /**
     * Final, so the role chosen at construction never changes. Every switch below tests only this
     * value, and any value it doesn't list falls into the default branch.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind. It is filled by a constructor or assigned from outside, since
     * the field is public and not final.
     */
    public Object target;

    /**
     * Only kinds 3, 5, 8 and 19 get an object here: a LinearInterpolator, CopyOnWriteArrayList,
     * LinkedHashMap or ArrayList. Any other kind leaves target null.
     */
    public DynamicHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new LinearInterpolator();
                return;
            case 5:
                target = new CopyOnWriteArrayList<>();
                return;
            case 8:
                target = new LinkedHashMap<>();
                return;
            case 19:
                target = new ArrayList<>();
                return;
        }
    }

    /**
     * Static and independent of kind and target. It returns null on API 30 or later, when
     * checkSelfPermission is not 0 (PERMISSION_GRANTED), or when storage is not "mounted".
     * Otherwise it returns a File under the external storage root, without creating it or checking
     * that it exists.
     */
    public static File externalCacheDir(WaitsAircraftApp app) {
        // Because of short-circuiting, the permission and storage state are never queried on API
        // 30 or later.
        if (Build.VERSION.SDK_INT >= 30 || app.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0
                || !"mounted".equals(Environment.getExternalStorageState())) {
            return null;
        }
        return new File(Environment.getExternalStorageDirectory(), "Android/.GUID_uuid");
    }

    @Override
    public void onLoadMore() {
        // Any kind other than 16 takes the journey page branch, so target must then be a
        // JourneyPageFragment.
        switch (kind) {
            case 16:
                ((FeedViewModel) ((FeedFragment) target).getViewModel()).loadMore();
                return;
            default:
                ((JourneyPageViewModel) ((JourneyPageFragment) target).getViewModel()).loadMore();
                return;
        }
    }

    @Override
    public void onActivityResult(Object value) {
        // Fallback text, used whenever the result carries no non-blank message.
        String failure = "\u5934\u50cf\u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
        String message = "";
        String extra = null;
        switch (kind) {
            case 9:
                {
                    ActivityResult result = (ActivityResult) value;
                    Fragment fragment = (CompleteAvatarFragment) target;
                    // -1 is Activity.RESULT_OK. Any other code, cancel included, takes the failure
                    // path.
                    if (result.getResultCode() == -1) {
                        FragmentActivity activity = fragment.requireActivity();
                        ToastUtils2.showToast(activity, "\u5934\u50cf\u8ba4\u8bc1\u6210\u529f");
                    } else {
                        // getData may be null, and the "String" extra may be absent. In both cases
                        // message stays "", isBlank is true, and the fallback is shown. An extra
                        // of "  " also counts as blank and shows the fallback.
                        Intent intent = result.getData();
                        if (intent != null) {
                            extra = intent.getStringExtra("String");
                        }
                        if (extra != null) {
                            message = extra;
                        }
                        String text = !StringsKt.isBlank(message) ? message : failure;
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached.
                        FragmentActivity activity = fragment.requireActivity();
                        ToastUtils2.showToast(activity, text);
                    }
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) value;
                    // Same logic as kind 9, but here the activity itself serves as the toast
                    // context, so no attachment check is involved.
                    EditProfileActivity activity = (EditProfileActivity) target;
                    if (result.getResultCode() == -1) {
                        ToastUtils2.showToast(activity, "\u5934\u50cf\u8ba4\u8bc1\u6210\u529f");
                    } else {
                        Intent intent = result.getData();
                        if (intent != null) {
                            extra = intent.getStringExtra("String");
                        }
                        if (extra != null) {
                            message = extra;
                        }
                        ToastUtils2.showToast(activity, !StringsKt.isBlank(message) ? message : failure);
                    }
                    return;
                }
        }
    }

    @Override
    public boolean canLoadMore() {
        boolean done = false;
        switch (kind) {
            case 16:
                {
                    BaseFragment fragment = (FeedFragment) target;
                    // Reports true only while srlRefresh is not refreshing.
                    if (!((FragmentFeedBinding) fragment.getContentBinding()).srlRefresh.isRefreshing()) {
                        ((FeedViewModel) fragment.getViewModel()).getClass();
                        done = true;
                    }
                    return done;
                }
            default:
                {
                    BaseFragment fragment = (JourneyPageFragment) target;
                    if (!((FragmentJourneyPageBinding) fragment.getContentBinding()).srlRefresh.isRefreshing()) {
                        ((JourneyPageViewModel) fragment.getViewModel()).getClass();
                        done = true;
                    }
                    return done;
                }
        }
    }

    @Override
    public Animator createAnimator(View view) {
        // Fades the view in, alpha from 0 to 1, over 300 ms. The cast expects the interpolator
        // made for kind 3. A null target passes the cast unchanged.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
        animator.setDuration(300L);
        animator.setInterpolator((LinearInterpolator) target);
        return animator;
    }

    /**
     * Forwards all four arguments unchanged to the task's callback field, so target must be a
     * NetworkRequestTask.
     */
    @Override
    public void onError(int code, String message, Object data, String extra) {
        ((NetworkRequestTask) target).callback.onError(code, message, data, extra);
    }

    @Override
    public void onResult(Object value) {
        // A null value is allowed. It skips every put, and the holder then receives the JSON of an
        // empty object.
        Camera.Parameters parameters = (Camera.Parameters) value;
        CameraHolder holder = (CameraHolder) target;
        JSONObject jSONObject = new JSONObject();
        if (parameters != null) {
            jSONObject.put("supportWhiteBalance", AppUtils.join((List) parameters.getSupportedWhiteBalance()));
            jSONObject.put("horizontalViewAngle", Float.valueOf(parameters.getHorizontalViewAngle()));
            jSONObject.put("verticalViewAngle", Float.valueOf(parameters.getVerticalViewAngle()));
            jSONObject.put("supportedfocusModes", AppUtils.join((List) parameters.getSupportedFocusModes()));
            jSONObject.put("focusMode", parameters.getFocusMode());
            // Preview size is checked separately, so its width and height keys are left out when
            // it is null while the rest are still written.
            Camera.Size previewSize = parameters.getPreviewSize();
            if (previewSize != null) {
                jSONObject.put("previewWidth", Integer.valueOf(previewSize.width));
                jSONObject.put("previewHeight", Integer.valueOf(previewSize.height));
            }
            jSONObject.put("jpegQuality", Integer.valueOf(parameters.getJpegQuality()));
            jSONObject.put("maxZoom", Integer.valueOf(parameters.getMaxZoom()));
        }
        // Target is a second CameraHolder, so this instance wraps it and turns the raw Parameters
        // into a JSON string before passing it on. The call happens on both the null and the
        // non-null path.
        holder.onResult(jSONObject.toJSONString());
    }

    @Override
    public void loadMoreItems() {
        // Same routing as onLoadMore: kind 16 goes to the feed view model, and anything else goes
        // to the journey page view model.
        switch (kind) {
            case 16:
                ((FeedViewModel) ((FeedFragment) target).getViewModel()).loadMore();
                return;
            default:
                ((JourneyPageViewModel) ((JourneyPageFragment) target).getViewModel()).loadMore();
                return;
        }
    }

    /**
     * Success counterpart of onError, with the same requirement that target be a
     * NetworkRequestTask.
     */
    @Override
    public void onSuccess(int code, String message, Object data, String extra) {
        ((NetworkRequestTask) target).callback.onSuccess(code, message, data, extra);
    }

    /**
     * Stores the collaborator as given, with no check of its type. Used for kinds whose methods
     * cast target to a fragment, activity, task or camera holder.
     */
    public DynamicHolder(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates no object for any kind, so target stays null until it is assigned from outside.
     */
    public DynamicHolder(byte kind, boolean flag) {
        this.kind = kind;
    }
}
