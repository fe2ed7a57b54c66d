/*
 * Runs one of four jobs picked by kind, casting the four Object fields to what that branch needs.
 * Kind 1 updates a popup menu and may perform a menu item. Kind 2 finds or downloads a file and
 * notifies the callbacks waiting on it. Kind 3 prepares a view and starts an animator. Any other
 * kind records a pay statistic. A value of the wrong type for its branch makes run throw
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import com.veldavan.face.network.APICallback;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The library cases of TaskRunner (appcompat's menu item dispatch, the face SDK's file downloader, the
// animation helper and the pay SDK's stat): they copy those libraries' private code and no app job
// launches them. They stand here unchanged, beside the class that keeps the gift dialog's case.
// They stay: they call PopupEntry, MenuItemRef, PayOrder, AnimationHelper and a downloader's
// pendingCallbacks, which no file or stand-in declares.
public final class TaskRunnerLibrary implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object extra;
    public final Object payload;
    public final Object target;

    /**
     * Builds a kind 1 runner and puts each argument in the field that case 1 casts it back from:
     * delegate in extra, entry in owner, item in target and itemRef in payload.
     */
    public TaskRunnerLibrary(TaggedDelegate delegate, PopupEntry entry, MenuItem item, MenuItemRef itemRef) {
        this.kind = 1;
        this.extra = delegate;
        this.owner = entry;
        this.target = item;
        this.payload = itemRef;
    }

    public TaskRunnerLibrary(Object owner, Object target, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object owner = this.owner;
        Object extra = this.extra;
        Object payload = this.payload;
        byte b = this.kind;
        switch (b) {
            case 1:
                LayoutListenerHolder holder = (LayoutListenerHolder) ((TaggedDelegate) extra).target;
                final MenuItem menuItem = (MenuItem) target;
                PopupEntry entry = (PopupEntry) owner;
                // When there is an entry, the menu is disabled while ignoreChecks is true, and the
                // flag is reset right after so later checks run as before.
                if (entry != null) {
                    holder.ignoreChecks = true;
                    entry.menu.setEnabledState(false);
                    holder.ignoreChecks = false;
                }
                // Only an enabled item that has a submenu is performed; any other item ends the
                // job here.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuItemRef) payload).performItemAction(menuItem, null, 4);
                    return;
                } else {
                    return;
                }
            case 2:
                String directory = (String) owner;
                String fileName = (String) target;
                File file = new File(directory + File.separator + fileName);
                String message = "UNKNOWN";
                Pair<File, String> downloadPair = null;
                // An existing file is reported as a pair of the file and its absolute path, with
                // no download. Otherwise download supplies the pair, and a null pair leaves file
                // null and the message UNKNOWN.
                if (!file.exists()) {
                    downloadPair = FileDownloader.download(0, (String) payload, directory, fileName, (String) extra);
                    if (downloadPair != null) {
                        file = (File) downloadPair.first;
                        message = (String) downloadPair.second;
                    } else {
                        file = null;
                    }
                } else {
                    downloadPair = new Pair<>(file, file.getAbsolutePath());
                }
                // The callback list is removed under the class lock, so each waiting list is taken
                // and notified only once.
                synchronized (FileDownloader.class) {
                    CopyOnWriteArrayList<APICallback> callbacks = (CopyOnWriteArrayList<APICallback>) FileDownloader.pendingCallbacks.remove((String) payload);
                    // A downloaded pair whose first element is null also takes the error path,
                    // with that pair's second element as the message.
                    if (file != null) {
                        Iterator<APICallback> it = callbacks.iterator();
                        while (it.hasNext()) {
                            it.next().onSuccess(downloadPair);
                        }
                    } else {
                        Iterator<APICallback> it2 = callbacks.iterator();
                        while (it2.hasNext()) {
                            it2.next().onError("DOWNLOAD-ERROR", message, null);
                        }
                    }
                }
                return;
            case 3:
                View view = (View) owner;
                // prepareTarget runs before start, so any setup it does is in place when the
                // animator begins.
                AnimationHelper.prepareTarget(view, (AnimationConfig) target, (AnimationTarget) payload);
                ValueAnimator valueAnimator = (ValueAnimator) extra;
                valueAnimator.start();
                return;
            default:
                // Any Throwable from resolving the value or appending the stat is passed to
                // reportError, so a failed stat never escapes run.
                try {
                    String resolveValue = ((PayOrder) target).payDetail.resolveValue((String) payload);
                    CommonUtils.appendStat((Context) owner, resolveValue, (String) extra);
                    return;
                } catch (Throwable th) {
                    EmptyStateUtil.reportError(th);
                    return;
                }
        }
    }
}
