// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): picture bubble of the normal theme.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageThumbnailViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatImageMessageViewHolder extends NormalChatBaseMessageViewHolder {
    protected NormalChatMessageThumbnailViewHolderBinding thumbnailBinding;

    public ChatImageMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        thumbnailBinding = NormalChatMessageThumbnailViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        thumbnailBinding.playIcon.setVisibility(View.GONE);
        thumbnailBinding.duration.setVisibility(View.GONE);
        thumbnailBinding.progressBar.setVisibility(View.GONE);
        thumbnailBinding.progressBarInsideIcon.setVisibility(View.GONE);
        loadThumbnail(data);
    }

    // A local file is shown before the uploaded copy
    protected void loadThumbnail(ChatMessageBean data) {
        V2NIMMessageAttachment attachment = data.getMessage().getAttachment();
        if (!(attachment instanceof V2NIMMessageFileAttachment)) {
            return;
        }
        V2NIMMessageFileAttachment file = (V2NIMMessageFileAttachment) attachment;
        if (attachment instanceof V2NIMMessageImageAttachment) {
            sizeThumbnail(((V2NIMMessageImageAttachment) attachment).getWidth(), ((V2NIMMessageImageAttachment) attachment).getHeight());
        } else if (attachment instanceof V2NIMMessageVideoAttachment) {
            sizeThumbnail(((V2NIMMessageVideoAttachment) attachment).getWidth(), ((V2NIMMessageVideoAttachment) attachment).getHeight());
        }
        String source = !TextUtils.isEmpty(file.getPath()) ? file.getPath() : file.getUrl();
        if (!TextUtils.isEmpty(source)) {
            Glide.with(thumbnailBinding.thumbnail).load(source).into(thumbnailBinding.thumbnail);
        }
    }

    // The bubble takes the picture's shape, its longer side 150 dp (a square while the size is unknown)
    private void sizeThumbnail(int width, int height) {
        int max = Math.round(150 * thumbnailBinding.getRoot().getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = thumbnailBinding.getRoot().getLayoutParams();
        boolean known = width > 0 && height > 0;
        params.width = !known || width >= height ? max : Math.max(max / 3, max * width / height);
        params.height = !known || height >= width ? max : Math.max(max / 3, max * height / width);
        thumbnailBinding.getRoot().setLayoutParams(params);
    }
}
