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
    public final byte classId;
    public final JourneyAddActivity activity;

    public JourneyAddItemClickListener(JourneyAddActivity journeyAddActivity, byte b) {
        this.classId = b;
        this.activity = journeyAddActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int i) {
        boolean z;
        switch (this.classId) {
            case 0:
                if (((CreateAlbumBody) adapterSource.getItem(i)).getEmpty()) {
                    this.activity.onAddPhotoClick();
                    return;
                }
                List<CreateAlbumBody> tripMedias = ((JourneyAddViewModel) this.activity.getViewModel()).getTripMedias();
                JourneyAddActivity journeyAddActivity = this.activity;
                // index of the "gift" item, or -1 if there is none
                int i2 = -1;
                Iterator<CreateAlbumBody> it = tripMedias.iterator();
                int i3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (KotlinIntrinsics.areEqual(it.next().getViewRequire(), "gift")) {
                        i2 = i3;
                        break;
                    } else {
                        i3++;
                    }
                }
                z = true;
                if (tripMedias.size() >= ((JourneyAddViewModel) journeyAddActivity.getViewModel()).compressThreshold) {
                    JourneyCreateBody value = (JourneyCreateBody) ((JourneyAddViewModel) journeyAddActivity.getViewModel()).journeyBody.getValue();
                    if (value != null ? KotlinIntrinsics.areEqual(value.getAnonymous(), Boolean.TRUE) : false) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                Iterable iterable = tripMedias;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    CreateAlbumBody createAlbumBody2 = (CreateAlbumBody) obj;
                    if (!createAlbumBody2.getEmpty()) {
                        arrayList.add(obj);
                    }
                }
                Iterable<CreateAlbumBody> iterable2 = arrayList;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (CreateAlbumBody createAlbumBody3 : iterable2) {
                    arrayList2.add(UserEntityHelper.toMediaUrlFromBody(createAlbumBody3));
                }
                List list = arrayList2;
                ActivityResultLauncher activityLauncher = journeyAddActivity.pickLocationLauncher;
                Intent intent2 = new Intent(AppUtils.getApplication(), JourneyAddPreviewActivity.class);
                Pair3[] pairArr = new Pair3[]{new Pair3("Integer", Integer.valueOf(i)), new Pair3("IntegerSecond", Integer.valueOf(i2)), new Pair3("Boolean", Boolean.valueOf(z)), new Pair3("ParcelableArray", list.toArray(new MediaUrl[0]))};
                intent2.putExtras(MediaFileUtils.toBundle(pairArr));
                ActivityOptions makeCustomAnimation = ActivityOptions.makeCustomAnimation(ByteEncoder.getApp(), R.anim.fade_in, R.anim.fade_out);
                ActivityOptionsCompat activityLaunchOptions = ActivityOptionsCompat.makeCustomAnimation(ByteEncoder.getApp(), R.anim.fade_in, R.anim.fade_out);
                if (activityLauncher != null) {
                    activityLauncher.launch(intent2, activityLaunchOptions);
                    return;
                }
                Navigator.startActivity(R.anim.fade_in, R.anim.fade_out, intent2);
                return;
            default:
                CreateAlbumBody createAlbumBody = (CreateAlbumBody) adapterSource.getItem(i);
                JourneyAddViewModel journeyAddViewModel = (JourneyAddViewModel) this.activity.getViewModel();
                boolean z2 = !createAlbumBody.getBurn();
                // toggles the burn flag of the tapped item in the view model's scope
                MutableLiveDataCompat uiState = journeyAddViewModel.state;
                ViewModelErrorHandler viewModelCallback = new ViewModelErrorHandler(journeyAddViewModel, (byte) 0);
                CoroutineScope launchScope = ViewModelKt.getViewModelScope(journeyAddViewModel);
                CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                ErrorHandler errorHandler = new ErrorHandler(viewModelCallback, uiState, (byte) 9);
                CoroutineContext executionContext = ActivityTracker.plus(emptyContext, errorHandler);
                SubmitJourneyCoroutine submitJourneyCoroutine = new SubmitJourneyCoroutine(uiState, null, journeyAddViewModel, i, z2);
                CoroutineLauncher.launch(launchScope, executionContext, CoroutineStart.DEFAULT, submitJourneyCoroutine);
                return;
        }
    }
}
