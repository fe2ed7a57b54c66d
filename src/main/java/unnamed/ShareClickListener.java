package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleKt;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

/**
 * The journey share sheet's buttons (ShareJourneyDialog); kind picks the button: 0 visibility,
 * 1 delete, 2 the host's wink (ll4), 3 WeChat, 4 Moments, 5 copy link, 6 the sheet's own wink
 * (ll6, whose label follows the like type), 7 report, 8 close. The sheet closes after every
 * action except the copy and the sheet's own wink, which rebinds the sheet when it is done.
 */
public final class ShareClickListener implements Callback6 {
    public final ShareJourneyDialog dialog;
    public final byte kind;

    public ShareClickListener(ShareJourneyDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ((View) obj).getClass();
        ShareJourneyDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.visibilityAction.invoke();
                break;
            case 1:
                dialog.deleteAction.invoke();
                break;
            case 2:
                dialog.followAction.invoke();
                break;
            case 3:
            case 4: {
                // The link card's thumbnail is the sheet's share picture.
                Bitmap picture = ImageUtils.view2Bitmap(dialog.binding.flSharePic);
                JourneyShareAction share = this.kind == 3 ? dialog.weChatShare : dialog.momentsShare;
                share.invoke(picture, dialog.getShareUrl());
                break;
            }
            case 5:
                ClipboardUtils.copyText(dialog.getShareUrl());
                ToastUtils2.showToast(dialog.getContext(), "已复制");
                return Unit.INSTANCE;
            case 6:
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(dialog.getLifecycle()), new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 9), CoroutineStart.DEFAULT, new ShareLoading((byte) 1, 0L, null, dialog));
                return Unit.INSTANCE;
            case 7:
                dialog.reportAction.invoke();
                break;
            default:
                break;
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
