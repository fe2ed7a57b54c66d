/*
 * Static helpers that turn IM messages, conversations and users into app values or views. Most
 * follow one pattern: take a JSON string from a server extension or an attachment's raw text, use
 * an empty string in place of null, and parse it with JsonHelper and a type token. A thrown error
 * or a null result then becomes a fallback such as null, false, an empty list or EMPTY_USER. Other
 * helpers build a tag view, pick a conversation avatar, send a picked media Uri and format message
 * times.
 */
package unnamed;

import android.graphics.Color;
import android.net.Uri;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.cache.FriendUserCache;
import com.netease.yunxin.kit.chatkit.ui.common.MessageOperateUtils;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.im.IMUserServerExtension;
import com.teltezo.aircraft.im.chat.viewholder.GiftAttach;
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;
import com.teltezo.aircraft.im.extension.CustomPayload;
import com.teltezo.aircraft.im.extension.EmojiReply;
import com.teltezo.aircraft.im.extension.MessageEmojiServerExtension;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public abstract class ChatMessageUtils {
    // Fallback when a user's server extension cannot be parsed
    public static final UserEntity EMPTY_USER = new UserEntity();

    /**
     * Removes any existing child of viewGroup whose tag equals tag, so the same tag is never
     * present twice. The new view is only returned, not added, so the caller must add it.
     * Visibility is VISIBLE when visible is true and GONE otherwise.
     */
    public final static AppCompatTextView addAnonymousTag(final ViewGroup viewGroup, final String tag, final String genderStr, boolean visible, final Callback6 onClick) {
        View viewWithTag = viewGroup.findViewWithTag(tag);
        if (viewWithTag != null) {
            viewGroup.removeView(viewWithTag);
        }
        // A new view is built on every call and given the same tag, which is what lets the next
        // call find and remove it.
        final AppCompatTextView tagView = new AppCompatTextView(viewGroup.getContext());
        tagView.setTag(tag);
        tagView.setText("马甲");
        tagView.setTextSize(11.0f);
        tagView.setGravity(Gravity.CENTER);
        tagView.setCompoundDrawablePadding(DimenUtils.dpToPx(4));
        tagView.setTextColor(Color.WHITE);
        tagView.setPadding(DimenUtils.dpToPx(6), DimenUtils.dpToPx(2), DimenUtils.dpToPx(6), DimenUtils.dpToPx(2));
        tagView.setBackgroundResource(R.drawable.shape_stroke_anonymous);
        tagView.setVisibility(!visible ? View.GONE : View.VISIBLE);
        // The click handler is not set on the view directly; it goes through ViewClickUtils with
        // an interval argument of 300.
        ViewClickUtils.setThrottledClick(tagView, 300L, onClick);
        // Only a genderStr exactly equal to "female" gets the female icon; any other value,
        // including null, gets the male one, placed at the start side at its intrinsic size.
        tagView.setCompoundDrawablesRelativeWithIntrinsicBounds(KotlinIntrinsics.areEqual(genderStr, "female") ? R.drawable.ic_gender_female_colored_12 : R.drawable.ic_gender_male_colored_12, 0, 0, 0);
        return tagView;
    }

    /**
     * Returns the replies in their stored order, keeping only those whose emoji is non-null and
     * not blank. A missing or unparsable extension, or one without a reply list, gives an empty
     * list rather than null.
     */
    public final static ArrayList parseEmojiReplies(V2NIMMessage v2NIMMessage) {
        Object parsed;
        String serverExtension = v2NIMMessage.getServerExtension();
        if (serverExtension == null) {
            serverExtension = "";
        }
        try {
            parsed = JsonHelper.getInstance().fromJson(serverExtension, new EmojiExtensionHolder().getType());
        } catch (Throwable unused) {
            parsed = null;
        }
        MessageEmojiServerExtension messageEmojiServerExtension = (MessageEmojiServerExtension) parsed;
        List<EmojiReply> emojiReplies = messageEmojiServerExtension == null ? null : messageEmojiServerExtension.getEmojiReplies();
        Iterable iterable = (Iterable) (emojiReplies == null ? CollectionsKt.emptyList() : emojiReplies);
        ArrayList replies = new ArrayList();
        for (Object obj : iterable) {
            String emoji = ((EmojiReply) obj).getEmoji();
            if (!(emoji == null || StringUtils4.isBlank(emoji))) {
                replies.add(obj);
            }
        }
        return replies;
    }

    /**
     * Reads the custom payload type from a conversation's last message. A missing attachment, a
     * parse error or a null parse result all give null, so callers must handle null.
     */
    public final static Integer getAttachmentCustomType(V2NIMLastMessage v2NIMLastMessage) {
        Object parsed;
        V2NIMMessageAttachment attachment = v2NIMLastMessage.getAttachment();
        String raw = attachment == null ? null : attachment.getRaw();
        if (raw == null) {
            raw = "";
        }
        try {
            parsed = JsonHelper.getInstance().fromJson(raw, new CustomPayloadContent().getType());
        } catch (Throwable unused) {
            parsed = null;
        }
        CustomPayload customPayload = (CustomPayload) parsed;
        if (customPayload != null) {
            return Integer.valueOf(customPayload.getType());
        }
        return null;
    }

    /**
     * Same steps for a full message. The isCustomType checks, isForwardable and isSelfTagged each
     * parse the attachment again rather than sharing one result.
     */
    public final static Integer getCustomType(V2NIMMessage v2NIMMessage) {
        Object parsed;
        V2NIMMessageAttachment attachment = v2NIMMessage.getAttachment();
        String raw = attachment == null ? null : attachment.getRaw();
        if (raw == null) {
            raw = "";
        }
        try {
            parsed = JsonHelper.getInstance().fromJson(raw, new CustomPayloadTypeToken().getType());
        } catch (Throwable unused) {
            parsed = null;
        }
        CustomPayload customPayload = (CustomPayload) parsed;
        if (customPayload != null) {
            return Integer.valueOf(customPayload.getType());
        }
        return null;
    }

    /**
     * Starts from the conversation's own avatar, or empty when absent. A default image is used
     * only when the target is in FriendUserCache and that avatar is blank: the female image when
     * the profile gender equals GenderEnum.FEMALE, otherwise the male one, even with no profile. A
     * target not in the cache keeps its avatar, which may be empty.
     */
    public final static String getConversationAvatar(ConversationBean conversationBean) {
        V2NIMConversation v2NIMConversation = conversationBean.infoData;
        String avatar = v2NIMConversation == null ? null : v2NIMConversation.getAvatar();
        if (avatar == null) {
            avatar = "";
        }
        String targetId = conversationBean.getTargetId();
        if (targetId == null) {
            targetId = "";
        }
        UserWithFriend friendByAccount = FriendUserCache.getFriendByAccount(targetId);
        if (friendByAccount != null) {
            Integer genderCodeFromUserInfo = null;
            V2NIMFriend friend = friendByAccount.getFriend();
            if (friend != null) {
                V2NIMUser userProfile = friend.getUserProfile();
                if (userProfile != null) {
                    genderCodeFromUserInfo = userProfile.getGender();
                }
            }
            boolean isFemale = KotlinIntrinsics.areEqual(genderCodeFromUserInfo, GenderEnum.FEMALE.getValue());
            if (StringUtils4.isBlank(avatar)) {
                if (isFemale) {
                    return "https://img.example/static/sys_cs_female.png";
                }
                return "https://img.example/static/sys_cs_male.png";
            }
            return avatar;
        }
        return avatar;
    }

    /**
     * Only video and image messages are checked; every other type returns false before any
     * parsing. A missing or unparsable extension also gives false.
     */
    public final static boolean isBurnAfterReading(V2NIMMessage v2NIMMessage) {
        Object parsed;
        boolean isMedia = false;
        if ((v2NIMMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) || v2NIMMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {
            isMedia = true;
        }
        if (!isMedia) {
            return false;
        }
        String serverExtension = v2NIMMessage.getServerExtension();
        if (serverExtension == null) {
            serverExtension = "";
        }
        try {
            parsed = JsonHelper.getInstance().fromJson(serverExtension, new ChatImageVideoExtensionHolder().getType());
        } catch (Throwable unused) {
            parsed = null;
        }
        ChatImageVideoServerExtension chatImageVideoServerExtension = (ChatImageVideoServerExtension) parsed;
        if (chatImageVideoServerExtension == null) {
            return false;
        }
        return chatImageVideoServerExtension.getBurn();
    }

    /**
     * True only when the parsed custom type is exactly 100005; no parsable payload gives false.
     */
    public final static boolean isCustomType100005(V2NIMMessage v2NIMMessage) {
        Integer customType = getCustomType(v2NIMMessage);
        return customType != null && customType.intValue() == 100005;
    }

    /**
     * Same check against 100007.
     */
    public final static boolean isCustomType100007(V2NIMMessage v2NIMMessage) {
        Integer customType = getCustomType(v2NIMMessage);
        return customType != null && customType.intValue() == 100007;
    }

    /**
     * Both must hold: a one-to-one conversation, and a target id equal to the customer account id
     * from the current config.
     */
    public final static boolean isCustomerServiceP2P(ConversationBean conversationBean) {
        return conversationBean.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P && KotlinIntrinsics.areEqual(conversationBean.getTargetId(), ConfigManager.getConfig().getCustomerYxAccountId());
    }

    /**
     * Text, video, image, audio, location and gift messages pass without parsing. Anything else
     * passes only with custom type 100003 or 100005.
     */
    public final static boolean isForwardable(V2NIMMessage v2NIMMessage) {
        if ((v2NIMMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) || v2NIMMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO || v2NIMMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE || v2NIMMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO || v2NIMMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION || isGiftMessage(v2NIMMessage)) {
            return true;
        }
        Integer customType = getCustomType(v2NIMMessage);
        return (customType != null && customType.intValue() == 100003) || isCustomType100005(v2NIMMessage);
    }

    /**
     * The comparison is by reference, so only the exact GiftAttach.Empty object means no gift.
     */
    public static final boolean isGiftMessage(V2NIMMessage v2NIMMessage) {
        GiftAttach.Companion.getClass();
        return GiftAttachConverter.toGiftAttach(v2NIMMessage) != GiftAttach.Empty;
    }

    /**
     * Only a real Boolean under "selfTag" in the payload's data map counts. A missing key, the
     * string "true", a number, or no parsable payload all give false.
     */
    public static final boolean isSelfTagged(V2NIMMessage v2NIMMessage) {
        Object parsed;
        V2NIMMessageAttachment attachment = v2NIMMessage.getAttachment();
        String raw = attachment == null ? null : attachment.getRaw();
        if (raw == null) {
            raw = "";
        }
        try {
            parsed = JsonHelper.getInstance().fromJson(raw, new CustomPayloadTypeToken().getType());
        } catch (Throwable unused) {
            parsed = null;
        }
        CustomPayload customPayload = (CustomPayload) parsed;
        Map data = customPayload == null ? null : (Map) customPayload.getData();
        Object selfTag = data == null ? null : data.get("selfTag");
        Boolean selfTagValue = selfTag instanceof Boolean ? (Boolean) selfTag : null;
        if (selfTagValue != null) {
            return selfTagValue.booleanValue();
        }
        return false;
    }

    /**
     * Accepts a null user. A failed or null parse returns the shared EMPTY_USER, so callers never
     * get null. Every fallback is the same instance, so a change made to it shows in each later
     * fallback.
     */
    public final static UserEntity parseUserEntity(V2NIMUser v2NIMUser) {
        Object parsed;
        String serverExtension = v2NIMUser == null ? null : v2NIMUser.getServerExtension();
        if (serverExtension == null) {
            serverExtension = "";
        }
        try {
            parsed = JsonHelper.getInstance().fromJson(serverExtension, new UserEntityStore().getType());
        } catch (Throwable unused) {
            parsed = null;
        }
        UserEntity userEntity = (UserEntity) parsed;
        return userEntity == null ? EMPTY_USER : userEntity;
    }

    /**
     * Nothing happens for a null uri. A still image is first copied into "im-send-image",
     * compressed against 1920 by 1080, and replaced by a file Uri of the copy. A still image here
     * means a mime type starting with "image/" other than "image/gif". GIFs and other types pass
     * through unchanged.
     */
    public static void processAndSendUri(final ChatBaseViewModel chatBaseViewModel, Uri uri, androidx.fragment.app.FragmentActivity host, final MessageCallback2 messageCallback2) {
        final Size size = new Size(1920, 1080);
        if (uri != null) {
            if (StringUtils4.startsWith(MediaFileUtils.getMimeType(uri), "image/", false) && !MediaFileUtils.getMimeType(uri).equals("image/gif")) {
                File copiedFile = MediaFileUtils.copyUriToDirectory(uri, "im-send-image");
                MediaFileUtils.compressPhotoFile(copiedFile, size, true);
                uri = Uri.fromFile(copiedFile);
            }
            V2NIMMessage message = MessageOperateUtils.processUriAndSend(uri, host);
            // No message from processUriAndSend means nothing is sent and the callback is not
            // called.
            if (message != null) {
                V2NIMMessageAttachment attachment = message.getAttachment();
                // A video whose duration exceeds 30000 only shows a toast; it is neither sent nor
                // passed to the callback.
                if ((attachment instanceof V2NIMMessageVideoAttachment) && ((V2NIMMessageVideoAttachment) attachment).getDuration() > 30000L) {
                    ToastX.showShortToast("视频时长不能超过 30s");
                } else {
                    // The callback gets the message before sendMessage is called.
                    messageCallback2.invoke(message);
                    chatBaseViewModel.sendMessage(message, null, null);
                }
            }
        }
    }

    public final static IMUserServerExtension toUserServerExtension(UserEntity userEntity) {
        // The id is passed as both of the first two arguments and must be non-null, since
        // longValue unboxes it.
        return new IMUserServerExtension(userEntity.getId().longValue(), userEntity.getId().longValue(), userEntity.getAge(), userEntity.getGender(), userEntity.getIconTag(), userEntity.getStatus(), userEntity.getShowCoinConsumeLevel(), userEntity.getCoinConsumeLevel());
    }

    /**
     * Compares YEAR and DAY_OF_YEAR against now. A different year uses the
     * default format. The same day uses dayFormat. The previous day uses the "yesterday" pattern,
     * for example today = day 100 and the message on day 99. Everything else uses monthDayFormat.
     * A message from Dec 31 viewed on Jan 1 falls under the different-year case and gets the
     * default format.
     */
    public static final String formatMessageTime(long timeMillis, final Locale locale) {
        // Both calendars use the default time zone, so day boundaries follow local time. With
        // today as day 100, a message on day 98 or day 101 gets monthDayFormat. Only the yesterday
        // pattern uses the locale argument.
        final Calendar calendar = Calendar.getInstance();
        Calendar messageCalendar = Calendar.getInstance();
        messageCalendar.setTimeInMillis(timeMillis);
        int currentYear = calendar.get(Calendar.YEAR);
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        int messageYear = messageCalendar.get(Calendar.YEAR);
        int messageDay = messageCalendar.get(Calendar.DAY_OF_YEAR);
        SimpleDateFormat simpleDateFormat = (messageYear != currentYear ? TimeFormatUtils.getDefaultFormat()
                : messageDay == today ? (SimpleDateFormat) TimeFormatUtils.dayFormat.getValue()
                : messageDay == today - 1 ? new SimpleDateFormat("'昨天' HH:mm", locale)
                : (SimpleDateFormat) TimeFormatUtils.monthDayFormat.getValue());
        Date date = new Date(timeMillis);
        return simpleDateFormat.format(date);
    }
}
