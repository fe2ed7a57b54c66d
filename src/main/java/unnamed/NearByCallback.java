package unnamed;


import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.ClipboardUtils;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.NearByResponse;

import java.util.List;

/**
 * Callbacks for loading, paging and acting on nearby users.
 */
public interface NearByCallback {
    void bindRecyclerView(RecyclerView recyclerView);
    void onAlbumSelected(UserEntity.Album album);
    void onEmpty();
    void onBlockClick(NearByResponse response);
    void onEndIconClick(NearByResponse response);
    void onStartIconClick(NearByResponse response);
    void onNearByUpdated(NearByResponse response);
    void onUserBlocked(UserEntity userEntity);
    void onTravelClick(UserEntity userEntity);
    void onUserSelected(UserEntity userEntity);
    void onUsersPicked(List list, int position, UserEntity userEntity);
    void openPhotoPicker(boolean crop);
    void showDialog(String message);
    void showMessage(String message);
    void showTip(String message);
    void showTitle(String message);

    /**
     * This callback is a no-op by default, so implementors need not override it.
     */
    default void onNearByResponse(NearByResponse response) {
    }

    void onNearByRefreshed(NearByResponse response);

    void onReportClick(NearByResponse response);

    /**
     * The card's gift request: forAlbum opens the album gift page; otherwise defaultSelected opens
     * the user gift page (as GiftParam.defaultSelected); with both false the ice-breaker
     * explanation may come first.
     */
    void onGiftClick(NearByResponse response, boolean forAlbum, boolean defaultSelected);

    // The card's social-account rows (SwipeUserView): the account is copied so it can be looked
    // up in that app (as SuspendBlock 25 copies the Douyin account). A null response does nothing.
    default void onDouyinClick(NearByResponse response) {
        copyAccount(response == null || response.getUser() == null ? null : response.getUser().getDyAccount());
    }

    default void onXhsClick(NearByResponse response) {
        copyAccount(response == null || response.getUser() == null ? null : response.getUser().getXhsAccount());
    }

    default void onInstagramClick(NearByResponse response) {
        copyAccount(response == null || response.getUser() == null ? null : response.getUser().getInstagramAccount());
    }

    default void onTwitterClick(NearByResponse response) {
        copyAccount(response == null || response.getUser() == null ? null : response.getUser().getXtAccount());
    }

    // An album image of the card: the same album viewer the grid opens (onUsersPicked).
    default void onImageClick(NearByResponse response, int position) {
        UserEntity user = response == null ? null : response.getUser();
        if (user != null && user.getAlbums() != null) {
            onUsersPicked(user.getAlbums(), position, user);
        }
    }

    private static void copyAccount(String account) {
        if (account == null || account.trim().isEmpty()) {
            return;
        }
        ClipboardUtils.copyText(account);
        ToastUtils2.showToast(ByteEncoder.getApp(), "\u5df2\u590d\u5236");
    }
}
