/*
 * Turns events from a SwipeUserView's child views into calls on the view's onEventListener, with
 * the behaviour picked by caseId. Branches skip the listener call when no listener is set, and
 * invoke always returns Unit. The album branch first maps the clicked album to its position in the
 * current user's albums and shows a toast when it is not found; the refresh branch also starts a
 * sliding animation.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.ui.home_tab.swipe.page.SwipeUserView;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;

public final class SwipeUserViewCallback implements ActionCallback2 {
    /**
     * Values 0 to 6 pick a branch; any other value repeats the user-selected forwarding of caseId
     * 2.
     */
    public final byte caseId;
    public final SwipeUserView view;

    public SwipeUserViewCallback(SwipeUserView view, byte caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SwipeUserView swipeUserView = this.view;
        switch (this.caseId) {
            case 0:
                UserEntity.Album album = (UserEntity.Album) obj;
                album.getClass();
                NearByResponse nearByResponse = swipeUserView.response;
                // With no response loaded there is no album list to search, so the click is
                // ignored.
                if (nearByResponse == null) {
                    return unit;
                }
                UserEntity user = nearByResponse.getUser();
                // A missing user or album list is treated as empty, which always ends in the
                // not-found toast.
                List<UserEntity.Album> albums = user == null ? null : user.getAlbums();
                if (albums == null) {
                    albums = CollectionsKt.emptyList();
                }
                Iterator<UserEntity.Album> it = albums.iterator();
                int albumIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        albumIndex = -1;
                        break;
                    }
                    UserEntity.Album next = it.next();
                    // Albums are matched by id, not by reference. Both ids are unboxed, so a null
                    // id throws. albumIndex becomes the position in the user's list, or -1 when there is
                    // no match.
                    if (album.getId().longValue() == next.getId().longValue()) {
                        break;
                    }
                    albumIndex++;
                }
                // For example, with album ids 7, 9 and 12, a click on id 9 passes index 1 together
                // with the full list and the response's user.
                if (albumIndex != -1) {
                    NearByCallback nearByCallback = swipeUserView.onEventListener;
                    if (nearByCallback != null) {
                        NearByResponse nearByResponse2 = swipeUserView.response;
                        nearByCallback.onUsersPicked(albums, albumIndex, nearByResponse2 == null ? null : nearByResponse2.getUser());
                    }
                    return unit;
                }
                // The toast text is the prefix, then the user's id (the word null when there is no
                // user or id, as StringBuilder.append does for null), then character 65289, the
                // full-width closing parenthesis matching the one in the prefix.
                WaitsAircraftApp app = ByteEncoder.getApp();
                StringBuilder message = new StringBuilder("照片数据异常（");
                NearByResponse nearByResponse3 = swipeUserView.response;
                UserEntity user2 = nearByResponse3 == null ? null : nearByResponse3.getUser();
                message.append((Object) (user2 != null ? user2.getId() : null));
                message.append((char) 65289);
                ToastUtils2.showToast(app, message.toString());
                return unit;
            case 1:
                UserEntity.Album album2 = (UserEntity.Album) obj;
                album2.getClass();
                NearByCallback nearByCallback2 = swipeUserView.onEventListener;
                if (nearByCallback2 != null) {
                    nearByCallback2.onAlbumSelected(album2);
                }
                return unit;
            case 2:
                UserEntity userEntity = (UserEntity) obj;
                userEntity.getClass();
                NearByCallback nearByCallback3 = swipeUserView.onEventListener;
                if (nearByCallback3 != null) {
                    nearByCallback3.onUserSelected(userEntity);
                }
                return unit;
            case 3:
                // Cases 3, 4 and 5 take the same NearByResponse argument but call different
                // listener methods: onNearByUpdated, onNearByResponse and onNearByRefreshed.
                NearByResponse nearByResponse4 = (NearByResponse) obj;
                nearByResponse4.getClass();
                NearByCallback nearByCallback4 = swipeUserView.onEventListener;
                if (nearByCallback4 != null) {
                    nearByCallback4.onNearByUpdated(nearByResponse4);
                }
                return unit;
            case 4:
                NearByResponse nearByResponse5 = (NearByResponse) obj;
                nearByResponse5.getClass();
                NearByCallback nearByCallback5 = swipeUserView.onEventListener;
                if (nearByCallback5 != null) {
                    nearByCallback5.onNearByResponse(nearByResponse5);
                }
                return unit;
            case 5:
                NearByResponse nearByResponse6 = (NearByResponse) obj;
                nearByResponse6.getClass();
                NearByCallback nearByCallback6 = swipeUserView.onEventListener;
                if (nearByCallback6 != null) {
                    nearByCallback6.onNearByRefreshed(nearByResponse6);
                }
                // The refresh also animates an int from 0 to half the screen width over 500 ms
                // with deceleration; a fresh IntRef starting at 0 is shared with
                // HolographicUpdateListener across every update of this run.
                IntRef intRef = new IntRef();
                ValueAnimator animator = ValueAnimator.ofInt(0, ScreenUtils2.getScreenWidth() / 2);
                animator.setDuration(500L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new HolographicUpdateListener(intRef, swipeUserView, (byte) 4));
                animator.start();
                return unit;
            case 6:
                // The Boolean is unboxed, so a null argument throws NullPointerException; the
                // value reaches openPhotoPicker unchanged.
                boolean crop = ((Boolean) obj).booleanValue();
                NearByCallback nearByCallback7 = swipeUserView.onEventListener;
                if (nearByCallback7 != null) {
                    nearByCallback7.openPhotoPicker(crop);
                }
                return unit;
            default:
                UserEntity userEntity2 = (UserEntity) obj;
                userEntity2.getClass();
                NearByCallback nearByCallback8 = swipeUserView.onEventListener;
                if (nearByCallback8 != null) {
                    nearByCallback8.onUserSelected(userEntity2);
                }
                return unit;
        }
    }
}
