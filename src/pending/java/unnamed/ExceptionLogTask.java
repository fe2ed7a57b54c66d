/*
 * Background task that turns one exception report into a JSON-style text envelope and uploads it.
 * runTask stamps the current time and prepends a header built from the context and device info. It
 * escapes the class name, trace and detail into quoted fields, then encodes the result. The
 * encoded text and its digest go to ActivityTracker.upload using the draft's sender. The sender
 * chain is built on first use and stays on the shared draft for later tasks.
 */
package unnamed;

import android.content.Context;

public final class ExceptionLogTask extends ThreadTask {
    public ExceptionLogTask(Context context, MediaMetadata device_info_collector, String className, String detail, String traceInfo, ChatMessageDraft chat_message_draft) {
        super();
        this.uploader = chat_message_draft;
        this.className = className;
        this.detail = detail;
        this.traceInfo = traceInfo;
        this.deviceInfo = device_info_collector;
        this.context = context;
    }

    @Override
    public final void runTask() {
        String formatted = StringUtils3.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
        Context context = this.context;
        String header = ActivityTracker.buildHeader(context, this.deviceInfo);
        try {
            // A failed cache load is printed and ignored; the report is still built.
            ContextCache.load(context);
        }
        catch(Throwable error) {
            error.printStackTrace();
            String cached = ContextCache.value;
        }
        // A null className, trace or detail escapes to null, which StringBuffer appends as the
        // text null.
        String envelope = new StringBuffer(header).append(",\"timestamp\":\"").append(formatted).append("\",\"et\":\"1\",\"classname\":\"").append(escapeJson(this.className)).append("\",\"traceInfo\":\"").append(escapeJson(this.traceInfo)).append("\",\"detail\":\"").append(escapeJson(this.detail)).append("\"").toString();
        ChatMessageDraft chat_message_draft = this.uploader;
        if(chat_message_draft.sender == null) {
            // The encoders nest 1 → 2 → 3 → 4, with 1 outermost and 4 innermost.
            PayloadEncoder payload_encoder_1 = new PayloadEncoder((byte) 4);
            PayloadEncoder payload_encoder_3 = new PayloadEncoder(payload_encoder_1, (byte) 3);
            PayloadEncoder payload_encoder_2 = new PayloadEncoder(payload_encoder_3, (byte) 2);
            PayloadEncoder payload_encoder = new PayloadEncoder(payload_encoder_2, (byte) 1);
            chat_message_draft.sender = payload_encoder;
        }

        String encoded = FutureCallbacks.encode(envelope);
        try {
            // Upload failures are swallowed silently.
            ActivityTracker.upload(encoded, StringUtils3.digest(envelope), chat_message_draft);
        }
        catch(Throwable ignored) {
        }
    }

    private static String escapeJson(String value) {
        if(value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length() + 16);
        for(int i = 0; i < value.length(); ++i) {
            char c = value.charAt(i);
            switch(c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if(c < 0x20) {
                        out.append("\\u00");
                        if(c < 0x10) {
                            out.append('0');
                        }
                        out.append(Integer.toHexString(c));
                    }
                    else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    public final String className;
    public final String detail;
    public final MediaMetadata deviceInfo;
    public final Context context;
    public final ChatMessageDraft uploader;
    public final String traceInfo;
}
