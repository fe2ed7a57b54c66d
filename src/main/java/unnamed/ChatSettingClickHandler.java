/*
 * Routes the chat settings screen's clicks, switch toggles and dialog confirmations to the
 * activity's ChatSettingViewModel, chosen per instance by actionId. View clicks (ids 0 to 5) read
 * model state such as isVestTeam, chatId, targetName and the loaded user or vest chat info, then
 * open another screen or show a confirmation dialog. Each confirmation dialog is wired back to a
 * new instance of this same class: id 8 runs after the disconnect prompt and id 9 runs after the
 * blacklist prompt. Network work from ids 6 and 8 is launched in the model's viewModelScope on the
 * IO dispatcher, with an error handler added to the context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.ViewModelKt;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.VestChatIdentity;
import com.teltezo.aircraft.common.http.response.VestChatResponse;
import com.teltezo.aircraft.databinding.ActivityChatSettingBinding;
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingActivity;
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingViewModel;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.scoring.ScoringActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/* One callback type for the chat settings screen; actionId selects which action runs. */
public final class ChatSettingClickHandler implements Callback6 {
    /**
     * Selects the switch branch in invoke. Values 0 to 8 each have their own case, and every other
     * value falls to the default case.
     */
    public final byte actionId;
    /**
     * Host screen whose view model and binding each case reads. It is also passed to the dialogs
     * so their handlers reach the same activity.
     */
    public final ChatSettingActivity activity;

