package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import kotlin.collections.CollectionsKt;
import android.text.SpannableStringBuilder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.SpanUtils;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogSearchUserBinding;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.http.response.QuestionResponse;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;
import com.teltezo.aircraft.common.views.tag.question.QuestionView;
import com.teltezo.aircraft.ebox.picker.databinding.ViewBeautyDialogBinding;
import com.teltezo.aircraft.im.chat.viewholder.GiftMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.RandomQAMessageViewHolder;
import com.teltezo.aircraft.im.databinding.ChatViewHolderRandomQaBinding;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The cases R8 merged into ActionLambda that no app job builds, lines unchanged. Library copies
 * whose classes neither the first commit nor the served library declares: a coroutine completion
 * relay (7), androidx navigation's fragment view-lifecycle observer (10), CameraX's session bind
 * (13) and a camera session error retry with its constructor (20). Unbuilt app leftovers whose
 * collaborators are declared nowhere and whose screens now do this work themselves: the quiz
 * answer re-submit after a sensitive word (15; LongHash, AnswerCallback) and the gift purchase
 * confirm (23; GiftSendCallback's form, PageSendWink, GiftConfirmDialog).
 */
final class ActionLambdaLibrary implements Callback6 {
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds the type-20 action, keeping holder, source and event as first, second and
     * third.
     */
    public ActionLambdaLibrary(CommentDeleteHolder holder, ValueSource source, CommentDeleteRequest request, VideoUsageEvent event) {
        this.type = 20;
        this.first = holder;
        this.second = source;
        this.third = event;
    }


    public ActionLambdaLibrary(Object call, Object options, Object callback, byte b) {
        this.type = b;
        this.first = call;
        this.second = options;
        this.third = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.type;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (b) {
            case 7: {
                ValueSource state = (ValueSource) first;
                ApiRepository completion = (ApiRepository) second;
                ByteTagFunction block = (ByteTagFunction) third;
                Throwable cause = (Throwable) arg;
                // A null cause means success: block sees the current value before completion is
                // completed. A CancellationException cancels completion, and any other throwable
                // fails it.
                if (cause == null) {
                    block.invoke(state.getValue());
                    completion.complete(unit);
                } else if (cause instanceof CancellationException) {
                    completion.cancel((CancellationException) cause);
                } else {
                    completion.fail(cause);
                }
                return unit;
            }

            case 10: {
                Fragment fragment = (Fragment) first;
                FragmentNavigator proxy = (FragmentNavigator) second;
                ObserverFactory listener = (ObserverFactory) third;
                // The observer is added only when arg is non-null and the fragment's view
                // lifecycle has reached at least CREATED.
                if ((LifecycleHolder) arg != null) {
                    LifecycleBase lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                    if (((LifecycleTracker) lifecycle).state.compareTo(LifecycleStage.CREATED) >= 0) {
                        lifecycle.addObserver((LifecycleListener) proxy.i.invoke(listener));
                    }
                }
                return unit;
            }

            case 13: {
                CameraSession cameraSession = (CameraSession) first;
                CameraXInitializer cameraServerProvider = (CameraXInitializer) second;
                Context context = (Context) third;
                Void unused = (Void) arg;
                cameraSession.bind(cameraServerProvider, AppContextCache.getCachedContext(context));
                return unused;
            }

            case 15: {
                QuizResultItem opt = (QuizResultItem) first;
                Context context = (Context) second;
                QuestionView questionView = (QuestionView) third;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                QuestionResponse questionResponse = new QuestionResponse(opt.getQuestionId(), null, null, opt.getQuestionContent(), null, null, 0, 0, 246, null);
                LongHash.submitAnswer(
                        context,
                        questionResponse,
                        opt.getAnswer(),
                        new AnswerCallback(context, questionView, questionResponse, (byte) 0));
                return unit;
            }

            case 20: {
                CommentDeleteHolder diffResult = (CommentDeleteHolder) first;
                VideoUsageEvent payload = (VideoUsageEvent) third;
                Throwable cause = (Throwable) arg;
                // The coroutine is launched only for a CodedError with code 3.
                if (!(cause instanceof CodedError) || ((CodedError) cause).code != 3) {
                    throw ActionLambdaLibrary.<RuntimeException>rethrow(cause);
                }
                CoroutineLauncher.launchAsync(
                        diffResult.observer.context, null, null,
                        new CommentDeleteCoroutine(diffResult, payload, null, null), 3);
                return unit;
            }

            case 23: {
                String item = (String) first;
                FragmentPresenterAlt presenter = (FragmentPresenterAlt) second;
                Callback6 sendCallback = (Callback6) third;
                ProductResponse products = (ProductResponse) arg;
                products.getClass();
                String id = item;
                // Tracking happens only for "meet_gift". The purchase dialog is built for every
                // item.
                if (id.equals("meet_gift")) {
                    AtomicBoolean enabled = Analytics.initialized;
                    Analytics.track("user-MeetinGift-selectedt-buy-confirm-NotEnough-recharge-SelectPay", MapsKt.emptyMap());
                }
                GiftSendCallback giftSendCallback = new GiftSendCallback(sendCallback, (byte) 1);
                BaseActivity activity = presenter.activity;
                // Both PageSendWink callbacks share giftSendCallback and differ only in the byte,
                // 0 for pay success and 1 for billing error.
                PageSendWink paySuccessCallback = new PageSendWink(presenter, products, giftSendCallback, (byte) 0);
                PageSendWink billingErrorCallback = new PageSendWink(presenter, products, giftSendCallback, (byte) 1);
                GiftConfirmDialog dialog = new GiftConfirmDialog(activity, paySuccessCallback, billingErrorCallback, giftSendCallback);
                dialog.show();
                return unit;
            }
        }
        return unit;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
