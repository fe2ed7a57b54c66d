/*
 * Bundles many small callbacks behind one Callback6, with the byte kind picking which branch of
 * invoke() runs. Each branch casts the argument to the type its callback expects and then opens a
 * link, starts a screen with a bundle or an intent, changes fields on a UserEntity, or computes a
 * value to return. Most branches return Unit.INSTANCE. Kind 26 returns a Boolean, kind 27 returns
 * a String, and kind 22 throws instead of returning.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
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
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity;

import java.io.Serializable;
import java.net.InetAddress;
import kotlin.Unit;

import okhttp3.Dns;

public final class ActionDispatcher2 implements Callback6 {

    // Selects which of the bundled callbacks invoke() runs.
    public final byte kind;

    /**
     * Any byte is accepted, negative ones included. Values without a case, such as 17 to 19, 21,
     * 24 or anything above 28, fall to the default branch and only return Unit.INSTANCE.
     */
    public ActionDispatcher2(byte kind) {
        this.kind = kind;
    }

    /**
     * Always selects kind 1, whatever adapter and comment are passed in.
     */
    public ActionDispatcher2(CommentChildAdapter commentChildAdapter, JourneyResponse.Comment comment) {
        this.kind = (byte) 1;
    }

    /**
     * Every case casts arg before doing anything else. Passing an argument of the wrong type for
     * this instance's kind therefore raises ClassCastException, even in cases that only cast.
     */
    @Override // unnamed.Callback6
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String str = (String) arg;
                // Kinds 0, 2 and 4 all hand the string straight to ActivityNavigator.openLink.
                ActivityNavigator.openLink(str);
                return Unit.INSTANCE;
            case 1:
                View view = (View) arg;
                return Unit.INSTANCE;
            case 2:
                String imageUrl = (String) arg;
                ActivityNavigator.openLink(imageUrl);
                return Unit.INSTANCE;
            case 3:
                Dialog dialog = (Dialog) arg;
                // The two pairs carry the session user's id under "Long" and false under
                // "Boolean". MediaFileUtils.toBundle turns them into the extras for
                // AvatarActivity, and the dialog argument is only cast.
                Pair3[] pairArr = new Pair3[2];
                Long userId = UserSession.getUserId();
                pairArr[0] = new Pair3("Long", userId);
                Boolean bool = Boolean.FALSE;
                pairArr[1] = new Pair3("Boolean", bool);
                Navigator.startActivity(MediaFileUtils.toBundle(pairArr), AvatarActivity.class);
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) arg;
                ActivityNavigator.openLink(str3);
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) arg;
                return Unit.INSTANCE;
            case 6:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                boolean z7 = WaitsAircraftApp.debugFlag;
                Integer tab = Integer.valueOf(0);
                Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                // HomeActivity receives tab 0 under "Integer", an explicit null under
                // "IntegerSecond", and the caller's boolean under "Boolean".
                intent.putExtra("Integer", tab);
                intent.putExtra("IntegerSecond", (Serializable) null);
                intent.putExtra("Boolean", booleanValue);
                // The intent is built on the application context, which on Android needs
                // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK also removes the activities already in that
                // task, so HomeActivity becomes the only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Starts with the platform fade-in and fade-out animations.
                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                return Unit.INSTANCE;
            case 7:
                UserEntity userEntity = (UserEntity) arg;
                // Kinds 7 and 8 set gender and wanted gender to opposite values in place on the
                // passed entity.
                userEntity.setGender("female");
                userEntity.setWantGender("male");
                return Unit.INSTANCE;
            case 8:
                UserEntity userEntity2 = (UserEntity) arg;
                userEntity2.setGender("male");
                userEntity2.setWantGender("female");
                return Unit.INSTANCE;
            case 9:
                OnBackPressedCallback backCallback = (OnBackPressedCallback) arg;
                return Unit.INSTANCE;
            case 10:
                ProgressStep progressStep = (ProgressStep) arg;
                return Unit.INSTANCE;
            case 11:
                AppCompatTextView appCompatTextView = (AppCompatTextView) arg;
                return Unit.INSTANCE;
            case 12:
                Dialog dialog2 = (Dialog) arg;
                return Unit.INSTANCE;
            case 13:
                Dialog dialog3 = (Dialog) arg;
                return Unit.INSTANCE;
            case 14:
                Dialog dialog4 = (Dialog) arg;
                return Unit.INSTANCE;
            case 15:
                Dialog dialog5 = (Dialog) arg;
                return Unit.INSTANCE;
            case 16:
                View view2 = (View) arg;
                // Opens the system settings page with this app's details.
                com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
                return Unit.INSTANCE;
            case 20:
                Dialog dialog6 = (Dialog) arg;
                Navigator.startActivity(HighCertInfoActivity.class);
                return Unit.INSTANCE;
            case 22:
                View view3 = (View) arg;
                // Kind 22 never returns: it always throws IllegalStateException, which propagates
                // to whoever invoked the callback.
                throw new IllegalStateException("Debug 页面触发的测试崩溃");
            case 23:
                ProductResponse data = (ProductResponse) arg;
                return Unit.INSTANCE;
            case 25:
                View view4 = (View) arg;
                Navigator.startActivity(UidActivity.class);
                return Unit.INSTANCE;
            case 26:
                String str5 = (String) arg;
                // The only branch returning a Boolean, always false, so callers of kind 26 must
                // expect a Boolean result.
                return Boolean.valueOf(false);
            case 27:
                ProductResponse productResponse = (ProductResponse) arg;
                String name = productResponse.getName();
                // A null product name becomes an empty string, so kind 27 never returns null.
                if (name == null) {
                    name = "";
                }
                return name;
            case 28:
                UserEntity userEntity3 = (UserEntity) arg;
                // Opens the passed user's profile, passing 4 and "near" along with the user's id.
                ActivityNavigator.openUserProfile(4, "near", userEntity3.getId());
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
