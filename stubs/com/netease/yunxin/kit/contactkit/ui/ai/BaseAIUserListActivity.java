// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): page listing the AI accounts; the IM stand-in has none, so it shows its empty state.
package com.netease.yunxin.kit.contactkit.ui.ai;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.databinding.BaseListActivityLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.model.AIUserInfoBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAIUserListActivity extends AppCompatActivity {
    protected BaseListActivityLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseListActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        setViewHolder();
        FetchResult<List<AIUserInfoBean>> result = new FetchResult<>(FetchResult.FetchType.Init, new ArrayList<>());
        G(this, result);
    }

    public void initView() {
        binding.title.setOnBackIconClickListener(v -> finish());
    }

    // Subclasses set their row factory on the list
    public void setViewHolder() {
    }

    public void changeStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    // Shows the loaded AI accounts, or the empty state
    @SuppressWarnings("unchecked")
    public static void G(BaseAIUserListActivity activity, FetchResult result) {
        List<AIUserInfoBean> list = result.getData() == null ? new ArrayList<>() : (List<AIUserInfoBean>) result.getData();
        activity.binding.contactListView.setData(list);
        boolean empty = list.isEmpty();
        activity.binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.contactListView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
