/*
 * Extends the chat kit's MessageBottomLayout so that each recording callback it overrides runs the
 * superclass handling first and then forwards the same arguments to an optional extra
 * IAudioRecordCallback. It also reaches private state of MessageBottomLayout by reflection. It
 * scans the parent's declared fields for the first one whose type is exactly IMessageProxy or
 * InputState, makes that field accessible, and reads or writes it. Each reflective method catches
 * every exception, so a missing field leads to no change or a null result rather than a crash.
 */
package com.teltezo.aircraft.im.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.KotlinIntrinsics;

/**
 * 将录音回调额外转发给 audioRecordCallbackExtend，并通过反射访问父类的字段
 */
public final class WrapMessageBottomLayout extends MessageBottomLayout {
    /**
     * Optional second listener; while it is null the overrides only run the superclass behaviour.
     */
    public IAudioRecordCallback audioRecordCallbackExtend;

    public final IAudioRecordCallback getAudioRecordCallbackExtend() {
        return this.audioRecordCallbackExtend;
    }

    public final void setAudioRecordCallbackExtend(IAudioRecordCallback value) {
        this.audioRecordCallbackExtend = value;
    }

    public WrapMessageBottomLayout(Context context) {
        this(context, null);
    }

    // 通过反射取出父类中的 IMessageProxy 并重新 init
    public final void injectMessageProxy() {
        // Only fields declared on MessageBottomLayout itself are searched, and the type must match
        // exactly, so a field typed as a subtype of IMessageProxy is not found.
        try {
            Field proxyField = null;
            Field[] fields = MessageBottomLayout.class.getDeclaredFields();
            if (fields == null) {
                fields = new Field[0];
            }

            int length = fields.length;

            for (int i = 0; i < length; ++i) {
                Field field = fields[i];
                if (KotlinIntrinsics.areEqual(field.getType(), IMessageProxy.class)) {
                    proxyField = field;
                    break;
                }
            }

            // With no matching field the exception is thrown only to be caught below, so the call
            // does nothing.
            if (proxyField == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else {
                proxyField.setAccessible(true);
                // Passes the proxy already stored on this instance back into init, so init reruns
                // with the same proxy; if the field holds null, the getClass call throws and init
                // is skipped.
                Object proxy = proxyField.get(this);
                proxy.getClass();
                this.init((IMessageProxy) proxy);
            }
        } catch (Exception e) {
            // 反射失败时忽略
        }

    }

    /**
     * Returns null when no InputState field exists, when the field holds null (the getClass check
     * throws), or when reflection fails.
     */
    @Nullable
    public final InputState getInputState() {
        try {
            Field stateField = null;
            Field[] fields = MessageBottomLayout.class.getDeclaredFields();
            if (fields == null) {
                fields = new Field[0];
            }

            int length = fields.length;

            for (int i = 0; i < length; ++i) {
                Field field = fields[i];
                if (KotlinIntrinsics.areEqual(field.getType(), InputState.class)) {
                    stateField = field;
                    break;
                }
            }

            if (stateField == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else {
                stateField.setAccessible(true);
                Object state = stateField.get(this);
                state.getClass();
                return (InputState) state;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the given state, which may be null, into the first InputState-typed field; unlike the
     * getter, a missing field is skipped without throwing.
     */
    public final void setInputState(@Nullable InputState inputState) {
        try {
            Field stateField = null;
            Field[] fields = MessageBottomLayout.class.getDeclaredFields();
            if (fields == null) {
                fields = new Field[0];
            }

            int length = fields.length;

            for (int i = 0; i < length; ++i) {
                Field field = fields[i];
                if (KotlinIntrinsics.areEqual(field.getType(), InputState.class)) {
                    stateField = field;
                    break;
                }
            }

            if (stateField != null) {
                stateField.setAccessible(true);
                stateField.set(this, inputState);
            }
        } catch (Exception e) {
            // 反射失败时忽略
        }

    }

    public WrapMessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each recording override calls the superclass first, so the layout's own handling runs before
     * the extra listener sees the event.
     */
    @Override
    public final void onRecordStart(@NotNull File audioFile, @NotNull RecordType recordType) {
        super.onRecordStart(audioFile, recordType);
        // Read into a local so that the null check and the call use the same reference even if the
        // field is reassigned in between.
        IAudioRecordCallback callback = this.audioRecordCallbackExtend;
        if (callback != null) {
            callback.onRecordStart(audioFile, recordType);
        }

    }

    @Override
    public final void onRecordReachedMaxTime(int maxTime) {
        super.onRecordReachedMaxTime(maxTime);
        IAudioRecordCallback callback = this.audioRecordCallbackExtend;
        if (callback != null) {
            callback.onRecordReachedMaxTime(maxTime);
        }

    }

    @Override
    public final void onRecordSuccess(@NotNull File audioFile, long audioLength, @NotNull RecordType recordType) {
        super.onRecordSuccess(audioFile, audioLength, recordType);
        IAudioRecordCallback callback = this.audioRecordCallbackExtend;
        if (callback != null) {
            callback.onRecordSuccess(audioFile, audioLength, recordType);
        }

    }

    @Override
    public final void onRecordFail() {
        super.onRecordFail();
        IAudioRecordCallback callback = this.audioRecordCallbackExtend;
        if (callback != null) {
            callback.onRecordFail();
        }

    }

    @Override
    public final void onRecordCancel() {
        super.onRecordCancel();
        IAudioRecordCallback callback = this.audioRecordCallbackExtend;
        if (callback != null) {
            callback.onRecordCancel();
        }
    }
}
