// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): chat bottom bar of the normal theme (text, emoji, voice, action buttons).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageBottomViewBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.IEmojiSelectedListener;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputActionAdapter;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputState;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MessageBottomLayout extends FrameLayout implements IAudioRecordCallback {
    public static final String ACTION_TYPE_RECORD = "ACTION_TYPE_RECORD";
    public static final String ACTION_TYPE_EMOJI = "ACTION_TYPE_EMOJI";
    public static final String ACTION_TYPE_ALBUM = "ACTION_TYPE_ALBUM";
    public static final String ACTION_TYPE_MORE = "ACTION_TYPE_MORE";

    public final NormalChatMessageBottomViewBinding viewBinding;
    private IMessageProxy mProxy;
    private InputState mInput = InputState.none;
    private ChatMessageBean replyMessage;
    private final InputActionAdapter actionAdapter = new InputActionAdapter();

    public MessageBottomLayout(Context context) {
        this(context, null);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = NormalChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.chatMessageInputEt.setOnEditorActionListener(this::onEditorAction);
        viewBinding.chatMessageInputEt.setOnFocusChangeListener((v, hasFocus) -> d(this, v, hasFocus));
        viewBinding.chatMessageEmojiView.setListener(new IEmojiSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                insertEmoji(key);
            }

            // the picker's send button sends what was typed
            @Override
            public void onEmojiSend() {
                sendText();
            }
        });
        viewBinding.chatMessageRecordView.setRecordCallback(this);
        viewBinding.chatMessageRecordView.setPermissionRequest(permission -> f(this, permission));
        viewBinding.chatMessageActionContainer.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.chatMessageActionContainer.setAdapter(actionAdapter);
        actionAdapter.setOnActionClickListener(this::onActionClick);
        viewBinding.ivReplyClose.setOnClickListener(v -> setReplyMessage(null));
        getViewTreeObserver().addOnGlobalLayoutListener(() -> b(this));
        showPanels();
    }

    public void init(IMessageProxy proxy) {
        mProxy = proxy;
        List<ActionItem> items = new ArrayList<>();
        items.add(new ActionItem(ACTION_TYPE_RECORD, com.netease.yunxin.kit.chatkit.ui.R.drawable.ic_action_voice, 0));
        items.add(new ActionItem(ACTION_TYPE_EMOJI, com.netease.yunxin.kit.chatkit.ui.R.drawable.ic_action_emoji, 0));
        items.add(new ActionItem(ACTION_TYPE_ALBUM, com.netease.yunxin.kit.chatkit.ui.R.drawable.ic_action_picture, 0));
        items.add(new ActionItem(ACTION_TYPE_MORE, com.netease.yunxin.kit.chatkit.ui.R.drawable.ic_action_more, 0));
        IChatInputMenu menu = ChatKitClient.getChatUIConfig() == null ? null : ChatKitClient.getChatUIConfig().chatInputMenu;
        if (menu != null) {
            items = menu.customizeInputBar(items);
        }
        actionAdapter.setItems(items == null ? new ArrayList<>() : items);
    }

    private boolean onEditorAction(View v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        sendText();
        return true;
    }

    public void sendText() {
        String text = viewBinding.chatMessageInputEt.getText().toString().trim();
        if (text.isEmpty() || mProxy == null) {
            return;
        }
        mProxy.sendTextMessage(text, replyMessage);
        viewBinding.chatMessageInputEt.setText("");
        setReplyMessage(null);
    }

    // The quote bar above the input: the next text quotes this message; null closes it
    public void setReplyMessage(ChatMessageBean message) {
        replyMessage = message;
        viewBinding.llyReply.setVisibility(message == null ? GONE : VISIBLE);
        if (message != null) {
            String text = message.getMessage().getText();
            viewBinding.tvReplyContent.setText("回复：" + (text == null ? "" : text));
            j(this, true);
        }
    }

    // Puts the text into the input field with the cursor after it
    public void setInputEditTextContent(String content) {
        viewBinding.chatMessageInputEt.setText(content);
        if (content != null) {
            viewBinding.chatMessageInputEt.setSelection(content.length());
        }
    }

    private void insertEmoji(String key) {
        android.text.Editable text = viewBinding.chatMessageInputEt.getText();
        int start = Math.max(viewBinding.chatMessageInputEt.getSelectionStart(), 0);
        if (EmojiPickerView.DELETE_KEY.equals(key)) {
            if (start > 0) {
                text.delete(start - 1, start);
            }
            return;
        }
        text.insert(start, key);
    }

    private void onActionClick(View view, ActionItem item, int position) {
        IChatInputMenu menu = ChatKitClient.getChatUIConfig() == null ? null : ChatKitClient.getChatUIConfig().chatInputMenu;
        if (menu != null && menu.onCustomInputClick(getContext(), view, item.getAction())) {
            return;
        }
        String action = item.getAction();
        if (ACTION_TYPE_RECORD.equals(action)) {
            switchRecord();
        } else if (ACTION_TYPE_EMOJI.equals(action)) {
            e(this, mInput != InputState.emoji);
        } else if (ACTION_TYPE_ALBUM.equals(action) && mProxy != null) {
            mProxy.pickMedia();
        } else if (ACTION_TYPE_MORE.equals(action)) {
            i(this, mInput != InputState.more);
        }
    }

    public void switchRecord() {
        g(this, mInput != InputState.voice);
    }

    public void hideCurrentInput() {
        j(this, false);
        mInput = InputState.none;
        showPanels();
    }

    private void showPanels() {
        viewBinding.chatMessageEmojiView.setVisibility(mInput == InputState.emoji ? VISIBLE : GONE);
        viewBinding.chatMessageRecordView.setVisibility(mInput == InputState.voice ? VISIBLE : GONE);
    }

    // IAudioRecordCallback: a finished recording is sent as a voice message
    public void onRecordStart(File audioFile, RecordType recordType) {
        viewBinding.chatMessageRecordView.startRecord();
    }

    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        viewBinding.chatMessageRecordView.endRecord();
        if (mProxy != null) {
            mProxy.sendAudio(audioFile, audioLength);
        }
    }

    public void onRecordFail() {
        viewBinding.chatMessageRecordView.endRecord();
    }

    public void onRecordCancel() {
        viewBinding.chatMessageRecordView.endRecord();
    }

    public void onRecordReachedMaxTime(int maxTime) {
        viewBinding.chatMessageRecordView.recordReachMaxTime(maxTime);
    }

    // Layout pass: panels follow the current input state
    public static void b(MessageBottomLayout layout) {
        layout.showPanels();
    }

    // Focus on the text field switches to keyboard input
    public static void d(MessageBottomLayout layout, View view, boolean hasFocus) {
        if (hasFocus) {
            layout.mInput = InputState.input;
            layout.showPanels();
        }
    }

    // A touch on the text field switches to keyboard input; false lets the field handle it too
    public static boolean n(MessageBottomLayout layout, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            j(layout, true);
            layout.showPanels();
        }
        return false;
    }

    public static void e(MessageBottomLayout layout, boolean show) {
        j(layout, false);
        layout.mInput = show ? InputState.emoji : InputState.none;
        layout.showPanels();
    }

    public static boolean f(MessageBottomLayout layout, String permission) {
        return ContextCompat.checkSelfPermission(layout.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void g(MessageBottomLayout layout, boolean show) {
        j(layout, false);
        layout.mInput = show ? InputState.voice : InputState.none;
        layout.showPanels();
    }

    public static void i(MessageBottomLayout layout, boolean show) {
        j(layout, false);
        layout.mInput = show ? InputState.more : InputState.none;
        layout.showPanels();
    }

    // Shows or hides the soft keyboard for the text field
    public static void j(MessageBottomLayout layout, boolean show) {
        InputMethodManager imm = (InputMethodManager) layout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            layout.viewBinding.chatMessageInputEt.requestFocus();
            imm.showSoftInput(layout.viewBinding.chatMessageInputEt, 0);
            layout.mInput = InputState.input;
        } else {
            imm.hideSoftInputFromWindow(layout.viewBinding.chatMessageInputEt.getWindowToken(), 0);
        }
    }
}
