package unnamed;

import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import java.util.Arrays;

import kotlin.Unit;

/**
 * "邀好友，免费翻牌": shares the invite link the like page built (it carries the user's id and
 * encoded info) to a WeChat chat, titled with the invite code as the invite share does.
 */
public final class ShareCallback implements Callback6 {
    public final LikePageFragment fragment;
    public final String shareUrl;
    public final LikelyResponse item;

    public ShareCallback(LikePageFragment fragment, String shareUrl, LikelyResponse item) {
        this.fragment = fragment;
        this.shareUrl = shareUrl;
        this.item = item;
    }

    @Override
    public final Object invoke(Object dialog) {
        String title = String.format("邀请码：%s", Arrays.copyOf(new Object[]{UserSession.currentUser().getInviteCode()}, 1));
        AppUtils2.Companion.getSharedInstance().startPay(fragment.requireContext(), title, "遇见高质量人类^_<", shareUrl, 0, null);
        return Unit.INSTANCE;
    }
}
