/*
 * Groups several unrelated callbacks in one class: the byte kind picks which behaviour a call
 * runs, and target holds the object that behaviour works on. The kind-only constructor prepares a
 * default target, the Resources constructor fixes kind 9 for building media track labels, and the
 * two-argument constructor stores any target unchanged. buildTrackLabel relies on buildRoleLabel
 * and joinNonEmpty, and all three cast target to Resources; createAnimator casts it to
 * DecelerateInterpolator; onActivityResult and onResult cast both result and target according to
 * kind. Calling a method on an instance whose target has a different type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.common.base.Preconditions;
import android.animation.Animator;
import android.app.Activity;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.Format;
import androidx.media3.ui.R;

import com.veldavan.face.log.RecordService;
import com.veldavan.toyger.base.face.ToygerPairFaceInfo;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;

import java.io.EOFException;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TaggedDelegate implements Callback3, AnimatorFactory, CameraHolder {
    /**
     * Column list holding the single "_data" column; it is filled once in the static block and
     * shared by every instance.
     */
    public static final String[] PROJECTION;
    /**
     * Fixed at construction; onActivityResult and onResult switch on it.
     */
    public final byte kind;
    /**
     * Its type depends on kind, and each method casts it to the type it needs.
     */
    public Object target;

    public TaggedDelegate(final byte kind) {
        this.kind = kind;
        // Kind 28 gets an 8-byte buffer and kind 25 gets the interpolator that createAnimator
        // needs. Kind 24 leaves target null, and any other kind gets an AtomicReference that
        // starts out empty.
        switch (kind) {
            case 28:
                this.target = ByteBuffer.allocate(8);
                return;
            case 25:
                this.target = new DecelerateInterpolator();
                return;
            case 24:
                return;
            default: {
                this.target = new AtomicReference<Object>(null);
                return;
            }
        }
    }
    
    public TaggedDelegate(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedDelegate(final Resources target) {
        this.kind = 9;
        // Throws NullPointerException at once for null, so the label methods never get a null
        // Resources later.
        target.getClass();
        this.target = target;
    }

    public String buildTrackLabel(final Format format) {
        final String language = format.language;
        final String label = format.label;
        String languageText;
        // An empty tag or "und" (undetermined) gives no language text, so the result comes only
        // from roles or the fallback label.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            final Locale languageLocale = Locale.forLanguageTag(language);
            final Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            final String displayName = languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Upper-cases only the first code point, using the display locale, so a
                    // surrogate pair is never split; for example, "français" becomes "Français".
                    final int firstCodePointEnd = displayName.offsetByCodePoints(0, 1);
                    final StringBuilder sb = new StringBuilder();
                    sb.append(displayName.substring(0, firstCodePointEnd).toUpperCase(displayLocale));
                    sb.append(displayName.substring(firstCodePointEnd));
                    languageText = sb.toString();
                }
                catch (final IndexOutOfBoundsException ex) {
                    // Keeps the display name without capitalisation.
                    languageText = displayName;
                }
            }
            else {
                languageText = "";
            }
        }
        else {
            languageText = "";
        }
        // Language comes first, then roles. If both are empty, format.label is returned, or ""
        // when that label is empty or null, so the result is never null.
        final String languageAndRole = this.joinNonEmpty(languageText, this.buildRoleLabel(format));
        if (TextUtils.isEmpty(languageAndRole)) {
            String fallbackLabel;
            if (TextUtils.isEmpty(label)) {
                fallbackLabel = "";
            }
            else {
                fallbackLabel = label;
            }
            return fallbackLabel;
        }
        return languageAndRole;
    }

    public String buildRoleLabel(final Format format) {
        final Resources resources = (Resources) this.target;
        final int roleFlags = format.roleFlags;
        String withAlternate = "";
        // Each role bit adds its string in a fixed order: alternate, supplementary, commentary,
        // captions. For example, roleFlags 0x0A (0x2 | 0x8) gives the alternate and commentary
        // strings joined by exo_item_list.
        if ((roleFlags & 0x2) != 0x0) {
            withAlternate = resources.getString(R.string.exo_track_role_alternate);
        }
        String withSupplementary = withAlternate;
        if ((roleFlags & 0x4) != 0x0) {
            withSupplementary = this.joinNonEmpty(withAlternate, resources.getString(R.string.exo_track_role_supplementary));
        }
        String withCommentary = withSupplementary;
        if ((roleFlags & 0x8) != 0x0) {
            withCommentary = this.joinNonEmpty(withSupplementary, resources.getString(R.string.exo_track_role_commentary));
        }
        String withCaptions = withCommentary;
        // Either bit of 0x440 adds the closed-captions string, and it is added only once even when
        // both bits are set.
        if ((roleFlags & 0x440) != 0x0) {
            withCaptions = this.joinNonEmpty(withCommentary, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return withCaptions;
    }

    /**
     * Folds the parts from left to right, nesting each new part into the exo_item_list format. For
     * "English", "", "Commentary", the empty part is skipped and the result is
     * exo_item_list("English", "Commentary"). A null part throws NullPointerException.
     */
    public String joinNonEmpty(final String... parts) {
        String joined = "";
        for (final String part : parts) {
            if (!part.isEmpty()) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                }
                else {
                    joined = ((Resources) this.target).getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }

    private void ignoreError(final Throwable t) {
    }
    
    /**
     * Only reads first, so a null first throws; second is not used.
     */
    public void compareItems(final androidx.recyclerview.widget.RecyclerView.ViewHolder first, final androidx.recyclerview.widget.RecyclerView.ViewHolder second) {
        first.getClass();
    }
    
    @Override
    public void onActivityResult(final Object result) {
        final byte kind = this.kind;
        String stringExtra = null;
        switch (kind) {
            // Target is the avatar page. A successful result shows a fixed success toast.
            // Otherwise it shows the "String" extra from the returned intent, or a fixed retry
            // message when that extra is missing or blank.
            case 3: {
                final ActivityResult activityResult = (ActivityResult) result;
                final AvatarActivity avatarActivity = (AvatarActivity) this.target;
                activityResult.getClass();
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    ToastUtils2.showToast(avatarActivity, "\u5934\u50cf\u8ba4\u8bc1\u6210\u529f");
                }
                else {
                    final Intent data = activityResult.getData();
                    if (data != null) {
                        stringExtra = data.getStringExtra("String");
                    }
                    String message = stringExtra;
                    if (stringExtra == null) {
                        message = "";
                    }
                    if (StringUtils4.isBlank(message)) {
                        message = "\u5934\u50cf\u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
                    }
                    ToastUtils2.showToast(avatarActivity, message);
                }
                return;
            }
            default: {
                final ActivityResult activityResult = (ActivityResult) result;
                // Any kind other than 3 treats target as the base fragment.
                final WaitsAircraftBaseFragment fragment = (WaitsAircraftBaseFragment) this.target;
                activityResult.getClass();
                final boolean isOk = activityResult.getResultCode() == Activity.RESULT_OK;
                // The pending helper is called once and then cleared, so a later result cannot
                // call it again; after that the fragment hears the outcome through
                // onVisibleChanged.
                final Callback6 helper = fragment.helper;
                if (helper != null) {
                    helper.invoke(isOk);
                }
                fragment.helper = null;
                fragment.onVisibleChanged(isOk);
                return;
            }
        }
    }
    
    public void submitNonEmptyAlbums(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        holder.getClass();
        // The holder is only null-checked; the adapter items come from the activity in target.
        final JourneyAddActivity journeyAddActivity = (JourneyAddActivity) this.target;
        final JourneyAddViewModel viewModel = journeyAddActivity.getViewModel();
        final Iterable<Object> items = (Iterable) journeyAddActivity.getAdapter().getItems();
        final ArrayList nonEmptyAlbums = new ArrayList<>();
        for (final Object item : items) {
            // Every adapter item must be a CreateAlbumBody, or the cast throws. Only albums that
            // are not empty are passed to uploadMedias.
            if (!((CreateAlbumBody) item).getEmpty()) {
                nonEmptyAlbums.add(item);
            }
        }
        viewModel.uploadMedias(nonEmptyAlbums);
    }
    
    @Override
    public Animator createAnimator(final View view) {
        view.getClass();
        // Scales the view from half to full size on both axes together over 300 ms, using the
        // interpolator stored in target.
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[] { 0.5f, 1.0f });
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[] { 0.5f, 1.0f });
        final AnimatorSet set = new AnimatorSet();
        set.setDuration(300L);
        set.setInterpolator((DecelerateInterpolator) this.target);
        set.play(scaleX).with(scaleY);
        return set;
    }
    
    /**
     * 21: the OCR take-photo capture on the camera thread; target is the take-photo page's TakePhotoCallback.
     * 12: the face scan's engine start (FaceVerifyController's initToyger).
     */
    @Override
    public void onResult(final Object result) {
        switch (this.kind) {
            case 12: {
                // Unboxing fails with NullPointerException if result is null.
                final Boolean success = (Boolean) result;
                final FaceVerifyController faceVerifyController = (FaceVerifyController) this.target;
                if (success) {
                    RecordService.getInstance().recordEvent(2, "faceScan", "status", "faceScan init Success");
                    // On success the retry counter is reset and a start time is recorded before
                    // retryFaceScan runs. On failure error code "Z1001" is sent and no scan
                    // starts.
                    faceVerifyController.faceScanRetryCnt = 0;
                    faceVerifyController.faceScanStartTime = System.currentTimeMillis();
                    faceVerifyController.retryFaceScan();
                }
                else {
                    RecordService.getInstance().recordEvent(2, "faceScan", "status", "init toyger presenter fail");
                    faceVerifyController.sendErrorCode("Z1001");
                }
                return;
            }
            default: {
                // Any kind other than 12 expects the opened camera device. A null device means no
                // photo is taken.
                final CameraDevice2 device = (CameraDevice2) result;
                if (device != null) {
                    final Camera camera = device.getCamera();
                    // Passes this delegate and the device's Camera to an AnimationTarget of kind
                    // 19, which receives the capture.
                    device.takePhoto(new AnimationTarget((byte) 19, this, camera, false));
                }
                return;
            }
        }
    }

    static {
        PROJECTION = new String[] { "_data" };
    }
}
