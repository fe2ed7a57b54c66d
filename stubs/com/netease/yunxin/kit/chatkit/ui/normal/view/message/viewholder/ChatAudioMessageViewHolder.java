// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): voice bubble of the normal theme; plays the recording on tap.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageAudioViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatAudioMessageViewHolder extends NormalChatBaseMessageViewHolder {
    private static MediaPlayer player;
    private static String playingId;

    protected NormalChatMessageAudioViewHolderBinding audioBinding;

    public ChatAudioMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        audioBinding = NormalChatMessageAudioViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        V2NIMMessageAttachment attachment = data.getMessage().getAttachment();
        long duration = attachment instanceof V2NIMMessageAudioAttachment
                ? ((V2NIMMessageAudioAttachment) attachment).getDuration() : 0;
        // Duration is in milliseconds; at least one second is shown
        audioBinding.tvTime.setText(Math.max(1, Math.round(duration / 1000f)) + "\"");
        audioBinding.container.setOnClickListener(v -> n(this, data, v));
        setVoiceToText(data);
    }

    public void setVoiceToText(ChatMessageBean data) {
        String text = data.getVoiceToText();
        audioBinding.tvVoice.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        audioBinding.tvVoice.setText(text);
    }

    // Tap: plays the recording, or stops it when it is the one playing
    public static void n(ChatAudioMessageViewHolder holder, ChatMessageBean data, View view) {
        String id = data.getMessage().getMessageClientId();
        boolean wasPlaying = player != null && id != null && id.equals(playingId);
        stop();
        if (wasPlaying) {
            return;
        }
        V2NIMMessageAttachment attachment = data.getMessage().getAttachment();
        if (!(attachment instanceof V2NIMMessageAudioAttachment)) {
            return;
        }
        V2NIMMessageAudioAttachment audio = (V2NIMMessageAudioAttachment) attachment;
        String source = !TextUtils.isEmpty(audio.getPath()) ? audio.getPath() : audio.getUrl();
        if (TextUtils.isEmpty(source)) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
            playingId = id;
        } catch (Exception e) {
            stop();
        }
    }

    private static void stop() {
        if (player != null) {
            player.release();
        }
        player = null;
        playingId = null;
    }
}
