/*
 * A no-argument action whose result depends on kind. Some kinds build objects (list adapters, a
 * Gson, a repository, date formats, an empty list). Others play a sound or open a screen and
 * return Unit, and several kinds do nothing but return Unit. The kind is fixed at construction, so
 * each instance always does the same thing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.media.SoundPool;

import com.teltezo.aircraft.common.kts.SpLiveData;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyAdapter;
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity;
import com.teltezo.aircraft.ui.features.code.SmsCodeAdapter;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeActivity;
import com.teltezo.aircraft.ui.features.web.WebActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.dialog.SwipeHistoryActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.dialog.SwipeHistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import com.google.gson.Gson;

public final class LazyFactory implements Action2 {
    public final byte kind;

    /**
     * The settingsHolder argument is not stored. This constructor always selects kind 14, which
     * has no case, so invoke falls to the default branch and returns Unit.
     */
    public LazyFactory(SettingsHolder settingsHolder) {
        this.kind = (byte) 14;
    }

    public LazyFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // The adapter starts with an empty child map and with click listeners that do
                // nothing and return Unit.
                SexyAdapter sexyAdapter = new SexyAdapter(new DiffCallback((byte) 1));
                sexyAdapter.childItemsById = new HashMap<>();
                sexyAdapter.onItemClickListener = (id, answer) -> Unit.INSTANCE;
                sexyAdapter.onItemChildClickListener = answer -> Unit.INSTANCE;
                return sexyAdapter;
            case 7:
                return new SmsCodeAdapter(new DiffCallback((byte) 1));
            case 8:
                SoundPool soundPool = SoundHolder.soundPool;
                // Plays only when the pool exists, at volume 0.2 on both channels, priority 1, no
                // loop and playback rate 1.5.
                if (soundPool != null) {
                    soundPool.play(SoundHolder.soundId, 0.2f, 0.2f, 1, 0, 1.5f);
                }
                return Unit.INSTANCE;
            case 9:
                return new Gson();
            case 10:
                // Opens SettingsActivity with a bundle holding false under the "Boolean" key.
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Boolean", Boolean.FALSE)), SettingsActivity.class);
                return Unit.INSTANCE;
            case 11:
                int resultNone = SwipeHistoryActivity.RESULT_NONE;
                return new SwipeHistoryAdapter(new DiffCallback((byte) 1));
            case 12:
                return new NearbyCardRepository();
            case 13:
                return CollectionsKt.emptyList();
            // Each call returns a new SimpleDateFormat, so callers never share one mutable
            // formatter. Single pattern letters such as M and d drop leading zeros, while MM and
            // dd keep them.
            case 15:
                return new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
            case 16:
                return new SimpleDateFormat("HH:mm", Locale.getDefault());
            case 17:
                return new SimpleDateFormat("EEEE", Locale.getDefault());
            case 18:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            case 19:
                return new SimpleDateFormat("M-d H:mm", Locale.getDefault());
            case 20:
                return new SimpleDateFormat("M月d日 H:mm", Locale.getDefault());
            case 21:
                return new SimpleDateFormat("M月d日", Locale.getDefault());
            case 22:
                return new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());
            case 23:
                return new SimpleDateFormat("yyyy-M-d H:mm", Locale.getDefault());
            case 24:
                return new SimpleDateFormat("M-d", Locale.getDefault());
            case 25:
                return new SimpleDateFormat("MM/dd", Locale.getDefault());
            case 26:
                int unsetValue = TopBar.UNSET_VALUE;
                return Boolean.FALSE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                LikeRepository likeRepository = LikeRepository.INSTANCE;
                // Opens WebActivity with a fixed page address under "String" and null under
                // "StringSecond".
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "https://web.app.example/html/vip-auto-sub-v2.html"), new Pair3("StringSecond", null)), WebActivity.class);
                return Unit.INSTANCE;
            // Reached by kind 14 and by any other kind with no case.
            default:
                return Unit.INSTANCE;
        }
    }
}
