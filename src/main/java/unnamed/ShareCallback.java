package unnamed;

import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/**
 * "邀好友，免费翻牌": shares the invite link the like page built (it carries the user's id and
 * encoded info) to a WeChat chat with the card's image, titled with the invite code
 * (InviteShareCoroutine, share type 0).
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
        MutableLiveDataCompat loading = fragment.getViewModel().state;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), new ErrorHandler(new ViewModelErrorHandler(fragment.getViewModel(), (byte) 0), loading, (byte) 25),
                CoroutineStart.DEFAULT, (Function2) (scope, continuation) ->
                        new InviteShareCoroutine(loading, fragment, item, fragment, shareUrl, (byte) 0).invoke((Continuation) continuation));
        return Unit.INSTANCE;
    }
}
