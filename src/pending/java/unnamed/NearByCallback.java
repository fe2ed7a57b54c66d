package unnamed;


import androidx.recyclerview.widget.RecyclerView;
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
    void setLoading(boolean loading);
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
     * refresh tells a first page from a later one; hasMore says whether more pages can be
     * requested.
     */
    void onNearByPageLoaded(NearByResponse response, boolean refresh, boolean hasMore);
}
