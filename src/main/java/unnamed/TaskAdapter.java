/*
 * Adapts one object to several list, loading, animation, activity-result and identifier callbacks,
 * with the byte kind choosing the branch each callback takes and the type that target is cast to.
 * For loading more, kind 3 drives a ball feed fragment and any other kind a like page fragment;
 * for activity results, kind 2 drives an attraction activity and any other kind a chat fragment.
 * Kind 28 builds its own decelerate interpolator for the slide-in animator. onMessage and onReady
 * settle a device identifier into OaidHelper.oaid, falling back through several stores and
 * persisting a new random one when all are empty.
 */
package unnamed;

import com.google.common.base.Preconditions;
import kotlin.collections.CollectionsKt;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResult;

import com.amap.api.services.core.PoiItemV2;
import com.autonavi.aps.amapapi.trans.HttpRequest;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse;
import com.teltezo.aircraft.databinding.FragmentBallBinding;
import com.teltezo.aircraft.databinding.FragmentLikeBinding;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.ResultKt;

public final class TaskAdapter implements Callback3, StatusCallback, ValueProvider2, LoadMoreListener, AnimatorFactory {

    public static final String[] LANGUAGE_CODES = new String[]{"zh-Hans", "zh-Hant-HK", "en",
            "es", "pt", "fr", "de", "th", "ja", "ko", "ar", "tr", "he", "it", "ru", "ms", "id", "vi", "pl", "cs", "uk", "az"};

    /**
     * Chooses both the branch and the cast applied to target, so a kind paired with the wrong
     * target type fails with a ClassCastException at the first callback that reads it.
     */
    public byte kind;
    public Object target;

    public TaskAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so any callback here that casts and dereferences target throws until
     * target is assigned.
     */
    public TaskAdapter(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Only kinds 26 and 28 get a target built here, an empty list or an interpolator with factor
     * 1.8; every other kind leaves target null.
     */
    public TaskAdapter(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.target = new ArrayList();
                return;
            case 28:
                this.target = new DecelerateInterpolator(1.8f);
                return;
            default:
                return;
        }
    }

    /**
     * Two nulls count as equal and one null as unequal; for example ("a", null) gives false and
     * (null, null) gives true.
     */
    public static boolean equalsNullSafe(String first, String second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.equals(second);
    }

    @Override
    public void onLoadMore() {
        // Kind 3 loads the next page of the ball stage list; every other kind treats target as a
        // like page fragment.
        switch (this.kind) {
            case 3:
                ((BallFragment) this.target).getStageListViewModel().loadMore();
                return;
            default:
                ((LikeViewModel) ((LikePageFragment) this.target).getViewModel()).loadMore();
                return;
        }
    }

