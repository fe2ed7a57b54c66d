/*
 * Rewrites an outgoing chat message's send parameters, then runs them through further callbacks
 * before the chat kit sends the message. In team chats the sender name comes from the
 * conversation's identity, and elsewhere from the current user. The push config and the rebuilt
 * message and route configs are then set on the same MessageSendParams. That object goes to each
 * callback in UserRepository.chatPages, and any null result cancels the send.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.listener.MessageCallback;
import com.netease.yunxin.kit.chatkit.listener.MessageSendParams;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.VestChatIdentity;
import com.teltezo.aircraft.im.IMPayload;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class ImMessageSendInterceptor implements MessageCallback {

    /**
     * Returns the object it was given, changed in place, or null to stop the send; it never builds
     * a new MessageSendParams.
     */
    @Override
    public final MessageSendParams beforeSend(MessageSendParams messageSendParams) {
        // The conversation id alone decides the type, and only the team type counts as a group, so
        // every other type takes the username branch.
        V2NIMConversationType type = V2NIMConversationIdUtil.
                conversationType(messageSendParams.getConversationId());
        boolean isGroup =
                type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM;
        String senderName = "";
        if (isGroup) {
            ChatIdentityHelper chatIdentityHelper = ChatIdentityHelper.INSTANCE;
            VestChatIdentity vestChatIdentity = ChatIdentityHelper.
                    getIdentity(messageSendParams.getConversationId());
            // A missing identity and a null name both end as an empty string, so in group chats
            // the JSON quoting below always gets a non-null name.
            senderName = vestChatIdentity != null ? vestChatIdentity.getName() : null;
            if (senderName == null) {
                senderName = "";
            }
        } else {
            UserRepository imManager = UserRepository.INSTANCE;
            senderName = UserSession.currentUser().getUsername();
        }
        V2NIMSendMessageParams originParams = messageSendParams.getParams();
        // Without original params nothing is rebuilt and the message keeps its existing configs;
        // the callbacks below still run.
        if (originParams != null) {
            // A fresh builder is used, so only the fields set below reach the new params.
            V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder originSendParamsBuilder =
                    V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder();
            V2NIMMessage message = messageSendParams.getMessage();
            UserEntity cachedUser = ChatMessageUtils.EMPTY_USER;
            // Tips and custom messages of type 100001 are sent without push
            V2NIMMessagePushConfig pushConfig;
            // Tips messages and custom messages of type 100001 get push turned off. Every other
            // message, including a custom one whose type is null, gets push on with a templated
            // payload.
            if (message.getMessageType() != V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS) {
                Integer customType;
                if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM
                        && (customType = ChatMessageUtils.getCustomType(message)) != null
                        && customType.intValue() == 100001) {
                    UserRepository imManager = UserRepository.INSTANCE;
                    pushConfig = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder().
                            withPushEnabled(false).
                            withForcePush(false).
                            withPushNickEnabled(false).
                            build();
                } else {
                    V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder pushConfigBuilder =
                            V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder().
                                    withPushEnabled(true).
                                    withForcePush(false).
                                    withPushNickEnabled(false).
                                    withContent("你收到一条新消息");
                    Pair3[] templatePairs = new Pair3[3];
                    templatePairs[0] = new Pair3("channel_id", "161786");
                    templatePairs[1] = new Pair3("template_id", "M12762");
                    // JSONObject.quote wraps the name in double quotes and escapes inner quotes
                    // and backslashes, so a name such as Tom enters keywords1 as "Tom" and the
                    // parameter text stays valid JSON.
                    String templateParam = MiscUtils.concatThreeStrings("{\"keywords1\":",
                            JSONObject.quote(senderName),
                            ",\"keywords2\":\"新的私信\"}");
                    templatePairs[2] = new Pair3("template_param", templateParam);
                    Map templateParams = MapUtils.mapOf(templatePairs);
                    pushConfig = pushConfigBuilder.withPayload(new IMPayload("新消息", null, null, null, null, null,
                            null, null, null, null, null, null, templateParams, null).toPayloadString()).
                            build();
                }
            } else {
                UserRepository imManager = UserRepository.INSTANCE;
                pushConfig = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder().
                        withPushEnabled(false).
                        withForcePush(false).
                        withPushNickEnabled(false).
                        build();
            }
            V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder pushParamsBuilder =
                    originSendParamsBuilder.withPushConfig(pushConfig);
            UserRepository imManager = UserRepository.INSTANCE;
            V2NIMMessageConfig originMessageConfig = originParams.getMessageConfig();
            // Only the unread flag is copied from the original message config; the other flags are
            // forced on. Read receipts survive only in non-team chats that had them on, so a team
            // message that asked for them is sent without them.
            V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder originConfig = pushParamsBuilder.
                    withMessageConfig(V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder().
                            withUnreadEnabled(originMessageConfig.isUnreadEnabled()).
                            withHistoryEnabled(true).
                            withOfflineEnabled(true).
                            withRoamingEnabled(true).
                            withOnlineSyncEnabled(true).
                            withLastMessageUpdateEnabled(true).
                            withReadReceiptEnabled(!isGroup && originMessageConfig.isReadReceiptEnabled()).
                            build()).
                    withAIConfig(originParams.getAIConfig()).
                    withRobotConfig(originParams.getRobotConfig()).
                    withAntispamConfig(originParams.getAntispamConfig()).
                    withClientAntispamEnabled(originParams.isClientAntispamEnabled()).
                    withClientAntispamReplace(originParams.getClientAntispamReplace()).
                    withTargetConfig(originParams.getTargetConfig());
            // Routing is always on; the environment is "test" when StringResources.isDebug() is
            // true and "production" otherwise.
            V2NIMSendMessageParams params =
                    originConfig.withRouteConfig(V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder().
                            withRouteEnabled(true).
                            withRouteEnvironment(StringResources.isDebug() ? "test" : "production").
                            build()).build();
            messageSendParams.setParams(params);
        }
        // The raw cast needs every element of chatPages to be a MessageCallback; any other element
        // type fails when the loop reads it.
        List<MessageCallback> queue =
                (List<MessageCallback>) (List) UserRepository.chatPages;

        for (MessageCallback messageCallback : queue) {
            // Callbacks run in list order on the same object, and the first null cancels the send
            // and skips the rest. A non-null return is ignored, so only changes made to the passed
            // object carry forward.
            if (messageCallback.beforeSend(messageSendParams) == null) {
                return null;
            }
        }
        return messageSendParams;
    }
}
