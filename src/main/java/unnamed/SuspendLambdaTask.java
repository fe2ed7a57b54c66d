/*
 * Runs one of twelve small coroutine bodies, picked by a byte code and applied to a single state
 * object. The bodies cover: refreshing a share dialog, activating a chat session, choosing a gift
 * to recommend from a message list, rebuilding a city letter bar, closing or starting camera
 * pieces, splitting a motion photo into photo and video files, resetting a burn counter, clearing
 * a holder, reporting a surface reset, routing away from the start screen, and running a stored
 * action. The coroutine machinery calls create to copy the task onto a new continuation, keeping
 * branch and state. invoke then runs invokeSuspend on that copy with Unit. No branch returns a
 * suspension marker, so each run finishes in one call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.camera.camera2.impl.DeferredUseCaseCameraRequestControl;
import androidx.camera.camera2.impl.UseCaseCameraImpl;
import androidx.camera.core.impl.SessionConfig;
import androidx.exifinterface.media.ExifInterface;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.WaitsAircraftStartActivity;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageCharBinding;
import com.teltezo.aircraft.common.views.dialog.city.CityPageFragment;
import com.teltezo.aircraft.databinding.ActivityGalleryPageBinding;
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendAttach;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arity of 2 passed to SuspendLambda by both constructors matches Function2, so invoke
 * receives a scope (or a Unit, for branch 7) and a continuation.
 */
