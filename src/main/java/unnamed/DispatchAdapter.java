/*
 * Routes many unrelated UI and SDK callbacks to code on a single target object. Each instance
 * holds a target and a byte type. Every callback casts target to the concrete class it expects, so
 * the creator must pair the target with the interface it registers the adapter for, or a
 * ClassCastException follows. Only the RefreshLayout refresh and the activity-result callbacks
 * pick a branch by type; the others ignore it. Most callbacks forward straight to a static helper
 * or a view model and keep no state of their own.
 */
package unnamed;

import androidx.core.content.IntentCompat;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.core.view.WindowInsetsCompat;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.alipay.sdk.app.H5PayActivity;
import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchMemberActivity;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.input.IPermissionRequest;
import com.netease.yunxin.kit.contactkit.ui.fun.robot.FunRobotListActivity;
import com.netease.yunxin.kit.contactkit.ui.model.RobotInfoBean;
import com.netease.yunxin.kit.contactkit.ui.robot.RobotListAdapter;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.group.GroupMemberAvatarAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.databinding.ActivityHighCertInfoBinding;
import com.teltezo.aircraft.databinding.ActivityJourneyAddPreviewBinding;
import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoActivity;
import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoViewModel;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.visibility.JourneyVisibilityEditViewModel;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function0;

public final class DispatchAdapter implements Callback3, RobotListAdapter.OnItemClickListener, NEResultObserver, OnApplyWindowInsetsListener, RefreshListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, IChatViewCustom, ViewEventListener, TabSelectListener, IPermissionRequest, IterateAction {
    /**
     * Branch selector read only by the switch-based callbacks; codes not listed there fall to
     * their default branch.
     */
    public final byte type;
    /**
     * Receiver of every callback, stored untyped and cast separately in each method; it is never
     * reassigned.
     */
    public final Object target;

