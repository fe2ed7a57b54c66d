/*
 * Runs one of many small screen tasks, chosen by a byte code fixed at construction, and returns
 * that task's result through Action2.invoke. Each branch casts the stored payload to the type it
 * expects, then builds an adapter or list, starts navigation, finishes an activity, or hands back
 * a value read from the payload. Codes without a case return Unit. Any throwable, checked or not,
 * leaves invoke unchanged through sneakyThrow, so a wrong code and payload pairing surfaces as a
 * ClassCastException from invoke.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.R;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.views.option.info.UserCenterInfoView;
import com.teltezo.aircraft.common.views.tag.TagAdapter;
import com.teltezo.aircraft.common.views.tag.TagView;
import com.teltezo.aircraft.databinding.ActivityInviteBinding;
import com.teltezo.aircraft.databinding.ActivityReportBinding;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.gallery.GalleryActivity;
import com.teltezo.aircraft.ui.features.gallery.GalleryViewModel;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewActivity;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteAdapter;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;
import kotlin.text.StringsKt;

public final class TaskDispatcher implements Action2 {
    /**
     * Selects the branch in invoke; codes with no case, such as 2 or 4, fall to default and yield
     * Unit.
     */
    public final byte taskType;
    /**
     * Its required type depends on taskType, for example GalleryActivity for 0 and TagView for 28.
     */
    public final Object payload;

    @Override // unnamed.Action2
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            Pair jarRoot = null;
            switch (this.taskType) {
                case 0:
                    {
                        BaseActivity activity = (GalleryActivity) this.payload;
                        // The adapter starts with an empty list, and the view model's secondIndex
                        // is read once, at creation.
                        return new GalleryPagerAdapter(activity, new ArrayList<>(), ((GalleryViewModel) activity.getViewModel()).secondIndex);
                    }
                case 1:
                    {
                        BaseActivity activity = (GiftDealActivity) this.payload;
                        // The flag is static, so it is shared by every AbstractChatFragment and is
                        // set before this activity finishes.
                        AbstractChatFragment.showGiftPanelOnResume = true;
                        activity.finish();
                        return unit;
                    }
                case 3:
                    {
                        HighCertProcessActivity activity = (HighCertProcessActivity) this.payload;
                        return activity.getRemainingSlots();
                    }
                case 5:
                    {
                        InviteActivity activity = (InviteActivity) this.payload;
                        InviteAdapter inviteAdapter = (InviteAdapter) activity.getInviteAdapter();
                        RecyclerView recyclerView = ((ActivityInviteBinding) activity.getBinding()).rvItems;
                        // The RecyclerView gets the helper's concatAdapter rather than the invite
                        // adapter itself, and the helper is returned so the caller can keep
                        // working with it.
                        AdapterAttachHelper helper = new AdapterAttachHelper(inviteAdapter, null);
                        recyclerView.setAdapter(helper.concatAdapter);
                        return helper;
                    }
                case 6:
                    {
                        JourneyAddPreviewActivity activity = (JourneyAddPreviewActivity) this.payload;
                        return new MediaPagerAdapter(activity, new ArrayList<>());
                    }
                case 7:
                    {
                        ComponentActivity activity = (MbtiActivity) this.payload;
                        // Going through the dispatcher lets any registered back callbacks run
                        // instead of finishing directly; TRUE reports the event as handled.
                        activity.getOnBackPressedDispatcher().onBackPressed();
                        return Boolean.TRUE;
                    }
                case 8:
                    // Only the membership level comes from the payload; every other argument is
                    // fixed.
                    ActivityNavigator.openVip(0, null, 0L, null, ((MembershipLevel) this.payload).level, 14);
                    return unit;
                case 10:
                    // The navigation library builds and restores the fragment's controller
                    return ((NavHostFragment) this.payload).getNavController();
                case 11:
                    {
                        NearByPreferenceActivity activity = (NearByPreferenceActivity) this.payload;
                        NearByPreferenceViewModel vm = (NearByPreferenceViewModel) activity.getViewModel();
                        // areEqual compares the two filters null-safely. A changed filter reloads
                        // preferences and keeps the screen open, while an unchanged one finishes
                        // with result code 0, which is RESULT_CANCELED.
                        if (!Intrinsics.areEqual(vm.currentFilter, vm.filterLiveData.getValue())) {
                            ((NearByPreferenceViewModel) activity.getViewModel()).reloadPreferences();
                        } else {
                            activity.setResult(0);
                            activity.finish();
                        }
                        return Boolean.TRUE;
                    }
                case 12:
                    {
                        Iterable rangeSteps = (Iterable) ((NearByPreferenceViewModel) this.payload).rangeSteps;
                        // Presized to the step count when rangeSteps is a Collection, otherwise to
                        // 10.
                        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeSteps, 10));
                        Iterator iterator = rangeSteps.iterator();
                        while (iterator.hasNext()) {
                            Object[] formatArgs = new Object[2];
                            int nDiamond = ((Number) iterator.next()).intValue();
                            formatArgs[0] = nDiamond;
                            // The price is formatted from half the diamond count, so a step of 100
                            // yields format arguments 100 and formatPrice(50, true).
                            formatArgs[1] = StringResources.formatPrice(nDiamond / 2, true);
                            // One label per step, in the iteration order of rangeSteps.
                            labels.add(String.format("%d钻石（可兑换%s）", Arrays.copyOf(formatArgs, 2)));
                        }
                        return labels;
                    }
                case 15:
                    // The fragment's count is boxed into the Object result.
                    return ((ProfileFragment) this.payload).getRemainingCount();
                case 19:
                    {
                        // Slot i holds the binding's reason view numbered i + 1, so callers can
                        // index the nine options in order.
                        UserCenterInfoView[] userCenterInfoViewArr = new UserCenterInfoView[9];
                        BaseActivity activity = (ReportActivity) this.payload;
                        userCenterInfoViewArr[0] = ((ActivityReportBinding) activity.getBinding()).reason1;
                        userCenterInfoViewArr[1] = ((ActivityReportBinding) activity.getBinding()).reason2;
                        userCenterInfoViewArr[2] = ((ActivityReportBinding) activity.getBinding()).reason3;
                        userCenterInfoViewArr[3] = ((ActivityReportBinding) activity.getBinding()).reason4;
                        userCenterInfoViewArr[4] = ((ActivityReportBinding) activity.getBinding()).reason5;
                        userCenterInfoViewArr[5] = ((ActivityReportBinding) activity.getBinding()).reason6;
                        userCenterInfoViewArr[6] = ((ActivityReportBinding) activity.getBinding()).reason7;
                        userCenterInfoViewArr[7] = ((ActivityReportBinding) activity.getBinding()).reason8;
                        userCenterInfoViewArr[8] = ((ActivityReportBinding) activity.getBinding()).reason9;
                        // Arrays.asList returns a fixed-size list backed by the array, so adding
                        // or removing elements throws.
                        return Arrays.asList(userCenterInfoViewArr);
                    }
                case 25:
                    ((GiftSpecialDialog) this.payload).openMembership.invoke(8);
                    return unit;
                case 26:
                    // The payload is returned as is, without a cast.
                    return this.payload;
                case 27:
                    ((SexyActivity) this.payload).resultLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE), null);
                    return unit;
                case 28:
                    {
                        TagView tagView = (TagView) this.payload;
                        // The new adapter takes the view's current showDelete setting at creation
                        // time.
                        return new TagAdapter(tagView.getShowDelete());
                    }
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Note the argument order: payload first, then the task code.
     */
    public TaskDispatcher(Object obj, byte b) {
        this.taskType = b;
        this.payload = obj;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the same throwable object is
        // thrown. At the call site T is inferred as RuntimeException, so no throws clause is
        // needed.
        throw (T) thrown;
    }
}
