/*
 * Adapts the shared AI user list screen to the fun theme: a status bar and title bar in
 * color_ededed, a bold 17sp title, and themed empty-state text and image. It also installs a row
 * factory that builds AI user rows for view type 14. Clicking such a row routes to the fun-themed
 * user info page, passing the row's account ID. initView calls super.initView before it restyles
 * the title and empty-state views.
 */
package com.netease.yunxin.kit.contactkit.ui.fun.ai;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.ai.BaseAIUserListActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.view.FunContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.model.AIUserInfoBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.AIUserViewHolder;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/** fun 主题ai 人列表页面 */
public class FunAIUserListActivity extends BaseAIUserListActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the same color that initView gives the title background, so the status bar and title
    // bar match.
    changeStatusBarColor(R.color.color_ededed);
  }

  @Override
  public void initView() {
    super.initView();
    binding.title.setTitle(R.string.contact_ai_user_title);
    binding.title.getTitleTextView().setTextSize(17);
    binding.title.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    binding.title.setBackgroundResource(R.color.color_ededed);
    binding.emptyTv.setText(R.string.contact_ai_user_empty_tips);
    binding.emptyIv.setImageResource(R.drawable.fun_ic_contact_empty);
  }

  @Override
  public void setViewHolder() {
    binding.contactListView.setViewHolderFactory(
        new FunContactViewHolderFactory() {
          @Override
          public BaseContactViewHolder getCustomViewHolder(ViewGroup parent, int viewType) {
            // 14 is the AI user item type
            if (viewType == 14) {
              AIUserViewHolder holder = new AIUserViewHolder(parent, true);
              holder.setItemClickListener(
                  (AIUserInfoBean data) -> {
                    // The listener receives the clicked row's AIUserInfoBean, and only its account
                    // ID is forwarded, under the contact_accountId key, to the page at this route
                    // key.
                    XKitRouter.withKey("imkit://contact/userInfo.fun.page")
                        .withContext(FunAIUserListActivity.this)
                        .withParam("contact_accountId", data.getAccountId())
                        .navigate();
                  });
              return holder;
            }
            // Any view type other than 14 gets no custom holder from this method.
            return null;
          }
        });
  }
}
