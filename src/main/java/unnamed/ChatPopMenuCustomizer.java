/*
 * Adjusts the popup action list shown for a chat message before display. Messages with custom type
 * 100004 get an emptied list. View type 100002 keeps only reply, delete and debug, each with its
 * icon reset. Other messages may gain audio, add-emoji and hide-text entries, then are filtered to
 * a fixed set of actions, given new icons, and have the copy action rebuilt. Entries are added to
 * the caller's list itself, but both filtered results are returned as new lists.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.repo.SettingRepo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPopMenuCustomizer implements IChatPopMenu {
    @Override
    public final List customizePopMenu(List list, ChatMessageBean bean) {
        // Kept so that a null bean with a non-null list hands back the caller's list unchanged.
        List original = list;
        if (bean != null && list != null) {
            V2NIMMessage message = bean.getMessage();
            // getClass() is called only for its null check: a null message throws
            // NullPointerException here rather than inside ChatMessageUtils.
            message.getClass();
            Integer customType = ChatMessageUtils.getCustomType(message);
            // A null custom type, as on an ordinary message, keeps the menu; only type 100004
            // reaches the clear at the end.
            if (customType == null || customType.intValue() != 100004) {
                // The debug entry is added before either filter runs, and both filters keep
                // "debug", so in debug builds it survives in both branches.
                if (StringResources.isDebug()) {
                    int icDiscount = R.drawable.ic_discount;
                    ChatMessageActionListener handler = new ChatMessageActionListener(bean, (byte) 2);
                    list.add(new PluginAction("debug", "\u8c03\u8bd5\u4fe1\u606f", icDiscount, handler, bean, 0, 32, null));
                }
                int viewType = bean.getViewType();
                // Both rebuild loops share this counter; only one of them runs per call because
                // the first branch returns.
                int i = 0;
                // This branch returns early, so the audio, add-emoji and hide-text entries are
                // never added for view type 100002.
                if (viewType == 100002) {
                    Iterable iterable = (Iterable) list;
                    ArrayList filtered = new ArrayList<>();
                    for (Object o : iterable) {
                        PluginAction action = (PluginAction) o;
                        // An action is dropped only when it matches none of the three names;
                        // surviving actions keep their original order.
                        if (!Intrinsics.areEqual(action.getAction(), "POP_ACTION_REPLY")
                                && !Intrinsics.areEqual(action.getAction(), "POP_ACTION_DELETE")
                                && !Intrinsics.areEqual(action.getAction(), "debug")) {
                            continue;
                        }
                        filtered.add(o);
                    }
                    // collectionSizeOrDefault gives the size of a collection, so the result is
                    // presized to filtered.size().
                    ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                    int size = filtered.size();
                    while (i < size) {
                        Object o = filtered.get(i);
                        i++;
                        PluginAction action = (PluginAction) o;
                        String actionName = action.getAction();
                        if (Intrinsics.areEqual(actionName, "POP_ACTION_DELETE")) {
                            action.setIcon(R.drawable.ic_delete_msg);
                        } else if (Intrinsics.areEqual(actionName, "POP_ACTION_REPLY")) {
                            action.setIcon(R.drawable.ic_chat_reply);
                        }
                        result.add(action);
                    }
                    return result;
                }
                // The entry goes to the front of the list. With handset mode off it uses the ear
                // icon, and with handset mode on it uses the speaker icon; the title follows the
                // same choice.
                if (bean.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
                    UserRepository helper = UserRepository.INSTANCE;
                    boolean handsetMode = SettingRepo.getHandsetMode();
                    String title = !handsetMode ? "\u542c\u7b52" : "\u626c\u58f0\u5668";
                    int icon = !handsetMode ? R.drawable.ic_ear : R.drawable.ic_speaker;
                    MultiTypeHandler2 callback = new MultiTypeHandler2((byte) 6);
                    list.add(0, new PluginAction("audio-play", title, icon, callback, bean, 0, 32, null));
                }
                V2NIMMessage message1 = bean.getMessage();
                message1.getClass();
                // This is also inserted at index 0 after the audio entry, so when both apply,
                // add-emoji comes first and audio-play second.
                if (ChatMessageUtils.isCustomType100005(message1)) {
                    int icAddExpression = R.drawable.ic_add_expression;
                    ChatMessageActionListener handler = new ChatMessageActionListener(bean, (byte) 1);
                    list.add(0, new PluginAction("add-emoji", "\u6dfb\u52a0", icAddExpression, handler, bean, 0, 32, null));
                }
                String voiceToText = bean.getVoiceToText();
                // Appended at the end only when a non-blank transcription is attached to the bean.
                if (voiceToText != null && !StringUtils4.isBlank(voiceToText)) {
                    int icChatWordCancel = R.drawable.ic_chat_word_cancel;
                    ChatMessageActionListener handler = new ChatMessageActionListener(bean, (byte) 0);
                    list.add(new PluginAction("hide-voice-text", "\u6536\u8d77\u6587\u5b57", icChatWordCancel, handler,
                            bean, 0, 32, null));
                }
                Iterable iterable = (Iterable) list;
                ArrayList filtered = new ArrayList<>();
                for (Object o : iterable) {
                    PluginAction action = (PluginAction) o;
                    // Copy, reply, delete, recall, debug and the three entries added above are
                    // kept. Voice-to-text is kept only when isSelf() is false: for that action the
                    // middle term reduces to isSelf(), so a true value makes the whole condition
                    // true and the entry is dropped.
                    if (!Intrinsics.areEqual(action.getAction(), "POP_ACTION_COPY")
                            && !Intrinsics.areEqual(action.getAction(), "POP_ACTION_REPLY")
                            && !Intrinsics.areEqual(action.getAction(), "POP_ACTION_DELETE")
                            && !Intrinsics.areEqual(action.getAction(), "POP_ACTION_RECALL")
                            && (!Intrinsics.areEqual(action.getAction(), "POP_ACTION_VOICE_TO_TEXT")
                                    || bean.getMessage().isSelf())
                            && !Intrinsics.areEqual(action.getAction(), "audio-play")
                            && !Intrinsics.areEqual(action.getAction(), "add-emoji")
                            && !Intrinsics.areEqual(action.getAction(), "hide-voice-text")
                            && !Intrinsics.areEqual(action.getAction(), "debug")) {
                        continue;
                    }
                    filtered.add(o);
                }
                ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                int size = filtered.size();
                while (i < size) {
                    Object o = filtered.get(i);
                    i++;
                    PluginAction action = (PluginAction) o;
                    String actionName = action.getAction();
                    // The hash is compared first and equals() confirms the paired name, so an icon
                    // changes only on an exact name match; other names fall through untouched.
                    int hashCode = actionName.hashCode();
                    if (hashCode != -1652217527) {
                        if (hashCode != 1322916422) {
                            if (hashCode == 2133818063 && actionName.equals("POP_ACTION_REPLY")) {
                                action.setIcon(R.drawable.ic_chat_reply);
                            }
                        } else if (actionName.equals("POP_ACTION_DELETE")) {
                            action.setIcon(R.drawable.ic_delete_msg);
                        }
                    } else if (actionName.equals("POP_ACTION_VOICE_TO_TEXT")) {
                        action.setIcon(R.drawable.ic_chat_word);
                    }
                    // The copy action is replaced, not modified: its payload becomes
                    // String.valueOf of the old bean, which is "null" for a null bean, with its
                    // own title, icon and a kind-5 handler.
                    if (Intrinsics.areEqual(action.getAction(), "POP_ACTION_COPY")) {
                        String text = String.valueOf(action.getBean());
                        action = new PluginAction<>("POP_ACTION_COPY", "\u590d\u5236", R.drawable.ic_message_copy,
                                new MultiTypeHandler2((byte) 5), text, 0, 32, null);
                    }
                    result.add(action);
                }
                return result;
            }
            // Clears the caller's list in place and returns that same instance, so anyone holding
            // the list also sees it empty.
            list.clear();
            return list;
        }
        // A null list yields an immutable empty list; otherwise the bean was null and the list
        // comes back untouched.
        return list == null ? CollectionsKt.emptyList() : original;
    }
}
