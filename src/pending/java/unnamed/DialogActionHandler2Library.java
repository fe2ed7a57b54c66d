package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentNavigator;

import com.canhub.cropper.CropImageActivity;
import com.teltezo.aircraft.im.chat.viewholder.GiftLightAttach;
import com.teltezo.aircraft.im.chat.viewholder.GiftLightMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendAttach;
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendMessageViewHolder;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import okhttp3.internal.cache.DiskLruCache;
import kotlin.Unit;

/**
 * The library and superseded cases R8 merged into DialogActionHandler2: Job.asListenableFuture's
 * completion (1, reached only from ListenerAdapterLibrary's CameraX case 0), the cropper's back press
 * (2, canhub CropImageActivity), okhttp's journal failure (8), kotlin.io.path's recursive listing
 * (13), the navigation fragment view observer (14); and app cases nothing builds any more: the
 * gift light / gift recommend message clicks (16, 18: the Kotlin view holders wire their own),
 * ActionDialog's confirm (22) and SimpleDialog's close (23) (neither dialog exists), the invite
 * page's button (25: the Kotlin InviteActivity wires its own). They wait here, lines unchanged;
 * DialogActionHandler2 keeps the app cases.
 */
final class DialogActionHandler2Library implements Callback6 {
    public final byte variant;
    public final Object target;

    public DialogActionHandler2Library(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (b) {
            case 1:
                FutureCompleter futureCompleter = (FutureCompleter) receiver;
                Throwable error = (Throwable) obj;
                // A null error completes the future with null. A CancellationException cancels it,
                // and any other error fails it.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        futureCompleter.cancel();
                    } else {
                        futureCompleter.setException(error);
                    }
                } else {
                    futureCompleter.set(null);
                }
                return unit;
            case 2:
                ((BackCallback) obj).getClass();
                // The back callback is only null-checked by getClass(). The crop is then reported
                // as cancelled.
                CropImageActivity cropImageActivity = (CropImageActivity) receiver;
                int cropFlags = CropImageActivity.c0;
                cropImageActivity.setResultCancel();
                return unit;
            case 8:
                return DiskLruCache.a((DiskLruCache) receiver, (IOException) obj);
            case 13:
                ((PathNode) obj).getClass();
                PathResultHandler pathResultHandler = (PathResultHandler) receiver;
                return pathResultHandler.onPathResult((PathNode) obj, "listRecursively");
            case 14:
                ((LifecycleOwnerWrapper) obj).getClass();
                return new LifecycleObserverBinder((FragmentNavigator) receiver, (LifecycleOwnerWrapper) obj, (byte) 1);
            case 16:
                return GiftLightMessageViewHolder.onGiftClick((GiftLightAttach.Info) receiver, (View) obj);
            case 18:
                return GiftRecommendMessageViewHolder.onGiftClick((GiftRecommendAttach.Info) receiver, (View) obj);
            case 22:
                ((View) obj).getClass();
                ActionDialog actionDialog = (ActionDialog) receiver;
                // The confirm action runs before the dialog is dismissed.
                actionDialog.onConfirm.invoke();
                actionDialog.dismiss();
                return unit;
            case 23:
                ((View) obj).getClass();
                ((SimpleDialog) receiver).dismiss();
                return unit;
            case 25:
                InviteActivity inviteActivity = (InviteActivity) receiver;
                int inviteFlags = InviteActivity.FLAGS;
                ((View) obj).getClass();
                VideoPathUtils.handle(inviteActivity);
                return unit;
        }
        return unit;
    }
}
