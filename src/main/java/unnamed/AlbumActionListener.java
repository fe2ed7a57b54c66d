/*
 * Handles taps inside items of the profile album list for a ProfileFragment, and the type byte
 * chooses what a tap does. Type 0 asks for confirmation before deleting an album entry and passes
 * the confirm action as a TaggedLambda bound to the fragment and the album. Any other type opens
 * an entry. It ignores taps while the view model reports busy and starts adding a photo for an
 * empty placeholder. Entries with status 0 or 2 get a pending-review notice, and the rest open the
 * image viewer or refresh the adapter.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel;

import java.util.Arrays;

public final class AlbumActionListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Chooses the branch in onItemClick: 0 selects the delete confirmation, and every other value
     * selects the open path.
     */
    public final byte type;
    public final ProfileFragment fragment;

    public AlbumActionListener(ProfileFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProfileFragment profileFragment = this.fragment;
        switch (this.type) {
            case 0:
                UserEntity.Album album = (UserEntity.Album) adapter.getItem(position);
                Context requireContext = profileFragment.requireContext();
                // The message depends on whether UserEntityHelper treats the album as video, so a
                // video and a picture get different delete prompts.
                String message = UserEntityHelper.isVideoAlbum(album)
                        ? StringResources.getString(R.string.profile_album_delete_video)
                        : StringResources.getString(R.string.profile_album_delete_pic);
                String cancelText = StringResources.getString(R.string.common_cancel);
                String confirmText = StringResources.getString(R.string.common_confirm_delete);
                Context requireContext2 = profileFragment.requireContext();
                // The confirm callback is the TaggedLambda built from the fragment, the album and
                // tag 24. The cancel button uses the common cancel text, and the confirm button
                // uses the theme primary colour.
                DialogUtils.showDialog(requireContext, message, null, null, null, 0, 0, cancelText, 0, confirmText, requireContext2.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new TaggedLambda(profileFragment, album, (byte) 24), null, 58713854);
                return;
            default:
                UserEntity.Album album2 = (UserEntity.Album) adapter.getItem(position);
                // Compares with Boolean.TRUE through areEqual, so a null busy state counts as not
                // busy and the tap goes through.
                if (!KotlinIntrinsics.areEqual(((ProfileViewModel) profileFragment.getViewModel()).getBusyState().getValue(), Boolean.TRUE)) {
                    if (album2.getEmpty()) {
                        profileFragment.addPhoto();
                        return;
                    } else if (profileFragment.getAdapter().showAll || position < profileFragment.getAdapter().visibleLimit - 1) {
                        // Entries with status 0 or 2 get a notice instead of the viewer. The
                        // format argument is picked by the same video check as the delete prompt.
                        if (album2.getStatus() == 2 || album2.getStatus() == 0) {
                            FragmentActivity fragmentActivity = profileFragment.requireActivity();
                            Object[] formatArgs = {UserEntityHelper.isVideoAlbum(album2) ? "视频" : "照片"};
                            DialogUtils.showDialog(fragmentActivity, String.format("我们将在24小时内审核该%s，审核结果将通过消息中心通知你，请耐心等待", Arrays.copyOf(formatArgs, 1)), null, null, null, 0, 0, StringResources.getString(R.string.common_ok), 0, null, 0, null, 0, null, null, null, null, null, 67108606);
                            return;
                        }
                        // Passes the media URLs of every adapter item, not only the tapped one,
                        // with position as the start index into that list.
                        ActivityNavigator.openImages(UserEntityHelper.toMediaUrlList(profileFragment.getAdapter().getItems()), position, UserSession.getUserId(), null, 6, 40);
                        return;
                    } else {
                        profileFragment.getAdapter().refresh();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
