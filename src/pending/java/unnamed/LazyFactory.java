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

/**
 * Each invoke call runs the action for kind. Factory kinds return a new object on every call.
 */
public final class LazyFactory implements Action2 {
    public final byte kind;

    /**
     * The settings holder is not used. This constructor always yields kind 14.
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
                SexyAdapter sexyAdapter = new SexyAdapter(new ItemDiffCallback((byte) 1));
                sexyAdapter.itemStateMap = new HashMap<>();
                sexyAdapter.onItemClickListener = new ActionDispatcher3((byte) 18);
                sexyAdapter.onItemChildClickListener = new ItemChildClickHandler((byte) 26);
                return sexyAdapter;
            case 7:
                int defaultValue = SmsCodeActivity.DEFAULT_VALUE;
                return new SmsCodeAdapter(new ItemDiffCallback((byte) 1));
            case 8:
                SoundPool soundPool = SoundHolder.soundPool;
                if (soundPool != null) {
                    // Plays at 0.2 volume on both channels, priority 1, no loop and 1.5 times the
                    // normal rate. Nothing happens while the pool is unset.
                    soundPool.play(SoundHolder.soundId, 0.2f, 0.2f, 1, 0, 1.5f);
                }
                return Unit.INSTANCE;
            case 9:
                return SpLiveData.b();
            case 10:
                // Opens SettingsActivity with a false Boolean extra.
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Boolean", Boolean.FALSE)), SettingsActivity.class);
                return Unit.INSTANCE;
            case 11:
                int resultNone = SwipeHistoryActivity.RESULT_NONE;
                return new SwipeHistoryAdapter(new ItemDiffCallback((byte) 1));
            case 12:
                return new NearbyCardRepository();
            case 13:
                return CollectionsKt.emptyList();
            case 14:
                // Reads the backported-fixes bitset published in the system properties
                String str = "";
                try {
                    // SystemProperties is not public API, so it is reached by reflection. Any
                    // failure leaves the string empty.
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Object invoke = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    invoke.getClass();
                    str = (String) invoke;
                } catch (Exception unused) {
                }
                LongListBuilder e = EmptyStateUtil.newBuilder();
                Iterator it = ((List<String>) StringUtils4.split(str, new char[]{','})).iterator();
                // Parsing stops at the first entry that is not a long and keeps the values before
                // it.
                while (it.hasNext()) {
                    try {
                        e.add(Long.valueOf(Long.parseLong((String) it.next())));
                    } catch (NumberFormatException unused2) {
                        break;
                    }
                }
                // Each long supplies 64 bits, lowest first. For example, "5,1" sets bits 0, 2 and
                // 64.
                BitSet valueOf = BitSet.valueOf(CollectionsKt.toLongArray(EmptyStateUtil.build(e)));
                int size = valueOf.size();
                // When no longs were read, the bitset is empty and has size 0, and the shared
                // empty set is returned.
                if (size == 0) {
                    return EmptyKeySet.INSTANCE;
                }
                MapKeySet2 mapKeySet2 = new MapKeySet2(size);
                int i = 0;
                // Walks the set bits with nextSetBit, which returns -1 after the last one. The
                // Integer.MAX_VALUE checks stop i + 1 from overflowing.
                while (true) {
                    if (i < 0) {
                        break;
                    } else if (valueOf.get(i)) {
                        mapKeySet2.add(i);
                        if (i == Integer.MAX_VALUE) {
                            break;
                        }
                    } else if (i == Integer.MAX_VALUE) {
                        break;
                    }
                    i = valueOf.nextSetBit(i + 1);
                }
                BitSetStorage bitSetStorage = mapKeySet2.map;
                bitSetStorage.compact();
                // If nothing was added, the shared MapKeySet2.EMPTY is returned instead of this
                // set.
                if (bitSetStorage.size > 0) {
                    return mapKeySet2;
                }
                return MapKeySet2.EMPTY;
            case 15:
                // A new SimpleDateFormat is made on every call, since instances are not
                // thread-safe. The locale is the default at the time of the call.
                return new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
            case 16:
                return new SimpleDateFormat("HH:mm", Locale.getDefault());
            case 17:
                // EEEE gives the full weekday name in that locale.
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
                int defaultSendFlag = TravelCommentInputView.DEFAULT_SEND_FLAG;
                return Unit.INSTANCE;
            case 28:
                LikeRepository likeRepository = LikeRepository.INSTANCE;
                // Opens the fixed page in WebActivity. The second string extra is null.
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "https://web.app.example/html/vip-auto-sub-v2.html"), new Pair3("StringSecond", null)), WebActivity.class);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
