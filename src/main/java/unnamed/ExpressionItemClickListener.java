/*
 * Reacts to taps on child views of the album list in ExpressionManagerActivity, with the kind byte
 * choosing the behaviour. Kind 0 asks for confirmation before deleting the tapped album; any other
 * kind starts picking only when the screen is not in edit mode and the tapped entry is empty.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerViewModel;

public final class ExpressionItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte kind;
    public final ExpressionManagerActivity activity;

    public ExpressionItemClickListener(ExpressionManagerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int position) {
        switch (this.kind) {
            case 0:
                UserEntity.Album album = (UserEntity.Album) adapterSource.getItem(position);
                Context context = this.activity;
                // The prompt is a fixed string while both button labels come from string
                // resources; the tapped album is captured in a DispatchLambda that is passed to
                // the dialog.
                DialogUtils.showDialog(context, "你想删除这个表情吗？", null, null, null, 0, 0, StringResources.getString(context, R.string.common_cancel, new Object[0]), 0, StringResources.getString(context, R.string.common_confirm_delete), context.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new DispatchLambda(context, album, (byte) 28), null, 58713854);
                return;
            default:
                UserEntity.Album tappedAlbum = (UserEntity.Album) adapterSource.getItem(position);
                ExpressionManagerActivity expressionManagerActivity = this.activity;
                // A null edit-mode value is unequal to TRUE, so it counts as not editing.
                if (!KotlinIntrinsics.areEqual(((ExpressionManagerViewModel) expressionManagerActivity.getViewModel()).isEditMode.getValue(), Boolean.TRUE) && tappedAlbum.getEmpty()) {
                    expressionManagerActivity.checkLimitAndPick();
                    return;
                }
                return;
        }
    }
}
