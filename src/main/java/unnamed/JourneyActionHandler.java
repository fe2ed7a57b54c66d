/*
 * Click handler for one journey item whose type byte, fixed by the constructor used, picks the
 * action: 0 opens a share dialog, 1 likes, 2 sends a gift, 3 calls onFollowClick, and any other
 * value opens the reply. Each branch treats its argument as the clicked View, checks conditions
 * using the view's context, and passes the captured response to the JourneyHost call that does the
 * work, tracking an analytics event first in branches 0 to 2.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.JourneyVestStatusInfo;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyActionHandler implements Callback6 {

    /**
     * Values 0 to 3 select their case; anything else falls to the reply branch.
     */
    public final byte type;

    public final JourneyView view;

    public final JourneyHost host;

    public final JourneyResponse response;

    /**
     * Host, response, view order sets type 1, the like action.
     */
    public JourneyActionHandler(JourneyHost host, JourneyResponse response, JourneyView view) {
        this.type = 1;
        this.host = host;
        this.response = response;
        this.view = view;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.type;
        // Every analytics event here is sent with an empty parameter map.
        Map params = MapsKt.emptyMap();
        JourneyResponse journeyResponse = this.response;
        Unit unit = Unit.INSTANCE;
        JourneyHost journeyHost = this.host;
        JourneyView journeyView = this.view;
        switch (kind) {


            case 0: {

                // The argument must be a View; getClass only forces a null check, as in every
                // branch.
                View clickView = (View) argument;
                int b = JourneyView.DEFAULT_VALUE;

                clickView.getClass();

                Context context = this.view.getContext();

                context.getClass();
                // Runner variants 0 to 3 share the host and response; ShareJourneyDialog takes the
                // actions in the order follow, chat, the two shares, visibility, delete, report.
                JourneyActionRunner visibilityAction = new JourneyActionRunner(this.host, this.response, (byte) 0);
                JourneyActionRunner deleteAction = new JourneyActionRunner(this.host, this.response, (byte) 1);
                DialogActionHandler2 chatAction = new DialogActionHandler2(this.host, (byte) 28);
                JourneyActionRunner followAction = new JourneyActionRunner(this.host, this.response, (byte) 2);
                JourneyShareAction weChatShare = new JourneyShareAction(this.view, this.response, (byte) 0);
                JourneyShareAction momentsShare = new JourneyShareAction(this.view, this.response, (byte) 1);
                JourneyActionRunner reportAction = new JourneyActionRunner(this.host, this.response, (byte) 3);
                JourneyResponse sharedResponse = this.response;

                sharedResponse.getClass();

                AtomicBoolean atomicBoolean = Analytics.initialized;
                Analytics.track("user-share", params);
                ShareJourneyDialog shareDialog = new ShareJourneyDialog(context, sharedResponse, followAction, chatAction, weChatShare, momentsShare, visibilityAction, deleteAction, reportAction);
                shareDialog.show();

                return unit;
            }
            case 1: {

                View clickView = (View) argument;
                int b = JourneyView.DEFAULT_VALUE;

                clickView.getClass();


                AtomicBoolean atomicBoolean = Analytics.initialized;
                // The event is tracked before onPraiseClick runs, and the vibration comes after it.
                Analytics.track("journey-like", params);

                journeyHost.onPraiseClick(journeyResponse);

                Context context = journeyView.getContext();

                context.getClass();
                CommonUtils.vibrate(context);
                return unit;
            }

            case 2: {
                View clickView = (View) argument;
                int b = JourneyView.DEFAULT_VALUE;

                clickView.getClass();
                AtomicBoolean atomicBoolean = Analytics.initialized;
                Analytics.track("journey-gift", params);
                JourneyVestStatusInfo participantStatus = journeyResponse.getParticipantStatus();
                // A null participant status or any status other than MASKED skips this refusal; a
                // masked user gets a dialog saying gifts can't be sent while using an anonymous
                // identity.
                if (Intrinsics.areEqual(participantStatus != null ? participantStatus.getStatus() : null, "MASKED")) {
                    Context context = journeyView.getContext();

                    context.getClass();
                    DialogUtils.showDialog(context, "你正在使用马甲身份，无法送礼物", null, null, null, 0, 0, "好的", journeyView.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                } else if (journeyResponse.getSelf()) {

                    // Gifting one's own journey only shows a toast that it isn't allowed.
                    Context context = journeyView.getContext();

                    context.getClass();
                    ToastUtils2.showToast(context, "不可以送礼给自己");
                } else {
                    // Only this path reaches the host in the gift branch.
                    journeyHost.sendTrackEvent(journeyResponse);
                }
                return unit;
            }
            case 3: {
                View clickView = (View) argument;
                int b = JourneyView.DEFAULT_VALUE;

                clickView.getClass();
                UserManager.Companion companion = UserManager.Companion;
                // While teen mode is on, a wink is refused with a dialog instead of calling
                // onFollowClick.
                if (UserManager.getInstance().isTeenager()) {
                    Context context = journeyView.getContext();

                    context.getClass();
                    DialogUtils.showDialog(context, "青少年模式下，无法送出wink", "温馨提示", null, null, 0, 0, StringResources.getString(journeyView, com.teltezo.aircraft.i18n.R.string.common_ok), journeyView.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108092);
                } else {
                    journeyHost.onFollowClick(journeyResponse);
                }
                return unit;
            }
            default: {
                View clickView = (View) argument;
                int b = JourneyView.DEFAULT_VALUE;

                clickView.getClass();
                // The comment setting is read from the view's current response, not the captured
                // one; null or any value except 2 opens the reply with the captured response.
                Integer commentViewType = journeyView.getJourneyResponse().getCommentViewType();
                if (commentViewType == null || commentViewType.intValue() != 2) {
                    journeyHost.onReplyClick(journeyResponse);
                } else {
                    Context context = journeyView.getContext();

                    context.getClass();
                    // For type 2 the toast says the author has closed the comment section, with %s
                    // filled by the pronoun of the view's response user.
                    ToastUtils2.showToast(context, String.format("%s关闭了评论区", Arrays.copyOf(new Object[]{UserEntityHelper.getPronoun(journeyView.getJourneyResponse().getUser())}, 1)));
                }
                return unit;
            }
        }

    }

    /**
     * Takes the type directly; this is the only constructor that can set 3 or the reply branch.
     */
    public JourneyActionHandler(byte type, JourneyHost host, JourneyResponse response, JourneyView view) {
        this.type = type;
        this.view = view;
        this.host = host;
        this.response = response;
    }

    /**
     * Response, view, host order sets type 2, the gift action.
     */
    public JourneyActionHandler(JourneyResponse response, JourneyView view, JourneyHost host) {
        this.type = 2;
        this.response = response;
        this.view = view;
        this.host = host;
    }

    /**
     * View, response, host order sets type 0, the share action.
     */
    public JourneyActionHandler(JourneyView view, JourneyResponse response, JourneyHost host) {
        this.type = 0;
        this.view = view;
        this.response = response;
        this.host = host;
    }

}
