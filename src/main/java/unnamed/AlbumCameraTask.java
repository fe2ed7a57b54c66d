/*
 * Stores four untyped slots and a type byte, and invoke() casts the slots to the classes that type
 * needs and runs one UI action. Type 0 opens a dialog with a user's gender-coloured name, a 48x48
 * avatar and a note built from stage-card and rating texts. Type 4 records a like on an album
 * photo, tells the footer callback and swaps the heart icon. Every other type, such as the 5 fixed
 * by the third constructor, handles opening an album, and types 1 to 3 return Unit at once. A slot
 * whose class differs from the one the branch expects throws ClassCastException.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.DirectBallAvatarRatingResponse;
import com.teltezo.aircraft.common.http.response.DirectBallStageCardResponse;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.databinding.FragmentSwipeItemImageBinding;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallAdapter;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import kotlin.Unit;

public final class AlbumCameraTask implements Action2 {
    public final Object entity;
    public final Object album;
    // Selects which of the bundled tasks invoke() runs.
    public final byte type;
    public final Object config;
    public final Object callbacks;

    /**
     * Type 0 expects entity as a UserEntity, album as a Context, config as a rating response that
     * may be null, and callbacks as a non-null stage card response.
     */
    public AlbumCameraTask(Object entity, Object album, Object config, Object callbacks, byte n) {
        super();
        this.type = n;
        this.entity = entity;
        this.album = album;
        this.config = config;
        this.callbacks = callbacks;
    }

    /**
     * Type 4 reads album as a possibly null UserEntity.Album, entity as the UserEntity, config as
     * the SwipeItemImageAdapterDelegate and callbacks as a BaseQuickBindingHolder whose binding is
     * a FragmentSwipeItemImageBinding.
     */
    public AlbumCameraTask(Object album, Object userEntity, Object swipeItemData, Object adapter, byte n, boolean b) {
        super();
        this.type = n;
        this.album = album;
        this.entity = userEntity;
        this.config = swipeItemData;
        this.callbacks = adapter;
    }

    public AlbumCameraTask(final UserEntity.Album album, final SwipeItemData swipeItemData, final UserEntity userEntity, final SwipeItemImageAdapterDelegate swipeItemImageAdapterDelegate) {
        this.type = 5;
        this.album = album;
        this.config = swipeItemData;
        this.entity = userEntity;
        this.callbacks = swipeItemImageAdapterDelegate;
    }

    @Override
    public final Object invoke() {
        final byte type = this.type;
        final Unit instance = Unit.INSTANCE;
        switch (type) {
            case 0: {
                final UserEntity userEntity = (UserEntity)this.entity;
                final Context context = (Context)this.album;
                final DirectBallAvatarRatingResponse directBallAvatarRatingResponse = (DirectBallAvatarRatingResponse)this.config;
                final DirectBallStageCardResponse directBallStageCardResponse = (DirectBallStageCardResponse)this.callbacks;
                // SpanUtils is given no view, so the span is only built and taken out through
                // create(). A null username becomes an empty name, not a crash.
                final SpanUtils nameBuilder = SpanUtils.with(null);
                final String name = userEntity.getUsername();
                nameBuilder.append(name == null ? "" : name);
                nameBuilder.setForegroundColor(context.getColor(UserEntityHelper.getGenderColor(userEntity)));
                final SpannableStringBuilder nameText = nameBuilder.create();
                String popupText;
                // A missing rating response and a missing popup text both end as "", so the blank
                // check below leaves the note on a single line.
                if (directBallAvatarRatingResponse == null) {
                    popupText = null;
                }
                else {
                    popupText = directBallAvatarRatingResponse.getPopupText();
                }
                if (popupText == null) {
                    popupText = "";
                }
                final String avatarUrl = UserEntityHelper.getAvatarUrl(userEntity);
                final Size size = new Size(48, 48);
                final SpanUtils noteBuilder = SpanUtils.with(null);
                // The stage card response is read with no null check.
                final String anonymousNote = directBallStageCardResponse.getAnonymousNote();
                noteBuilder.append(anonymousNote != null ? anonymousNote : "");
                noteBuilder.setForegroundColor(context.getColor(R.color.color_e6e6e8f2));
                // A second line is added only when the popup text is non-blank, and it uses the
                // dimmer colour, so the dialog shows the note above it.
                if (!StringUtils4.isBlank(popupText)) {
                    noteBuilder.appendLine();
                    noteBuilder.append(popupText);
                    noteBuilder.setForegroundColor(context.getColor(R.color.color_99e6e8f2));
                }
                final SpannableStringBuilder noteText = noteBuilder.create();
                // Unlike the other branches, this one returns the value from
                // DialogUtils.showDialog, not Unit. The confirm label is "好的", shown in the
                // theme's primary colour.
                return DialogUtils.showDialog(context, noteText, nameText, avatarUrl, size, 24, 0, "好的", context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108064);
            }
            // Cases 1-3 (camera pipe and fragment transition library copies) wait in
            // AlbumCameraTaskLibrary; nothing builds them here.
            case 1:
            case 2:
            case 3:
                return instance;
            case 4: {
                final UserEntity.Album album = (UserEntity.Album)this.album;
                final UserEntity userEntity = (UserEntity)this.entity;
                final SwipeItemImageAdapterDelegate delegate = (SwipeItemImageAdapterDelegate)this.config;
                final BaseQuickBindingHolder baseQuickBindingHolder = (BaseQuickBindingHolder)this.callbacks;
                if (album == null) {
                    return instance;
                }
                // A like counts only when the album permission is "pub" or the album is unlocked.
                // Otherwise the tap does nothing.
                if (!KotlinIntrinsics.areEqual(userEntity.getAlbumPermission(), "pub") && !userEntity.getAlbumUnlocked()) {
                    return instance;
                }
                // Repeat likes do not raise the count again: praised false with count 3 becomes
                // true with 4, and a second tap leaves it at 4. The footer callback still runs on
                // each tap.
                if (!album.getPraised()) {
                    album.setPraised(true);
                    album.setPraiseCount(album.getPraiseCount() + 1);
                }
                delegate.getListener().footerHolder.invoke(album);
                // The icon is picked from the praised flag as read after the footer callback has
                // run.
                final AppCompatImageView ivPicLike = ((FragmentSwipeItemImageBinding)baseQuickBindingHolder.getBinding()).ivPicLike;
                int likeIcon;
                if (album.getPraised()) {
                    likeIcon = R.drawable.ic_like_heart_fill;
                }
                else {
                    likeIcon = R.drawable.ic_like_heart;
                }
                ivPicLike.setImageResource(likeIcon);
                return instance;
            }
            default: {
                final UserEntity.Album album = (UserEntity.Album)this.album;
                final NearByResponse nearBy = ((SwipeItemData)this.config).response;
                final UserEntity userEntity = (UserEntity)this.entity;
                final SwipeItemImageAdapterDelegate delegate = (SwipeItemImageAdapterDelegate)this.callbacks;
                final ImageCardAdapter listener = delegate.getListener();
                if (album == null) {
                    return instance;
                }
                // The user's own card skips every album check and opens AttractionActivity with a
                // bundle built from one "String"/null pair.
                if (nearBy.getRenderSelfCard()) {
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", null)), AttractionActivity.class);
                    return instance;
                }
                // A locked album with permission "wink" shows a toast with the user's pronoun. Any
                // other locked permission calls the loader with the NearByResponse and two TRUE
                // flags.
                if (!KotlinIntrinsics.areEqual(userEntity.getAlbumPermission(), "pub") && !userEntity.getAlbumUnlocked()) {
                    if (!KotlinIntrinsics.areEqual(userEntity.getAlbumPermission(), "wink")) {
                        final MultiCaseInvoker loader = listener.loader;
                        final Boolean flag = Boolean.TRUE;
                        loader.invoke(nearBy, flag, flag);
                        return instance;
                    }
                    // Arrays.copyOf on a one-element array gives one format argument, which fills
                    // the single %s.
                    ToastUtils2.showToast(delegate.getContext(), String.format("只有%swink的人可以查看相册", Arrays.copyOf(new Object[] { UserEntityHelper.getPronoun(userEntity) }, 1)));
                    return instance;
                }
                else {
                    // An album that is public or unlocked goes straight to the header callback.
                    listener.headerHolder.invoke(album);
                    return instance;
                }
            }
        }
    }
}
