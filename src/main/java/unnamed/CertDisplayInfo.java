/*
 * Immutable value holder for the text and icons of a certification screen and its dialog, with
 * field-by-field equals, hashCode and toString. Every field is final and set once in the full
 * constructor, and the shorter constructor forwards to it with four fixed strings. equals,
 * hashCode and toString all walk the same fourteen fields in declaration order, so a new field
 * must be added to all three.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class CertDisplayInfo {
    public final int icon;

    public final String title;

    public final String desc;

    public final String subDesc;

    /**
     * require, imageTitle and imageDesc are typed as CharSequence, so styled text can be stored in
     * them as well as plain strings.
     */
    public final CharSequence require;

    public final CharSequence imageTitle;

    public final CharSequence imageDesc;

    public final String retryTip;

    public final String idleTip;

    public final String reviewTip;

    public final String successTip;

    public final String dialogMsg;

    public final String dialogSameAs;

    public final int dialogIcon;

    public CertDisplayInfo(int icon, String title, String desc, String subDesc,
                            CharSequence require, CharSequence imageTitle, CharSequence imageDesc,
                            String retryTip, String idleTip, String reviewTip, String successTip,
                            String dialogMsg, String dialogSameAs, int dialogIcon) {
        super();
        // title, desc and subDesc go to TextFormatter.checkNotNull before any field is assigned.
        // The other reference fields get no such check and may be null, which hashCode and
        // toString handle.
        TextFormatter.checkNotNull(title, desc, subDesc);
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.subDesc = subDesc;
        this.require = require;
        this.imageTitle = imageTitle;
        this.imageDesc = imageDesc;
        this.retryTip = retryTip;
        this.idleTip = idleTip;
        this.reviewTip = reviewTip;
        this.successTip = successTip;
        this.dialogMsg = dialogMsg;
        this.dialogSameAs = dialogSameAs;
        this.dialogIcon = dialogIcon;
    }

    /**
     * 使用固定的 idleTip、reviewTip、successTip 和 dialogSameAs 文案
     */
    public CertDisplayInfo(int icon, String title, String desc, String subDesc, SpannableStringBuilder require, String imageTitle,
                           String imageDesc, String retryTip, String dialogMsg, int dialogIcon) {
        // Arguments keep their order, except that the four fixed strings are slotted in after
        // retryTip and before dialogMsg; require, imageTitle and imageDesc widen to CharSequence
        // here.
        this(icon, title, desc, subDesc, require, imageTitle, imageDesc, retryTip,
                "认证后将在你的主页显示专属徽章", // idleTip
                "24 小时内完成审核，请留意消息中心通知哦", // reviewTip
                "你已获得专属徽章和优先推荐", // successTip
                dialogMsg, // dialogMsg
                "我也要认证", // dialogSameAs
                dialogIcon); // dialogIcon
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first; the instanceof test then rejects null and other types before
        // the cast.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertDisplayInfo)) {
            return false;
        }
        CertDisplayInfo that = (CertDisplayInfo) other;
        // Fields are compared in declaration order and the first difference returns false; ints
        // use == and references go through KotlinIntrinsics.areEqual.
        if (icon != that.icon) return false;
        if (!KotlinIntrinsics.areEqual(title, that.title)) return false;
        if (!KotlinIntrinsics.areEqual(desc, that.desc)) return false;
        if (!KotlinIntrinsics.areEqual(subDesc, that.subDesc)) return false;
        if (!KotlinIntrinsics.areEqual(require, that.require)) return false;
        if (!KotlinIntrinsics.areEqual(imageTitle, that.imageTitle)) return false;
        if (!KotlinIntrinsics.areEqual(imageDesc, that.imageDesc)) return false;
        if (!KotlinIntrinsics.areEqual(retryTip, that.retryTip)) return false;
        if (!KotlinIntrinsics.areEqual(idleTip, that.idleTip)) return false;
        if (!KotlinIntrinsics.areEqual(reviewTip, that.reviewTip)) return false;
        if (!KotlinIntrinsics.areEqual(successTip, that.successTip)) return false;
        if (!KotlinIntrinsics.areEqual(dialogMsg, that.dialogMsg)) return false;
        if (!KotlinIntrinsics.areEqual(dialogSameAs, that.dialogSameAs)) return false;
        return dialogIcon == that.dialogIcon;
    }

    @Override
    public final int hashCode() {
        // The first four fields pass through Strings.combine. From require on, each step adds the field's
        // hash (0 for null) and then multiplies by 31. dialogIcon is added last without a
        // multiply. This must cover the same fields as equals, or equal objects could hash apart.
        int result = Strings.combine(Strings.combine(Strings.combine(Integer.hashCode(icon) * 31, 31, title), 31, desc), 31, subDesc);
        // For example, with require null this step is (result + 0) * 31, so a null field still
        // shifts the running value.
        result = (result + (require == null ? 0 : require.hashCode())) * 31;
        result = (result + (imageTitle == null ? 0 : imageTitle.hashCode())) * 31;
        result = (result + (imageDesc == null ? 0 : imageDesc.hashCode())) * 31;
        result = (result + (retryTip == null ? 0 : retryTip.hashCode())) * 31;
        result = (result + (idleTip == null ? 0 : idleTip.hashCode())) * 31;
        result = (result + (reviewTip == null ? 0 : reviewTip.hashCode())) * 31;
        result = (result + (successTip == null ? 0 : successTip.hashCode())) * 31;
        result = (result + (dialogMsg == null ? 0 : dialogMsg.hashCode())) * 31;
        result = (result + (dialogSameAs == null ? 0 : dialogSameAs.hashCode())) * 31;
        return Integer.hashCode(dialogIcon) + result;
    }

    @Override
    public final String toString() {
        // Produces data-class style text such as CertDisplayInfo(icon=1, title=A, ...), with
        // fields in declaration order.
        StringBuilder builder = new StringBuilder("CertDisplayInfo(icon=");
        builder.append(icon);
        builder.append(", title=");
        builder.append(title);
        builder.append(", desc=");
        builder.append(desc).append(", subDesc=").append(subDesc).append(", require=");
        // The (Object) casts route the CharSequence fields to append(Object), which writes their
        // toString(), or null for a null value.
        builder.append((Object) require);
        builder.append(", imageTitle=");
        builder.append((Object) imageTitle);
        builder.append(", imageDesc=");
        builder.append((Object) imageDesc);
        builder.append(", retryTip=");
        builder.append(retryTip);
        builder.append(", idleTip=");
        builder.append(idleTip).append(", reviewTip=").append(reviewTip).append(", successTip=");
        builder.append(successTip).append(", dialogMsg=").append(dialogMsg).append(", dialogSameAs=");
        return builder.append(dialogSameAs).append(", dialogIcon=").append(dialogIcon).append(")").toString();
    }


}
