/*
 * Binds the children of the normal_chat_view layout into typed final fields, so chat screen code
 * can reach each child without doing its own lookups. The inflate overloads build the view tree
 * from that layout, attach it to a parent if asked, and pass the root to bind. bind looks up the
 * 27 required children by resource ID in a fixed order. At the first one that is absent, it
 * reports that ID's resource name and returns null. When all are found, it hands them with the
 * root to the private constructor, so instances only come from bind.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.view.ai.AiTranslateView;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.chat.WrapMessageBottomLayout;
import com.teltezo.aircraft.im.views.layout.HideInputFrameLayout;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class NormalChatViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, cast to LinearLayout in bind and returned unchanged by getRoot.
     */
    private final LinearLayout rootView;
    public final AiTranslateView chatAITranslateView;
    public final WrapMessageBottomLayout chatBottomInputLayout;
    public final FrameLayout chatMessageOverlayLayout;
    /** 删除icon */
    public final ImageView chatMsgMultiDeleteIv;
    /** 删除 */
    public final FrameLayout chatMsgMultiDeleteLayout;
    /** 多选 */
    public final LinearLayout chatMsgMultiSelectLayout;
    /** 多选 转发 icon */
    public final ImageView chatMsgMultiTransmitIv;
    /** 多选 转发 */
    public final FrameLayout chatMsgMultiTransmitLayout;
    /** 单选转发 icon */
    public final ImageView chatMsgSingleTransmitIv;
    /** 单选转发 */
    public final FrameLayout chatMsgSingleTransmitLayout;
    /**
     * One of the two EditText children found by bind; the other is chatRichTitleEt.
     */
    public final EditText chatRichContentEt;
    /** 富文本 */
    public final FrameLayout chatRichLayout;
    /** 富文本 发送icon */
    public final ImageView chatRichSend;
    /** 富文本 发送 */
    public final FrameLayout chatRichSendLayout;
    /** 富文本 切换icon */
    public final ImageView chatRichSwitch;
    /** 富文本切换按钮 */
    public final FrameLayout chatRichSwitchLayout;
    public final EditText chatRichTitleEt;
    /** 上面内容的layout */
    public final LinearLayout chatTopContainer;
    /**
     * Typed as the project's HideInputFrameLayout, so the layout must declare that class at
     * chat_view_body or the cast in bind fails.
     */
    public final HideInputFrameLayout chatViewBody;
    public final FrameLayout chatViewBodyBottom;
    public final FrameLayout chatViewBodyTop;
    public final FrameLayout chatViewBottom;
    public final BackTitleBar chatViewTitle;
    public final FrameLayout chatViewTitleLayout;
    public final ChatMessageListView messageView;
    public final TextView tvInputTip;
    public final TextView tvNotification;

    /**
     * Only stores references and does no checks of its own. It relies on bind having confirmed
     * that every child is non-null.
     */
    private NormalChatViewBinding(
            LinearLayout rootView,
            AiTranslateView chatAITranslateView,
            WrapMessageBottomLayout chatBottomInputLayout,
            FrameLayout chatMessageOverlayLayout,
            ImageView chatMsgMultiDeleteIv,
            FrameLayout chatMsgMultiDeleteLayout,
            LinearLayout chatMsgMultiSelectLayout,
            ImageView chatMsgMultiTransmitIv,
            FrameLayout chatMsgMultiTransmitLayout,
            ImageView chatMsgSingleTransmitIv,
            FrameLayout chatMsgSingleTransmitLayout,
            EditText chatRichContentEt,
            FrameLayout chatRichLayout,
            ImageView chatRichSend,
            FrameLayout chatRichSendLayout,
            ImageView chatRichSwitch,
            FrameLayout chatRichSwitchLayout,
            EditText chatRichTitleEt,
            LinearLayout chatTopContainer,
            HideInputFrameLayout chatViewBody,
            FrameLayout chatViewBodyBottom,
            FrameLayout chatViewBodyTop,
            FrameLayout chatViewBottom,
            BackTitleBar chatViewTitle,
            FrameLayout chatViewTitleLayout,
            ChatMessageListView messageView,
            TextView tvInputTip,
            TextView tvNotification) {
        this.rootView = rootView;
        this.chatAITranslateView = chatAITranslateView;
        this.chatBottomInputLayout = chatBottomInputLayout;
        this.chatMessageOverlayLayout = chatMessageOverlayLayout;
        this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
        this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
        this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
        this.chatMsgMultiTransmitIv = chatMsgMultiTransmitIv;
        this.chatMsgMultiTransmitLayout = chatMsgMultiTransmitLayout;
        this.chatMsgSingleTransmitIv = chatMsgSingleTransmitIv;
        this.chatMsgSingleTransmitLayout = chatMsgSingleTransmitLayout;
        this.chatRichContentEt = chatRichContentEt;
        this.chatRichLayout = chatRichLayout;
        this.chatRichSend = chatRichSend;
        this.chatRichSendLayout = chatRichSendLayout;
        this.chatRichSwitch = chatRichSwitch;
        this.chatRichSwitchLayout = chatRichSwitchLayout;
        this.chatRichTitleEt = chatRichTitleEt;
        this.chatTopContainer = chatTopContainer;
        this.chatViewBody = chatViewBody;
        this.chatViewBodyBottom = chatViewBodyBottom;
        this.chatViewBodyTop = chatViewBodyTop;
        this.chatViewBottom = chatViewBottom;
        this.chatViewTitle = chatViewTitle;
        this.chatViewTitleLayout = chatViewTitleLayout;
        this.messageView = messageView;
        this.tvInputTip = tvInputTip;
        this.tvNotification = tvNotification;
    }

    /**
     * Returns the same LinearLayout given to bind, which is the view ViewBinding callers display
     * or add to a hierarchy.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the layout root's layout_ attributes are not
     * turned into layout params and the caller must place the root itself.
     */
    public static NormalChatViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; with
     * attachToParent false it may be null.
     */
    public static NormalChatViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. That root is what bind needs; parent only supplies layout params.
        View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so the root stays in parent even if bind then
            // returns null.
            parent.addView(root);
        }
        // May return null when a required child is missing, so callers of either inflate overload
        // must check the result.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all 27 required children; each is fetched through
     * CommonUtils.findChildViewById with its ID and this root.
     */
    public static NormalChatViewBinding bind(View rootView) {
        // Declared outside the labeled block so the ID last assigned before a break is still
        // readable when the missing view is reported.
        int id;
        // Each failed check breaks out of this block and skips the return. Check order decides
        // which ID gets reported: if chatRichSend and tvNotification are both absent, the break
        // happens at chatRichSend and only that ID is named.
        missingId:
        {
            id = R.id.chatAITranslateView;
            // The cast is checked at runtime. A view of another class under this ID throws
            // ClassCastException here instead of reaching the null check; the same holds for every
            // lookup below.
            AiTranslateView chatAITranslateView = (AiTranslateView) CommonUtils.findChildViewById(id, rootView);
            // A null result means no child with this ID was found under rootView, which ends the
            // whole bind.
            if (chatAITranslateView == null) {
                break missingId;
            }

            id = R.id.chatBottomInputLayout;
            WrapMessageBottomLayout chatBottomInputLayout = (WrapMessageBottomLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatBottomInputLayout == null) {
                break missingId;
            }

            id = R.id.chatMessageOverlayLayout;
            FrameLayout chatMessageOverlayLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatMessageOverlayLayout == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiDeleteIv;
            ImageView chatMsgMultiDeleteIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (chatMsgMultiDeleteIv == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiDeleteLayout;
            FrameLayout chatMsgMultiDeleteLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatMsgMultiDeleteLayout == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiSelectLayout;
            LinearLayout chatMsgMultiSelectLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatMsgMultiSelectLayout == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiTransmitIv;
            ImageView chatMsgMultiTransmitIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (chatMsgMultiTransmitIv == null) {
                break missingId;
            }

            id = R.id.chatMsgMultiTransmitLayout;
            FrameLayout chatMsgMultiTransmitLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatMsgMultiTransmitLayout == null) {
                break missingId;
            }

            id = R.id.chatMsgSingleTransmitIv;
            ImageView chatMsgSingleTransmitIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (chatMsgSingleTransmitIv == null) {
                break missingId;
            }

            id = R.id.chatMsgSingleTransmitLayout;
            FrameLayout chatMsgSingleTransmitLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatMsgSingleTransmitLayout == null) {
                break missingId;
            }

            id = R.id.chatRichContentEt;
            EditText chatRichContentEt = (EditText) CommonUtils.findChildViewById(id, rootView);
            if (chatRichContentEt == null) {
                break missingId;
            }

            id = R.id.chatRichLayout;
            FrameLayout chatRichLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatRichLayout == null) {
                break missingId;
            }

            id = R.id.chatRichSend;
            ImageView chatRichSend = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (chatRichSend == null) {
                break missingId;
            }

            id = R.id.chatRichSendLayout;
            FrameLayout chatRichSendLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatRichSendLayout == null) {
                break missingId;
            }

            id = R.id.chatRichSwitch;
            ImageView chatRichSwitch = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (chatRichSwitch == null) {
                break missingId;
            }

            id = R.id.chatRichSwitchLayout;
            FrameLayout chatRichSwitchLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatRichSwitchLayout == null) {
                break missingId;
            }

            id = R.id.chatRichTitleEt;
            EditText chatRichTitleEt = (EditText) CommonUtils.findChildViewById(id, rootView);
            if (chatRichTitleEt == null) {
                break missingId;
            }

            id = R.id.chatTopContainer;
            LinearLayout chatTopContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatTopContainer == null) {
                break missingId;
            }

            // From here the resource IDs are snake_case while fields are camelCase, so
            // R.id.chat_view_body fills chatViewBody. Renaming an ID in the layout means updating
            // the constant here, not the field.
            id = R.id.chat_view_body;
            HideInputFrameLayout chatViewBody = (HideInputFrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatViewBody == null) {
                break missingId;
            }

            id = R.id.chat_view_body_bottom;
            FrameLayout chatViewBodyBottom = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatViewBodyBottom == null) {
                break missingId;
            }

            id = R.id.chat_view_body_top;
            FrameLayout chatViewBodyTop = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatViewBodyTop == null) {
                break missingId;
            }

            id = R.id.chat_view_bottom;
            FrameLayout chatViewBottom = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatViewBottom == null) {
                break missingId;
            }

            id = R.id.chat_view_title;
            // BackTitleBar comes from the chat UI kit, so the layout must use that class at
            // chat_view_title for the cast to succeed.
            BackTitleBar chatViewTitle = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
            if (chatViewTitle == null) {
                break missingId;
            }

            id = R.id.chat_view_title_layout;
            FrameLayout chatViewTitleLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (chatViewTitleLayout == null) {
                break missingId;
            }

            id = R.id.messageView;
            // ChatMessageListView also comes from the kit; its ID matches the field name exactly,
            // unlike its snake_case neighbours.
            ChatMessageListView messageView = (ChatMessageListView) CommonUtils.findChildViewById(id, rootView);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.tv_input_tip;
            TextView tvInputTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvInputTip == null) {
                break missingId;
            }

            // Last check. Passing it means all 27 lookups returned non-null views of the expected
            // types.
            id = R.id.tv_notification;
            TextView tvNotification = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvNotification == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout. Arguments must follow the constructor's parameter order: many adjacent
            // parameters share a type, so a swap still compiles but binds the wrong view.
            return new NormalChatViewBinding((LinearLayout) rootView, chatAITranslateView,
                    chatBottomInputLayout, chatMessageOverlayLayout, chatMsgMultiDeleteIv,
                    chatMsgMultiDeleteLayout, chatMsgMultiSelectLayout, chatMsgMultiTransmitIv,
                    chatMsgMultiTransmitLayout, chatMsgSingleTransmitIv, chatMsgSingleTransmitLayout,
                    chatRichContentEt, chatRichLayout, chatRichSend, chatRichSendLayout,
                    chatRichSwitch, chatRichSwitchLayout, chatRichTitleEt, chatTopContainer,
                    chatViewBody, chatViewBodyBottom, chatViewBodyTop, chatViewBottom,
                    chatViewTitle, chatViewTitleLayout, messageView, tvInputTip, tvNotification);
        }
        // Reached only through a break. getResourceName turns the numeric ID left in id into its
        // package:type/entry name, and it throws Resources.NotFoundException only for an unknown
        // ID, which cannot happen for constants from R.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, so a missing chatRichSend is
        // reported under its id/chatRichSend entry.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Returns null rather than throwing, so a broken layout surfaces as a null binding that
        // the caller must handle before reading any field.
        return null;
    }
}
