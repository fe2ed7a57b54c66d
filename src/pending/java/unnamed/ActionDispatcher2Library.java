package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.fragment.FragmentNavigator;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;
import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoActivity;
import com.teltezo.aircraft.ui.features.comment.CommentAdapter;
import com.teltezo.aircraft.ui.features.comment.CommentChildAdapter;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;
import com.teltezo.aircraft.ui.features.debug.DebugActivity;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedAdapter;

import java.io.Serializable;
import java.net.InetAddress;
import kotlin.Unit;

import okhttp3.Dns;

/**
 * The library cases R8 merged into ActionDispatcher2: kotlinx's continuation frame cast (17), two
 * media range lambdas with no body (18, 19), kotlin's array-to-string appender (21), okhttp's
 * DNS record metadata (24) and androidx navigation's ClearEntryStateViewModel initializer (the
 * default). No app job builds them, so they wait here, lines unchanged; ActionDispatcher2 keeps
 * the app cases and ends in Unit.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class ActionDispatcher2Library implements Callback6 {
    public final byte kind;

    public ActionDispatcher2Library(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = 0;
        switch (this.kind) {
            case 17:
                oy0 continuation = (oy0) obj;
                return continuation instanceof sy0 ? (sy0) continuation : null;
            case 18:
                Target target = (Target) obj;
                int i12 = CropVideoTimeline.zeroInt;
                return Unit.INSTANCE;
            case 19:
                g83 range = (g83) obj;
                int i13 = CropVideoTimeline.zeroInt;
                return Unit.INSTANCE;
            case 21:
                // Arrays are rendered element by element as "[a, b, ...]".
                Object obj2 = obj;
                if (obj2 instanceof Object[]) {
                    Object[] objArr = (Object[]) obj2;
                    ActionDispatcher2Library actionDispatcher2 = new ActionDispatcher2Library((byte) 21);
                    StringBuilder sb = new StringBuilder();
                    sb.append((CharSequence) "[");
                    int length = objArr.length;
                    int i14 = 0;
                    while (i2 < length) {
                        Object obj3 = objArr[i2];
                        if (i14 + 1 > 1) {
                            sb.append((CharSequence) ", ");
                        }
                        CameraLog.appendValue(sb, obj3, actionDispatcher2);
                        i2++;
                        i14++;
                    }
                    sb.append((CharSequence) "]");
                    obj2 = sb.toString();
                } else {
                    obj2 = String.valueOf(obj2);
                }
                return obj2;
            case 24:
                return Dns.Record.ServiceMetadata.a((InetAddress) obj);
            default:
                BaseOptions baseOptions = (BaseOptions) obj;
                return new FragmentNavigator.ClearEntryStateViewModel();
        }
    }
}
