package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import androidx.core.os.BundleKt;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.views.card.travel.TravelLikeGridAdapter;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.common.views.layout.LocationPermissionView;
import com.teltezo.aircraft.common.views.tag.TagAdapter;
import com.teltezo.aircraft.common.views.tag.label.LabelInputView;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessAdapter;
import com.teltezo.aircraft.ui.features.comment.CommentChildAdapter;
import com.teltezo.aircraft.ui.features.level.LevelActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyViewImageAdapter;
import com.teltezo.aircraft.ui.home_tab.message.detail.InboxDetailActivity;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxHeaderAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestActivity;
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The library and unbuilt cases R8 merged into PageFactory: CameraX's stream combinations (0),
 * an obfuscated library config (20), and two factories nothing builds whose classes exist nowhere:
 * PageDefaults (12), the comment child adapter with AdapterActions 21 (18) and the image adapter
 * with a blank JourneyResponse (19; JourneyView builds both adapters itself, and the adapter has no
 * journeyResponse). They wait here, lines unchanged; PageFactory keeps the rest.
 * They stay: 0 and 20 call CameraX's and a library's obfuscated classes (o25, m25, x44, xb2), which
 * no file or served library declares.
 */
final class PageFactoryLibrary implements Function0 {
    public final byte kind;

    public PageFactoryLibrary(byte b2) {
        this.kind = b2;
    }

    @Override
    public final Object invoke() {
        byte b2 = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b2) {
            case 0:
                // Case 0 returns a list of l25 combinations. Every entry starts with a PRIV
                // S1080P_16_9 item. The others add a 1440P, UHD or YUV item, and list order is
                // kept as built.
                ArrayList arrayList = new ArrayList();
                l25 combination = new l25();
                TextHelper.addRequestPair(combination, x44.e(o25.PRIV, m25.S1080P_16_9, p25.e), o25.PRIV, m25.S1080P_16_9, p25.e);
                l25 combination2 = TextHelper.addItem(arrayList, combination);
                combination2.a(x44.e(o25.PRIV, m25.S1080P_16_9, p25.e));
                combination2.a(x44.e(o25.PRIV, m25.S1440P_16_9, p25.e));
                arrayList.add(combination2);
                l25 combination3 = new l25();
                combination3.a(x44.e(o25.PRIV, m25.S1080P_16_9, p25.e));
                combination3.a(x44.e(o25.PRIV, m25.UHD, p25.e));
                arrayList.add(combination3);
                l25 combination4 = new l25();
                combination4.a(x44.e(o25.PRIV, m25.S1080P_16_9, p25.e));
                TextHelper.addRequestPair(combination4, x44.e(o25.YUV, m25.S1080P_16_9, p25.e), o25.PRIV, m25.S1080P_16_9, p25.e);
                arrayList.add(combination4);
                return arrayList;
            case 12:
                return new PageDefaults();
            case 18:
                int journeyValue = JourneyView.DEFAULT_VALUE;
                // Only item clicks are wired, through AdapterActions kind 21. Long click, reply,
                // like and more stay null, and the page size is 5.
                AdapterActions actions = new AdapterActions((byte) 21);
                CommentMergeFunction mergeFunction = new CommentMergeFunction(false);
                CommentChildAdapter adapter = new CommentChildAdapter(mergeFunction);
                adapter.clickCallback = actions;
                adapter.longClickCallback = null;
                adapter.replyCallback = null;
                adapter.likeCallback = null;
                adapter.moreCallback = null;
                adapter.pageSize = 5;
                return adapter;
            case 20:
                xb2 config = new xb2();
                config.h = false;
                return new wb2(config);
            case 19:
                int journeyValue2 = JourneyView.DEFAULT_VALUE;
                JourneyViewImageAdapter journeyViewImageAdapter = new JourneyViewImageAdapter();
                // The adapter starts with an empty JourneyResponse, so journeyResponse is non-null
                // from creation.
                journeyViewImageAdapter.journeyResponse = new JourneyResponse(null, null, false, null, null, 0, null, null, null, null, 0L, 0L, 0L, null, null, 0, 0, null, null, null, 0, null, 0L, null, null, null, null, null, 0, 0, false, 0, 0, false, null, 0, 0.0d, 0, 0, 0, 0, -1, 511, null);
                return journeyViewImageAdapter;
        }
        return unit;
    }
}
