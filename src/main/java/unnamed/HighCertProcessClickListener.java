/*
 * Dispatches item-child clicks from a list adapter on the high-certification screen, with the
 * branch fixed by the kind byte given at construction. Kind 0 removes the clicked item from the
 * view model's photo list, kind 1 opens an image viewer over the adapter's non-empty items, and
 * every other kind shows a prompt or picker chosen by the view model's certType. All branches work
 * through the single activity held by the listener, reading its adapter and view model at click
 * time rather than caching them.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.view.View;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class HighCertProcessClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value, including negative bytes, falls
     * through to the certType prompt branch.
     */
    public final byte kind;
    public final HighCertProcessActivity activity;

    public HighCertProcessClickListener(HighCertProcessActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int position) {
        int kindValue = this.kind;
        final HighCertProcessActivity highCertProcessActivity = this.activity;
        switch (kindValue) {
            case 0:
                int removeMode = HighCertProcessActivity.DEFAULT_MODE;
                // The clicked element is looked up by position from the activity's adapter and is
                // later matched against the view model's list by equality.
                CreateAlbumBody createAlbumBody = (CreateAlbumBody) highCertProcessActivity.getAdapter().getItem(position);
                HighCertProcessViewModel highCertProcessViewModel = (HighCertProcessViewModel) highCertProcessActivity.getViewModel();
                highCertProcessViewModel.getClass();
                MutableLiveData<List<CreateAlbumBody>> liveDataBase = highCertProcessViewModel.photoList;
                List<CreateAlbumBody> photos = liveDataBase.getValue();
                // A null list value falls back to CollectionsKt.emptyList(), so the copy below never starts from null.
                Collection<CreateAlbumBody> current = photos == null ? CollectionsKt.<CreateAlbumBody>emptyList() : photos;
                ArrayList<CreateAlbumBody> copyOf = new ArrayList<>(current);
                // ArrayList.remove(Object) drops only the first element equal to the clicked item;
                // if none matches, the copy is unchanged but is still published.
                copyOf.remove(createAlbumBody);
                // A fresh list is set instead of mutating the current value, so LiveData observers
                // receive a new instance; setValue must run on the main thread.
                liveDataBase.setValue(CollectionsKt.toList(copyOf));
                return;
            case 1:
                int previewMode = HighCertProcessActivity.DEFAULT_MODE;
                // The adapter's items are treated as CreateAlbumBody entries, the same type the
                // removal branch reads by position.
                Iterable<CreateAlbumBody> items = (Iterable<CreateAlbumBody>) (Iterable) highCertProcessActivity.getAdapter().getItems();
                ArrayList mediaUrls = new ArrayList();
                Iterator<CreateAlbumBody> it = items.iterator();
                // For example, items [photo, empty, photo] yield two MediaUrl entries, since the
                // empty slot and any null conversion are skipped.
                while (it.hasNext()) {
                    CreateAlbumBody body = it.next();
                    // Empty placeholder slots have no media to preview
                    MediaUrl mediaUrlFromBody = body.getEmpty() ? null : UserEntityHelper.toMediaUrlFromBody(body);
                    if (mediaUrlFromBody != null) {
                        mediaUrls.add(mediaUrlFromBody);
                    }
                }
                // The clicked adapter position is passed unchanged alongside the filtered list.
                ActivityNavigator.openImages(mediaUrls, position, null, null, 0, 60);
                return;
            default:
                int dialogMode = HighCertProcessActivity.DEFAULT_MODE;
                // A Java string switch throws NullPointerException if certType is null; an
                // unrecognised value reaches the inner default and does nothing.
                switch (((HighCertProcessViewModel) highCertProcessActivity.getViewModel()).certType) {
                    case "bigv":
                        // The bigv, power and education prompts share one layout: a message, two
                        // buttons coloured with the theme primary, and a cancel label, with each
                        // button bound to a HighCertProcessDialogAction of its own kind byte (8/9,
                        // 6/7 and 4/5 respectively).
                        DialogUtils.showDialog(highCertProcessActivity, "\u4e3a\u63d0\u9ad8\u53ef\u4fe1\u5ea6\uff0c\u4f60\u53ef\u4ee5\u4e0a\u4f20\u624b\u673a\u5f55\u5c4f\uff08\u5148\u505c\u7559\u5728winkii\u7684\u7528\u6237\u4e2d\u5fc3\u9875\u9762\uff0c\u518d\u6253\u5f00\u5bf9\u5e94\u5e73\u53f0\u7684App\u7528\u6237\u4e2d\u5fc3\u9875\u9762\uff09\uff0c\u6216\u8005\u4f7f\u7528winkii\u62cd\u6444", null, null, null, 0, 0, "\u4e0a\u4f20\u624b\u673a\u5f55\u5c4f", highCertProcessActivity.getColor(R.color.md_theme_primary), "\u4f7f\u7528winkii\u62cd\u6444", highCertProcessActivity.getColor(R.color.md_theme_primary), "\u53d6\u6d88", 0, null, null, new HighCertProcessDialogAction(highCertProcessActivity, (byte) 8), new HighCertProcessDialogAction(highCertProcessActivity, (byte) 9), null, 54502654);
                        return;
                    case "power":
                        DialogUtils.showDialog(highCertProcessActivity, "\u4e3a\u63d0\u9ad8\u53ef\u4fe1\u5ea6\uff0c\u4f60\u53ef\u4ee5\u4e0a\u4f20\u624b\u673a\u5f55\u5c4f\uff08\u5148\u505c\u7559\u5728winkii\u7684\u7528\u6237\u4e2d\u5fc3\u9875\u9762\uff0c\u518d\u6253\u5f00\u8d44\u4ea7\u8bc1\u660e\u7684App\uff09\uff0c\u6216\u8005\u4f7f\u7528winkii\u62cd\u6444", null, null, null, 0, 0, "\u4e0a\u4f20\u624b\u673a\u5f55\u5c4f", highCertProcessActivity.getColor(R.color.md_theme_primary), "\u4f7f\u7528winkii\u62cd\u6444", highCertProcessActivity.getColor(R.color.md_theme_primary), "\u53d6\u6d88", 0, null, null, new HighCertProcessDialogAction(highCertProcessActivity, (byte) 6), new HighCertProcessDialogAction(highCertProcessActivity, (byte) 7), null, 54502654);
                        return;
                    case "education":
                        DialogUtils.showDialog(highCertProcessActivity, "\u8bf7\u6309\u8981\u6c42\u63d0\u4f9b\u5b66\u5386\u8bc1\u660e\uff08\u5ba1\u6838\u4eba\u5458\u5c06\u6838\u9a8c\u771f\u5b9e\u6027\uff09\uff0c\u6216\u4f7f\u7528winkii\u62cd\u6444\u5b66\u751f\u8bc1/\u6bd5\u4e1a\u8bc1\u4e66", null, null, null, 0, 0, "\u4e0a\u4f20\u5b66\u5386\u8bc1\u660e", highCertProcessActivity.getColor(R.color.md_theme_primary), "\u62cd\u6444\u5b66\u751f\u8bc1", highCertProcessActivity.getColor(R.color.md_theme_primary), "\u53d6\u6d88", 0, null, null, new HighCertProcessDialogAction(highCertProcessActivity, (byte) 4), new HighCertProcessDialogAction(highCertProcessActivity, (byte) 5), null, 54502654);
                        return;
                    case "face":
                        // The flag defaults to false when absent, so the tip dialog shows until
                        // some other code stores true; nothing in this listener writes it.
                        if (UserSession.preferences().prefs.getBoolean("HighCertFaceTipShown", false)) {
                            highCertProcessActivity.pickImage();
                        } else {
                            // Unlike the other prompts, this dialog has a single button, bound to
                            // action kind 3, and no second action.
                            DialogUtils.showDialog(highCertProcessActivity, "\u5c06\u4f7f\u7528winkii\u81ea\u62cd\uff0c\u81ea\u62cd\u7167\u7528\u4e8e\u540e\u53f0\u4eba\u5de5\u6bd4\u5bf9\u4f60\u7684\u5934\u50cf\u548c\u76f8\u518c\u7167\u7247\uff0c\u53ef\u4ee5\u591a\u62cd\u51e0\u5f20\u54e6", null, null, null, 0, 0, "\u7ee7\u7eed", highCertProcessActivity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, new HighCertProcessDialogAction(highCertProcessActivity, (byte) 3), null, null, 62913790);
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
