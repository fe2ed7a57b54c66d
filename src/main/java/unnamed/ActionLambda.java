/*
 * Bundles many small UI callbacks into one ActionCallback2: the constructor captures three objects
 * and a type byte, and invoke casts those captures and its single argument to whatever the chosen
 * branch expects, then runs that action. The branches handle gift dialogs, a number picker, beauty
 * slider values, birthday text, reminder toggles, comment deletion, age filters, user search and
 * profile dialogs. Some launch coroutines on a dialog's lifecycle scope or a view model's scope,
 * while others call a captured callback or dialog directly. Whoever builds an instance must pass
 * the captures in the order and types its type expects, or the casts throw ClassCastException.
 */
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
 * Each instance is fixed to one action; all fields are final, so any state an action changes lives
 * inside the captured objects.
 */
public final class ActionLambda implements ActionCallback2 {

    // Selects which of the captured actions runs in invoke.
    public final byte type;
    /**
     * first, second and third have no fixed type, so their meaning depends entirely on type and on
     * how that branch of invoke casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Types 0 to 23 have their own branch, and any other type falls to default. Cases 8, 11, 13
     * and 16 return something other than Unit.INSTANCE. The getClass() calls on arg throw
     * NullPointerException when it is null.
     */
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.type;
        // Shared by cases 0 and 12, which both launch their coroutine with the default start mode.
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        // Stays null unless case 0 finds a BaseActivity with a view model; otherwise both the
        // exception handler and the coroutine receive null.
        MutableLiveDataCompat stateLiveData = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            // Sends a gift: arg is the product id string, and the recipient comes from the
            // dialog's params target.
            case 0: {
                GiftDialog giftDialog = (GiftDialog) first;
                GiftSelectionAdapter adapter = (GiftSelectionAdapter) second;
                ProductResponse product = (ProductResponse) third;
                String productId = (String) arg;
                UserEntity user = giftDialog.getParams().target;
                // The dialog's context is resolved to its activity; when that activity is not a
                // BaseActivity, no state LiveData is passed on.
                FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(giftDialog.getContext());
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                // Tying the coroutine to the dialog's lifecycle cancels the reload when the dialog
                // is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                if (baseActivity != null) {
                    BaseViewModel baseViewModel = baseActivity.getViewModel();
                    if (baseViewModel != null) {
                        stateLiveData = baseViewModel.state;
                    }
                }
                // The ExceptionHandler (kind 4) and ReloadProductsCoroutine share the same
                // stateLiveData, so errors and progress go to one place.
                CoroutineLauncher.launch(
                        lifecycleScope,
                        new ExceptionHandler(stateLiveData, (byte) 4),
                        coroutineStart,
                        new ReloadProductsCoroutine(stateLiveData, null, adapter, giftDialog, productId, user, product));
                return unit;
            }

            case 1:
                // Delegates the send click to BottomGiftSelectedDialog, passing the clicked view.
                BottomGiftSelectedDialog.onSendClick((BottomGiftSelectedDialog) first, (GiftDialogAction) second, (ProductResponse) third, (View) arg);
                return unit;

            // In teenager mode a notice dialog is shown instead of sending; otherwise the
            // product's like status is handed to the captured callback.
            case 2: {
                View view = (BottomGiftSelectedDialog) first;
                ActionLambda callback = (ActionLambda) second;
                ProductResponse response = (ProductResponse) third;
                ((View) arg).getClass();
                if (UserManager.getInstance().isTeenager()) {
                    Context context = view.getContext();
                    context.getClass();
                    DialogUtils.showDialog(context, "青少年模式下，无法送出wink", "温馨提示", null, null, 0, 0, StringResources.getString(view, com.teltezo.aircraft.i18n.R.string.common_ok), view.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108092);
                } else {
                    // The callback is itself an ActionLambda, so its own type decides what the
                    // like status triggers.
                    callback.invoke(response.getLikeStatus());
                }
                return unit;
            }

            case 3: {
                NumberPickerAdapter adapter = (NumberPickerAdapter) first;
                LinearLayoutManager layoutManager = (LinearLayoutManager) second;
                BottomOptionDialog dialog = (BottomOptionDialog) third;
                ((View) arg).getClass();
                // The offset of 2 is added to the first visible position before reading the
                // adapter item.
                String selectedItem = (String) adapter.getItem(layoutManager.findFirstVisibleItemPosition() + 2);
                // Example: with the first visible row at 5, the item at adapter position 7 is
                // chosen; its index is then looked up by value in the dialog's items, so a
                // duplicate resolves to its first occurrence and an absent value gives -1. The
                // dialog is dismissed only after onDone returns.
                dialog.getOnDone().invoke(dialog.getItems().indexOf(selectedItem), selectedItem);
                dialog.dismiss();
                return unit;
            }

            // Applies a slider value to one beauty filter type: each item of that type is replaced
            // by a copy carrying the new value, while all other items are kept as they are.
            case 4: {
                EffectState beautyTab = (EffectState) first;
                BeautyFilterType beautyFilterType = (BeautyFilterType) second;
                ViewBeautyDialogBinding binding = (ViewBeautyDialogBinding) third;
                float newValue = ((Float) arg).floatValue();
                List<BeautyItem> items = beautyTab.currentState().items;
                // The initial capacity is the size of items, since the new list holds exactly one
                // entry per old item.
                ArrayList updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator<BeautyItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    BeautyItem effectItem = iterator.next();
                    if (beautyFilterType == effectItem.type) {
                        effectItem = EffectState.withValue(effectItem, newValue);
                    }
                    updatedItems.add(effectItem);
                }
                // Listeners get the new list before applyParams pushes the same list into the
                // binding.
                beautyTab.onTypeSelected.invoke(beautyFilterType, updatedItems);
                beautyTab.applyParams(binding, updatedItems, beautyFilterType);
                return unit;
            }

            case 5:
                AbstractChatFragment.onSensitiveWordsConfirm((DefaultCallback) first, (String) second, (AbstractChatFragment) third, (Dialog) arg);
                return unit;

            // Builds the birthday from year, month and day text; month and day first go through
            // padLeft with width 2, then all three are joined in year-month-day order with the 年,
            // 月 and 日 markers.
            case 6: {
                String year = (String) first;
                String month = (String) second;
                String day = (String) third;
                UserEntity editState = (UserEntity) arg;
                editState.getClass();
                String formattedMonth = StringUtils4.padLeft(2, month);
                String formattedDay = StringUtils4.padLeft(2, day);
                StringBuilder sb = new StringBuilder(year);
                sb.append("年");
                sb.append(formattedMonth);
                sb.append("月");
                sb.append(formattedDay);
                sb.append("日");
                editState.setBirthday(sb.toString());
                return unit;
            }

            // Flips the no-remind flag on each tap and redraws the text from the message, context
            // and new flag value; this is the only branch that returns Boolean.TRUE.
            case 8: {
                BooleanValue reminderFlag = (BooleanValue) first;
                String successMessage = (String) second;
                Context context = (Context) third;
                TextView textView = (AppCompatTextView) arg;
                textView.getClass();
                reminderFlag.value ^= true;
                textView.setText(AppUtils2.Companion.createNoRemindDialog(successMessage, context, reminderFlag));
                return Boolean.TRUE;
            }

            case 9: {
                BooleanValue isRemind = (BooleanValue) first;
                String successMessage = (String) second;
                Action2 callback = (Action2) third;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                if (isRemind.value) {
                    // The message string also serves as the preference key, and true is written
                    // only while the flag is set; the callback runs in either case.
                    UserSession.preferences().putBoolean(successMessage, true, false);
                }
                callback.invoke();
                return unit;
            }

            case 11:
                // The gift card click now runs inline in the Kotlin GiftMessageViewHolder, which
                // no longer builds this kind.
                return unit;

            // Deletes a journey comment through the fragment's JourneyPageViewModel, using the
            // journey id and the captured comment.
            case 12: {
                BaseFragment fragment = (JourneyPageFragment) first;
                JourneyResponse response = (JourneyResponse) second;
                JourneyResponse.Comment origin = (JourneyResponse.Comment) third;
                ((Dialog) arg).getClass();
                JourneyPageViewModel viewModel = (JourneyPageViewModel) fragment.getViewModel();
                long journeyId = response.getId();
                viewModel.getClass();
                ViewModelErrorHandler defaultExceptionHandler = new ViewModelErrorHandler(viewModel, (byte) 0);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineContext defaultDispatcher = Dispatchers.getMain();
                CoroutineContext ioContext = Dispatchers.getIO();
                ErrorReportingCallback errorReportingCallback = new ErrorReportingCallback(defaultExceptionHandler, (byte) 24);
                ioContext.getClass();
                // The work runs on the view model's scope, so it is cancelled with the view model;
                // it uses the IO dispatcher, with failures going through ErrorReportingCallback
                // wrapping the view model's error handler.
                CoroutineLauncher.launch(
                        viewModelScope,
                        ActivityTracker.plus(ioContext, errorReportingCallback),
                        coroutineStart,
                        new DeleteCommentCoroutine(null, origin, journeyId, viewModel));
                return unit;
            }

            // Saves the age range to the filter state: a minimum equal to the slider's lower limit
            // is stored as 0 and a maximum equal to its upper limit as 99, while any other value
            // is rounded to an int.
            case 14: {
                Float minAge = (Float) first;
                NearByPreferenceActivity activity = (NearByPreferenceActivity) second;
                Float maxAge = (Float) third;
                FilterState state = (FilterState) arg;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                state.getClass();
                Integer storedMin;
                // Example: if getAgeMinLimit() returns 18 and minAge is 18, ageMin becomes 0
                // rather than 18.
                if (KotlinIntrinsics.floatEquals(minAge, activity.getAgeMinLimit())) {
                    storedMin = 0;
                } else {
                    minAge.getClass();
                    storedMin = CommonUtils2.roundFloatToInt(minAge);
                }
                state.ageMin = storedMin;
                int storedMax;
                if (KotlinIntrinsics.floatEquals(maxAge, activity.getAgeMaxLimit())) {
                    storedMax = 99;
                } else {
                    maxAge.getClass();
                    storedMax = CommonUtils2.roundFloatToInt(maxAge);
                }
                state.ageMax = storedMax;
                return unit;
            }

            case 16:
                // The question click now runs inline in the Kotlin RandomQAMessageViewHolder,
                // which no longer builds this kind.
                return unit;

            case 17: {
                ViewDialogSearchUserBinding binding = (ViewDialogSearchUserBinding) first;
                SearchUserDialog searchDialog = (SearchUserDialog) second;
                BaseActivity activity = (BaseActivity) third;
                ((View) arg).getClass();
                // A blank keyword after trimming starts no search.
                String keyword = StringFormatter.trimmedText(binding.etSearch);
                if (!StringUtils4.isEmpty(keyword)) {
                    searchDialog.search(activity, keyword, binding);
                }
                return unit;
            }

            case 18: {
                // Decides what follows a gift send by passing a mode string to sessionCallback, or
                // by running fallback.
                GiftSendData giftSendData = (GiftSendData) first;
                Callback6 sessionCallback = (Callback6) second;
                Action2 fallback = (Action2) third;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                GiftParam params = giftSendData.param;
                ProductResponse item = giftSendData.product;
                // Order matters: a "ball" page type or a non-null extra wins over the gift rule
                // checks. Then "taskAskWx" maps to "askWx", and any rule isGiftRule accepts maps
                // to "gift". Only when none match does fallback run.
                if (KotlinIntrinsics.areEqual(params.pageType, "ball") || giftSendData.extra != null) {
                    sessionCallback.invoke("session");
                } else if (KotlinIntrinsics.areEqual(item.getGiftRule(), "taskAskWx")) {
                    sessionCallback.invoke("askWx");
                } else if (GiftRules.isTaskRule(item.getGiftRule())) {
                    sessionCallback.invoke("gift");
                } else {
                    fallback.invoke();
                }
                return unit;
            }

            case 19: {
                SexyAdapter adapter = (SexyAdapter) first;
                QuickAnswerTypeResponse lastItem = (QuickAnswerTypeResponse) second;
                QuickAnswerTypeResponse currentItem = (QuickAnswerTypeResponse) third;
                ((View) arg).getClass();
                // Forwards lastItem's id together with the clicked item to the adapter's listener.
                adapter.onItemClickListener.invoke(lastItem.getId(), currentItem);
                return unit;
            }

            // Shows a dialog whose message ends in a highlighted, clickable link; the click
            // listener receives dialogHolder so it can reach the dialog shown here.
            case 21: {
                ValueHolder2 dialogHolder = (ValueHolder2) first;
                SwipeItemBinder2 panel = (SwipeItemBinder2) second;
                // Two slots, one for each %s in the message; both get the same pronoun.
                Object[] formatArgs = new Object[2];
                UserEntity entity = (UserEntity) third;
                ((View) arg).getClass();
                Context context = panel.getContext();
                SpanUtils spanUtils = SpanUtils.with(null);
                formatArgs[0] = UserEntityHelper.getPronoun(entity);
                formatArgs[1] = UserEntityHelper.getPronoun(entity);
                spanUtils.append(String.format("%s刚刚更新了头像，winkii正在手机左右滑数据进行评分，现在你就是评委哦\n（你的左右滑将影响%s的评分）", Arrays.copyOf(formatArgs, 2)));
                // Two appendLine calls leave a blank line between the message and the link text.
                spanUtils.appendLine();
                spanUtils.appendLine();
                spanUtils.append("查看我的头像评分");
                spanUtils.setForegroundColor(context.getColor(R.color.md_theme_primary));
                spanUtils.setClickSpan(context.getColor(R.color.md_theme_primary), false, new SpanClickListener(dialogHolder, (byte) 11));
                SpannableStringBuilder spannable = spanUtils.create();
                spannable.getClass();
                // The shown dialog is kept in dialogHolder.value.
                dialogHolder.value = DialogUtils.showDialog(context, spannable, null, null, null, 0, 0, "好的", context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return unit;
            }

            case 22: {
                SwipeItemBinder2 panel = (SwipeItemBinder2) first;
                List images = (List) second;
                UserEntity entity = (UserEntity) third;
                ((View) arg).getClass();
                Context context = panel.getContext();
                // Only the first image URL is shown; an empty list makes CollectionsKt.first throw
                // NoSuchElementException.
                String url = (String) CollectionsKt.first(images);
                CertificationItems.showCertDetail(context, url, entity);
                return unit;
            }

            // Runs for every type without its own case. It opens a private chat through callback
            // unless the target is the current user, and in that case it shows a toast instead.
            default: {
                UserEntity user = (UserEntity) first;
                Context context = (Context) second;
                Action2 callback = (Action2) third;
                ((Dialog) arg).getClass();
                if (!user.getSelf()) {
                    // Example: with session user id 42, a non-self user with id 42 gets the toast,
                    // while id 7 or id 0 runs callback.
                    if (user.getId() <= 0 || user.getId().longValue() != UserSession.getUserId()) {
                        callback.invoke();
                        return unit;
                    }
                }
                ToastUtils2.showToast(context, "不能私聊自己的马甲哦");
                return unit;
            }
        }
    }
}
