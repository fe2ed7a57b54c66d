/*
 * Shows an inbox detail screen: the toolbar title is chosen from the view model's inboxType, then
 * a new InboxFragment is added into flContainer carrying that same type.
 */
package com.teltezo.aircraft.ui.home_tab.message.detail;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityInboxDetailBinding;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment;

import unnamed.MediaFileUtils;
import unnamed.Pair3;
import unnamed.KotlinIntrinsics;

public final class InboxDetailActivity extends WaitsAircraftBaseActivity<ActivityInboxDetailBinding, InboxDetailViewModel> {

    @Override
    public final void initView(Bundle bundle) {
        ActivityInboxDetailBinding activityInboxDetailBinding = (ActivityInboxDetailBinding) getBinding();
        InboxDetailViewModel inboxDetailViewModel = (InboxDetailViewModel) getViewModel();
        // Only "comment" and "giftFeedback" get their own titles; any other value, including an
        // unset type, falls through to the last title.
        String title = KotlinIntrinsics.areEqual(inboxDetailViewModel.inboxType, "comment") ? "评论和回复" : KotlinIntrinsics.areEqual(inboxDetailViewModel.inboxType, "giftFeedback") ? "礼物反馈" : "点赞";
        activityInboxDetailBinding.toolbar.setTitle(title);
        
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        int id = ((ActivityInboxDetailBinding) getBinding()).flContainer.getId();
        // The fragment receives inboxType under the key "String", the same key
        // InboxDetailViewModel reads from its own bundle.
        Pair3 pair = new Pair3("String", ((InboxDetailViewModel) getViewModel()).inboxType);
        Fragment inboxFragment = new InboxFragment();
        Bundle bundle2 = MediaFileUtils.toBundle(new Pair3[]{pair});
        inboxFragment.setArguments(bundle2);
        backStackRecord.add(id, inboxFragment, null);
        // Allowing state loss lets the add go through even after state has been saved, at the cost
        // of possibly losing this transaction on restore.
        backStackRecord.commitAllowingStateLoss();
    }
}
