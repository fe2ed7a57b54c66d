/*
 * Runs one of several ball-start screen actions chosen by the type byte, each reading or writing
 * the live values of the activity's BallStartViewModel. Cases 2, 3, 4 and 6 take the clicked View;
 * 1 and 5 take a Boolean; 0 takes the anonymous identity response; any other type takes a gift
 * list. Several cases hand a new handler of another type to the dialog they open, so the vest
 * dialog reports back to type 1 and the gift dialog to type 7 through this same class. Every
 * branch returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.DirectBallReceiverSettingBody;
import com.teltezo.aircraft.common.http.response.DirectBallAnonymousIdentityResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.dialog.DirectBallSelectGiftDialog;
import com.teltezo.aircraft.databinding.ActivityBallStartBinding;
import com.teltezo.aircraft.ui.features.scoring.ScoringActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class BallStartActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 6 are handled explicitly, and every other value, such as
     * the 7 created in case 2, falls into the gift-list branch.
     */
    public final byte type;
    public final BallStartActivity activity;

    public BallStartActionHandler(BallStartActivity ballStartActivity, byte b) {
        this.type = b;
        this.activity = ballStartActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared fallback for live values that are still null, so later code can iterate and test
        // emptiness without null checks.
        List list = CollectionsKt.emptyList();
        BallStartActivity ballStartActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // Opens the vest dialog for a received anonymous identity, passing BallStartActions
            // type 1 and a type 1 handler as its two callbacks.
            case 0: {
                DirectBallAnonymousIdentityResponse response = (DirectBallAnonymousIdentityResponse) obj;
                int defaultZero = BallStartActivity.STABILITY;
                response.getClass();
                // The dialog starts blurred only when the category is exactly "blurred"; any other
                // category, including null, gives false.
                boolean blurred = Intrinsics.areEqual(((BallStartViewModel) ballStartActivity.getViewModel()).category, "blurred");
                String name = response.getName();
                String vestIcon = response.getVestIcon();
                // The vest icon wins when present; a response with vestIcon null and icon "a.png"
                // shows "a.png".
                String icon = vestIcon == null ? response.getIcon() : vestIcon;
                new ReceiverVestDialog(ballStartActivity, name, icon, response.getBlurredIcon(), response.getGender(), blurred, new BallStartActions(ballStartActivity, (byte) 1), new BallStartActionHandler(ballStartActivity, (byte) 1)).show();
                return unit;
            }
            // Records the mode picked in the vest dialog: true stores category "blurred", false
            // stores "vest". Anonymity is enabled and the switch shown on only after this choice,
            // not when the switch is first flipped in case 5.
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultZero = BallStartActivity.STABILITY;
                ((BallStartViewModel) ballStartActivity.getViewModel()).category = booleanValue ? "blurred" : "vest";
                ((BallStartViewModel) ballStartActivity.getViewModel()).anonymousEnabled.setValue(Boolean.TRUE);
                ((ActivityBallStartBinding) ballStartActivity.getBinding()).layoutAnonymousModule.setEndBooleanValue(Boolean.TRUE);
                return unit;
            }
            // Opens the gift picker with the pending gifts and the ids of the gifts already
            // chosen; its result reaches the default branch through a type 7 handler.
            case 2: {
                View view = (View) obj;
                int defaultZero = BallStartActivity.STABILITY;
                view.getClass();
                // Absent live values fall back to CollectionsKt.emptyList(), so the dialog never receives null.
                List pendingGifts = (List) ((BallStartViewModel) ballStartActivity.getViewModel()).pendingGiftsLive.getValue();
                if (pendingGifts == null) {
                    pendingGifts = list;
                }
                List selectedGifts = (List) ((BallStartViewModel) ballStartActivity.getViewModel()).giftList.getValue();
                if (selectedGifts == null) {
                    selectedGifts = list;
                }
                Iterable iterable = selectedGifts;
                // collectionSizeOrDefault sizes the list to the collection's size, or 10 for an
                // iterable that is not a Collection.
                ArrayList selectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Long id = ((ProductResponse) iterator.next()).getId();
                    // A product without an id stops the loop here with a NullPointerException.
                    id.getClass();
                    selectedIds.add(id);
                }
                new DirectBallSelectGiftDialog(ballStartActivity, pendingGifts, selectedIds, new BallStartActionHandler(ballStartActivity, (byte) 7)).show();
                return unit;
            }
            // Starts ScoringActivity through giftPickLauncher with the Boolean extra set to true;
            // current impressions are attached under "Parcelable" only when there is at least one,
            // so an empty or absent list sends no such extra.
            case 3: {
                View view = (View) obj;
                int defaultZero = BallStartActivity.STABILITY;
                view.getClass();
                List impressions = (List) ((BallStartViewModel) ballStartActivity.getViewModel()).impressionLive.getValue();
                ActivityResultLauncher launcher = ballStartActivity.giftPickLauncher;
                launcher.getClass();
                Intent intent = new Intent(AppUtils.getApplication(), (Class<?>) ScoringActivity.class);
                intent.putExtra("Boolean", true);
                if (!((Collection) (impressions != null ? impressions : list)).isEmpty()) {
                    intent.putParcelableArrayListExtra("Parcelable", new ArrayList<>((Collection) (impressions != null ? impressions : list)));
                }
                launcher.launch(intent, null);
                return unit;
            }
            // Opens the exit-timer options with the current choice highlighted: the stored value
            // is taken as minutes and looked up in durationMinutes. If durationMinutes were [15,
            // 20, 30], a stored 30 highlights index 2; a null value becomes 0, and a value not in
            // the list falls back to index 0.
            case 4: {
                View view = (View) obj;
                int defaultZero = BallStartActivity.STABILITY;
                view.getClass();
                Integer selected = (Integer) ((BallStartViewModel) ballStartActivity.getViewModel()).selectedTimeIndex.getValue();
                int minutes;
                if (selected != null) {
                    minutes = selected.intValue();
                } else {
                    minutes = 0;
                }
                int indexOf = ballStartActivity.durationMinutes.indexOf(minutes);
                int selectedIndex;
                if (indexOf >= 0) {
                    selectedIndex = indexOf;
                } else {
                    selectedIndex = 0;
                }
                ScreenUtils2.showOptions(ballStartActivity, "定时退出", ballStartActivity.durationLabels, selectedIndex, new DispatchFunction2(ballStartActivity, (byte) 2), 248);
                return unit;
            }
            // Handles the anonymity switch. Turning it off clears anonymousEnabled at once;
            // turning it on while already enabled does nothing, otherwise it goes to the privacy
            // dialog check with a SwitchAction bound to requestAndShowVestDialog and
            // BallStartActions type 2, and anonymousEnabled is set later by case 1.
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultZero = BallStartActivity.STABILITY;
                if (booleanValue) {
                    if (!Intrinsics.areEqual(((BallStartViewModel) ballStartActivity.getViewModel()).anonymousEnabled.getValue(), Boolean.TRUE)) {
                        AppUtils2.Companion.showPrivacyDialogIfNeeded(ballStartActivity, "DirectBallAnonymousReceiver", "将为你随机分配一个匿名马甲，在「直球」页面所有人都看不到你的真实账号", new SwitchAction(0, ballStartActivity, BallStartActivity.class, "requestAndShowVestDialog", "requestAndShowVestDialog()V", 0, (byte) 0), new BallStartActions(ballStartActivity, (byte) 2));
                    }
                } else {
                    ((BallStartViewModel) ballStartActivity.getViewModel()).anonymousEnabled.setValue(Boolean.FALSE);
                }
                return unit;
            }
            // Submits the receiver settings. It stops with a toast when no gift is chosen, and
            // shows a two-button dialog handled by ActionDispatcher4 type 13 instead of submitting
            // unless the view model is active or the current user has the special icon tag.
            case 6: {
                View view = (View) obj;
                int defaultZero = BallStartActivity.STABILITY;
                view.getClass();
                List selectedGifts = (List) ((BallStartViewModel) ballStartActivity.getViewModel()).giftList.getValue();
                if (selectedGifts == null) {
                    selectedGifts = list;
                }
                if (selectedGifts.isEmpty()) {
                    ToastUtils2.showToast(ballStartActivity, "请先选择礼物哦");
                    return unit;
                }
                if (((BallStartViewModel) ballStartActivity.getViewModel()).active || UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
                    BallStartViewModel ballStartViewModel = (BallStartViewModel) ballStartActivity.getViewModel();
                    Editable text = ((ActivityBallStartBinding) ballStartActivity.getBinding()).etSignature.getText();
                    String signature = text != null ? text.toString() : null;
                    BallStartActions callbacks = new BallStartActions(ballStartActivity, (byte) 0);
                    ballStartViewModel.getClass();
                    // The list is read again from the view model, with the same empty-list
                    // fallback, to build the gift ids for the request.
                    List gifts = (List) ballStartViewModel.giftList.getValue();
                    if (gifts == null) {
                        gifts = list;
                    }
                    Iterable giftIterable = gifts;
                    ArrayList giftIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(giftIterable, 10));
                    Iterator iterator = giftIterable.iterator();
                    while (iterator.hasNext()) {
                        Long id = ((ProductResponse) iterator.next()).getId();
                        id.getClass();
                        giftIds.add(id);
                    }
                    List giftIdList = giftIds;
                    // A non-null signature is trimmed, so "  hi " is sent as "hi"; a null editor
                    // text stays null in the body.
                    if (signature != null) {
                        signature = StringsKt.trim(signature).toString();
                    }
                    String trimmedSignature = signature;
                    Integer timeValue = (Integer) ballStartViewModel.selectedTimeIndex.getValue();
                    int exitMinutes;
                    // An unset exit time is sent as 0, unset anonymity as false, and an absent
                    // impression list as CollectionsKt.emptyList().
                    if (timeValue != null) {
                        exitMinutes = timeValue.intValue();
                    } else {
                        exitMinutes = 0;
                    }
                    List impressions = (List) ballStartViewModel.impressionLive.getValue();
                    List impressionList = impressions == null ? list : impressions;
                    Boolean anonymous = (Boolean) ballStartViewModel.anonymousEnabled.getValue();
                    // Gifts with ids 5 and 8, exit value 30 and anonymity unset give ids [5, 8],
                    // minutes 30, anonymous false and the current category.
                    DirectBallReceiverSettingBody body = new DirectBallReceiverSettingBody(giftIdList, trimmedSignature, exitMinutes, impressionList, anonymous != null ? anonymous.booleanValue() : false, ballStartViewModel.category);
                    // Sends the settings in the view model's scope, reporting failures to its state
                    MutableLiveDataCompat state = ballStartViewModel.state;
                    ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(ballStartViewModel, (byte) 0);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(ballStartViewModel);
                    CoroutineDispatcher dispatchers = Dispatchers.getDefault();
                    // The request runs on the main dispatcher with ErrorHandler type 3 added to
                    // the context, so an uncaught failure reaches the handler built with the view
                    // model's error callback and state.
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    ErrorHandler exceptionHandler = new ErrorHandler(errorHandler, state, (byte) 3);
                    CoroutineContext context = dispatcher.plus(exceptionHandler);
                    // SuspendBlock type 3 carries the state, the body and BallStartActions type 0
                    // as its callbacks.
                    SuspendBlock block = new SuspendBlock((byte) 3, null, state, body, callbacks);
                    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
                    return unit;
                }
                // Reached only when at least one gift is chosen and the check above fails.
                DialogUtils.showDialog(ballStartActivity, "认证头像后，才可以上场接球哦", null, null, null, 0, 0, "取消", 0, "认证头像", ballStartActivity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new ActionDispatcher4((byte) 13), null, 58713854);
                return unit;
            }
            // Stores the selection returned by the gift dialog as the view model's giftList, which
            // case 6 later submits; a null list throws at getClass before anything is stored.
            default: {
                List gifts = (List) obj;
                int defaultZero = BallStartActivity.STABILITY;
                gifts.getClass();
                BallStartViewModel ballStartViewModel = (BallStartViewModel) ballStartActivity.getViewModel();
                ballStartViewModel.getClass();
                ballStartViewModel.giftList.setValue(gifts);
                return unit;
            }
        }
    }
}