    public DispatchAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Type 1 reloads a FriendActivity list, 12 an InboxFragment and 17 a JourneyLikeActivity;
        // any other type assumes a LikePageFragment. Each model must be a BaseListViewModel, since
        // reload is called on it after the cast.
        switch (this.type) {
            case 1: {
                BaseViewModel model = ((FriendActivity) this.target).getViewModel();
                BaseListViewModel.reload((BaseListViewModel) model);
                return;
            }
            case 12: {
                BaseViewModel viewModel = ((InboxFragment) this.target).getViewModel();
                BaseListViewModel.reload((BaseListViewModel) viewModel);
                ConfigManager.Companion.getClass();
                // Only the inbox case also asks the config manager to refresh unread counts, after
                // the list reload call.
                ConfigObserversKt.getConfigManager().refreshUnread();
                return;
            }
            case 17: {
                BaseViewModel model2 = ((JourneyLikeActivity) this.target).getViewModel();
                BaseListViewModel.reload((BaseListViewModel) model2);
                return;
            }
            default: {
                BaseViewModel model3 = ((LikePageFragment) this.target).getViewModel();
                BaseListViewModel.reload((BaseListViewModel) model3);
                return;
            }
        }
    }

    @Override
    public void bindText(TabLayout.Tab view, int i) {
        // The tab at position i gets the entry at the same index of the fragment's tabTitles, so
        // the titles must cover every tab position.
        view.setText((CharSequence) ((JourneyFragment) this.target).tabTitles.get(i));
    }

    @Override
    public void customizeChatLayout(IChatView view) {
        WaitsAircraftApp app = (WaitsAircraftApp) this.target;
        // Tints the chat title bar with a fixed color resource read through the application object
        // held as target.
        view.getTitleBar().setBackgroundColor(app.getColor(R.color.color_e01a1f33));
    }

    @Override
    public void scrollTo(int i) {
        JourneyCommentDialog dialog = (JourneyCommentDialog) this.target;
        TravelCommentInputView input = dialog.commentInput;
        // When the dialog has no commentInput, the soft-input height change is dropped without
        // error.
        if (input != null) {
            input.onSoftInputChanged(i);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Types 2, 3 and 4 hand the result to the file, image and member search activities. Any
        // other type treats target as the visibility editor and reads the picked users from the
        // result.
        switch (this.type) {
            case 2: {
                FunChatSearchFileActivity.J((FunChatSearchFileActivity) this.target, (ActivityResult) obj);
                return;
            }
            case 3: {
                FunChatSearchImageActivity.G((FunChatSearchImageActivity) this.target, (ActivityResult) obj);
                return;
            }
            case 4: {
                FunChatSearchMemberActivity.H((FunChatSearchMemberActivity) this.target, (ActivityResult) obj);
                return;
            }
            default: {
                CodecListener eventBus3 = (CodecListener) this.target;
                Function0 modelSupplier = eventBus3.viewModelProvider;
                ActivityResult result = (ActivityResult) obj;
                Intent intent = result.getData();
                // -1 is Activity.RESULT_OK; a cancelled result, or one without data, changes
                // nothing.
                if (result.getResultCode() == -1 && (intent != null)) {
                    Object users;
                    // From API 34 the typed IntentCompat lookup is used with UserEntity.class;
                    // older versions use the untyped getter. Both read the list under the key
                    // ParcelableArray.
                    if (Build.VERSION.SDK_INT >= 34) {
                        users = IntentCompat.getParcelableArrayListExtra(intent, "ParcelableArray", UserEntity.class);
                    } else {
                        users = intent.getParcelableArrayListExtra("ParcelableArray");
                    }
                    // A missing list is treated as empty, so both cases skip the update below.
                    if (users == null) {
                        users = CollectionsKt.emptyList();
                    }
                    if (!((Collection) users).isEmpty()) {
                        JourneyVisibilityEditViewModel model = (JourneyVisibilityEditViewModel) modelSupplier.invoke();
                        // The mode passed on is read from the view model the supplier returns, not
                        // from the result.
                        int mode = ((JourneyVisibilityEditViewModel) modelSupplier.invoke()).mode;
                        Iterable iterable = (Iterable) users;
                        // collectionSizeOrDefault gives the source's size when it is a Collection
                        // and 10 otherwise, used as the initial capacity; three picked users give
                        // a list starting at capacity 3.
                        Collection<Object> list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) iterable, 10));
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            UserEntity next = (UserEntity) iterator.next();
                            Long id = next.getId();
                            // A picked user without an id throws NullPointerException here, before
                            // updateVisibility runs, so a partial id list is never sent.
                            Objects.requireNonNull(id);
                            list.add(id);
                        }
                        // The third argument is the page's view model from pageModelProvider; the
                        // ids keep the order the picker returned them in.
                        model.updateVisibility(mode, (List) list, (BaseViewModel) eventBus3.pageModelProvider.invoke());
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAction(Object obj) {
        // Roles are reversed here: target holds the call-end info and the argument is the delegate
        // that receives it.
        NECallEngineDelegateMgr.dispatchCallEnd((NECallEndInfo) this.target, (NECallEngineDelegate) obj);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The switch has only a default branch, so every type runs the same inset handling.
        switch (this.type) {
            default: {
                JourneyAddPreviewPageFragment addPage = (JourneyAddPreviewPageFragment) this.target;
                ActivityJourneyAddPreviewBinding previewBinding = (ActivityJourneyAddPreviewBinding) ((BaseFragment) addPage).getContentBinding();
                View flBottom = previewBinding.flBottom;
                // The bottom value for inset type mask 2 replaces flBottom's bottom padding while
                // left, top and right are kept. A 48 px inset on padding 0,16,0,8 gives 0,16,0,48.
                int bottom = windowInsetsCompat.getInsets(2).bottom;
                flBottom.setPadding(flBottom.getPaddingLeft(), flBottom.getPaddingTop(), flBottom.getPaddingRight(), bottom);
                // The insets are returned unchanged, so nothing is marked consumed here.
                return windowInsetsCompat;
            }
        }
    }

    @Override
    public void onItemClick(RobotInfoBean data) {
        // A robot row click is forwarded with its bean to FunRobotListActivity's static handler.
        FunRobotListActivity.I((FunRobotListActivity) this.target, data);
    }

    @Override
    public void onRefresh() {
        // Stops the swipe indicator at once and then reloads with false, so the indicator does not
        // wait for the load to finish.
        int defaultFlag = HighCertInfoActivity.DEFAULT_FLAG;
        ((ActivityHighCertInfoBinding) ((BaseActivity) ((HighCertInfoActivity) this.target)).getBinding()).srlRefresh.setRefreshing(false);
        ((HighCertInfoViewModel) ((BaseActivity) ((HighCertInfoActivity) this.target)).getViewModel()).loadData(false);
    }

    @Override
    public void onResult(Object obj) {
        // Passes the result list to GroupCallActivity's static helper together with the avatar
        // adapter held as target.
        GroupCallActivity.J((GroupMemberAvatarAdapter) this.target, (List) obj);
    }

    @Override
    public boolean requestPermission(String permission) {
        // The permission answer comes entirely from MessageBottomLayout's static helper; this
        // adapter adds no logic of its own.
        return MessageBottomLayout.f((MessageBottomLayout) this.target, permission);
    }
}