public final class SuspendLambdaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 10 select their own case in create, invoke and invokeSuspend. Any other value
     * falls to the default case, which treats state as an ActionHolder.
     */
    public final byte branch;
    /**
     * Must be of the type the branch casts it to, or create throws ClassCastException. Only branch
     * 8 checks for null; a null state in the other branches fails when it is first used.
     */
    public final Object state;

    /**
     * Used by create for branches 4 and 9. It differs from the other constructor only in parameter
     * order.
     */
    public SuspendLambdaTask(Continuation callback, Object state, byte branch) {
        super(2, callback);
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation callback) {
        // value is ignored. The copy gets the new continuation and the same state. A branch code
        // outside 0 to 10 is normalised to 11, for example 15 becomes 11, which still reaches the
        // default case in invokeSuspend.
        switch (this.branch) {
            case 0:
                return new SuspendLambdaTask((ShareJourneyDialog) this.state, callback, (byte) 0);
            case 1:
                return new SuspendLambdaTask((ChatSessionController) this.state, callback, (byte) 1);
            case 2:
                return new SuspendLambdaTask((List) this.state, callback, (byte) 2);
            case 3:
                return new SuspendLambdaTask((CityPageFragment) this.state, callback, (byte) 3);
            case 4:
                return new SuspendLambdaTask(callback, (DeferredUseCaseCameraRequestControl) this.state, (byte) 4);
            case 5:
                return new SuspendLambdaTask((Uri) this.state, callback, (byte) 5);
            case 6:
                return new SuspendLambdaTask((PreviewPageFragment) this.state, callback, (byte) 6);
            case 7:
                return new SuspendLambdaTask((ValueHolder2) this.state, callback, (byte) 7);
            case 8:
                return new SuspendLambdaTask((SessionConfig) this.state, callback, (byte) 8);
            case 9:
                return new SuspendLambdaTask(callback, (UseCaseCameraImpl) this.state, (byte) 9);
            case 10:
                return new SuspendLambdaTask((WaitsAircraftStartActivity) this.state, callback, (byte) 10);
            default:
                return new SuspendLambdaTask((ActionHolder) this.state, callback, (byte) 11);
        }
    }

    @Override
    public final Object invoke(Object value, Object callback) {
        // Each call runs on a new copy from create, so a run never changes this instance's fields.
        // Only branches 2 and 5 hand back what invokeSuspend returns. The rest always return
        // Unit.INSTANCE.
        switch (this.branch) {
            case 0:
                {
                    // If value is not a CoroutineScope, the cast throws before anything runs. Here
                    // the body's return value is discarded.
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                // Passes through a GiftItem or null, the gift chosen by the recommendation logic.
                return ((SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback)).invokeSuspend(Unit.INSTANCE);
            case 3:
                {
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                // Passes through the MotionPhotoResult built by the body. Failures come back as a
                // result, not an exception.
                return ((SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback)).invokeSuspend(Unit.INSTANCE);
            case 6:
                {
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    // Unlike the other branches, this one casts value to Unit. Any other type
                    // throws ClassCastException, even though create does not use value.
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((Unit) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SuspendLambdaTask impl = (SuspendLambdaTask) create((CoroutineScope) value, (Continuation) callback);
                    Unit unit = Unit.INSTANCE;
                    impl.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.branch) {
            case 0:
                {
                    // Rethrows if value is a failed Result. The Unit supplied by invoke passes, so
                    // the dialog bindings run.
                    ResultKt.throwOnFailure(value);
                    ShareJourneyDialog dialog = (ShareJourneyDialog) this.state;
                    dialog.bindLikeText();
                    dialog.bindCover();
                    return Unit.INSTANCE;
                }
            case 1:
                ResultKt.throwOnFailure(value);
                ((ChatSessionController) this.state).setActive(true);
                return Unit.INSTANCE;
            case 2:
                {
                    // Returns null unless at least 30 countable chat messages follow the latest
                    // gift or recommendation message. Otherwise it returns the first gift in a
                    // rotated ALL_GIFTS order that has neither been sent nor recommended, or null
                    // if none is left.
                    ResultKt.throwOnFailure(value);
                    UserRepository userRepository = UserRepository.INSTANCE;
                    List messages = (List) this.state;
                    if (StringResources.isDebug()) {
                        Logger3.log(3, "IMManager", MiscUtils.appendIntToString(messages.size(), "推荐礼物：当前消息查询条数 "));
                    }
                    Iterable allMessages = messages;
                    Collection giftMessages = new ArrayList();
                    for (Object element : allMessages) {
                        // Collects gift messages from the whole history, not only from those after
                        // the last event.
                        if (ChatMessageUtils.isGiftMessage((V2NIMMessage) element)) {
                            giftMessages.add(element);
                        }
                    }
                    Collection giftIds = new ArrayList();
                    for (Object item : giftMessages) {
                        Long id = GiftAttachConverter.toGiftAttach((V2NIMMessage) item).getGift().getId();
                        // Ids of zero or below are dropped. For example, gift ids 5, 0, 5 and 7
                        // leave 5, 5 and 7, which the set below reduces to 5 and 7.
                        if (id.longValue() <= 0) {
                            id = null;
                        }
                        if (id != null) {
                            giftIds.add(id);
                        }
                    }
                    Set litGiftIds = CollectionsKt.toSet((List) giftIds);
                    if (StringResources.isDebug()) {
                        Logger3.log(3, "IMManager", MiscUtils.concatThreeStrings("推荐礼物：已点亮礼物=[", CollectionsKt.joinToString(litGiftIds, ",", "", "", -1, "...", null), "]"));
                    }
                    // Index of the latest gift or gift recommendation message, -1 if there is none
                    ListIterator messageIterator = messages.listIterator(messages.size());
                    int lastEventIndex;
                    while (true) {
                        // Reaching the start of the list without a match leaves -1, so the drop
                        // below keeps every message.
                        if (!messageIterator.hasPrevious()) {
                            lastEventIndex = -1;
                            break;
                        }
                        V2NIMMessage message = (V2NIMMessage) messageIterator.previous();
                        if (ChatMessageUtils.isCustomType100007(message) || ChatMessageUtils.isGiftMessage(message)) {
                            // After previous() has returned an element, nextIndex() is that
                            // element's index. In a list of 5 whose match is at index 3, the
                            // result is 3.
                            lastEventIndex = messageIterator.nextIndex();
                            break;
                        }
                    }
                    // Skips the event message and everything before it. With index 3 in a
                    // 5-message list, 4 are dropped and one is counted. With -1, none are dropped.
                    Iterable messagesAfterEvent = (Iterable) CollectionsKt.drop(allMessages, lastEventIndex + 1);
                    int chatCount = 0;
                    // The count stays 0 for an empty collection without iterating. Non-collection
                    // iterables are always walked.
                    if (!(messagesAfterEvent instanceof Collection) || !((Collection) messagesAfterEvent).isEmpty()) {
                        for (Object element : messagesAfterEvent) {
                            V2NIMMessage curMessage = (V2NIMMessage) element;
                            Integer customType;
                            Integer customType2;
                            // Counts text, video, image, audio and location messages, plus custom
                            // types 100003 and 100004 and those matched by isCustomType100005.
                            // Other messages, such as gift ones, do not count.
                            if (curMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT || curMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO || curMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE || curMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO || curMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION || (((customType = ChatMessageUtils.getCustomType(curMessage)) != null && customType.intValue() == 100003) || ((customType2 = ChatMessageUtils.getCustomType(curMessage)) != null && customType2.intValue() == 100004) || ChatMessageUtils.isCustomType100005(curMessage))) {
                                chatCount++;
                                // An int that passes Integer.MAX_VALUE wraps negative.
                                // throwCountOverflow then throws instead of continuing with a
                                // wrong count.
                                if (chatCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    if (StringResources.isDebug()) {
                        Logger3.log(3, "IMManager", MiscUtils.appendIntToString(chatCount, "推荐礼物：事件后聊天数量="));
                    }
                    // With 29 countable messages this returns null. With 30 it goes on to pick a
                    // gift. Callers must handle null.
                    if (chatCount < 30) {
                        return null;
                    }
                    List allGifts = GiftItem.ALL_GIFTS;
                    Collection recommendMessages = new ArrayList();
                    for (Object element : allMessages) {
                        // Recommendation messages are gathered from the whole history, so a gift
                        // recommended earlier is not offered again.
                        if (ChatMessageUtils.isCustomType100007((V2NIMMessage) element)) {
                            recommendMessages.add(element);
                        }
                    }
                    Collection recommendIds = new ArrayList();
                    for (Object item : recommendMessages) {
                        V2NIMMessage v2NIMMessage = (V2NIMMessage) item;
                        GiftRecommendAttach.Companion.getClass();
                        CustomAttachment attachment = new ChatMessageBean(new IMMessageInfo(v2NIMMessage)).getMessageData().getAttachment();
                        GiftRecommendAttach attach;
                        // Any other attachment type falls back to GiftRecommendAttach.Empty, whose
                        // id is then filtered by the zero check below like any other id.
                        if (attachment instanceof GiftRecommendAttach) {
                            attach = (GiftRecommendAttach) attachment;
                        } else {
                            attach = null;
                        }
                        if (attach == null) {
                            attach = GiftRecommendAttach.Empty;
                        }
                        long giftId = attach.getRequireInfo().getGiftId();
                        Long boxedGiftId = giftId;
                        if (giftId <= 0) {
                            boxedGiftId = null;
                        }
                        if (boxedGiftId != null) {
                            recommendIds.add(boxedGiftId);
                        }
                    }
                    Set recommendIdSet = CollectionsKt.toSet((List) recommendIds);
                    // Walks backwards and stops at the newest recommendation message. It stays
                    // null if there is none.
                    ListIterator recommendIterator = messages.listIterator(messages.size());
                    V2NIMMessage lastRecommendMessage = null;
                    while (recommendIterator.hasPrevious()) {
                        V2NIMMessage previous = (V2NIMMessage) recommendIterator.previous();
                        if (ChatMessageUtils.isCustomType100007(previous)) {
                            lastRecommendMessage = previous;
                            break;
                        }
                    }
                    Long requireGiftId = null;
                    if (lastRecommendMessage != null) {
                        GiftRecommendAttach.Companion.getClass();
                        CustomAttachment attachment = new ChatMessageBean(new IMMessageInfo(lastRecommendMessage)).getMessageData().getAttachment();
                        GiftRecommendAttach attach;
                        if (attachment instanceof GiftRecommendAttach) {
                            attach = (GiftRecommendAttach) attachment;
                        } else {
                            attach = null;
                        }
                        // Unlike the set built above, this id is not filtered for zero or below.
                        // An id that matches no gift simply leaves the offset at 0.
                        requireGiftId = (attach == null ? GiftRecommendAttach.Empty : attach).getRequireInfo().getGiftId();
                    }
                    Long lastRecommendGiftId = requireGiftId;
                    // Start the rotation right after the last recommended gift
                    int offset = 0;
                    if (lastRecommendGiftId != null) {
                        // Linear search by id. It yields -1 when no gift matches, including when
                        // ALL_GIFTS is empty.
                        Iterator it = allGifts.iterator();
                        int lastRecommendIndex = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                lastRecommendIndex = -1;
                                break;
                            }
                            if (((GiftItem) it.next()).id == lastRecommendGiftId.longValue()) {
                                break;
                            }
                            lastRecommendIndex++;
                        }
                        if (lastRecommendIndex != -1) {
                            // Wraps past the end. With 5 gifts, a last recommendation at index 1
                            // gives offset 2, and one at index 4 gives 0. The size is nonzero
                            // whenever an index was found, so this never divides by zero.
                            offset = (lastRecommendIndex + 1) % allGifts.size();
                        }
                    }
                    // rotatedGifts[i] is allGifts[(i + offset) % size]. With 5 gifts and offset 2,
                    // the order is 2, 3, 4, 0, 1. An empty ALL_GIFTS gives an empty range, and the
                    // loop never runs the modulo.
                    IntRange giftIndices = CollectionsKt.getIndices(allGifts);
                    Collection rotatedGifts = new ArrayList(CollectionsKt.collectionSizeOrDefault(giftIndices, 10));
                    Iterator it2 = giftIndices.iterator();
                    while (it2.hasNext()) {
                        rotatedGifts.add((GiftItem) allGifts.get((((IntIterator) it2).nextInt() + offset) % allGifts.size()));
                    }
                    for (Object element : (List) rotatedGifts) {
                        GiftItem giftItem = (GiftItem) element;
                        // The long cast makes the key box to Long, the element type of both sets.
                        // That way equal ids match in contains.
                        if (!litGiftIds.contains((long) giftItem.id) && !recommendIdSet.contains((long) giftItem.id)) {
                            return giftItem;
                        }
                    }
                    // Reached when every gift has been sent or recommended, or when ALL_GIFTS is
                    // empty.
                    return null;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(value);
                    CityPageFragment fragment = (CityPageFragment) this.state;
                    ((ViewDialogBottomCityPageBinding) fragment.getContentBinding()).llBar.removeAllViews();
                    for (String letter : (List<String>) fragment.getCityLetters()) {
                        // Inflating with attach set to true adds each letter to llBar.
                        ViewDialogBottomCityPageCharBinding itemBinding = ViewDialogBottomCityPageCharBinding.inflate(fragment.getLayoutInflater(), ((ViewDialogBottomCityPageBinding) fragment.getContentBinding()).llBar, true);
                        itemBinding.getClass();
                        itemBinding.tvLetter.setText(letter);
                        // Each letter gets the same tint, taken from
                        // ColorStateUtils.toColorStateList(0).
                        itemBinding.tvLetter.setBackgroundTintList(ColorStateUtils.toColorStateList(0));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(value);
                    // The request control's implementation is private: its public close() closes it.
                    ((DeferredUseCaseCameraRequestControl) this.state).close();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ResultKt.throwOnFailure(value);
                    Uri sourceUri = (Uri) this.state;
                    // Works on a cache copy of the Uri. The finally block deletes that copy on
                    // every exit, including early returns and caught exceptions.
                    File motionPhotoFile = MediaFileUtils.copyUriToFileCache(sourceUri);
                    try {
                        if (!motionPhotoFile.exists()) {
                            return new MotionPhotoResult(false, sourceUri, null);
                        }
                        ExifInterface exif = new ExifInterface(motionPhotoFile);
                        // A missing XMP attribute is treated as blank, so the file counts as a
                        // plain photo.
                        String xmp = exif.getAttribute("Xmp");
                        if (xmp == null) {
                            xmp = "";
                        }
                        // The marker check is case-sensitive because ignoreCase is false. Without
                        // the marker, the result keeps the source Uri and has no video.
                        if (!StringsKt.isBlank(xmp) && StringsKt.contains(xmp, "Container:Directory", false)) {
                            long videoLength = AppRestarter.parseLength(xmp);
                            // A length of zero or below, as parsed by AppRestarter.parseLength,
                            // means no usable embedded video.
                            if (videoLength <= 0) {
                                return new MotionPhotoResult(false, sourceUri, null);
                            }
                            // The video is stored after the photo at the end of the file
                            long photoLength = motionPhotoFile.length() - videoLength;
                            // Worked example: for a 5,000,000-byte file with a 2,000,000-byte
                            // video, the video is copied from offset 3,000,000 and the photo from
                            // bytes 0 to 3,000,000.
                            File videoFile = AppRestarter.extractSegment(motionPhotoFile, photoLength, videoLength, "motion_", ".mp4");
                            File photoFile = AppRestarter.extractSegment(motionPhotoFile, 0L, photoLength, "photo_", ".jpg");
                            // If only one segment was written, that file is deleted, so a failed
                            // split leaves no partial output.
                            if (videoFile == null || photoFile == null) {
                                if (videoFile != null) {
                                    videoFile.delete();
                                }
                                if (photoFile != null) {
                                    photoFile.delete();
                                }
                                return new MotionPhotoResult(false, sourceUri, null);
                            }
                            // On success, the new photo and video files stay in place for the
                            // caller. Only the temporary copy is removed in the finally block.
                            return new MotionPhotoResult(true, Objects.requireNonNull(Uri.fromFile(photoFile)), Uri.fromFile(videoFile));
                        }
                        return new MotionPhotoResult(false, sourceUri, null);
                    } catch (Exception e) {
                        return new MotionPhotoResult(false, sourceUri, null);
                    } finally {
                        motionPhotoFile.delete();
                    }
                }
            case 6:
                {
                    ResultKt.throwOnFailure(value);
                    // Sets the bar to 3000 and the counter text to "0" before the view model
                    // refreshes. requireContext throws IllegalStateException if the fragment is
                    // not attached.
                    PreviewPageFragment fragment = (PreviewPageFragment) this.state;
                    ((ActivityGalleryPageBinding) fragment.getContentBinding()).pbBurnCounter.setProgress(3000);
                    ((ActivityGalleryPageBinding) fragment.getContentBinding()).tvBurnCounterValue.setText("0");
                    ((PreviewPageViewModel) fragment.getViewModel()).refreshBurnState(fragment.requireContext());
                    return Unit.INSTANCE;
                }
            case 7:
                ResultKt.throwOnFailure(value);
                ((ValueHolder2) this.state).value = null;
                return Unit.INSTANCE;
            case 8:
                {
                    ResultKt.throwOnFailure(value);
                    SessionConfig sessionConfig = (SessionConfig) this.state;
                    // A null config, or one with no error listener, is skipped without error.
                    if (sessionConfig != null) {
                        SessionConfig.ErrorListener errorListener = sessionConfig.getErrorListener();
                        if (errorListener != null) {
                            // Reports the config itself together with
                            // SESSION_ERROR_SURFACE_NEEDS_RESET, so the listener can tell which
                            // session needs rebuilding.
                            errorListener.onError(sessionConfig, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                ResultKt.throwOnFailure(value);
                // The camera graph and surface manager of the use case camera are private: its
                // public start() runs this same setup (skipped once the camera is closed).
                ((UseCaseCameraImpl) this.state).start();
                return Unit.INSTANCE;
            case 10:
                {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(value);
                    WaitsAircraftStartActivity aircraftStartActivity = (WaitsAircraftStartActivity) this.state;
                    // An activity that is already finishing gets no navigation and no preference
                    // write.
                    if (aircraftStartActivity.isFinishing()) {
                        return unit;
                    }
                    UserManager userManager = UserManager.getInstance();
                    // Routing order: a token with an unfinished registration goes to
                    // CompleteInfoActivity, a token alone goes to HomeActivity, and no token goes
                    // to LoginActivity.
                    if (userManager.hasToken() && userManager.getUser().isUnfinishRegister()) {
                        Intent intent = new Intent(AppUtils.getApplication(), CompleteInfoActivity.class);
                        // NEW_TASK is required when starting from the application context rather
                        // than an activity. CLEAR_TASK drops the existing back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Navigator.startActivity(intent);
                    } else if (UserManager.getInstance().hasToken()) {
                        UserManager.getInstance();
                        // Read before the flag is written below, so splashShown is true only until
                        // the first run that writes it.
                        WaitsAircraftStartActivity.splashShown = !UserSession.preferences().prefs.getBoolean("HasShowRenameScreen", false);
                        Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                        // Home is opened with both Integer extras set to null and Boolean set to
                        // false.
                        intent.putExtra("Integer", (Serializable) null);
                        intent.putExtra("IntegerSecond", (Serializable) null);
                        intent.putExtra("Boolean", false);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                    } else {
                        Intent intent = new Intent(AppUtils.getApplication(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                    }
                    UserManager.getInstance();
                    // Written on every route, including login and registration, so a later run
                    // reading it at the Home branch sets splashShown to false.
                    UserSession.preferences().putBoolean("HasShowRenameScreen", true, false);
                    // Finishes the start activity after the next one is launched, so the task is
                    // never left without a screen.
                    aircraftStartActivity.finish();
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(value);
                ((ActionInvoker) ((ActionHolder) this.state).invoker).invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by create for every branch except 4 and 9. It sets the same fields as the first
     * constructor.
     */
    public SuspendLambdaTask(Object state, Continuation callback, byte branch) {
        super(2, callback);
        this.branch = branch;
        this.state = state;
    }
}
