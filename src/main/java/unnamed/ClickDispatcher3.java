/*
 * A single item-child click listener that many different lists share. The byte kind, fixed at
 * construction, picks the switch case. The target must be the type that case casts to, or the cast
 * throws ClassCastException. Any kind that has no case of its own, including 4 and 6, reaches the
 * default branch, which casts the target to SwipeHistoryActivity. Some cases read the tapped item
 * from the source adapter. Others work only on state held by the target.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.ViewModelKt;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.http.response.AreaCodeResponse;
import com.teltezo.aircraft.common.http.response.BlacklistResponse;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.QuestionResponse;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.http.response.SessionUserResponse;
import com.teltezo.aircraft.common.views.dialog.ChatPermissionDialog$ChatPermissionDialogAdapter;
import com.teltezo.aircraft.common.views.dialog.DemandDialog$DemandAdapter;
import com.teltezo.aircraft.common.views.dialog.EmotionDialog$EmotionAdapter;
import com.teltezo.aircraft.common.views.dialog.RechargeCoinAdapter;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedWeatherAdapter;
import com.teltezo.aircraft.common.views.emojis.EmojiListView;
import com.teltezo.aircraft.common.views.tag.height.HeightView;
import com.teltezo.aircraft.common.views.tag.life.LifeTagView;
import com.teltezo.aircraft.common.views.tag.question.QuestionDisplayView;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.im.chat.viewholder.JourneyMessageViewHolder;
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView;
import com.teltezo.aircraft.im.views.emoji.EmojiPopupGrid;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel;
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.dialog.SwipeHistoryActivity;

import java.util.AbstractCollection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher3 implements BaseQuickAdapter.OnItemChildClickListener {
    public final Object target;
    public final byte kind;
    public ClickDispatcher3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onItemClick(BaseQuickAdapter source, View view, int position) {
        // kind selects which list's item click is handled
        switch (this.kind) {
            // Shows a confirm dialog for removing the tapped blacklist entry. The DispatchLambda
            // built from the activity and the item is handed to the dialog. The trailing integer
            // is passed through unchanged.
            case 0:
                Context ctx0 = (BlacklistActivity) this.target;
                BlacklistResponse item0 = (BlacklistResponse) source.getItem(position);
                DialogUtils.showDialog(ctx0, StringResources.getString(ctx0, R.string.blacklist_remove_title), null, null, null, 0, 0, StringResources.getString(ctx0, R.string.common_cancel), 0, StringResources.getString(ctx0, R.string.blacklist_remove_confirm), ctx0.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new DispatchLambda(ctx0, item0, (byte) 2), null, 58713854);
                break;
            case 1:
                CityPickerDialog dlg1 = (CityPickerDialog) this.target;
                // The city is read from the dialog's own adapter, not from source. It is passed to
                // onSelect before the dialog closes.
                CityEntity item1 = (CityEntity) dlg1.getAdapter().getItem(position);
                dlg1.onSelect.invoke(item1);
                dlg1.dismiss();
                break;
            case 2:
                ((ViewDialogBottomGiftBinding) this.target).selectedGift.clearSelection();
                break;
            case 3:
                BottomGiftSelectedWeatherAdapter adapter3 = (BottomGiftSelectedWeatherAdapter) this.target;
                // Tapping the selected row again deselects it. With row 2 selected, tapping 2
                // gives -1 and tapping 4 gives 4.
                adapter3.setSelectedPosition(adapter3.selectedPosition != position ? position : -1);
                break;
            case 5:
                RechargeCoinAdapter adapter5 = (RechargeCoinAdapter) this.target;
                // Unlike case 3, a second tap on the selected row keeps it selected. Only a
                // different row changes the selection.
                if (!(adapter5.selectedPosition == position)) {
                    adapter5.setSelectedPosition(position);
                }
                break;
            case 7:
                ChatPermissionDialog$ChatPermissionDialogAdapter adapter7 = (ChatPermissionDialog$ChatPermissionDialogAdapter) this.target;
                // The "wink" row can never be toggled. Any other key is added to or removed from
                // selectedKeys, and only that row is redrawn.
                if (!KotlinIntrinsics.areEqual(adapter7.getItem(position), "wink")) {
                    String key7 = (String) adapter7.getItem(position);
                    if (adapter7.selectedKeys.contains(key7)) {
                        adapter7.selectedKeys.remove(key7);
                    } else {
                        adapter7.selectedKeys.add(key7);
                    }
                    adapter7.notifyItemChanged(position);
                }
                break;
            case 8:
                CustomEmojiPickerView.onMyExpressionItemClick((CustomEmojiPickerView) this.target, source, view, position);
                break;
            case 9:
                DemandDialog$DemandAdapter adapter9 = (DemandDialog$DemandAdapter) this.target;
                KeyValue item9 = (KeyValue) adapter9.getItem(position);
                AbstractCollection<KeyValue> selected9 = adapter9.selectedValues;
                // A null item is ignored. Otherwise its membership in selectedValues is toggled by
                // equality.
                if (item9 != null) {
                    if (selected9.contains(item9)) {
                        selected9.remove(item9);
                    } else {
                        selected9.add(item9);
                    }
                    adapter9.notifyItemChanged(position);
                }
                break;
            case 10:
                EmojiListView view10 = (EmojiListView) this.target;
                Function1 onClick = view10.getOnEmojiClick();
                // With no callback set, the tap does nothing. The callback receives the position,
                // not the item.
                if (onClick != null) {
                    onClick.invoke(position);
                }
                break;
            case 11:
                ChatMessageBean msg = (ChatMessageBean) this.target;
                // The emoji reply is sent through the first queued ChatActionService, cast to
                // AbstractChatFragment. Nothing happens when msg is null or the queue is empty.
                if (msg != null) {
                    UserRepository manager = UserRepository.INSTANCE;
                    ChatActionService target11 = UserRepository.peekFirstQueued();
                    if (target11 != null) {
                        AbstractChatFragment abstractChatFragment11 = (AbstractChatFragment) target11;
                        EmojiItem item11 = (EmojiItem) source.getItem(position);
                        abstractChatFragment11.sendEmojiReply(item11, msg);
                    }
                }
                break;
            case 12:
                EmotionDialog$EmotionAdapter adapter12 = (EmotionDialog$EmotionAdapter) this.target;
                KeyValue item12 = (KeyValue) adapter12.getItem(position);
                if (item12 != null) {
                    // This is a single selection that can be cleared. Every row is redrawn because
                    // the row that was selected before also changes how it looks.
                    adapter12.selectedEmotion = KotlinIntrinsics.areEqual(adapter12.selectedEmotion, item12) ? null : item12;
                    adapter12.notifyItemRangeChanged(0, adapter12.getItemCount());
                }
                break;
            case 13:
                Context ctx13 = (FriendActivity) this.target;
                SessionUserResponse item13 = (SessionUserResponse) source.getItem(position);
                // The prompt names the tapped user. The TaggedLambda built from the activity and
                // the item is handed to the dialog.
                String s13 = TextConcat.concat3("确定发送给", item13.getUser() == null ? null : item13.getUser().getUsername(), "吗？");
                DialogUtils.showDialog(ctx13, s13, null, null, null, 0, 0, "取消", 0, "确定发送", ctx13.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new TaggedLambda(ctx13, item13, (byte) 0), null, 58713854);
                break;
            case 14:
                HeightView view14 = (HeightView) this.target;
                view14.selectIndex(position, true);
                break;
            case 15:
                JourneyDetailActivity activity15 = (JourneyDetailActivity) this.target;
                // If the journey id is null, getClass throws NullPointerException before
                // navigation. The id goes into the bundle under the key "Long".
                Long val15 = ((JourneyDetailViewModel) activity15.getViewModel()).getDetailOrDefault().getId();
                val15.getClass();
                Pair3 pair15 = new Pair3("Long", val15);
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3[] {pair15}), JourneyLikeActivity.class);
                break;
            case 16:
                JourneyResponse item16 = (JourneyResponse) this.target;
                JourneyMessageViewHolder.onMediaItemClick(item16, source, view, position);
                break;
            case 17:
                JourneyView passedView17 = (JourneyView) this.target;
                JourneyView.onImageItemClick(passedView17, source, view, position);
                break;
            case 18:
                LifeTagView view18 = (LifeTagView) this.target;
                view18.toggleItem(position, true);
                break;
            case 19:
                QuestionDisplayView view19;
                view19 = (QuestionDisplayView)this.target;
                QuizResultItem item19 = (QuizResultItem) source.getItem(position);
                view19.getOnClickQuestion().invoke(item19);
                break;
            case 20:
                SexyActivity activity20 = (SexyActivity) this.target;
                QuickAnswerTypeResponse item20 = (QuickAnswerTypeResponse) source.getItem(position);
                SexyViewModel vm20 = (SexyViewModel) activity20.getViewModel();
                // Both getClass calls fail fast with NullPointerException when the view model or
                // the item is null.
                vm20.getClass();
                item20.getClass();
                MutableLiveDataCompat state20 = vm20.state;
                // Errors from the coroutine go through this callback, which also holds the view
                // model's state.
                ErrorHandlingCallback ecb20 = new ErrorHandlingCallback(new ViewModelErrorHandler(vm20, (byte) 0), state20, (byte) 5);
                CoroutineContext errorCtx20 = ActivityTracker.plus(Dispatchers.getIO(), ecb20);
                // The quick-answer work runs in viewModelScope on the IO dispatcher, so it is
                // cancelled when the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm20), errorCtx20, CoroutineStart.DEFAULT, new ActionCoroutine2(state20, vm20, item20, (byte) 12));
                break;
            case 21:
                SmsCodeActivity activity21 = (SmsCodeActivity) this.target;
                AreaCodeResponse item21 = (AreaCodeResponse) source.getItem(position);
                String code21 = item21.getCode();
                // A missing code becomes "". Any code that parses to null falls back to 86. For
                // example, "852" gives 852 and null gives 86.
                Integer code21int = IntegerParser.parseInt(code21 == null ? "" : code21);
                int area21 = code21int != null ? code21int.intValue() : 86;
                String countryCode21 = MediaUtils.getCountryFlag(item21.getCountryCode());
                Intent carrier21 = new Intent();
                carrier21.putExtra("Integer", area21);
                carrier21.putExtra("String", countryCode21);
                // The area code and flag go back to the caller under the keys "Integer" and
                // "String", and then the picker closes.
                activity21.setResult(Activity.RESULT_OK, carrier21);
                activity21.finish();
                break;
            default:
                SwipeHistoryActivity activity22 = (SwipeHistoryActivity) this.target;
                UserEntity item22 = (UserEntity) source.getItem(position);
                // Builds gift parameters for the tapped user and hands them to the router. The
                // last integer is passed through unchanged.
                GiftParam param22 =
                new GiftParam(item22,"user","user",null,null,null,null,null,null,false,null,null,null,null,16744440);
                activity22.getRouter().onGiftTypeSelected(param22);
        }
    }
}
