package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;
import com.blankj.utilcode.util.KeyboardUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomRechagreBinding;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;
import com.teltezo.aircraft.common.views.dialog.city.BottomCityDialog$CityItemAdapter;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.text.BottomUpgradeVipBtnAdapter;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAgeFragment;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteGenderFragment;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreActivity;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteIntroFragment;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallReceivingHeaderAdapter;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.HttpUrl;

/**
 * The library case R8 merged into LambdaDispatcher, lines unchanged: CameraX's listener identity
 * check (20), whose CameraSession and ListenerWrapper neither the first commit nor CameraX declares
 * under those names. LambdaDispatcher keeps the app cases.
 */
final class LambdaDispatcherLibrary implements Callback6 {
    public final byte kind;
    public final Object receiver;

    public LambdaDispatcherLibrary(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 20:
                CameraSession session = (CameraSession) target;
                // This is an identity check: true only when the wrapper holds this exact session.
                return ((ListenerWrapper) p0).listener != session ? false : true;
        }
        return unit;
    }
}
