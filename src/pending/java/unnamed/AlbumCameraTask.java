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

/**
 * Bundles several unrelated deferred actions behind one Action2. The four Object fields are cast
 * differently in each case of invoke(), so each caller must put the objects that case expects into
 * the matching slots. Otherwise the cast throws ClassCastException.
 */
public final class AlbumCameraTask implements Action2 {
    public final Object entity;
    public final Object album;
    // Selects which of the bundled tasks invoke() runs.
    public final byte type;
    public final Object config;
    public final Object callbacks;

    /**
     * Slots are filled in the order entity, album, config, callbacks. The second constructor takes
     * album first, so argument positions differ between the two overloads.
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
     * The boolean only tells this overload apart from the first one and is never stored. The first
     * two arguments are swapped relative to the first constructor.
     */
    public AlbumCameraTask(Object album, Object userEntity, Object swipeItemData, Object adapter, byte n, boolean b) {
        super();
        this.type = n;
        this.album = album;
        this.entity = userEntity;
        this.config = swipeItemData;
        this.callbacks = adapter;
    }

    /**
     * Always yields type 5, which invoke() handles in its default branch.
     */
    public AlbumCameraTask(final UserEntity.Album album, final SwipeItemData swipeItemData, final UserEntity userEntity, final SwipeItemImageAdapterDelegate swipeItemImageAdapterDelegate) {
        this.type = 5;
        this.album = album;
        this.config = swipeItemData;
        this.entity = userEntity;
        this.callbacks = swipeItemImageAdapterDelegate;
    }

