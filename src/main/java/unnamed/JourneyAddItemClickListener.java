/*
 * Handles taps on child views in the journey-editing screen's media list, with classId choosing
 * the behaviour. With classId 0, a tap on an empty placeholder opens the photo picker; a tap on
 * real media opens a full-screen preview of all non-empty items. Any other classId flips the
 * tapped item's burn flag through a coroutine in the view model's scope. Both paths read their
 * state from the activity's JourneyAddViewModel.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class JourneyAddItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Fixed at construction: 0 selects the preview and add-photo branch, and any other value
     * selects the burn-toggle branch.
     */
    public final byte classId;
    public final JourneyAddActivity activity;

    public JourneyAddItemClickListener(JourneyAddActivity activity, byte classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int position) {
        boolean startFlag;
        switch (this.classId) {
            case 0:
                // Empty entries stand for the add-photo slot rather than real media, so they never
                // reach the preview.
                if (((CreateAlbumBody) adapterSource.getItem(position)).getEmpty()) {
                    this.activity.onAddPhotoClick();
                    return;
                }
                List<CreateAlbumBody> tripMedias = ((JourneyAddViewModel) this.activity.getViewModel()).getTripMedias();
                JourneyAddActivity journeyAddActivity = this.activity;
                // index of the "gift" item, or -1 if there is none
                int giftIndex = -1;
                Iterator<CreateAlbumBody> it = tripMedias.iterator();
                // The search runs over all trip medias, empty entries included, and stops at the
                // first match.
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (KotlinIntrinsics.areEqual(it.next().getViewRequire(), "gift")) {
                        giftIndex = index;
                        break;
                    } else {
                        index++;
                    }
                }
                // startFlag ends up true only when the media count is at least the view model's
                // compressThreshold and the journey is not marked anonymous; a null journey body
                // counts as not anonymous. Example: threshold 3, four medias, anonymous null gives
                // true; the same with anonymous TRUE, or only two medias, gives false.
                startFlag = true;
                if (tripMedias.size() >= ((JourneyAddViewModel) journeyAddActivity.getViewModel()).compressThreshold) {
                    JourneyCreateBody value = (JourneyCreateBody) ((JourneyAddViewModel) journeyAddActivity.getViewModel()).journeyBody.getValue();
                    if (value != null ? KotlinIntrinsics.areEqual(value.getAnonymous(), Boolean.TRUE) : false) {
                        startFlag = false;
                    }
                } else {
                    startFlag = false;
                }
                Iterable iterable = tripMedias;
                ArrayList nonEmptyMedias = new ArrayList();
                for (Object obj : iterable) {
                    CreateAlbumBody media = (CreateAlbumBody) obj;
                    if (!media.getEmpty()) {
                        nonEmptyMedias.add(obj);
                    }
                }
                Iterable<CreateAlbumBody> iterable2 = nonEmptyMedias;
                // Converts each non-empty body to a MediaUrl in list order, and the result is
                // handed over as a Parcelable array, so the preview sees only real media.
                ArrayList mediaUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyMedias, 10));
                for (CreateAlbumBody media : iterable2) {
                    mediaUrls.add(UserEntityHelper.toMediaUrlFromBody(media));
                }
                List list = mediaUrls;
                ActivityResultLauncher activityLauncher = journeyAddActivity.pickLocationLauncher;
                Intent intent = new Intent(AppUtils.getApplication(), JourneyAddPreviewActivity.class);
                // The preview reads these four values by their keys: the tapped adapter position,
                // the gift index, the flag and the media array.
                Pair3[] pairArr = new Pair3[]{new Pair3("Integer", Integer.valueOf(position)), new Pair3("IntegerSecond", Integer.valueOf(giftIndex)), new Pair3("Boolean", Boolean.valueOf(startFlag)), new Pair3("ParcelableArray", list.toArray(new MediaUrl[0]))};
                intent.putExtras(MediaFileUtils.toBundle(pairArr));
                ActivityOptions makeCustomAnimation = ActivityOptions.makeCustomAnimation(ByteEncoder.getApp(), R.anim.fade_in, R.anim.fade_out);
                ActivityOptionsCompat activityLaunchOptions = ActivityOptionsCompat.makeCustomAnimation(ByteEncoder.getApp(), R.anim.fade_in, R.anim.fade_out);
                // Launching through the activity's result launcher lets the activity receive the
                // preview's result; without a launcher the preview is started directly with the
                // same fade animations and no result is delivered.
                if (activityLauncher != null) {
                    activityLauncher.launch(intent, activityLaunchOptions);
                    return;
                }
                Navigator.startActivity(R.anim.fade_in, R.anim.fade_out, intent);
                return;
            default:
                CreateAlbumBody createAlbumBody = (CreateAlbumBody) adapterSource.getItem(position);
                JourneyAddViewModel journeyAddViewModel = (JourneyAddViewModel) this.activity.getViewModel();
                // The new value is computed here, before the coroutine starts, from the item as it
                // is at tap time.
                boolean toggledBurn = !createAlbumBody.getBurn();
                // toggles the burn flag of the tapped item in the view model's scope
                MutableLiveDataCompat uiState = journeyAddViewModel.state;
                ViewModelErrorHandler viewModelCallback = new ViewModelErrorHandler(journeyAddViewModel, (byte) 0);
                CoroutineScope launchScope = ViewModelKt.getViewModelScope(journeyAddViewModel);
                CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // Failures inside the coroutine are routed to this handler, which is built from
                // the view model's callback and the same state LiveData the coroutine updates.
                ErrorHandler errorHandler = new ErrorHandler(viewModelCallback, uiState, (byte) 9);
                // The coroutine context is the empty context plus the error handler, so the work
                // runs on the view model scope's own dispatcher.
                CoroutineContext executionContext = ActivityTracker.plus(emptyContext, errorHandler);
                SubmitJourneyCoroutine submitJourneyCoroutine = new SubmitJourneyCoroutine(uiState, null, journeyAddViewModel, position, toggledBurn);
                CoroutineLauncher.launch(launchScope, executionContext, CoroutineStart.DEFAULT, submitJourneyCoroutine);
                return;
        }
    }
}
