/*
 * Mutable value object behind the read-only V2NIMCustomNotification interface. The interface
 * exposes only getters, and the public setters here let SDK code fill in each field after
 * construction. No field is validated or given a default beyond Java's own, so reference fields
 * stay null and the timestamp stays 0 until a setter runs. Any setter can be called again to
 * overwrite a field, and nothing coordinates reads with writes.
 */
package com.netease.nimlib.v2.customnotification;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationAntispamConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationPushConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationRouteConfig;

/**
 * Holds one custom notification's sender, receiver, conversation type, time, text payload and four
 * optional config objects. Every getter returns the stored reference itself, so a caller shares
 * the object held here.
 */
public class CustomNotificationImpl implements V2NIMCustomNotification {
    private String senderId;
    private String receiverId;
    /**
     * Stored exactly as passed, and null is accepted, so a reader must handle an unset type.
     */
    private V2NIMConversationType conversationType;
    /**
     * A primitive long, so an unset timestamp reads as 0 rather than null. The unit is whatever
     * the caller passed to setTimestamp.
     */
    private long timestamp;
    /**
     * Both null and empty strings are accepted and stored unchanged.
     */
    private String content;
    /**
     * This config and the three below are independent and optional, and any of them may be left
     * null.
     */
    private V2NIMNotificationConfig notificationConfig;
    private V2NIMNotificationPushConfig pushConfig;
    private V2NIMNotificationAntispamConfig antispamConfig;
    private V2NIMNotificationRouteConfig routeConfig;

    public void setSenderId(String senderId){
        this.senderId = senderId;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    public void setConversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    @Override
    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setNotificationConfig(V2NIMNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    @Override
    public V2NIMNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public void setPushConfig(V2NIMNotificationPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    @Override
    public V2NIMNotificationPushConfig getPushConfig() {
        return pushConfig;
    }

    /**
     * The parameter is named config, but it fills antispamConfig.
     */
    public void setAntispamConfig(V2NIMNotificationAntispamConfig config) {
        this.antispamConfig = config;
    }

    @Override
    public V2NIMNotificationAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public void setRouteConfig(V2NIMNotificationRouteConfig routeConfig) {
        this.routeConfig = routeConfig;
    }

    @Override
    public V2NIMNotificationRouteConfig getRouteConfig() {
        return routeConfig;
    }

    /**
     * Builds a one-line summary of all nine fields. String fields are wrapped in single quotes, so
     * a null sender shows as 'null'. The config objects and the conversation type are rendered
     * through their own toString, so an unset one appears as a bare null.
     */
    @Override
    public String toString() {
        if (NimLog.isDebugMode()) {
            return "V2NIMCustomNotification{" +
                    "senderId='" + senderId + '\'' +
                    ", receiverId='" + receiverId + '\'' +
                    ", conversationType=" + conversationType +
                    ", timestamp=" + timestamp +
                    ", content='" + content + '\'' +
                    ", notificationConfig=" + notificationConfig +
                    ", pushConfig=" + pushConfig +
                    ", antispamConfig=" + antispamConfig +
                    ", routeConfig=" + routeConfig +
                    '}';
        } else {
            return "V2NIMCustomNotification{" +
                    "senderId='" + senderId + '\'' +
                    ", receiverId='" + receiverId + '\'' +
                    ", conversationType=" + conversationType +
                    ", timestamp=" + timestamp +
                    ", content='" + content + '\'' +
                    ", notificationConfig=" + notificationConfig +
                    ", pushConfig=" + pushConfig +
                    ", antispamConfig=" + antispamConfig +
                    ", routeConfig=" + routeConfig +
                    '}';
        }
    }
}
