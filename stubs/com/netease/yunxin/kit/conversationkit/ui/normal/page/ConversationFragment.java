// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): conversation list page; lists the IM store's conversations and follows their changes.
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationFragment extends Fragment {
    private static final int PAGE_SIZE = 200;

    protected ConversationFragmentBinding viewBinding;
    public ConversationView conversationView;
    public View emptyView;

    private final V2NIMConversationListener conversationListener = new V2NIMConversationListener() {
        @Override
        public void onConversationCreated(V2NIMConversation conversation) {
            onChanged(Collections.singletonList(conversation));
        }

        @Override
        public void onConversationChanged(List<V2NIMConversation> conversationList) {
            onChanged(conversationList);
        }

        @Override
        public void onConversationDeleted(List<String> conversationIds) {
            if (conversationView != null) {
                conversationView.removeData(conversationIds);
                updateEmptyView();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        viewBinding = ConversationFragmentBinding.inflate(inflater, container, false);
        conversationView = viewBinding.conversationView;
        emptyView = viewBinding.emptyLayout;
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        ConversationRepo.addConversationListener(conversationListener);
    }

    @Override
    public void onDestroyView() {
        ConversationRepo.removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    public void initView() {
        boolean showTitle = ConversationKitClient.getConversationUIConfig() == null
                || ConversationKitClient.getConversationUIConfig().showTitleBar;
        viewBinding.titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    // Loads the conversation list from the IM store
    public void initData() {
        ConversationRepo.getConversationList(0, PAGE_SIZE, new FetchCallback<List<V2NIMConversation>>() {
            @Override
            public void onSuccess(List<V2NIMConversation> data) {
                List<ConversationBean> list = new ArrayList<>();
                for (V2NIMConversation conversation : data) {
                    list.add(new ConversationBean(conversation));
                }
                if (conversationView != null) {
                    conversationView.setData(list);
                    updateEmptyView();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (viewBinding != null) {
                    viewBinding.errorTv.setVisibility(View.VISIBLE);
                    viewBinding.errorTv.setText(errorMsg);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateEmptyView();
    }

    public void updateEmptyView() {
        if (emptyView != null && conversationView != null) {
            emptyView.setVisibility(conversationView.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private void onChanged(List<V2NIMConversation> conversations) {
        if (conversationView == null) {
            return;
        }
        List<ConversationBean> list = new ArrayList<>();
        for (V2NIMConversation conversation : conversations) {
            list.add(new ConversationBean(conversation));
        }
        conversationView.updateData(list);
        updateEmptyView();
    }
}
