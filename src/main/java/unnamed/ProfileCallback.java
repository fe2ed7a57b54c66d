/*
 * Handles activity results for ProfileFragment, branching on kind to decide how to read the result
 * value. Kinds 0 and 1 save a picked list or a single URI as images. Kinds 2 and 3 save the view
 * model's stored photo or video URI once the capture reports success. Any other kind shows a toast
 * after a successful result, worded by whether the current user's icon contains "sensitive".
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ProfileCallback implements Callback3 {
   /**
    * Fixed at construction. The value given to onActivityResult must have the type this kind
    * expects (List, Uri, EBoxResult or ActivityResult), or the cast throws.
    */
   public final byte kind;

   public final ProfileFragment fragment;

   public ProfileCallback(ProfileFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object value) {
      byte kind = this.kind;
      ProfileFragment fragment = this.fragment;
      Uri uri;
      switch (kind) {
         case 0:
            List list = (List)value;
            ((ProfileViewModel)fragment.getViewModel()).saveAlbums(fragment.getAlbumIds(), list, "image/*", false);
            break;
         case 1:
            uri = (Uri)value;
            // A null URI saves nothing.
            if (uri != null) {
               ((ProfileViewModel)fragment.getViewModel()).saveAlbums(fragment.getAlbumIds(), CollectionsKt.listOf(uri), "image/*", false);
            }
            break;
         case 2:
            EBoxResult photoResult = (EBoxResult)value;
            // The URI is read again below for the save, so the throwing branch runs only if the
            // getter returns null on that second call. The last argument is true here, unlike the
            // picker cases.
            if (photoResult.success && ((ProfileViewModel)fragment.getViewModel()).getPhotoUri() != null) {
               ProfileViewModel photoViewModel = (ProfileViewModel)fragment.getViewModel();
               ArrayList photoAlbumIds = fragment.getAlbumIds();
               uri = ((ProfileViewModel)fragment.getViewModel()).getPhotoUri();
               if (uri != null) {
                  photoViewModel.saveAlbums(photoAlbumIds, CollectionsKt.listOf(uri), "image/*", true);
               } else {
                  MultiTypeHandler.throwIllegalArgument("Required value was null.");
               }
            }
            break;
         case 3:
            EBoxResult videoResult = (EBoxResult)value;
            if (videoResult.success && ((ProfileViewModel)fragment.getViewModel()).getVideoUri() != null) {
               ProfileViewModel videoViewModel = (ProfileViewModel)fragment.getViewModel();
               ArrayList videoAlbumIds = fragment.getAlbumIds();
               uri = ((ProfileViewModel)fragment.getViewModel()).getVideoUri();
               if (uri != null) {
                  videoViewModel.saveAlbums(videoAlbumIds, CollectionsKt.listOf(uri), "video/*", true);
               } else {
                  MultiTypeHandler.throwIllegalArgument("Required value was null.");
               }
            }
            break;
         default:
            ActivityResult result = (ActivityResult)value;
            // -1 is Activity.RESULT_OK, and any other result code shows no toast.
            if (result.getResultCode() == -1) {
               if (StringUtils4.contains(UserEntityHelper.getIconOrEmpty(UserSession.currentUser()), "sensitive", false)) {
                  fragment.showToast("已保存修改\n头像需待审核后生效\n（24小时内通知结果）");
               } else {
                  fragment.showToast("保存成功");
               }
            }
      }

   }
}