    /**
     * Target must be a RecyclerView adapter here; the range is passed through unchanged.
     */
    public void notifyRangeInserted(int positionStart, int itemCount) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyRangeRemoved(int positionStart, int itemCount) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.target).notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public Object get() {
        return this.target;
    }

    @Override
    public void onMessage(String oaid) {
        // A non-empty value is stored as is; an empty or null one falls back to onReady, which
        // derives an identifier from device stores.
        if (TextUtils.isEmpty(oaid)) {
            new OaidException("OAID is empty");
            onReady();
        } else {
            OaidHelper.oaid = oaid;
        }
    }

    /**
     * Tries android_id first, then the system setting GUID_uuid, then the first line of the cache
     * file, then the GUID preferences; if all are empty it creates a random UUID. Target must be
     * the application object.
     */
    @Override
    public void onReady() {
        WaitsAircraftApp aircraftApp = (WaitsAircraftApp) this.target;
        File file;

        // Try Settings.Secure android_id
        String androidId = Settings.Secure.getString(aircraftApp.getContentResolver(), "android_id");
        String guid = "";
        // A null android_id or one equal to this constant counts as absent, sending the lookup
        // down the fallback chain.
        if (!(androidId == null || "9774d56d682e549c".equals(androidId))) {
            guid = androidId;
        }
        boolean hasId = !TextUtils.isEmpty(guid);

        if (!hasId) {
            String sysUuid = Settings.System.getString(aircraftApp.getContentResolver(), "GUID_uuid");
            if (TextUtils.isEmpty(sysUuid)) {
                // The file is read only when the system setting is empty; a missing directory or
                // any read error yields an empty value, so the lookup moves on.
                file = DynamicHolder.externalCacheDir(aircraftApp);
                if (file != null) {
                    BufferedReader reader = null;
                    try {
                        reader = new BufferedReader(new FileReader(file));
                        sysUuid = reader.readLine();
                    } catch (Exception ignored) {
                        sysUuid = "";
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (Exception ignored) {}
                        }
                    }
                } else {
                    sysUuid = "";
                }
            }
            String foundId = TextUtils.isEmpty(sysUuid) ? "" : sysUuid;
            hasId = !TextUtils.isEmpty(foundId);
            if (!hasId) {
                SharedPreferences preferences = aircraftApp.getSharedPreferences("GUID", Context.MODE_PRIVATE);
                String storedUuid = preferences.getString("uuid", "");
                // The stored preference replaces the current value only when non-empty.
                foundId = TextUtils.isEmpty(storedUuid) ? foundId : storedUuid;
                hasId = !TextUtils.isEmpty(foundId);
            }

            // A new UUID is written to preferences, the system setting and the cache file, so a
            // later run finds it in whichever store comes first; each write failure is ignored,
            // and apply stores the preference asynchronously.
            if (!hasId) {
                String uuid = UUID.randomUUID().toString();
                foundId = uuid;
                aircraftApp.getSharedPreferences("GUID", Context.MODE_PRIVATE).edit().putString("uuid", uuid).apply();
                // The system setting is written only when the app may modify system settings.
                if (Settings.System.canWrite(aircraftApp)) {
                    try {
                        Settings.System.putString(aircraftApp.getContentResolver(), "GUID_uuid", uuid);
                    } catch (Exception ignored) {}
                }
                file = DynamicHolder.externalCacheDir(aircraftApp);
                if (file != null) {
                    try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        writer.write(uuid);
                        writer.flush();
                    } catch (Exception ignored) {}
                }
            }
            guid = foundId;
        }
        OaidHelper.oaid = guid;
    }

    @Override
    public boolean canLoadMore() {
        // Kind 3 allows loading only when the refresh layout is idle and the ball state is null or
        // not receiving; any other kind needs only the refresh layout to be idle.
        boolean canLoad = false;
        switch (this.kind) {
            case 3: {
                BaseFragment ballFragment = (BallFragment) this.target;
                // Loading more is blocked while the refresh layout is refreshing. For the
                // ball feed it is also blocked while the current state is receiving.
                if (!((FragmentBallBinding) ballFragment.getContentBinding()).refreshLayout.isRefreshing()) {
                    DirectBallReceiverResponse feedModel = (DirectBallReceiverResponse) ((BallViewModel) ballFragment.getViewModel()).ballState.getValue();
                    if (feedModel == null || !feedModel.getReceiving()) {
                        canLoad = true;
                    }
                }
                return canLoad;
            }
            default: {
                BaseFragment likeFragment = (LikePageFragment) this.target;
                if (!((FragmentLikeBinding) likeFragment.getContentBinding()).srlRefresh.isRefreshing()) {
                    ((LikeViewModel) likeFragment.getViewModel()).getClass();
                    canLoad = true;
                }
                return canLoad;
            }
        }
    }

    @Override
    public Animator createAnimator(View view) {
        view.getClass();
        // Slides the view in from one root-view width to the left; with a root width of 1080 it
        // moves from -1080 to 0 over 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{-(float) view.getRootView().getWidth(), 0.0f});
        animator.setDuration(400L);
        // Target must be an interpolator, which only the kind 28 constructor supplies.
        animator.setInterpolator((DecelerateInterpolator) this.target);
        return animator;
    }

    @Override
    public void loadMoreItems() {
        // Same dispatch as onLoadMore: kind 3 goes to the ball stage list and any other kind to
        // the like view model.
        switch (this.kind) {
            case 3:
                ((BallFragment) this.target).getStageListViewModel().loadMore();
                return;
            default:
                ((LikeViewModel) ((LikePageFragment) this.target).getViewModel()).loadMore();
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 2: {
                ActivityResult activityResult = (ActivityResult) result;
                activityResult.getClass();
                // Kind 2 saves only on success.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    ((AttractionViewModel) ((AttractionActivity) this.target).getViewModel()).save();
                }
                return;
            }
            default: {
                // Every result, successful or not, goes to the pending panel state, which is then
                // cleared so a later result cannot reach it again.
                ActivityResult activityResult = (ActivityResult) result;
                AbstractChatFragment fragment = (AbstractChatFragment) this.target;
                activityResult.getClass();
                boolean succeeded = activityResult.getResultCode() == Activity.RESULT_OK;
                PanelState inputState = fragment.getPanelState();
                if (inputState != null) {
                    inputState.onResult(succeeded);
                }
                fragment.setPanelState(null);
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
