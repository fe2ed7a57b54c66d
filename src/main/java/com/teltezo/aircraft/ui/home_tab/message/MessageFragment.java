package com.teltezo.aircraft.ui.home_tab.message;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.FragmentMessageBinding;
import com.teltezo.aircraft.ui.home_tab.message.conversation.ConversationFragment;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment;

/**
 * Message tab of Home: the chat list (ConversationFragment), the vest (anonymous team) chats (the
 * same list with type 4) and the notice inbox (InboxFragment) in a pager, one tab each.
 */
public final class MessageFragment extends WaitsAircraftBaseFragment<FragmentMessageBinding, BaseViewModel> {
    // Tab titles, in page order.
    private static final String[] TAB_TITLES = {"聊天", "马甲", "通知"};

    @Override
    public final void initView() {
        FragmentMessageBinding binding = (FragmentMessageBinding) getContentBinding();
        // Both pages stay alive, so switching tabs keeps the chat list and inbox state.
        binding.vpContent.setOffscreenPageLimit(TAB_TITLES.length);
        binding.vpContent.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 1) {
                    ConversationFragment vest = new ConversationFragment();
                    Bundle arguments = new Bundle();
                    arguments.putInt("type", 4);
                    vest.setArguments(arguments);
                    return vest;
                }
                return position == 0 ? new ConversationFragment() : new InboxFragment();
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.vpContent,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObservers(LifecycleOwner owner) {
    }
}
