/*
 * Carries the options for stopping a message's AI stream: an operation type and, for update
 * operations, replacement content. It can be filled through either constructor, the setters or the
 * nested Builder, and none of these check input. isValid is the only check and rejects a missing
 * type or an update without content.
 */
package com.netease.nimlib.sdk.msg.params;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStopOpType;

import java.io.Serializable;

/**
 * 消息AI流式输出控制参数，用于停止流式输出时控制输出行为
 */
public class NIMMessageAIStreamStopParams implements Serializable {

    private NIMMessageAIStreamStopOpType operationType;
    private String updateContent;

    private NIMMessageAIStreamStopParams() {

    }

    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType operationType, String updateContent) {
        this.operationType = operationType;
        this.updateContent = updateContent;
    }

    /**
     * 获取操作类型
     *
     * @return 操作类型
     */
    public NIMMessageAIStreamStopOpType getOperationType() {
        return operationType;
    }

    /**
     * 获取更新的消息内容
     *
     * @return 更新内容
     */
    public String getUpdateContent() {
        return updateContent;
    }

    /**
     * 合法性校验
     *
     * @return 是否合法
     */
    public boolean isValid() {
        // A null type fails at once, before the enum comparison below can run.
        if (operationType == null) {
            return false;
        }
        // An update needs content, and TextUtils.isEmpty treats both null and "" as empty; for
        // example, new Builder(NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE).build() is invalid until
        // updateContent("x") is added.
        if (operationType == NIMMessageAIStreamStopOpType.NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE) {
            return !TextUtils.isEmpty(updateContent);
        }

        // Any other operation type passes whether or not updateContent is set.
        return true;
    }

    /**
     * 设置操作类型
     *
     * @param operationType 操作类型
     */
    public void setOperationType(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    /**
     * 设置更新的消息内容
     *
     * @param updateContent 更新的内容
     */
    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    @Override
    public String toString() {
        return "NIMMessageAIStreamStopParams{" +
                "operationType=" + operationType +
                ", updateContent=" + updateContent +
                '}';
    }

    public static class Builder {
        /**
         * The type is fixed when the Builder is created and is not null-checked, and build passes
         * it straight to the two-argument constructor without calling isValid.
         */
        private final NIMMessageAIStreamStopOpType operationType;
        private String updateContent;

        public Builder(NIMMessageAIStreamStopOpType operationType) {
            this.operationType = operationType;
        }

        public Builder updateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        public NIMMessageAIStreamStopParams build() {
            return new NIMMessageAIStreamStopParams(operationType, updateContent);
        }
    }
}
