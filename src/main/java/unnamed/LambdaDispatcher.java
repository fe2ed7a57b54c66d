/*
 * Single Callback6 whose kind byte selects one of many small one-argument bodies, each casting
 * receiver and argument to its own types. The bodies include click handlers that forward to a
 * listener or dismiss a dialog, a product id predicate, city and gift dialog helpers, recharge
 * button text, voice recording start and stop, query string formatting, and registration steps
 * that launch view-model coroutines. Kinds 0 to 28 except 20 have their own case, and every other
 * value, including 20, runs the default quiz-answer body. Kind 0 returns a string, 7 a boolean, 11
 * a color int and 25 a string, and the rest return Unit.
 */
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
import kotlinx.coroutines.Job;
import androidx.lifecycle.MutableLiveData;

import okhttp3.HttpUrl;

public final class LambdaDispatcher implements Callback6 {
    /**
     * Fixed at construction, this selects the case that invoke runs.
     */
    public final byte kind;
    /**
     * The captured object for the chosen case. A receiver of the wrong type for the kind throws
     * ClassCastException in invoke.
     */
    public final Object receiver;

    public LambdaDispatcher(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        // Shared launch mode for the coroutines started in kinds 26 and 28.
        CoroutineStart launchMode = CoroutineStart.DEFAULT;
        // Stays null unless kind 22 launches a recording coroutine.
        Job job = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        // Each kind selects the lambda body this instance stands for
        switch (kind) {
            case 0:
                // Renders one collection element, and prints a marker when the element is the
                // collection itself so that toString does not recurse forever.
                return argument == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(argument);
            case 1:
                // Here and in the other click cases, casting the argument to View and calling
                // getClass makes a null or non-View argument throw before the listener runs.
                JourneyPageLambda journeyAction = (JourneyPageLambda) target;
                ((View) argument).getClass();
                journeyAction.invoke();
                return unit;
            case 2:
                ActionInvoker actionInvoker = (ActionInvoker) target;
                ((View) argument).getClass();
                actionInvoker.invoke();
                return unit;
            case 3:
                JourneyPageLambda listener = (JourneyPageLambda) target;
                ((View) argument).getClass();
                listener.invoke();
                return unit;
            case 4:
                PnsListener listener8 = (PnsListener) target;
                ((View) argument).getClass();
                listener8.invoke();
                return unit;
            case 5:
                ScoreUiConfig scoreUiConfig = (ScoreUiConfig) target;
                View view = (View) argument;
                view.getClass();
                scoreUiConfig.action.invoke();
                return unit;
            case 6:
                BallReceivingHeaderAdapter adapter = (BallReceivingHeaderAdapter) target;
                View view2 = (View) argument;
                view2.getClass();
                adapter.listener.invoke();
                return unit;
            case 7:
                ProductResponse expectedProduct = (ProductResponse) target;
                ProductResponse actualProduct = (ProductResponse) argument;
                Set names = BallStartViewModel.rewardItemNames;
                actualProduct.getClass();
                // Predicate that is true only when the ids match. Both ids are unboxed, so a null
                // id throws NullPointerException.
                return actualProduct.getId().longValue() != expectedProduct.getId().longValue() ? false : true;
            case 8:
                AgreementDialog agreementDialog = (AgreementDialog) target;
                ((View) argument).getClass();
                // onCancel runs before the dialog is dismissed, so the callback sees the dialog
                // still showing.
                agreementDialog.onCancel.invoke();
                agreementDialog.dismiss();
                return unit;
            case 9:
                ViewDialogBottomCityBinding cityBinding = (ViewDialogBottomCityBinding) target;
                ((View) argument).getClass();
                final String emptyText = null;
                // Clears the search field, drops its focus and hides the keyboard, so the city
                // list returns to its unfiltered state.
                cityBinding.etSearch.setText(emptyText);
                cityBinding.etSearch.clearFocus();
                KeyboardUtils.hideSoftInput(cityBinding.etSearch);
                return unit;
            case 10:
                CityPickerDialog cityPicker = (CityPickerDialog) target;
                CityEntity city = (CityEntity) argument;
                city.getClass();
                // Passes the tapped city to the dialog's onSelect callback.
                cityPicker.onSelect.invoke(city);
                return unit;
            case 11:
                BottomCityDialog$CityItemAdapter cityAdapter = (BottomCityDialog$CityItemAdapter) target;
                String text = (String) argument;
                text.getClass();
                // Returns the same highlight color for any text. The string is only null-checked.
                return cityAdapter.getContext().getColor(R.color.color_ff4adede);
            case 12:
                ViewDialogBottomGiftBinding giftBinding = (ViewDialogBottomGiftBinding) target;
                ((View) argument).getClass();
                giftBinding.selectedGift.clearSelection();
                return unit;
            case 13:
                GiftSelectionAdapter giftAdapter = (GiftSelectionAdapter) target;
                ((View) argument).getClass();
                // Shows a one-button information dialog about gifts, with the button tinted in the
                // theme's primary color.
                DialogUtils.showDialog(giftAdapter.getContext(), "送出礼物并且对方成功收下后，即可点亮对应的礼物和推进互动进展。", null,
                        null, null, 0, 0, "好的", giftAdapter.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0,
                        null, null, null, null, null, 67108094);
                return unit;
            case 14:
                StartupTask startupTask = (StartupTask) target;
                ((Dialog) argument).getClass();
                // The argument here is the dialog being closed rather than a view.
                startupTask.invoke();
                return unit;
            case 15:
                BottomOptionDialog optionDialog = (BottomOptionDialog) target;
                ((View) argument).getClass();
                optionDialog.getOnCancel().invoke();
                optionDialog.dismiss();
                return unit;
            case 16:
                AppCompatDialog searchDialog = (AppCompatDialog) target;
                ((View) argument).getClass();
                searchDialog.dismiss();
                return unit;
            case 17:
                ViewDialogBottomRechagreBinding rechargeBinding = (ViewDialogBottomRechagreBinding) target;
                ProductResponse product = (ProductResponse) argument;
                product.getClass();
                // The fee is divided by 100, so a fee of 600 gives 6.0. The formatted price and
                // convertCoin are joined into the button label.
                float price = product.getFee() / 100.0F;
                String buttonText = StringResources.formatPrice(Float.valueOf(price), true) + " 充值 " + product.getConvertCoin() + " 钻石";
                rechargeBinding.btnRecharge.setText(buttonText);
                View btnSubscribeSale = rechargeBinding.btnSubscribeSale;
                btnSubscribeSale.getClass();
                // The sale button is visible only when the current user's costAwardCoin is 0, and
                // otherwise it is GONE.
                int visibility = UserSession.currentUser().getCostAwardCoin() == 0 ? View.VISIBLE : View.GONE;
                btnSubscribeSale.setVisibility(visibility);
                return unit;
            case 18:
                BottomUpgradeVipBtnAdapter vipButtonAdapter = (BottomUpgradeVipBtnAdapter) target;
                View view5 = (View) argument;
                view5.getClass();
                vipButtonAdapter.callback.invoke();
                return unit;
            case 19:
                BurnMaskView maskView = (BurnMaskView) target;
                View view6 = (View) argument;
                view6.getClass();
                Action2 resetListener = maskView.onResetBurnClick;
                // onResetBurnClick is optional, and a null value means the click does nothing.
                if (resetListener != null) {
                    resetListener.invoke();
                }
                return unit;
            case 21:
                PnsListener listener9 = (PnsListener) target;
                ((View) argument).getClass();
                listener9.invoke();
                return unit;
            case 22:
                TravelVoiceCommentPresenter presenter = (TravelVoiceCommentPresenter) target;
                CommentVoiceRecorder recordingCache = presenter.recordingCache;
                // An argument of true stops recording. false marks recording active, notifies the
                // dispatcher and launches the recording coroutine in the lifecycle's scope.
                if ((Boolean) argument) {
                    recordingCache.stopRecording();
                } else {
                    presenter.recordingActive = true;
                    presenter.dispatcher.invoke();
                    LifecycleOwner lifecycleHost = presenter.lifecycle;
                    if (lifecycleHost != null) {
                        job = CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleHost.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new CoroutineScopeTask(presenter, (byte) 10));
                    }

                    // The job is kept in onClear. Without a lifecycle no job starts, so the start
                    // is undone: recording stops, the flag clears and the dispatcher is notified
                    // again.
                    presenter.onClear = job;
                    if (job == null) {
                        recordingCache.stopRecording();
                        presenter.recordingActive = false;
                        presenter.dispatcher.invoke();
                    }
                }

                return unit;
            case 23:
                CommentMediaView commentMediaView = (CommentMediaView) target;
                View candidate = (View) argument;
                candidate.getClass();
                // Passes the view itself and its media URL to the preview callback.
                commentMediaView.getOnPreviewImage().invoke(commentMediaView, commentMediaView.getMediaUrl());
                return unit;
            case 24:
                MutableLiveData liveData = (MutableLiveData) target;
                JourneyResponse response = (JourneyResponse) argument;
                // A null response leaves the comment count LiveData unchanged.
                if (response != null) {
                    liveData.setValue(response.getCommentCount());
                }
                return unit;
            case 25:
                HttpUrl url = (HttpUrl) target;
                String name = (String) argument;
                name.getClass();
                // Builds "name=value". A missing parameter gives, for example, "page=null",
                // because StringBuilder appends a null String as the text null.
                StringBuilder queryBuilder = new StringBuilder(name).append("=");
                String rawValue = url.queryParameter(name);
                String query = queryBuilder.append(rawValue).toString();
                return query;
            case 26:
                CompleteAgeFragment ageFragment = (CompleteAgeFragment) target;
                ((View) argument).getClass();
                Activity host = ageFragment.requireActivity();
                if (host != null) {
                    // Toggles the soft keyboard off when it is showing, at most once per 500 ms
                    KeyboardUtils.hideSoftInputByToggle(host);
                }

                // isAnon is true when the user has no inviter id or the inviter id is 0.
                boolean isAnon;
                if (UserSession.currentUser().getInviteUser() != null) {
                    Long inviterId = UserSession.currentUser().getInviteUser();
                    isAnon = inviterId != null && inviterId.longValue() == 0L;
                } else {
                    isAnon = true;
                }

                BaseViewModel viewModel = ageFragment.getViewModel();
                // Errors from the save coroutine pass through this handler into the view model's
                // state LiveData.
                ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(viewModel, (byte) 0);
                MutableLiveDataCompat stateLiveData = viewModel.state;
                CoroutineScope launchScope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                CoroutineContext dispatcherImpl = Dispatchers.getMain();
                NetworkErrorHandler3 networkHandler = new NetworkErrorHandler3(errorHandler, stateLiveData, (byte) 8);
                dispatcherImpl.getClass();
                // Launches on the main dispatcher combined with the network error handler. The
                // block runs the save coroutine with isAnon.
                BuildersKt.launch(launchScope, ActivityTracker.plus(dispatcherImpl, networkHandler), launchMode,
                        (scope, continuation) -> new ViewModelSaveCoroutine(stateLiveData, viewModel, isAnon, (byte) 2).execute(continuation));
                return unit;
            case 27:
                androidx.fragment.app.FragmentActivity activityHost = (androidx.fragment.app.FragmentActivity) target;
                LoadingEvent event = (LoadingEvent) argument;
                // The target must be a CompleteInfoMoreActivity. The loading event is posted to
                // its view model's state.
                CancelUtils.post(((CompleteInfoMoreViewModel) ((CompleteInfoMoreActivity) activityHost).getViewModel()).state, event);
                return unit;
            case 28:
                CompleteGenderFragment fragment = (CompleteGenderFragment) target;
                ((View) argument).getClass();
                // Does nothing until the view model holds a user entity.
                UserEntity entity = (UserEntity) fragment.getViewModel().userEntityState.getValue();
                if (entity != null) {
                    String gender = entity.getGender();
                    boolean isMale = KotlinIntrinsics.areEqual(gender, "male");
                    AtomicBoolean trackerReady = Analytics.initialized;
                    // The analytics property is 男 when gender equals "male", and 女 for any other
                    // value, including null.
                    Map genderProps = Collections.singletonMap("gender", isMale ? "男" : "女");
                    genderProps.getClass();
                    Analytics.track("register-gender-confirm", genderProps);
                    // The lambda returns Unit and makes no change itself, which leaves the entity
                    // as it is.
                    fragment.getViewModel().updateUserEntity(it -> Unit.INSTANCE);
                    BaseViewModel viewModel2 = fragment.getViewModel();
                    MutableLiveDataCompat stateLiveData2 = viewModel2.state;
                    CoroutineScope launchScope2 = ViewModelKt.getViewModelScope(viewModel2);
                    CoroutineContext defaultDispatcher2 = Dispatchers.getDefault();
                    CoroutineContext dispatcherImpl2 = Dispatchers.getMain();
                    ExceptionHandler exceptionHandler = new ExceptionHandler(stateLiveData2, (byte) 14);
                    dispatcherImpl2.getClass();
                    // The gender-step coroutine runs on the main dispatcher, and its failures go
                    // to the exception handler that writes into state.
                    CoroutineLauncher.launch(launchScope2, ActivityTracker.plus(dispatcherImpl2, exceptionHandler), launchMode,
                            new SuspendBlock((byte) 17, null, stateLiveData2, null, viewModel2));
                }

                return unit;
            default:
                CompleteIntroFragment introFragment = (CompleteIntroFragment) target;
                QuizResultItem quizResultItem = (QuizResultItem) argument;
                quizResultItem.getClass();
                // Applies the chosen quiz answer to the user entity, then refreshes the step's
                // state so the UI reflects it.
                introFragment.getViewModel().updateUserEntity(it -> new DialogActionHandler2(quizResultItem, (byte) 10).invoke(it));
                introFragment.updateStepState();
                return unit;
        }
    }
}
