/*
 * Invite-share action that takes one Boolean flag (isMoment). It builds a share link from a base
 * address (a test address in debug builds) plus a timestamp and, when the flag is false, encoded
 * user info. It then starts a share through WxPayManager with no image bytes. kind 0 sends target
 * 0 with the slogan as the description; any other kind sends target 1 and also appends the slogan
 * to the title.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.Arrays;

public final class ShareInviteAction implements Callback6 {
    public final Context context;
    public final byte kind;

    public ShareInviteAction(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg1) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // arg1 must be a non-null Boolean, because unboxing null throws NullPointerException.
        boolean isMoment = (Boolean) arg1;
        switch (b) {
            case 0: {
                LikeRepository likeRepository = LikeRepository.INSTANCE;
                String baseUrl = "https://share.app.example/common-share.html";
                if (StringResources.isDebug()) {
                    baseUrl = "https://share-test.app.example/common-share.html";
                }

                StringBuilder format = new StringBuilder(baseUrl);
                format.append("?t=");
                // The millisecond timestamp makes each generated link different.
                format.append(System.currentTimeMillis());
                // Only the unflagged share carries the user's encoded details; the flagged one is
                // a plain link.
                if (!isMoment) {
                    format.append("&share_data=");
                    format.append(MediaUtils2.buildEncodedUserInfo());
                }

                String shareUrl = format.toString();
                WxPayManager.Companion codec = WxPayManager.Companion;
                WxPayManager manager = WxPayManager.Companion.getInstance();
                // The flagged share uses a fixed title; otherwise the title is formatted from the
                // current user's invite code.
                String shareTitle = isMoment ? "meetly" : String.format("邀请码：%s", Arrays.copyOf(new Object[]{UserSession.currentUser().getInviteCode()}, 1));
                manager.startPay(context, shareTitle, "遇见高质量人类^_<", shareUrl, 0, null);
                return unit;
            }
            default: {
                LikeRepository likeRepository = LikeRepository.INSTANCE;
                String baseUrl = "https://share.app.example/common-share.html";
                if (StringResources.isDebug()) {
                    baseUrl = "https://share-test.app.example/common-share.html";
                }

                StringBuilder format = new StringBuilder(baseUrl);
                format.append("?t=");
                format.append(System.currentTimeMillis());
                if (!isMoment) {
                    format.append("&share_data=");
                    format.append(MediaUtils2.buildEncodedUserInfo());
                }

                String shareUrl = format.toString();
                WxPayManager.Companion codec = WxPayManager.Companion;
                WxPayManager manager = WxPayManager.Companion.getInstance();
                String shareTitle;
                if (isMoment) {
                    shareTitle = "meetly\n遇见高质量人类^_<";
                } else {
                    // Same invite-code title as target 0, with the slogan added on a second line.
                    shareTitle = String.format("邀请码：%s\n遇见高质量人类^_<", Arrays.copyOf(new Object[]{UserSession.currentUser().getInviteCode()}, 1));
                }

                manager.startPay(context, shareTitle, "遇见高质量人类^_<", shareUrl, 1, null);
                return unit;
            }
        }
    }
}