    public ChatSettingClickHandler(ChatSettingActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * Casts argument to the type its case expects: View for clicks, Boolean for 6 and 7, and
     * Dialog for 8 and default. A mismatched type throws ClassCastException. Every case except
     * default returns Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        byte actionId = this.actionId;
        // Start mode for the launches in cases 6 and 8. CoroutineStart.DEFAULT schedules the
        // coroutine at once.
        CoroutineStart dispatcher = CoroutineStart.DEFAULT;
        VestChatIdentity identity = null;
        BaseActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0: {
                View view = (View) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                // Dereferences the view, so a null argument fails with NullPointerException before
                // any work is done.
                view.getClass();
                VestChatResponse value = (VestChatResponse) ((ChatSettingViewModel) activity.getViewModel()).vestChatInfo.getValue();
                // The peer identity stays null until the vest chat info has loaded.
                if (value != null) identity = value.getPeerIdentity();
                // An anonymous peer in a vest team is shown through the identity gallery instead
                // of a profile. Otherwise a profile opens only for a positive chatId, so with
                // chatId 0 and no anonymous identity the click does nothing.
                if (((ChatSettingViewModel) activity.getViewModel()).isVestTeam && identity != null && identity.getAnonymous()) {
                    IdentityGallery.showIdentity(activity, identity);
                } else if (((ChatSettingViewModel) activity.getViewModel()).chatId > 0L) {
                    ActivityNavigator.openUserProfile(4, "chatPrivate", ((ChatSettingViewModel) activity.getViewModel()).chatId);
                }
                return unit;
            }
            case 1: {
                View view = (View) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                view.getClass();
                ChatSettingActivity hostActivity = this.activity;
                // The prompt appears only when the model allows disconnecting. Confirming it
                // creates a handler with id 8, which starts the request in case 8.
                if (((ChatSettingViewModel) hostActivity.getViewModel()).canDisconnect()) {
                    DialogUtils.showDialog(hostActivity, "双方都无法再发送消息，确定吗？", null, null, null, 0, 0, StringResources.getString(hostActivity, R.string.common_cancel), 0, StringResources.getString(hostActivity, R.string.common_confirm_exit), hostActivity.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new ChatSettingClickHandler(hostActivity, (byte) 8), null, 58713854);
                }
                return unit;
            }
            case 2: {
                View view = (View) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                view.getClass();
                // Vest-team chats identify the target by name, with key_kind set to vest_team.
                // Other chats pass the numeric chatId. Neither branch runs when the chat is not a
                // vest team and chatId is not positive.
                if (((ChatSettingViewModel) activity.getViewModel()).isVestTeam) {
                    Pair3[] pairs = new Pair3[2];
                    String targetName = ((ChatSettingViewModel) activity.getViewModel()).targetName;
                    // Fails with NullPointerException before the screen opens if targetName is
                    // unset.
                    targetName.getClass();
                    pairs[0] = new Pair3("String", targetName);
                    pairs[1] = new Pair3("key_kind", "vest_team");
                    Navigator.startActivity(MediaFileUtils.toBundle(pairs), GiftDealActivity.class);
                } else if (((ChatSettingViewModel) activity.getViewModel()).chatId > 0L) {
                    Pair3[] pairs = new Pair3[1];
                    Long chatId = ((ChatSettingViewModel) activity.getViewModel()).chatId;
                    pairs[0] = new Pair3("Long", chatId);
                    Navigator.startActivity(MediaFileUtils.toBundle(pairs), GiftDealActivity.class);
                }
                return unit;
            }
            case 3: {
                View view = (View) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                view.getClass();
                // Same routing as the gift screen in case 2, but here the vest-team bundle carries
                // only the name.
                if (((ChatSettingViewModel) activity.getViewModel()).isVestTeam) {
                    Pair3[] pairs = new Pair3[1];
                    String targetName = ((ChatSettingViewModel) activity.getViewModel()).targetName;
                    targetName.getClass();
                    pairs[0] = new Pair3("String", targetName);
                    Navigator.startActivity(MediaFileUtils.toBundle(pairs), ScoringActivity.class);
                } else if (((ChatSettingViewModel) activity.getViewModel()).chatId > 0L) {
                    Pair3[] pairs = new Pair3[1];
                    Long chatId = ((ChatSettingViewModel) activity.getViewModel()).chatId;
                    pairs[0] = new Pair3("Long", chatId);
                    Navigator.startActivity(MediaFileUtils.toBundle(pairs), ScoringActivity.class);
                }
                return unit;
            }
            case 4: {
                View view = (View) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                view.getClass();
                UserEntity value = (UserEntity) ((ChatSettingViewModel) activity.getViewModel()).userInfo.getValue();
                // Falls back to UserEntity.Empty so the pronoun and ids below can be read before
                // user info has loaded.
                if (value == null) {
                    UserEntity.Companion.getClass();
                    value = UserEntity.Empty;
                }
                // A positive chatId reports the user by numeric id; otherwise the report is keyed
                // by participantId. Both intents set all three extras, writing an explicit null
                // for the unused key.
                if (((ChatSettingViewModel) activity.getViewModel()).chatId > 0L) {
                    Long id = value.getId();
                    String pronoun = UserEntityHelper.getPronoun(value);
                    Intent intent = new Intent(AppUtils.getApplication(), ReportActivity.class);
                    intent.putExtra("Long", id);
                    intent.putExtra("String", pronoun);
                    intent.putExtra("StringThird", (String) null);
                    Navigator.startActivity(intent);
                } else {
                    String participantId = value.getParticipantId();
                    String pronoun = UserEntityHelper.getPronoun(value);
                    Intent intent = new Intent(AppUtils.getApplication(), ReportActivity.class);
                    intent.putExtra("Long", (Serializable) null);
                    intent.putExtra("String", pronoun);
                    intent.putExtra("StringThird", participantId);
                    Navigator.startActivity(intent);
                }
                return unit;
            }
            case 5: {
                View view = (View) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                view.getClass();
                ChatSettingActivity hostActivity = this.activity;
                UserEntity value = (UserEntity) ((ChatSettingViewModel) hostActivity.getViewModel()).userInfo.getValue();
                // An already blacklisted user skips the prompt and calls refreshChatInfo(false)
                // directly. Otherwise the prompt's confirm button creates a handler with id 9,
                // which reaches the default case and calls refreshChatInfo(true).
                if (value != null && value.getBlacked()) {
                    ((ChatSettingViewModel) hostActivity.getViewModel()).refreshChatInfo(false);
                } else {
                    DialogUtils.showDialog(hostActivity, StringResources.getString(hostActivity, R.string.user_black_dialog_add_message), null, null, null, 0, 0, StringResources.getString(hostActivity, R.string.common_cancel), 0, StringResources.getString(hostActivity, R.string.user_black_confirm), hostActivity.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new ChatSettingClickHandler(hostActivity, (byte) 9), null, 58713854);
                }
                return unit;
            }
            case 6: {
                // Unboxing throws NullPointerException if the argument is null.
                boolean booleanValue = (Boolean) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                // When offline, only a toast is shown and the switch value is not sent. When
                // online, ChatSettingUpdateTask runs with this value on the IO dispatcher, with
                // ErrorToastHandler added to the coroutine context.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils2.showToast(activity, StringResources.getString(activity, R.string.chat_network_error_tip));
                } else {
                    ChatSettingViewModel model = (ChatSettingViewModel) activity.getViewModel();
                    model.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                    CoroutineContext mainDispatcher = Dispatchers.getMain();
                    CoroutineContext ioContext = Dispatchers.getIO();
                    CoroutineExceptionHandler.Key dispatcher2 = CoroutineExceptionHandler.Key;
                    ErrorToastHandler errorHandler = new ErrorToastHandler(dispatcher2, (byte) 23);
                    ioContext.getClass();
                    CoroutineLauncher.launch(scope, ActivityTracker.plus(ioContext, errorHandler), dispatcher, (scope2, continuation) -> new ChatSettingUpdateTask((byte) 1, model, booleanValue).run((Continuation) continuation));
                }
                return unit;
            }
            case 7: {
                Boolean mute = (Boolean) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                ((ActivityChatSettingBinding) activity.getBinding()).infoMute.setEndBooleanValue(mute);
                return unit;
            }
            case 8: {
                Dialog dialog = (Dialog) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                // Dereferences the dialog, so a null argument throws NullPointerException before
                // the launch.
                dialog.getClass();
                ChatSettingViewModel model = (ChatSettingViewModel) activity.getViewModel();
                // The model's state holder is handed to both the error handler and the launched
                // block.
                MutableLiveDataCompat state = model.state;
                ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(model, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                CoroutineContext ioContext = Dispatchers.getIO();
                ErrorHandler errorHandler = new ErrorHandler(viewModelErrorHandler, state, (byte) 16);
                ioContext.getClass();
                // Runs on IO inside viewModelScope, so the work is cancelled when the model is
                // cleared.
                CoroutineLauncher.launch(scope, ActivityTracker.plus(ioContext, errorHandler), dispatcher, new ChatUnblockHandler(state, null, model, (byte) 0));
                return unit;
            }
            default: {
                Dialog dialog = (Dialog) argument;
                int initialState = ChatSettingActivity.DEFAULT_VALUE;
                dialog.getClass();
                // Reached by id 9 and by any other unlisted id. Returns whatever
                // refreshChatInfo(true) returns, instead of Unit.
                return ((ChatSettingViewModel) activity.getViewModel()).refreshChatInfo(true);
            }
        }
    }
}
