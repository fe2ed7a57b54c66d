/*
 * Handles a long press on an album item for one of two hosts. The type byte given at construction
 * picks the host. With 0, the target is cast to ExpressionManagerActivity and its edit mode is
 * switched on. With any other value, it is cast to ProfileFragment and its busy state is set. In
 * both cases the position then goes to that host's AlbumDragHelper.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;

public final class AlbumItemClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    public final byte type;
    /**
     * Must have the class that the type byte casts it to; otherwise the cast throws
     * ClassCastException once a non-empty item is pressed.
     */
    public final Object target;

    public AlbumItemClickListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        byte clickType = this.type;
        Object host = this.target;
        switch (clickType) {
            case 0:
								// Empty slots (getEmpty true) change nothing but still reach the
								// shared return below.
								if (!((UserEntity.Album) adapter.getItem(position)).getEmpty()) {
										ExpressionManagerActivity expressionManagerActivity = (ExpressionManagerActivity) host;
										expressionManagerActivity.getViewModel().isEditMode.setValue(Boolean.TRUE);
										((AlbumDragHelper) expressionManagerActivity.dragHelper.getValue()).onItemClick(position);
								}
								break;
            default:
								if (!((UserEntity.Album) adapter.getItem(position)).getEmpty()) {
										ProfileFragment profileFragment = (ProfileFragment) host;
										profileFragment.getViewModel().getBusyState().setValue(Boolean.TRUE);
										((AlbumDragHelper) profileFragment.dragHelper.getValue()).onItemClick(position);
								}
				}
        // The long press is consumed, so no click follows it.
        return true;
    }
}
