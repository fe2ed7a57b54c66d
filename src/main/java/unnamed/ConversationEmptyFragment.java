/*
 * Replaces the inherited conversation list's empty view with its own overlay and filters the list
 * by mode: team conversations when the "type" argument is 4, one-to-one conversations otherwise.
 * initView inflates the overlay binding, and initData then observes user changes through it.
 * updateEmptyView (also run from onResume) narrows the list, shows the overlay only when the
 * narrowed list is empty, and passes the narrowed list to a coroutine on the main dispatcher. Both
 * coroutines run in the view lifecycle's scope, each with an error handler.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.page.ConversationFragment;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.FragmentConversationEmptyBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public final class ConversationEmptyFragment
extends ConversationFragment {

    /**
     * Stays null until initView runs. It is set even when the overlay cannot be attached, so
     * updateEmptyView still toggles and binds it.
     */
    public FragmentConversationEmptyBinding emptyBinding;

    /**
     * Static accessor that returns the inherited conversationView field of the given fragment.
     */
    public static final ConversationView conversationViewOf(ConversationEmptyFragment fragment) {
        return fragment.conversationView;
    }

    public final boolean isVestMode() {
        BaseBundle arguments = getArguments();
        // A missing argument bundle or "type" key defaults to 3, so only an explicit 4 counts as
        // vest mode; e.g. no arguments gives 3 and false.
        return (arguments != null ? arguments.getInt("type", 3) : 3) == 4;
    }

    @Override
    public final void initData() {
        super.initData();
        FragmentConversationEmptyBinding binding = emptyBinding;
        // The observer is registered only if initView has already set the binding; otherwise no
        // user changes are observed.
        if (binding != null) {
            UserManager.observe(getViewLifecycleOwner(), new BindingCallback(this, binding, (byte) 5));
        }
    }

    @Override
    public final void initView() {
        super.initView();
        // The inherited empty view is hidden. The inflated layout fills its parent, but only when
        // that parent is a FrameLayout. Otherwise the binding exists but is never attached.
        this.emptyView.setVisibility(View.GONE);
        FragmentConversationEmptyBinding inflated = FragmentConversationEmptyBinding.inflate(getLayoutInflater());
        emptyBinding = inflated;
        ViewParent viewParent = this.emptyView.getParent();
        ViewGroup parent = viewParent instanceof FrameLayout ? (FrameLayout) viewParent : null;
        if (parent != null) {
            parent.addView(inflated.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // With no item animator, the list replacements made in updateEmptyView are shown without
        // item animations.
        this.conversationView.getRecyclerView().setItemAnimator(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateEmptyView();
        // start the follow-up coroutine in the view's lifecycle scope
        LifecycleOwner owner = getViewLifecycleOwner();
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
        CoroutineContext background = Dispatchers.getDefault();
        CoroutineContext main = Dispatchers.getMain();
        // The handler is keyed by CoroutineExceptionHandler.Key, so failures in the launched block
        // go to it; the lifecycle scope cancels the job when the view lifecycle is destroyed.
        CoroutineContext context = main.plus(new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 23));
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope2, continuation) -> BackgroundSyncTask.INSTANCE.resetChatting((Continuation) continuation));
    }

    @Override
    public final void updateEmptyView() {

        // build the "displayedList": team conversations in vest mode, one-to-one conversations otherwise
        List dataList = this.conversationView.getDataList();
        // A null list is treated as empty, so both filters yield an empty list and the overlay
        // becomes visible.
        if (dataList == null) {
            dataList = CollectionsKt.emptyList();
        }

        List displayedList;
        if (isVestMode()) {
            Iterable source = dataList;
            Collection filtered = new ArrayList();

            for (Object element : source) {
                V2NIMConversationType conversationType = null;
                // Every element is cast to ConversationBean, and one with null infoData has a null
                // type, so it is dropped in either mode.
                ConversationBean item = (ConversationBean) element;

                V2NIMConversation info = item.infoData;
                if (info != null) {
                    conversationType = info.getType();
                }

                if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
                    filtered.add(element);
                }
            }

            displayedList = (List) filtered;

        } else {
            Iterable source = dataList;
            Collection filtered = new ArrayList();

            for (Object element : source) {
                V2NIMConversationType conversationType = null;
                ConversationBean item = (ConversationBean) element;

                V2NIMConversation info = item.infoData;
                if (info != null) {
                    conversationType = info.getType();
                }

                if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                    filtered.add(element);
                }
            }

            displayedList = (List) filtered;
        }


        // The filtered list is a subset, so equal sizes mean nothing was removed and setData is
        // skipped. Example: 5 items with 2 teams in vest mode gives 2, and the view is reset to
        // those 2.
        if (displayedList.size() != dataList.size()) {
            this.conversationView.setData(displayedList);
        }

        FragmentConversationEmptyBinding binding = this.emptyBinding;
        if (binding != null) {
            // The list is read again after setData so the overlay reflects the filtered count, not
            // the unfiltered one.
            List<ConversationBean> currentList = this.conversationView.getDataList();
            View child = binding.getRoot();

            int size = currentList != null ? currentList.size() : 0;
            // The overlay is GONE when there is at least one item and VISIBLE when there are none.
            child.setVisibility(size > 0 ? View.GONE : View.VISIBLE);

            bindEmptyState(binding);
        }

        LifecycleOwner owner = getViewLifecycleOwner();
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
        CoroutineContext background = Dispatchers.getDefault();
        CoroutineContext main = Dispatchers.getMain();
        CoroutineContext context = main.plus(new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 24));
        // The filtered list and this fragment go to the task, whichever branch produced the list.
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, new TaskCoroutine(null, displayedList, this, (byte) 23));
    }

    /**
     * Picks the image and title text by mode, checking isVestMode again for each, so a change to
     * the arguments shows on the next update.
     */
    public final void bindEmptyState(FragmentConversationEmptyBinding root) {
        root.ivState.setImageResource(isVestMode()
                ? R.drawable.img_vest_chatlist_empty
                : R.drawable.img_chatlist_empty);

        root.tvStateTitle.setText(isVestMode()
                ? "任意一方是马甲，聊天会显示在这里"
                : "你可以向跟你互相wink的用户发起私聊");
    }
}
