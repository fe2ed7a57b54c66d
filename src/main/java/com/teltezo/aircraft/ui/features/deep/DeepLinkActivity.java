/*
 * Routes a deep link that DeepLinkViewModel has already parsed, then finishes itself. For type
 * "notification" the data string is parsed as JSON into a NotificationExtra, and its route becomes
 * a Uri. The target screen is chosen from the Uri's last path segment, or its host when that
 * segment is blank, together with the linkVal and linkType query parameters. "share" opens the
 * start activity. "winkii", a null type or any other type opens nothing. Every path reaches
 * finish() except kefuIm, which dismisses the loading dialog and returns first.
 */
package com.teltezo.aircraft.ui.features.deep;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.WaitsAircraftStartActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.NotificationExtra;
import com.teltezo.aircraft.databinding.ActivityDeeplinkBinding;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.scoring.ScoringActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.message.detail.InboxDetailActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;

import java.io.Serializable;

import okhttp3.internal._UtilCommonKt;

import unnamed.UserSession;
import unnamed.NotificationExtraTypeToken;
import unnamed.StringUtils4;
import unnamed.MediaFileUtils;
import unnamed.AppUtils;
import unnamed.JsonHelper;
import androidx.lifecycle.MutableLiveData;
import unnamed.Navigator;
import unnamed.ViewUpdateCallback;
import unnamed.Pair3;
import unnamed.ActivityNavigator;
import unnamed.ObserverWrapper;

/**
 * 深层链接入口页，负责根据类型分发并关闭自身。
 */
public final class DeepLinkActivity extends WaitsAircraftBaseActivity<ActivityDeeplinkBinding, DeepLinkViewModel> {

    @Override
    public final void onPostInit() {
        // Observes the shared view model's completion LiveData with a ViewUpdateCallback holding
        // this activity.
        MutableLiveData tag = getSharedViewModel().getCompletion();
        ViewUpdateCallback callback = new ViewUpdateCallback(this, (byte) 8);
        tag.observe(this, new ObserverWrapper(callback, (byte) 24));
    }

