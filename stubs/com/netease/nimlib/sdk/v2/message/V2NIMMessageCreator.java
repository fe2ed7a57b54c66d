// Stand-in for the NetEase IM SDK (not served by any registry): builds unsent messages; the store fills ids, sender and conversation on send.
package com.netease.nimlib.sdk.v2.message;

import android.net.Uri;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallDuration;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import java.io.File;
import java.util.List;
import java.util.UUID;

public class V2NIMMessageCreator {

    public static V2NIMMessage createTextMessage(String text) {
        V2NIMMessage message = create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text);
        return message;
    }

    public static V2NIMMessage createTipsMessage(String text) {
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS, text);
    }

    // A custom message: the app's attachment json is kept as the attachment's raw text.
    public static V2NIMMessage createCustomMessage(String text, String rawAttachment) {
        V2NIMMessage message = create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, new V2NIMMessageAttachment(rawAttachment));
        message.setText(text);
        return message;
    }

    public static V2NIMMessage createImageMessage(String imagePath, String name, String sceneName, int width, int height) {
        V2NIMMessageImageAttachment attachment = new V2NIMMessageImageAttachment();
        fill(attachment, imagePath, name, sceneName);
        attachment.setWidth(width);
        attachment.setHeight(height);
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE, attachment);
    }

    public static V2NIMMessage createAudioMessage(String audioPath, String name, String sceneName, int duration) {
        V2NIMMessageAudioAttachment attachment = new V2NIMMessageAudioAttachment();
        fill(attachment, audioPath, name, sceneName);
        attachment.setDuration(duration);
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO, attachment);
    }

    public static V2NIMMessage createVideoMessage(String videoPath, String name, String sceneName, int duration, int width, int height) {
        V2NIMMessageVideoAttachment attachment = new V2NIMMessageVideoAttachment();
        fill(attachment, videoPath, name, sceneName);
        attachment.setDuration(duration);
        attachment.setWidth(width);
        attachment.setHeight(height);
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO, attachment);
    }

    public static V2NIMMessage createFileMessage(String filePath, String name, String sceneName) {
        V2NIMMessageFileAttachment attachment = new V2NIMMessageFileAttachment();
        fill(attachment, filePath, name, sceneName);
        return create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE, attachment);
    }

    public static V2NIMMessage createCallMessage(int type, String channelId, int status, List<V2NIMMessageCallDuration> durations, String text) {
        V2NIMMessage message = create(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL, new V2NIMMessageCallAttachment(type, channelId, status, durations));
        message.setText(text);
        return message;
    }

    private static V2NIMMessage create(V2NIMMessageType type, String text) {
        V2NIMMessage message = new V2NIMMessage();
        message.setMessageClientId(UUID.randomUUID().toString());
        message.setMessageType(type);
        message.setText(text);
        message.setCreateTime(System.currentTimeMillis());
        message.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_UNKNOWN);
        return message;
    }

    private static V2NIMMessage create(V2NIMMessageType type, V2NIMMessageAttachment attachment) {
        V2NIMMessage message = create(type, (String) null);
        message.setAttachment(attachment);
        return message;
    }

    // No upload happens in process: the local file is the attachment's url too.
    private static void fill(V2NIMMessageFileAttachment attachment, String path, String name, String sceneName) {
        File file = path == null ? null : new File(path);
        attachment.setPath(path);
        attachment.setUrl(path == null ? null : Uri.fromFile(file).toString());
        attachment.setName(name != null ? name : file == null ? null : file.getName());
        attachment.setSize(file != null && file.exists() ? file.length() : 0L);
        int dot = path == null ? -1 : path.lastIndexOf('.');
        attachment.setExt(dot < 0 ? null : path.substring(dot + 1));
        attachment.setSceneName(sceneName);
        attachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED);
    }
}
