package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Size;

import com.blankj.utilcode.util.SpanUtils;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.DirectBallAvatarRatingResponse;

/**
 * A tap on the ball receiving header's avatar, name or mask tag (kind 0): the same dialog a ball
 * card shows for a masked user (AlbumCameraTask 0), the coloured name over the avatar rating's
 * popup text; the header has no card note.
 */
public final class AvatarClickAction implements Action2 {
    public final UserEntity user;
    public final Context context;
    public final DirectBallAvatarRatingResponse rating;
    public final byte kind;

    public AvatarClickAction(UserEntity user, Context context, DirectBallAvatarRatingResponse rating, byte kind) {
        this.user = user;
        this.context = context;
        this.rating = rating;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SpanUtils nameBuilder = SpanUtils.with(null);
        String name = user.getUsername();
        nameBuilder.append(name == null ? "" : name);
        nameBuilder.setForegroundColor(context.getColor(UserEntityHelper.getGenderColor(user)));
        SpannableStringBuilder nameText = nameBuilder.create();
        String popupText = rating == null ? null : rating.getPopupText();
        SpanUtils noteBuilder = SpanUtils.with(null);
        noteBuilder.append(popupText == null ? "" : popupText);
        noteBuilder.setForegroundColor(context.getColor(R.color.color_99e6e8f2));
        SpannableStringBuilder noteText = noteBuilder.create();
        return DialogUtils.showDialog(context, noteText, nameText, UserEntityHelper.getAvatarUrl(user), new Size(48, 48), 24, 0, "好的", context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108064);
    }
}