    /**
     * Cases 0, 1 and 2 return the object they build. All other cases return Unit.INSTANCE and act
     * only through side effects. Any type outside 0 to 4 lands in the default branch.
     */
    @Override
    public final Object invoke() {
        final byte type = this.type;
        final Unit instance = Unit.INSTANCE;
        switch (type) {
            // Builds a dialog from the user's coloured name and the card's anonymous note. A null
            // username, note, rating response or popup text becomes "", so none of them can reach
            // the builders as null.
            case 0: {
                final UserEntity userEntity = (UserEntity)this.entity;
                final Context context = (Context)this.album;
                final DirectBallAvatarRatingResponse directBallAvatarRatingResponse = (DirectBallAvatarRatingResponse)this.config;
                final DirectBallStageCardResponse directBallStageCardResponse = (DirectBallStageCardResponse)this.callbacks;
                final int drawable_FLAG = BallAdapter.DRAWABLE_FLAG;
                final SpanUtils nameBuilder = SpanUtils.with(null);
                final String name = userEntity.getUsername();
                nameBuilder.append(name == null ? "" : name);
                nameBuilder.setForegroundColor(context.getColor(UserEntityHelper.getGenderColor(userEntity)));
                final SpannableStringBuilder nameText = nameBuilder.create();
                String popupText;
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
                final String anonymousNote = directBallStageCardResponse.getAnonymousNote();
                noteBuilder.append(anonymousNote != null ? anonymousNote : "");
                noteBuilder.setForegroundColor(context.getColor(R.color.color_e6e6e8f2));
                // The popup text is appended after the note, in its own colour, only when it is
                // not blank.
                if (!StringUtils4.isBlank(popupText)) {
                    noteBuilder.appendLine();
                    noteBuilder.append(popupText);
                    noteBuilder.setForegroundColor(context.getColor(R.color.color_99e6e8f2));
                }
                final SpannableStringBuilder noteText = noteBuilder.create();
                return DialogUtils.showDialog(context, noteText, nameText, avatarUrl, size, 24, 0, "好的", context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108064);
            }
            // The component is fetched from componentHolder.lazyComponent when the task runs, not
            // when it is constructed. The whole build is timed inside a trace section.
            case 1: {
                final Context context = (Context)this.album;
                final CameraExecutors cameraExecutors = (CameraExecutors)this.entity;
                final ComponentHolder componentHolder = (ComponentHolder)this.config;
                final AnimationTarget animationTarget = (AnimationTarget)this.callbacks;
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                final CameraComponent cameraComponent = (CameraComponent)((LazyValue)componentHolder.lazyComponent).getValue();
                final CameraDeps cameraDeps = (CameraDeps)componentHolder.deps;
                final CameraOptions cameraOptions = (CameraOptions)componentHolder.options;
                final ComponentBuilder builder = new ComponentBuilder(0);
                builder.context = context;
                builder.executors = cameraExecutors;
                builder.cameraComponent = cameraComponent;
                builder.target = animationTarget;
                builder.deps = cameraDeps;
                builder.options = cameraOptions;
                final SessionHolder2 sessionHolder2 = new SessionHolder2(builder);
                if (CameraLog.isLoggable(3, "CXCP")) {
                    // Elapsed nanoseconds divided by 1E06 give milliseconds, so 2,345,000 ns logs
                    // "2.345 ms". A null Locale makes String.format apply no localisation, so the
                    // decimal separator is always '.'.
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(String.format((Locale)null, "%.3f ms", new Object[] { (SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1E06 })));
                }
                // Closes the section opened above. Trace sections nest per thread, so each begin
                // needs exactly one end.
                Trace.endSection();
                return sessionHolder2;
            }
            case 2: {
                final CameraPipeArgs cameraPipeArgs = (CameraPipeArgs)this.entity;
                final Context context = (Context)this.album;
                final CameraExecutors cameraExecutors = (CameraExecutors)this.config;
                final CameraPipeSettings cameraPipeSettings = (CameraPipeSettings)this.callbacks;
                final CameraComponent cameraPipe;
                try {
                    Trace.beginSection("Create CameraPipe");
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    final Context cachedContext = AppContextCache.getCachedContext(context);
                    final Executor executor = cameraExecutors.executor;
                    final SerialTaskRunner serialTaskRunner = new SerialTaskRunner(executor);
                    final ThreadConfig threadConfig = new ThreadConfig(serialTaskRunner, 119);
                    final AnimationTarget target = cameraPipeArgs.target;
                    final CameraBackendConfig backendConfig = (CameraBackendConfig)target.backendConfig;
                    final CameraInteropConfig interopConfig = (CameraInteropConfig)target.interopConfig;
                    final CameraMetadataConfig metadataConfig = new CameraMetadataConfig(backendConfig, interopConfig, cameraPipeSettings);
                    cameraPipe = CameraPipeFactory.create(new CameraConfig(cachedContext, threadConfig, metadataConfig));
                    if (CameraLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Created CameraPipe in ".concat(String.format((Locale)null, "%.3f ms", new Object[] { (SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1E06 })));
                    }
                }
                finally {
                    // Runs even when building the pipe throws, so the trace section is closed and
                    // the exception still propagates.
                    Trace.endSection();
                }
                return cameraPipe;
            }
            // Tries to create a seek controller for viewGroup. On null, transitionEffect.r is set
            // and valueHolder2 is left untouched, so no runnable is scheduled through it.
            case 3: {
                final androidx.fragment.app.g transitionEffect = (androidx.fragment.app.g)this.entity;
                final ViewGroup viewGroup = (ViewGroup)this.album;
                final ValueHolder2 valueHolder2 = (ValueHolder2)this.callbacks;
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Attempting to create TransitionSeekController");
                }
                transitionEffect.q = transitionEffect.f.i(viewGroup, this.config);
                if (transitionEffect.q == null) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "TransitionSeekController was not created.");
                    }
                    transitionEffect.r = true;
                    return instance;
                }
                valueHolder2.value = new FragmentTransitionRunnable(transitionEffect, this.config, viewGroup);
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    final androidx.fragment.app.j0 d = transitionEffect.d;
                    final androidx.fragment.app.j0 e = transitionEffect.e;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Started executing operations from ");
                    sb.append(d);
                    sb.append(" to ");
                    sb.append(e);
                    Log.v("FragmentManager", sb.toString());
                    return instance;
                }
                return instance;
            }
            // Does nothing for a null album, or when the album permission is not "pub" and the
            // album is not unlocked.
            case 4: {
                final UserEntity.Album album = (UserEntity.Album)this.album;
                final UserEntity userEntity = (UserEntity)this.entity;
                final SwipeItemImageAdapterDelegate delegate = (SwipeItemImageAdapterDelegate)this.config;
                final BaseQuickBindingHolder baseQuickBindingHolder = (BaseQuickBindingHolder)this.callbacks;
                if (album == null) {
                    return instance;
                }
                if (!StringUtils5.areEqual(userEntity.getAlbumPermission(), "pub") && !userEntity.getAlbumUnlocked()) {
                    return instance;
                }
                // A like only ever goes one way here. An already praised album is not counted
                // again, so repeated taps raise praiseCount at most once.
                if (!album.getPraised()) {
                    album.setPraised(true);
                    album.setPraiseCount(album.getPraiseCount() + 1);
                }
                // The listener is called after the count update, so it receives the album in its
                // new state.
                delegate.listener.footerHolder.invoke(album);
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
            // Opening an album. The user's own card always opens AttractionActivity, whatever the
            // permission.
            default: {
                final UserEntity.Album album = (UserEntity.Album)this.album;
                final NearByResponse nearBy = ((SwipeItemData)this.config).response;
                final UserEntity userEntity = (UserEntity)this.entity;
                final SwipeItemImageAdapterDelegate delegate = (SwipeItemImageAdapterDelegate)this.callbacks;
                final ImageCardAdapter listener = delegate.listener;
                if (album == null) {
                    return instance;
                }
                if (nearBy.getRenderSelfCard()) {
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", null)), AttractionActivity.class);
                    return instance;
                }
                // For a locked album, permission "wink" shows a toast built with the user's
                // pronoun. Any other permission calls the loader with nearBy and two TRUE flags.
                // Public or unlocked albums go to headerHolder.
                if (!StringUtils5.areEqual(userEntity.getAlbumPermission(), "pub") && !userEntity.getAlbumUnlocked()) {
                    if (!StringUtils5.areEqual(userEntity.getAlbumPermission(), "wink")) {
                        final Callback3 loader = listener.loader;
                        final Boolean flag = Boolean.TRUE;
                        loader.invoke(nearBy, flag, flag);
                        return instance;
                    }
                    ToastUtils2.showToast(delegate.context, String.format("只有%swink的人可以查看相册", Arrays.copyOf(new Object[] { UserEntityHelper.getPronoun(userEntity) }, 1)));
                    return instance;
                }
                else {
                    listener.headerHolder.invoke(album);
                    return instance;
                }
            }
        }
    }
}
