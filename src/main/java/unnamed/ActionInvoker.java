/*
 * Runs one of many small deferred actions on a target object and an argument stored next to it,
 * picked by a kind code fixed at construction. Each call to invoke casts target and argument to
 * the types its branch expects, so a caller must pair a kind with matching objects or invoke fails
 * with a ClassCastException. Most branches act only for their side effects and return
 * Unit.INSTANCE. A few branches return a value instead: a view-model factory, creation extras or a
 * GestureDetector. Any kind without its own case falls through to a gift selection on a
 * SwipeFragment.
 */
package unnamed;

import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.os.Build;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.utils.ScreenUtils;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.http.response.AccountDeletionReasonResponse;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.image.DoubleLikeImageView;
import com.teltezo.aircraft.databinding.ActivityAvatarBinding;
import com.teltezo.aircraft.databinding.ActivityGalleryPageBinding;
import com.teltezo.aircraft.databinding.ActivityJourneyAddPreviewBinding;
import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import com.teltezo.aircraft.ui.features.comment.CommentViewModel;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountActivity;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteReasonAdapter;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Dns;
import okhttp3.internal.dns.StateMachineDnsCall;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ActionInvoker
        implements Action2 {
    /**
     * Chooses the branch in invoke; kinds with no case of their own run the swipe-fragment gift
     * path at the end of invoke.
     */
    public final byte kind;
    /**
     * Receiver of the action, whose real type depends on kind, for example a fragment, an
     * activity, a dialog or a nested producer.
     */
    public final Object target;
    /**
     * Second input, whose type also depends on kind, such as an image URL, a user, a gift id, a
     * view or a callback.
     */
    public final Object argument;

    // Each kind runs a different deferred action on target and argument.
    @Override
    public final Object invoke() {
        byte actionKind = this.kind;
        boolean supported = true;
        // provider and result carry the owner found in kind 2 and the item view found in kind 20;
        // a non-null result is what marks a match in both.
        HasDefaultViewModelProviderFactory provider = null;
        View itemView = null;
        Object result = null;
        switch (actionKind) {
            case 0: {
                ((SelfPhotoClickAction) this.target).invoke(this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                // Shows the GIF view, requests the URL into it with the FALSE flag, and then hides
                // the progress group.
                BaseActivity activity = (AvatarActivity) this.target;
                String url = (String) this.argument;
                int stability = AvatarActivity.defaultFlag;
                View ivGif = ((ActivityAvatarBinding) activity.getBinding()).ivGif;
                ivGif.setVisibility(View.VISIBLE);
                AppCompatImageView ivGifImage = ((ActivityAvatarBinding) activity.getBinding()).ivGif;
                ImageLoader.load(ivGifImage, url, Boolean.FALSE, null);
                Group gpProgress = ((ActivityAvatarBinding) activity.getBinding()).gpProgress;
                gpProgress.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 2: {
                Fragment fragment = (Fragment) this.target;
                // Resolves the lazy owner now. If it supplies its own default factory, that one
                // wins; if it has none, or returns null, the fragment's default factory is used.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) owner;
                    result = provider;
                }
                ViewModelProvider.Factory factory;
                if (result != null) {
                    factory = provider.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                return factory;
            }
            case 3: {
                // The producer is optional: extras come from it when it exists and returns
                // non-null, and otherwise from the owner's defaults.
                Action2 producer = (Action2) this.target;
                HasDefaultViewModelProviderFactory owner = (HasDefaultViewModelProviderFactory) this.argument;
                CreationExtras extras;
                if (producer != null) {
                    extras = (CreationExtras) producer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                extras = owner.getDefaultViewModelCreationExtras();
                return extras;
            }
            case 4: {
                CityPickerDialog dialog = (CityPickerDialog) this.target;
                Callback6 callback = (Callback6) this.argument;
                // The open dialog is dismissed before a new one is built with the same context and
                // callback and an empty string, so the picker reopens as a new instance.
                dialog.dismiss();
                Context context = dialog.context;
                Callback6 action = callback;
                new CityPickerDialog(context, "", action).show();
                return Unit.INSTANCE;
            }
            case 5: {
                BooleanValue changed = (BooleanValue) this.target;
                ViewDialogBottomGiftBinding giftBinding = (ViewDialogBottomGiftBinding) this.argument;
                // Records that the setting was touched before forcing the anonymous switch off.
                changed.value = true;
                giftBinding.switchAnonymous.setChecked(false);
                return Unit.INSTANCE;
            }
            case 6: {
                // camera2 availability callback unregister: library copy, moved to ActionInvokerLibrary
                return Unit.INSTANCE;
            }
            case 9: {
                // Sets the chat input box content to the given text.
                AbstractChatFragment fragment = (AbstractChatFragment) this.target;
                String text = (String) this.argument;
                ((ChatView) fragment.getChatView()).getBottomInputLayout().setInputEditTextContent(text);
                return Unit.INSTANCE;
            }
            case 10: {
                AbstractChatFragment fragment = (ChatP2PFragment2) this.target;
                String text = (String) this.argument;
                AtomicBoolean initialized = Analytics.initialized;
                // Logs the gift-panel event with an empty property map before launching the block.
                Analytics.track("msg-ChatTab-conversation-function-GiveGift", MapsKt.emptyMap());
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                CoroutineContext background = Dispatchers.getDefault();
                CoroutineContext main = Dispatchers.getMain();
                CoroutineStart mode = CoroutineStart.DEFAULT;
                CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                TaggedExceptionHandler handler = new TaggedExceptionHandler(key, (byte) 21);
                // Launches on the main dispatcher in the view lifecycle's scope, so the block is
                // cancelled when the fragment's view is destroyed; the tagged handler receives
                // uncaught failures.
                CoroutineLauncher.launch(scope, main.plus(handler), mode,
                        new ChatGiftPanelBlock(null, fragment, text, (byte) 15));
                return Unit.INSTANCE;
            }
            case 13: {
                DeleteAccountActivity activity = (DeleteAccountActivity) this.target;
                AccountDeletionReasonResponse response = (AccountDeletionReasonResponse) this.argument;
                int stability = DeleteAccountActivity.defaultFlag;
                DeleteAccountViewModel model = (DeleteAccountViewModel) activity.getViewModel();
                Long reasonId = response.getId();
                DeleteReasonAdapter adapter = activity.adapter;
                String customReason = adapter.customReason;
                // The typed reason is only sent for id 0 or a reason containing "\u5176\u4ed6".
                if (response.getId().longValue() != 0L) {
                    // Example: id 7 with a null reason, or with a reason that lacks the marker,
                    // sends a null custom reason. Id 0 always keeps what the adapter holds.
                    String reason = response.getReason();
                    if (reason == null || !StringsKt.contains(reason, "\u5176\u4ed6", false)) {
                        customReason = null;
                    }
                }
                MutableLiveDataCompat state = model.state;
                // Failures go to a NetworkErrorHandler that wraps the view model's error action
                // and its state. The launch runs on the main context of the view-model scope, so
                // the request is cancelled if the view model is cleared.
                ViewModelErrorHandler action = new ViewModelErrorHandler(model, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                CoroutineContext background = Dispatchers.getDefault();
                CoroutineContext main = Dispatchers.getMain();
                CoroutineStart mode = CoroutineStart.DEFAULT;
                NetworkErrorHandler callback = new NetworkErrorHandler(action, state, (byte) 1);
                CoroutineLauncher.launch(scope, main.plus(callback), mode,
                        new DeleteAccountBlock(state, null, reasonId, customReason, model));
                return Unit.INSTANCE;
            }
            case 14: {
                Context context = (Context) this.target;
                DoubleLikeImageView imageView = (DoubleLikeImageView) this.argument;
                // The detector reports gestures to a listener bound to the image view. It is
                // returned rather than attached, so the caller has to feed it touch events.
                ViewGestureListener listener = new ViewGestureListener(imageView, (byte) 1);
                return new GestureDetector(context, listener);
            }
            case 17: {
                BaseFragment fragment = (JourneyAddPreviewPageFragment) this.target;
                String url = (String) this.argument;
                // Same sequence as the gallery page: request the GIF, then hide both the progress
                // text and the progress bar.
                AppCompatImageView ivGif = ((ActivityJourneyAddPreviewBinding) fragment.getBinding()).ivGif;
                ImageLoader.load(ivGif, url, Boolean.FALSE, null);
                View tvProgress = ((ActivityJourneyAddPreviewBinding) fragment.getBinding()).tvProgress;
                tvProgress.setVisibility(View.GONE);
                View pbProgress = ((ActivityJourneyAddPreviewBinding) fragment.getBinding()).pbProgress;
                pbProgress.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 19: {
                WaitsAircraftBaseActivity activity = (JourneyDetailActivity) this.target;
                UserEntity userEntity = (UserEntity) this.argument;
                int stability = JourneyDetailActivity.defaultFlag;
                // Sends a gift request for this user with both tags set to "user". The product is
                // built from default values except for the "taskAskWx" field.
                activity.getRouter()
                        .processGiftRequest(new GiftParam(userEntity, "user", "user", null, null, null, null, null, null, false, null, null,
                        null, null, 16777208),
                        new ProductResponse(0, 0, 0, 0, null, 0L, null, null, 0, null, 0, null, null, 0.0, null,
                        null, null, null, null, "taskAskWx", null, null, null, 0, 0L, null, null, null, null, null,
                        null, null, 0L, null, null, null, null, false, null, null, null, 0, null, null, null, null));
                return Unit.INSTANCE;
            }
            case 20: {
                BaseFragment fragment = (JourneyPageFragment) this.target;
                View clicked = (View) this.argument;
                Unit done = Unit.INSTANCE;
                // rvTravel and rvTravelParent are the same list; the second reference is used only
                // for the identity test in the walk below.
                RecyclerView rvTravel = ((FragmentJourneyPageBinding) fragment.getBinding()).rvTravel;
                RecyclerView rvTravelParent = ((FragmentJourneyPageBinding) fragment.getBinding()).rvTravel;
                // Walk up to the direct child of the list that contains the clicked view.
                while (clicked != null) {
                    ViewParent parent = clicked.getParent();
                    if (parent == rvTravelParent) {
                        itemView = clicked;
                        result = itemView;
                        break;
                    }
                    if (parent instanceof View) {
                        clicked = (View) parent;
                        continue;
                    }
                    // A parent that is not a View ends the walk with result still null, so nothing
                    // scrolls.
                    clicked = null;
                }
                if (result != null) {
                    int childAdapterPosition = rvTravel.getChildAdapterPosition(itemView);
                    // NO_POSITION means the item has no adapter position, so no scroll is started.
                    if (childAdapterPosition != RecyclerView.NO_POSITION) {
                        // The offset is the display height divided by 2.75, minus the item height.
                        // On a 2200-pixel display with a 300-pixel item that is 800 - 300 = 500,
                        // which rounds to 500 for the scroller. A tall item makes the offset
                        // negative.
                        double offset = ScreenUtils.getDisplayHeight() / 2.75 - itemView.getHeight();
                        RecyclerView.LayoutManager layoutManager = ((FragmentJourneyPageBinding) fragment.getBinding()).rvTravel
                                .getLayoutManager();
                        // The cast assumes the list uses a LinearLayoutManager; any other layout
                        // manager throws a ClassCastException here.
                        RecyclerView.LayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        View rvTravelView = ((FragmentJourneyPageBinding) fragment.getBinding()).rvTravel;
                        int snapOffset = MathKt.roundToInt(offset);
                        Context context = rvTravelView.getContext();
                        // The scroller takes the rounded offset and the 25.0F value as given and
                        // is aimed at the clicked item's adapter position.
                        RecyclerView.SmoothScroller scroller = new OffsetSmoothScroller(context, snapOffset, 25.0F);
                        scroller.setTargetPosition(childAdapterPosition);
                        linearLayoutManager.startSmoothScroll(scroller);
                    }
                }
                return done;
            }
            case 21: {
                WaitsAircraftBaseFragment fragment = (JourneyPageFragment) this.target;
                // The unlock gift id is forwarded inside the params, together with the Empty user
                // entity and the "dynamic" tags.
                Long unlockGiftId = (Long) this.argument;
                GiftSendPresenter router = fragment.getRouter();
                UserEntity entity = UserEntity.Empty;
                router.onGiftTypeSelected(new GiftParam(entity, "dynamic", "dynamic", null, null, null, null, null, null, false, unlockGiftId, null, null,
                        null, 16252920));
                return Unit.INSTANCE;
            }
            case 22: {
                LoginPhoneActivity activity = (LoginPhoneActivity) this.target;
                Action2 onAgreed = (Action2) this.argument;
                int stability = LoginPhoneActivity.defaultFlag;
                ((ActivityLoginPhoneBinding) activity.getBinding()).ivCheckboxEn.setSelected(true);
                ((ActivityLoginPhoneBinding) activity.getBinding()).ivCheckboxEn2.setSelected(true);
                UserManager store = UserManager.getInstance();
                UserManager.getInstance();
                UserManager.setWinkRuleAgreed(true);
                activity.refreshCheckboxes();
                onAgreed.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                BaseFragment fragment = (PreviewPageFragment) this.target;
                String url = (String) this.argument;
                // Requests the GIF into the page, then hides the progress text and the progress
                // bar.
                AppCompatImageView ivGif = ((ActivityGalleryPageBinding) fragment.getBinding()).ivGif;
                ImageLoader.load(ivGif, url, Boolean.FALSE, null);
                View tvProgress = ((ActivityGalleryPageBinding) fragment.getBinding()).tvProgress;
                tvProgress.setVisibility(View.GONE);
                View pbProgress = ((ActivityGalleryPageBinding) fragment.getBinding()).pbProgress;
                pbProgress.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            default:
        }
        // Reached by every kind without a case: 7, 8, 11, 12, 15, 16, 18, 23, 24, any value above
        // 25 and any negative byte. All of these must carry a SwipeFragment and a UserEntity.
        WaitsAircraftBaseFragment fragment = (SwipeFragment) this.target;
        UserEntity entity = (UserEntity) this.argument;
        fragment.getRouter()
                .onGiftTypeSelected(new GiftParam(entity, "user", "user", null, null, null, null, null, null, false, null, null,
                null, null, 16711672));
        return Unit.INSTANCE;
    }

    /**
     * Parameters come in the order target, argument, kind, which differs from the field order.
     */
    public ActionInvoker(Object target, Object argument, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
