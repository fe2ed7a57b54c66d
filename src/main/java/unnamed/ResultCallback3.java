/*
 * One class serves several callback interfaces, with the type byte and the untyped target deciding
 * what each call does and what target is cast to. Type 3 drives the blacklist page's paging and
 * other types the friend page's. Types 10 and 18 answer camera-thread results. onSuccess resumes a
 * continuation with true except for type 9, while onError resumes with false. accept2 hands an
 * activity result to the base activity's pending helper, and the binding constructor styles a
 * card-data page.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.teltezo.aircraft.R;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityBlacklistBinding;
import com.teltezo.aircraft.databinding.ActivityCardDataBinding;
import com.teltezo.aircraft.databinding.ActivityFriendBinding;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.features.friends.FriendViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistViewModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import com.blankj.utilcode.util.SpanUtils;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

public final class ResultCallback3 implements LoadMoreListener, ActivityResultReceiver, CameraHolder, FlashResultCallback, FetchCallback {
    public final byte type;
    /**
     * Untyped and not final. Each method casts it to the type its branch expects, so a callback
     * built with the wrong target for its type fails with ClassCastException.
     */
    public Object target;

    public ResultCallback3(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a type-4 callback that keeps the card-data binding as target and styles it
     * immediately. It sets 14sp text on three buttons, a themed background and primary colour on
     * the action button, and bitmap backgrounds decoded from resources for the current, best and
     * career sections.
     */
    public ResultCallback3(ActivityCardDataBinding binding) {
        this.type = 4;
        this.target = binding;
        Resources resources = binding.getRoot().getResources();
        binding.btnAction.setTextSize(14.0f);
        binding.btnAction.setBackground(new ActionButtonBackground(Objects.requireNonNull(binding.getRoot().getContext())));
        binding.btnAction.setTextColor(binding.getRoot().getContext().getColor(com.teltezo.aircraft.common.R.color.md_theme_primary));
        binding.btnRevive.setTextSize(14.0f);
        binding.btnUnlock.setTextSize(14.0f);
        binding.currentSection.setBackground(new BitmapDrawable(Objects.requireNonNull(resources), BitmapFactory.decodeResource(resources, R.drawable.card_data_bg_current)));
        binding.bestSection.setBackground(new BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.card_data_bg_best)));
        binding.careerSection.setBackground(new BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.card_data_bg_career)));
    }

    /**
     * The colour and the size 28 (the true flag means sp) attach to the second string, the last
     * one appended before they are set. create() then puts the combined text into the view.
     */
    public static void appendStyledText(TextView textView, String first, String second, String third) {
        SpanUtils builder = SpanUtils.with(textView);
        builder.append(first);
        builder.append(second);
        builder.setForegroundColor(textView.getContext().getColor(com.teltezo.aircraft.common.R.color.color_ff7bd5f5));
        builder.setFontSize(28, true);
        builder.append(third);
        builder.create();
    }

    /**
     * Clamps the value to 0..100 and drops trailing zeros. For example, 12.50 gives "12.5%", 150.0
     * gives "100%", -3 gives "0%", and null, NaN or infinity give "--%".
     */
    public static String formatPercent(Double value) {
        // NaN and infinite values fall back to the placeholder
        if (value != null && Math.abs(value) <= Double.MAX_VALUE) {
            BigDecimal decimal = BigDecimal.valueOf(RangesKt.coerceIn(value.doubleValue(), 0.0, 100.0));
            // Zero is rebuilt with scale 0 so it prints "0" rather than "0.0". Other values are
            // stripped and printed plainly, so 100 shows as "100" and not "1E+2".
            return Strings.concat((decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).toPlainString(), "%");
        }
        return "--%";
    }

    /**
     * Type 3 expects a BlacklistActivity target; any other type expects a FriendActivity.
     */
    @Override
    public void onLoadMore() {
        switch (this.type) {
            case 3: {
                BlacklistActivity activity = (BlacklistActivity) this.target;
                ((BlacklistViewModel) activity.getViewModel()).loadMore();
                break;
            }
            default: {
                FriendActivity activity = (FriendActivity) this.target;
                ((FriendViewModel) activity.getViewModel()).loadMore();
            }
        }
    }

    @Override
    public void accept2(Object result) {
        ActivityResult data = (ActivityResult) result;
        WaitsAircraftBaseActivity activity = (WaitsAircraftBaseActivity) this.target;
        data.getClass();
        // -1 is Activity.RESULT_OK, so only an OK result reports success.
        boolean isOk = data.getResultCode() == -1;
        if (activity.helper != null) {
            activity.helper.invoke(isOk);
        }
        // Clearing the helper lets it fire at most once per pending request; a result with no
        // helper pending is ignored.
        activity.helper = null;
    }

    @Override
    public boolean canLoadMore() {
        boolean canLoad = false;
        // Returns true only when srlRefresh.isRefreshing() is false. The view-model getClass call only forces
        // a null check.
        switch (this.type) {
            case 3: {
                BlacklistActivity activity = (BlacklistActivity) this.target;
                if (!((ActivityBlacklistBinding) activity.getBinding()).srlRefresh.isRefreshing()) {
                    ((BlacklistViewModel) activity.getViewModel()).getClass();
                    canLoad = true;
                }
                break;
            }
            default: {
                FriendActivity activity = (FriendActivity) this.target;
                if (!((ActivityFriendBinding) activity.getBinding()).srlRefresh.isRefreshing()) {
                    ((FriendViewModel) activity.getViewModel()).getClass();
                    canLoad = true;
                }
            }
        }
        return canLoad;
    }

    /**
     * Same call as onLoadMore. ClickActionListener's action 0 calls loadMoreItems on its owner's
     * listener and its other action calls onLoadMore, and both reach loadMore here.
     */
    @Override
    public void loadMoreItems() {
        switch (this.type) {
            case 3: {
                BlacklistActivity activity = (BlacklistActivity) this.target;
                ((BlacklistViewModel) activity.getViewModel()).loadMore();
                break;
            }
            default: {
                FriendActivity activity = (FriendActivity) this.target;
                ((FriendViewModel) activity.getViewModel()).loadMore();
            }
        }
    }

    /**
     * 10: the face scan's preview stop on the camera thread; target is the FaceVerifyController. 18:
     * the OCR take-photo page's flash state, answered on the camera thread (ActionRunnable2 kind 1).
     */
    @Override
    public void onResult(Object data) {
        switch (this.type) {
            case 10:
                CameraDevice2 cameraDevice = (CameraDevice2) data;
                // A null camera skips only the stop; the controller's fragment is still told that
                // the preview ended.
                if (cameraDevice != null) {
                    cameraDevice.stopPreview();
                }
                FaceVerifyController faceIdManager = (FaceVerifyController) this.target;
                faceIdManager.mBizFragment.onCameraPreviewEnd();
                break;
            case 18:
                Boolean isOpen = (Boolean) data;
                // A null flash state leaves isFlashOpen unchanged and records an error event
                // instead.
                if (isOpen != null) {
                    ClickDispatchListener listener = (ClickDispatchListener) this.target;
                    ((OCRTakePhotoFragment) listener.host).isFlashOpen = isOpen;
                    break;
                } else {
                    RecordService.getInstance().recordEvent(3, "ocrTakePhotoSwitchFlash", "errMsg", "dataIsNull");
                }
                break;
        }
    }

    @Override
    public void onResult(boolean flashOn) {
        // Boxes the flag and hands it to the Object overload, where the type-18 branch stores it
        // on the fragment.
        onResult((Object) flashOn);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Resumes with false for every type, so a failed fetch completes the waiting coroutine
        // with a false result rather than an exception.
        Continuation continuation = (Continuation) this.target;
        continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public void onSuccess(Object data) {
        switch (this.type) {
            // Type 9 leaves target untouched on success; every other type resumes it with true.
            case 9:
                break;
            default:
                Continuation continuation = (Continuation) this.target;
                continuation.resumeWith(Boolean.TRUE);
        }
    }
}
