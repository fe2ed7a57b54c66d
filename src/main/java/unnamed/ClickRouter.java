/*
 * Routes clicks from many unrelated views through one View.OnClickListener. The tag byte, fixed at
 * construction, picks a branch, and first and second carry that branch's two captured objects.
 * Most branches only cast the pair and forward it, with the clicked view, to a static handler on
 * another class. Five branches run logic inline: tag 12 opens a reset confirmation, tags 16, 19
 * and 20 hand a dialog adapter's selection to the dialog's listener and dismiss the dialog, and
 * any tag outside 0 to 28 checks a country and city form. The router's fields never change after
 * construction, so one instance can serve repeated clicks.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import android.app.AlertDialog;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.common.BotSubSessionMoreActionHelper;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAudioMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.view.ai.AiTranslateLanguageDialog;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog;
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.contactkit.ui.fun.search.FunSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunSelectedListAdapter;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunSelectedListDialogAdapter;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunContactViewHolder;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunTeamListViewHolder;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;
import com.netease.yunxin.kit.contactkit.ui.model.SelectedViewBean;
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.ContactViewHolder;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIUserSelectorAdapter;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseConversationSelectorAdapter;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseFriendSelectorAdapter;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseRecentForwardSelectorAdapter;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseTeamSelectorAdapter;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.AIUserViewHolder;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BlackListViewHolder;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.view.GroupCallGridLayout;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.databinding.ViewInputCityBinding;
import com.teltezo.aircraft.common.views.dialog.ChatPermissionDialog$ChatPermissionDialogAdapter;
import com.teltezo.aircraft.common.views.dialog.DemandDialog$DemandAdapter;
import com.teltezo.aircraft.common.views.dialog.EmotionDialog$EmotionAdapter;
import com.teltezo.aircraft.ebox.picker.databinding.ViewBeautyDialogBinding;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClickRouter implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 28 each have their own case, and any other value,
     * negatives included, reaches the default city-form branch.
     */
    public final byte tag;
    /**
     * What these hold depends on tag, and they are cast without checks. A pair built for one tag
     * but paired with another fails with ClassCastException on the first click.
     */
    public final Object first, second;

    public ClickRouter(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (tag) {
            // In most forwarding cases, first has the type of the class whose static handler is
            // called and second is the item it acts on. Both are passed on unchanged with the
            // clicked view.
            case 0: {
                AIUserViewHolder.a((AIUserViewHolder) first, (BaseContactBean) second, v);
                break;
            }
            case 1: {
                AiTranslateLanguageDialog.LanguageAdapter.c((AiTranslateLanguageDialog.LanguageAdapter) first, (AiTranslateLanguageDialog.LanguageViewHolder) second, v);
                break;
            }
            case 2: {
                AitContactAdapter.c((AitContactAdapter) first, (AitUserInfo) second, v);
                break;
            }
            case 3: {
                BaseAIUserSelectorAdapter.c((BaseAIUserSelectorAdapter) first, (SelectableBean) second, v);
                break;
            }
            case 4: {
                BaseBottomChoiceDialog.a((BaseBottomChoiceDialog) first, (ActionItem) second, v);
                break;
            }
            case 5: {
                BaseConversationSelectorAdapter.c((BaseConversationSelectorAdapter) first, (SelectableBean) second, v);
                break;
            }
            case 6: {
                BaseFriendSelectorAdapter.c((BaseFriendSelectorAdapter) first, (ContactFriendBean) second, v);
                break;
            }
            case 7: {
                BaseRecentForwardSelectorAdapter.c((BaseRecentForwardSelectorAdapter) first, (SelectableBean) second, v);
                break;
            }
            case 8: {
                BaseSearchActivity.G((BaseSearchActivity) first, (AlertDialog) second, v);
                break;
            }
            case 9: {
                BaseTeamSelectorAdapter.c((BaseTeamSelectorAdapter) first, (SelectableBean) second, v);
                break;
            }
            case 10: {
                BlackListViewHolder.a((BlackListViewHolder) first, (BaseContactBean) second, v);
                break;
            }
            case 11: {
                // Here neither object has the handler's class: first is a Dialog and second a
                // Runnable, both passed to BotSubSessionMoreActionHelper.e.
                BotSubSessionMoreActionHelper.e((Dialog) first, (Runnable) second, v);
                break;
            }
            case 12: {
                // The state supplies both the context for the dialog and the text spliced into its
                // question. The binding is not touched in this branch; it is only passed on inside
                // a BeautyDialogBinder together with the state.
                EffectState state = (EffectState) first;
                ViewBeautyDialogBinding binding = (ViewBeautyDialogBinding) second;
                // Only an enabled (fully opaque) reset button asks for confirmation
                if (v.getAlpha() == 1.0f) {
                    // Opening this dialog is all the click does, and any reset depends on what the
                    // dialog later does with the BeautyDialogBinder. The alpha test is an exact
                    // comparison, so a button dimmed to 0.5f or 0.99f opens nothing.
                    DialogUtils.showDialog(state.context, Strings.concat("确定把所有", state.text, "设置恢复到默认效果吗？"), null, null, null, 0, 0, "取消", 0, "确定恢复", state.context.getColor(R.color.md_theme_primary), null, 0, null, null, null, new BeautyDialogBinder(binding, state), null, 58713854);
                }
                break;
            }
            case 13: {
                ChatAudioMessageViewHolder.n((ChatAudioMessageViewHolder) first, (ChatMessageBean) second, v);
                break;
            }
            case 14: {
                // Same pattern as case 13, but for the chatkit fun variant of
                // ChatAudioMessageViewHolder. It is written with its full package because the
                // import binds the short name to the normal variant.
                com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatAudioMessageViewHolder.n((com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatAudioMessageViewHolder) first, (ChatMessageBean) second, v);
                break;
            }
            case 15: {
                ChatBaseFragment.Q((ChatBaseFragment) first, (IMMessageInfo) second, v);
                break;
            }
            case 16: {
                // The dialog's listener field is cast to a Kotlin Function1 and called with
                // adapter.selectedKeys turned into a List by CollectionsKt.toList; an empty
                // selection gives an empty list. dismiss runs only after the listener returns, so
                // a listener that throws leaves the dialog open.
                MultiModeDialog dialog = (MultiModeDialog) first;
                ChatPermissionDialog$ChatPermissionDialogAdapter adapter = (ChatPermissionDialog$ChatPermissionDialogAdapter) second;
                ((Function1) dialog.listener).invoke(CollectionsKt.toList(adapter.selectedKeys));
                dialog.dismiss();
                break;
            }
            case 17: {
                ContactViewHolder.b((ContactViewHolder) first, (BaseContactBean) second, v);
                break;
            }
            case 18: {
                ContentListPopView.a((ContentListPopView) first, (ContentListPopView.Item) second, v);
                break;
            }
            case 19: {
                // Same dialog-listener pattern as case 16, but with two passes over
                // adapter.selectedValues. The first pass keeps each non-null KeyValue key, and the
                // second drops the two excluded keys.
                MultiModeDialog dialog = (MultiModeDialog) first;
                DemandDialog$DemandAdapter adapter = (DemandDialog$DemandAdapter) second;
                Function1 resultCallback2 = (Function1) dialog.listener;
                Iterable values = adapter.selectedValues;
                ArrayList keys = new ArrayList<>();
                for (KeyValue value : (Iterable<KeyValue>) values) {
                    String key = value.getKey();
                    if (key != null) {
                        keys.add(key);
                    }
                }
                // Drop the "guide" and "travel" keys from the result
                ArrayList filtered = new ArrayList<>();
                int size = keys.size();
                int index = 0;
                while (index < size) {
                    Object item = keys.get(index);
                    index++;
                    String key = (String) item;
                    if (!KotlinIntrinsics.areEqual(key, "guide") && !KotlinIntrinsics.areEqual(key, "travel")) {
                        filtered.add(item);
                    }
                }
                // Example: for selected keys guide, null, food and travel, keys becomes [guide,
                // food, travel] and the listener receives [food]. The surviving keys keep their
                // selection order.
                resultCallback2.invoke(filtered);
                dialog.dismiss();
                break;
            }
            case 20: {
                MultiModeDialog dialog = (MultiModeDialog) first;
                EmotionDialog$EmotionAdapter adapter = (EmotionDialog$EmotionAdapter) second;
                Function1 resultCallback2 = (Function1) dialog.listener;
                KeyValue keyValue = adapter.selectedEmotion;
                // With nothing selected, the listener still receives a value, a KeyValue keyed
                // none, so this branch never passes null.
                if (keyValue == null) {
                    keyValue = new KeyValue("none", "不显示");
                }
                resultCallback2.invoke(keyValue);
                dialog.dismiss();
                break;
            }
            case 21: {
                FunChatBaseMessageViewHolder.j((FunChatBaseMessageViewHolder) first, (MessageStatusUIOption) second, v);
                break;
            }
            case 22: {
                FunContactViewHolder.b((FunContactViewHolder) first, (BaseContactBean) second, v);
                break;
            }
            case 23: {
                FunSearchActivity.M((FunSearchActivity) first, (AlertDialog) second, v);
                break;
            }
            case 24: {
                FunSelectedListAdapter.c((FunSelectedListAdapter) first, (ContactFriendBean) second, v);
                break;
            }
            case 25: {
                FunSelectedListDialogAdapter.c((FunSelectedListDialogAdapter) first, (SelectedViewBean) second, v);
                break;
            }
            case 26: {
                FunTeamListViewHolder.a((FunTeamListViewHolder) first, (BaseContactBean) second, v);
                break;
            }
            case 27: {
                // The roles are swapped here: first is a View and second is the GroupCallActivity.
                GroupCallActivity.K((View) first, (GroupCallActivity) second, v);
                break;
            }
            case 28: {
                GroupCallGridLayout.o((GroupCallGridLayout) first, (View) second, v);
                break;
            }
            default: {
                // Checks the country before the city. A blank country only updates the country
                // hint and stops without looking at the city, so each click corrects at most one
                // field.
                MultiModeDialog2 dialog = (MultiModeDialog2) first;
                ViewInputCityBinding binding = (ViewInputCityBinding) second;
                String country = String.valueOf(binding.etCountry.getText());
                String city = String.valueOf(binding.etCity.getText());
                // When StringUtils4.isBlank flags the country, its hint becomes a country-name
                // prompt coloured color_ffe34d59. Otherwise the hint goes back to the plain prompt
                // in color_66e6e8f2, and the city then gets the same treatment.
                if (StringUtils4.isBlank(country)) {
                    binding.etCountry.setHint("请输入国家名称");
                    binding.etCountry.setHintTextColor(dialog.getContext().getColor(R.color.color_ffe34d59));
                } else {
                    binding.etCountry.setHint("请输入");
                    binding.etCountry.setHintTextColor(dialog.getContext().getColor(R.color.color_66e6e8f2));
                    if (StringUtils4.isBlank(city)) {
                        binding.etCity.setHint("请输入城市名称");
                        binding.etCity.setHintTextColor(dialog.getContext().getColor(R.color.color_ffe34d59));
                    } else {
                        binding.etCity.setHint("请输入");
                        binding.etCity.setHintTextColor(dialog.getContext().getColor(R.color.color_66e6e8f2));
                        // Only when both fields pass is dialog.data cast to Callback6 and given a
                        // new CityEntity built from the city and country text exactly as read. The
                        // dialog is dismissed after the callback returns, as in the other dialog
                        // branches.
                        Callback6 result = (Callback6) dialog.data;
                        CityEntity city2 = new CityEntity(city, null, country, null, false, true);
                        result.invoke(city2);
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }

}
