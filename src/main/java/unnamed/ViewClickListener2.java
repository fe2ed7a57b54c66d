/*
 * Click listener shared by several views, which chooses its action from the kind fixed at
 * construction. Some kinds forward the clicked view to a static handler and others open an
 * activity through Navigator. The default kind, reached by any value above 7 or below 0, opens
 * WebActivity with a fixed page address.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAIMessageViewHolder;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.hybird.FloatingWindowManager;
import com.netease.yunxin.nertc.ui.singletogroup.SingleToGroupUiController;
import com.teltezo.aircraft.ui.features.chat.lesson.LessonActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeActivity;
import com.teltezo.aircraft.ui.features.web.WebActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity;

public final class ViewClickListener2 implements View.OnClickListener {
    public final byte kind;

    public ViewClickListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns, so exactly one action runs per click.
        switch(this.kind) {
            case 0:
                ChatAIMessageViewHolder.o(view);
                return;
            case 1:
                // Opens VerifyIdCardActivity only when getRealCert is false; otherwise the click
                // does nothing.
                if (!UserSession.currentUser().getRealCert()) {
                    Navigator.startActivity(VerifyIdCardActivity.class);
                    return;
                }

                return;
            case 2:
                // Same check and action as kind 1.
                if (!UserSession.currentUser().getRealCert()) {
                    Navigator.startActivity(VerifyIdCardActivity.class);
                    return;
                }

                return;
            case 3:
                FloatingWindowManager.a(view);
                return;
            case 4:
                GroupCallActivity.Q(view);
                return;
            case 5: {
                Navigator.startActivity(LessonActivity.class);
                return;
            }
            case 6:
                SingleToGroupUiController.d(view);
                return;
            case 7: {
                // A single pair with key "Boolean" and value false becomes the extras bundle for
                // SettingsActivity.
                Pair3[] params = new Pair3[1];
                params[0] = new Pair3("Boolean", Boolean.FALSE);
                Navigator.startActivity(MediaFileUtils.toBundle(params), SettingsActivity.class);
                return;
            }
            default: {
                LikeRepository repository = LikeRepository.INSTANCE;
                // The second pair carries a null value, passed into the bundle alongside the page
                // address.
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "https://web.app.example/html/vip-auto-sub-v2.html"), new Pair3("StringSecond", null)), WebActivity.class);
            }
        }
    }
}
