/*
 * Builds the display content for four certification kinds, keyed "face", "education", "power" and
 * "bigv", and shows a dialog for one of them. buildCertifications picks a pronoun from the given
 * user's gender and builds each kind's styled requirement text with SpanUtils. It then copies
 * every entry so that its requirement text gets extra spacing before each bullet after the first.
 * showCertDetail rebuilds that whole map for the viewed user and looks up one key. It shows a
 * one-button dialog if the current session user already holds that key, and a two-button dialog
 * otherwise.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import android.text.SpannableStringBuilder;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Size;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class CertificationItems {
    /**
     * Returns the four entries keyed by kind; each call rebuilds every SpannableString and reads
     * app colors and the session user again.
     */
    public static final LinkedHashMap buildCertifications(UserEntity user) {
        String pronoun;
        // A female user gets 她; otherwise only a gender exactly equal to "male" gets 他, and any
        // other value falls through to "ta".
        if (UserEntityHelper.isFemale(user)) {
            pronoun = "她";
        } else {
            if (KotlinIntrinsics.areEqual(user.getGender(), "male")) {
                pronoun = "他";
            } else {
                pronoun = "ta";
            }
        }

        // SpanUtils.with(null) builds text without a TextView; each style setter applies to the
        // segment appended just before it, so each setForegroundColor here colors only its own
        // bullet text.
        SpanUtils faceRequire = SpanUtils.with(null);
        faceRequire.append("· 头像已完成认证 ");
        faceRequire.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_e6e6e8f2));
        faceRequire.append("\n· 相册至少含有 3 张本人的照片\n· 使用下方的拍照功能自拍，后台会人工比对自拍照片跟头像照片的相似度");
        faceRequire.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_e6e6e8f2));

        // The same drawable is passed as both the first and last argument, and for this kind the
        // pronoun only appears in the last text argument.
        CertDisplayInfo faceInfo = new CertDisplayInfo(
                R.drawable.ic_high_facevalueauthentication,
                "实拍认证",
                "“关了美颜，我还在。”",
                "在美颜过度和AI生成图片盛行的当下，真实感反而成了最稀缺的美。",

                faceRequire.create(),

                "使用lumiq自拍",
                "照片仅用于审核，严格保密",
                "请更新头像或相册照片后，再尝试哦",
                String.format("AI能骗过人脸识别，但骗不过肉眼。后台人工比对了%s使用lumiq实拍的照片和当前头像照片——确实长这样。", new Object[]{pronoun}),
                R.drawable.ic_high_facevalueauthentication
        );
        Pair3 facePair = new Pair3("face", faceInfo);

        SpanUtils educationRequire = SpanUtils.with(null);
        educationRequire.append("· 完成实名认证 ");
        educationRequire.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_e6e6e8f2));
        String educationCertText;
        // Real-name state and the name come from UserSession.currentUser(), not from user, so the
        // shown name is the session user's even when user is someone else; a missing IdCard or
        // name yields "（已实名：）".
        if (UserSession.currentUser().getRealCert()) {
            UserEntity.IdCard idCard = UserSession.currentUser().getIdCard();
            String name = idCard != null ? idCard.getName() : null;
            educationCertText = String.format("（已实名：%s）", new Object[]{name == null ? "" : name});
        } else {
            educationCertText = "点击认证";
        }
        educationRequire.append(educationCertText);
        // The click span is colored color_33e6e8f2 once the session user is verified, and
        // md_theme_primary otherwise; false turns off the underline, and this kind's listener is
        // built with byte 1, while power uses 2.
        educationRequire.setClickSpan(UserSession.currentUser().getRealCert() ? ByteEncoder.getApp().getColor(R.color.color_33e6e8f2) : ByteEncoder.getApp().getColor(R.color.md_theme_primary), false, new ViewClickListener2((byte) 1));
        educationRequire.append("\n" +
                "· 国内大学为双一流，并提供【学信网】公众号/App的学历验证页面截图（需看见“在线验证码”），或《教育部学籍在线验证报告》\n" +
                "· 国外大学（含港澳台地区）为QS排名前200，并提供【留学e网通】小程序下载的《学历学位认证书》");
        educationRequire.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_e6e6e8f2));

        CertDisplayInfo educationInfo = new CertDisplayInfo(
                R.drawable.ic_high_culturelevel,
                "学霸认证",
                String.format("“智商税，%s是收税的那个。”", new Object[]{pronoun}),
                "学历不代表一切，但对于一些人来说，它比腹肌还性感。",

                educationRequire.create(),

                "学历证明",
                "信息仅用于审核，严格保密",
                "请更新学历证明后，再尝试哦",
                String.format("%s毕业于国内双一流大学，或者QS排名前200的国外大学。", new Object[]{pronoun}),
                R.drawable.ic_high_culturelevel
        );
        Pair3 educationPair = new Pair3("education", educationInfo);

        SpanUtils powerRequire = SpanUtils.with(null);
        powerRequire.append("· 完成实名认证 ");
        powerRequire.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_e6e6e8f2));
        // Same real-name text as education, written as a default that is replaced when the session
        // user is verified.
        String powerCertText = "点击认证";
        if (UserSession.currentUser().getRealCert()) {
            UserEntity.IdCard idCard = UserSession.currentUser().getIdCard();
            String name = idCard != null ? idCard.getName() : null;
            powerCertText = String.format("（已实名：%s）", new Object[]{name != null ? name : ""});
        }
        powerRequire.append(powerCertText);
        powerRequire.setClickSpan(UserSession.currentUser().getRealCert() ? ByteEncoder.getApp().getColor(R.color.color_33e6e8f2) : ByteEncoder.getApp().getColor(R.color.md_theme_primary), false, new ViewClickListener2((byte) 2));
        powerRequire.append("\n" +
                "· 上传名下资产（需看见与实名对应的姓名）\n" +
                "· 满足以下其中一条即可：存款 300 万元以上/用车市值 200 万元以上/航司白金卡/其他\n" +
                "· 房产不能作为认证条件");
        powerRequire.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_e6e6e8f2));

        CertDisplayInfo powerInfo = new CertDisplayInfo(
                R.drawable.ic_high_wealthlevel,
                "实力认证",
                String.format("“%s能做到的，你未必。”", new Object[]{pronoun}),
                "创造出价值，是一个实实在在的结果。背后的能力，比颜值和学历都稀缺。",

                powerRequire.create(),

                "资产证明",
                "信息仅用于审核，严格保密",
                "请更新资产证明后，再尝试哦",
                String.format("%s拥有300万元以上存款，或持有其他足以证明高收入水平的物品。", new Object[]{pronoun}),
                R.drawable.ic_high_wealthlevel
        );
        Pair3 powerPair = new Pair3("power", powerInfo);

        SpanUtils influenceRequire = SpanUtils.with(null);
        // This is the only kind whose requirement has no real-name line and no click span.
        influenceRequire.append("· 拥有抖音/小红书/微博/Instagram/其他常用平台账号\n· 以上任一平台账号的粉丝数量达到 10 万+（或小红书粉丝数量 1 万+）");
        influenceRequire.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_e6e6e8f2));

        CertDisplayInfo bigvInfo = new CertDisplayInfo(
                R.drawable.ic_high_influencelevel,
                "大 V 认证",
                String.format("“%s的红，不用在这里证明。”", new Object[]{pronoun}),
                "很荣幸你入驻 lumiq，希望你喜欢这个舞台。",

                influenceRequire.create(),

                "账号证明",
                "信息仅用于审核，严格保密",
                "请更新账号证明后，再尝试哦",
                String.format("%s在抖音/小红书/微博/instagram等至少一个平台上拥有10万+粉丝。", new Object[]{pronoun}),
                R.drawable.ic_high_influencelevel
        );
        Pair3 bigvPair = new Pair3("bigv", bigvInfo);

        // MapsKt.mapCapacity sizes the LinkedHashMap so the four entries fit without a resize; the
        // result keeps the iteration order of map.
        Map map = MapUtils.mapOf(new Pair3[]{facePair, educationPair, powerPair, bigvPair});
        LinkedHashMap result = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            CertDisplayInfo info = (CertDisplayInfo) entry.getValue();
            CharSequence require = info.require;
            SpannableString spacedRequire = null;
            // A null requirement is carried over as null in the copy.
            if (require != null) {
                SpannableString spanned = new SpannableString(require);
                // Adds spacing at each line break that starts a new bullet item
                Sequence matches = new Regex("\n(?=· )").findAll(require, 0);
                Iterator it = matches.iterator();
                while (it.hasNext()) {
                    MatchResult regexMatchResult = (MatchResult) it.next();
                    // The lookahead keeps "· " out of the match, so each span covers only the one
                    // newline. getRange() is inclusive, so last + 1 is the exclusive end. The first
                    // bullet has no newline before it and gets no extra 6 dp.
                    spanned.setSpan(new ParagraphSpacingSpan(DimenUtils.dpToPx(6)), regexMatchResult.getRange().getFirst(), regexMatchResult.getRange().getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spacedRequire = spanned;
            }

            int icon = info.icon;
            String title = info.title;
            String desc = info.desc;
            String subDesc = info.subDesc;
            CharSequence imageTitle = info.imageTitle;
            CharSequence imageDesc = info.imageDesc;
            String retryTip = info.retryTip;
            String idleTip = info.idleTip;
            String reviewTip = info.reviewTip;
            String successTip = info.successTip;
            String dialogMsg = info.dialogMsg;
            String dialogSameAs = info.dialogSameAs;
            int dialogIcon = info.dialogIcon;
            // Every field is copied unchanged except require, which is replaced by the spaced
            // copy.
            result.put(key, new CertDisplayInfo(icon, title, desc, subDesc, spacedRequire, imageTitle, imageDesc, retryTip, idleTip, reviewTip, successTip, dialogMsg, dialogSameAs, dialogIcon));
        }
        return result;
    }

    public static final void showCertDetail(Context context, String certKey, UserEntity viewedUser) {

        // An unknown certKey gets null from the map, and nothing is shown.
        CertDisplayInfo certDisplayInfo = (CertDisplayInfo) buildCertifications(viewedUser).get(certKey);
        if (certDisplayInfo != null) {
            String title = certDisplayInfo.title;
            String desc = certDisplayInfo.desc;

            int dialogIcon = certDisplayInfo.dialogIcon;
            SpanUtils titleBuilder = SpanUtils.with(null);
            titleBuilder.append(title);
            titleBuilder.appendLine();
            titleBuilder.append(desc);
            // These setters apply to the last appended segment, so only desc gets the primary
            // color, 14 sp and bold; title keeps the default style.
            titleBuilder.setForegroundColor(context.getColor(R.color.md_theme_primary));
            titleBuilder.setFontSize(14, true);
            titleBuilder.setBold();
            SpannableStringBuilder titleText = titleBuilder.create();
            Size size = new Size(36, 36);
            SpanUtils messageBuilder = SpanUtils.with(null);
            // A null dialogMsg becomes an empty message rather than being skipped.
            messageBuilder.append(certDisplayInfo.dialogMsg == null ? "" : certDisplayInfo.dialogMsg);
            messageBuilder.setForegroundColor(context.getColor(R.color.color_99e6e8f2));
            SpannableStringBuilder messageText = messageBuilder.create();

            List<String> highCerts = UserSession.currentUser().getHighCerts();
            // A null list falls back to CollectionsKt.emptyList(), so the loop never iterates null.
            Iterable heldCerts = (Iterable) (highCerts == null ? CollectionsKt.emptyList() : highCerts);

            // A certification the current user already holds only gets a confirm button
            for (String cert : (Iterable<String>) heldCerts) {
                // A match shows the confirm-only dialog and returns, so the two-button dialog
                // below is never built for a held certification.
                if (KotlinIntrinsics.areEqual(cert, certKey)) {

                    int primaryColor = context.getColor(R.color.md_theme_primary);
                    // The only button label is "好的", in the primary color; the trailing int is
                    // passed through unchanged.
                    DialogUtils.showDialog(context, messageText, titleText, dialogIcon, size, 0, 0, "好的", primaryColor, null, 0, null, 0, null, null, null, null, null, 67108080);

                    return;
                }
            }


            // If no held certification matches, the same title and message are rebuilt, and the
            // dialog gets dialogSameAs and "好的" as button texts plus an ActionDispatcher2 built
            // with byte 20.
            int dialogIcon2 = certDisplayInfo.dialogIcon;
            SpanUtils titleBuilder2 = SpanUtils.with(null);
            titleBuilder2.append(title);
            titleBuilder2.appendLine();
            titleBuilder2.append(desc);
            titleBuilder2.setForegroundColor(context.getColor(R.color.md_theme_primary));
            titleBuilder2.setFontSize(14, true);
            titleBuilder2.setBold();
            SpannableStringBuilder titleText2 = titleBuilder2.create();
            Size size2 = new Size(36, 36);
            SpanUtils messageBuilder2 = SpanUtils.with(null);
            messageBuilder2.append(certDisplayInfo.dialogMsg == null ? "" : certDisplayInfo.dialogMsg);
            messageBuilder2.setForegroundColor(context.getColor(R.color.color_99e6e8f2));
            SpannableStringBuilder messageText2 = messageBuilder2.create();

            String sameAsText = certDisplayInfo.dialogSameAs;
            int primaryColor2 = context.getColor(R.color.md_theme_primary);
            DialogUtils.showDialog(context, messageText2, titleText2, dialogIcon2, size2, 0, 0, sameAsText, 0, "好的", primaryColor2, null, 0, null, null, new ActionDispatcher2((byte) 20), null, null, 62908144);
        }
    }
}