    @Override
    public final void initView(Bundle bundle) {
        // Tab index 3 is used by the kefuIm route and the message fallback; the encounter route
        // passes 2 instead.
        Integer tabIndex = 3;
        String type = ((DeepLinkViewModel) getViewModel()).deepLinkType;
        if (type != null) {
            // Each hash constant is acted on only after an equals check on its literal
            // ("notification", "share" or "winkii"), so other text that happens to share a hash
            // falls through to finish() without routing.
            int hashCode = type.hashCode();
            if (hashCode != -787745425) {
                if (hashCode != 109400031) {
                    if (hashCode == 595233003 && type.equals("notification")) {
                        String data = ((DeepLinkViewModel) getViewModel()).deepLinkData;
                        Object parsed = null;
                        try {
                            // Null data is parsed as an empty string. Any throw during parsing
                            // leaves parsed null, and routing then runs on an empty route, which
                            // ends in the default branch.
                            parsed = JsonHelper.getInstance().fromJson(data == null ? "" : data, new NotificationExtraTypeToken().getType());
                        } catch (Throwable parseError) {
                            // unparsable data leaves the extra empty
                        }
                        NotificationExtra extra = (NotificationExtra) parsed;
                        if (extra != null) {
                            extra.getType();
                        }
                        String route = extra != null ? extra.getRoute() : null;
                        Uri uri = MediaFileUtils.parseUri(route == null ? "" : route);
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment == null) {
                            lastPathSegment = "";
                        }
                        if (StringUtils4.isBlank(lastPathSegment)) {
                            lastPathSegment = uri.getHost();
                            if (lastPathSegment == null) {
                                lastPathSegment = "";
                            }
                        }
                        String queryParameter = uri.getQueryParameter("linkVal");
                        if (queryParameter == null) {
                            queryParameter = "";
                        }
                        // toLongOrDefault gives 0 for an empty or non-numeric value: "42" gives 42
                        // and "abc" gives 0. Branches that need an id therefore receive 0 when
                        // linkVal is missing.
                        long linkValue = _UtilCommonKt.toLongOrDefault(queryParameter, 0L);
                        // linkType defaults to "", so the equals("vest") checks below never see
                        // null.
                        String linkType = uri.getQueryParameter("linkType");
                        if (linkType == null) {
                            linkType = "";
                        }
                        switch (lastPathSegment) {
                            case "vipRecharge":
                                ActivityNavigator.openVip(0, null, 0L, null, 0, 30);
                                break;
                            case "highCert": {
                                // highCert reads linkVal again as raw text and passes it as the
                                // "String" extra, not the parsed number.
                                String queryParameter2 = uri.getQueryParameter("linkVal");
                                String highCertVal = queryParameter2 == null ? "" : queryParameter2;
                                Intent intent = new Intent(AppUtils.getApplication(), HighCertProcessActivity.class);
                                intent.putExtra("String", highCertVal);
                                Navigator.startActivity(intent);
                                break;
                            }
                            // The three praise and detail segments all open the journey detail
                            // with linkValue, which is 0 when linkVal is missing or not numeric.
                            case "commentPraise":
                            case "replyPraise":
                            case "dynamicDetail":
                                ActivityNavigator.openJourneyDetail(linkValue, 0L, null, false, false);
                                break;
                            // flight opens nothing but still reaches finish().
                            case "flight":
                                break;
                            // kefuIm opens HomeActivity at tab 3 with second index 2 and then
                            // returns: it dismisses the loading dialog and skips finish(), so this
                            // activity stays open.
                            case "kefuIm": {
                                Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                                intent.putExtra("Integer", tabIndex);
                                intent.putExtra("IntegerSecond", (Integer) 2);
                                intent.putExtra("Boolean", false);
                                // Same flag value that the encounter, message-fallback and default
                                // routes use.
                                intent.setFlags(268468224);
                                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                                getLoadingDialog().dismiss();
                                return;
                            }
                            case "wallet":
                                Navigator.startActivity(WalletActivity.class);
                                break;
                            case "userIcon":
                                // userIcon opens the avatar screen for UserSession.getUserId(),
                                // not for linkVal.
                                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", UserSession.getUserId()), new Pair3("Boolean", false)), AvatarActivity.class);
                                break;
                            case "user":
                                ActivityNavigator.openUserProfile(6, null, linkValue);
                                break;
                            case "rateUser":
                                // For vest links the raw linkVal text is passed, and only when it
                                // is not blank, so a vest link with an empty linkVal opens
                                // nothing. Other links pass the numeric linkValue as a Long.
                                if (linkType.equals("vest")) {
                                    if (!StringUtils4.isBlank(queryParameter)) {
                                        Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", queryParameter)), ScoringActivity.class);
                                    }
                                } else {
                                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", linkValue)), ScoringActivity.class);
                                }
                                break;
                            case "mineStars": {
                                String starNo = uri.getQueryParameter("starNo");
                                boolean forSend = Boolean.parseBoolean(uri.getQueryParameter("forSend"));
                                break;
                            }
                            case "message": {
                                // The message segment is refined by its own "type" parameter. gift
                                // and giftFeedback share the "giftFeedback" inbox, praise and like
                                // share "praise", and comment opens "comment". Any other value,
                                // including a missing one, opens HomeActivity at tab 3 with second
                                // index 5.
                                String typeStr = uri.getQueryParameter("type");
                                if (typeStr == null) {
                                    typeStr = "";
                                }
                                switch (typeStr) {
                                    case "gift":
                                    case "giftFeedback":
                                        Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "giftFeedback")), InboxDetailActivity.class);
                                        break;
                                    case "praise":
                                    case "like":
                                        Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "praise")), InboxDetailActivity.class);
                                        break;
                                    case "replyPraise":
                                    case "commentPraise":
                                        // A missing, non-numeric, zero or negative linkVal opens
                                        // the praise inbox instead of a journey detail.
                                        if (linkValue > 0) {
                                            ActivityNavigator.openJourneyDetail(linkValue, 0L, null, false, false);
                                        } else {
                                            Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "praise")), InboxDetailActivity.class);
                                        }
                                        break;
                                    case "comment":
                                        Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "comment")), InboxDetailActivity.class);
                                        break;
                                    default: {
                                        Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                                        intent.putExtra("Integer", tabIndex);
                                        intent.putExtra("IntegerSecond", (Integer) 5);
                                        intent.putExtra("Boolean", false);
                                        intent.setFlags(268468224);
                                        Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                                        break;
                                    }
                                }
                                break;
                            }
                            case "encounterDetail": {
                                // A non-blank teamId opens GiftDealActivity with the team id as
                                // "String" and key_kind "vest_team". Otherwise it is opened with
                                // the numeric linkValue as "Long".
                                String teamId = uri.getQueryParameter("teamId");
                                if (teamId != null && !StringUtils4.isBlank(teamId)) {
                                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", teamId), new Pair3("key_kind", "vest_team")), GiftDealActivity.class);
                                } else {
                                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", linkValue)), GiftDealActivity.class);
                                }
                                break;
                            }
                            case "encounter": {
                                // encounter opens HomeActivity at tab 2 and puts a null second
                                // index.
                                Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                                intent.putExtra("Integer", (Integer) 2);
                                intent.putExtra("IntegerSecond", (Serializable) null);
                                intent.putExtra("Boolean", false);
                                intent.setFlags(268468224);
                                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                                break;
                            }
                            case "reportUser": {
                                String gender = uri.getQueryParameter("gender");
                                // Only an exact "female" picks the first literal; a missing value,
                                // "Female" or any other text picks the second.
                                String userGender = (gender == null ? "" : gender).equals("female") ? "\u5979" : "\u4ed6";
                                // Vest reports pass a null "Long" and the raw linkVal text as
                                // StringThird. Others pass linkValue as "Long" and a null
                                // StringThird.
                                if (linkType.equals("vest")) {
                                    Intent intent = new Intent(AppUtils.getApplication(), ReportActivity.class);
                                    intent.putExtra("Long", (Serializable) null);
                                    intent.putExtra("String", userGender);
                                    intent.putExtra("StringThird", queryParameter);
                                    Navigator.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(AppUtils.getApplication(), ReportActivity.class);
                                    intent.putExtra("Long", Long.valueOf(linkValue));
                                    intent.putExtra("String", userGender);
                                    intent.putExtra("StringThird", (String) null);
                                    Navigator.startActivity(intent);
                                }
                                break;
                            }
                            default: {
                                // Any unrecognised segment, including the empty one left by a
                                // failed parse, opens the start activity with this module's R fade
                                // animations.
                                Intent intent = new Intent(AppUtils.getApplication(), WaitsAircraftStartActivity.class);
                                intent.setFlags(268468224);
                                Navigator.startActivity(R.anim.fade_in, R.anim.fade_out, intent);
                                break;
                            }
                        }
                    }
                } else if (type.equals("share")) {
                    // share opens the start activity with the same flags and fades as the default
                    // route.
                    String data = ((DeepLinkViewModel) getViewModel()).deepLinkData;
                    Intent intent = new Intent(AppUtils.getApplication(), WaitsAircraftStartActivity.class);
                    intent.setFlags(268468224);
                    Navigator.startActivity(R.anim.fade_in, R.anim.fade_out, intent);
                }
            } else if (type.equals("winkii")) {
                // nothing to open for this type
            }
        }
        // Reached by every branch except kefuIm, so this screen never stays visible after routing.
        finish();
    }
}
