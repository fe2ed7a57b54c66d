/*
 * Shows a bottom-sheet dialog of share and action rows for one journey, arranged by whether the
 * journey is the viewer's own and whether it is anonymous. The constructor only stores the journey
 * and the caller's callbacks. onCreate inflates the layout, sets which rows show, attaches
 * throttled click listeners, and for another user's non-anonymous journey with a known user id
 * launches a coroutine with that id. It then fills the cover thumbnail and the like row. binding
 * exists only after onCreate, so bindCover and bindLikeText must not run before it.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomShareJourenyBinding;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.common.http.response.JourneyResponse;

import java.util.List;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class  ShareJourneyDialog extends  BottomSheetDialog {
   /**
    * Caller-supplied callbacks are kept in public final fields so they can be reached through the
    * dialog reference that each click listener built in onCreate is given.
    */
   public final JourneyActionRunner followAction;
   public final JourneyActionRunner reportAction;

   public final JourneyActionRunner deleteAction;


   public final JourneyActionRunner visibilityAction;

   /**
    * Null until onCreate inflates the layout, and every bind method dereferences it.
    */
   public ViewDialogBottomShareJourenyBinding binding;
  public JourneyResponse response;



  public final JourneyShareAction momentsShare;
   public final DialogActionHandler2 chatAction;

   public final JourneyShareAction weChatShare;

   public static final int DEFAULT_FLAGS = 0;

   public ShareJourneyDialog(Context context, JourneyResponse response, JourneyActionRunner followAction, DialogActionHandler2 chatAction, JourneyShareAction weChatShare, JourneyShareAction momentsShare, JourneyActionRunner visibilityAction, JourneyActionRunner deleteAction, JourneyActionRunner reportAction) {
      super(context);
      // The getClass call throws NullPointerException on a null response, so a missing journey
      // fails at construction rather than later when the views are bound.
      response.getClass();
      this.response = response;
      this.followAction = followAction;
      this.chatAction = chatAction;
      this.weChatShare = weChatShare;
      this.momentsShare = momentsShare;
      this.visibilityAction = visibilityAction;
      this.deleteAction = deleteAction;
      this.reportAction = reportAction;
   }

   /**
    * Chooses the debug or release page by StringResources.isDebug and appends the share id as a
    * query parameter, so a share id of "abc" gives the chosen page followed by "?shareId=abc".
    */
   public final String getShareUrl() {
      LikeRepository repository = LikeRepository.INSTANCE;
      String baseUrl;
      if (StringResources.isDebug()) {
         baseUrl = "https://beta.app.example/dynamic.html";
      } else {
         baseUrl = "https://app.example/dynamic.html";
      }

      return MiscUtils.concatThreeStrings(baseUrl, "?shareId=", this.response.getShareId());
   }

   /**
    * Only the first media item decides the thumbnail; a null media list is treated the same as an
    * empty one, which shows the journey owner's avatar and hides the type icon.
    */
   public final void bindCover() {
      List mediaList = response.getTripMedias();
      if (mediaList == null) {
         mediaList = CollectionsKt.emptyList();
      }

      View typeIcon;
      if (mediaList.isEmpty()) {
         binding.ivSmall.getClass();
         ImageLoader.load(binding.ivSmall, UserEntityHelper.getAvatarUrl(response.getUser()));
         binding.ivType.getClass();
         typeIcon = binding.ivType;
         typeIcon.setVisibility(View.GONE);
      } else {
         CreateAlbumBody media = (CreateAlbumBody) CollectionsKt.first(mediaList);
         // A gift item is checked before the burn flag, so an item that is both shows the present
         // icon and never the burn icon.
         if (KotlinIntrinsics.areEqual(media.getViewRequire(), "gift")) {
            binding.ivSmall.getClass();
            ImageLoader.loadBlurred(binding.ivSmall, media.getDisplayCover());
            Context context = getContext();
            Drawable mask = Drawables.getDrawable(context, R.drawable.shape_small_mask, null, null, 6);
            binding.ivSmall.setForeground(mask);

            binding.ivType.getClass();
            typeIcon = binding.ivType;
            typeIcon.setVisibility(View.VISIBLE);
            binding.ivType.setImageResource(R.drawable.ic_present);
         } else if (media.getBurn()) {
            binding.ivSmall.getClass();
            ImageLoader.loadBlurred(binding.ivSmall, media.getDisplayCover());
            Context context = getContext();
            Drawable mask = Drawables.getDrawable(context, R.drawable.shape_small_mask, null, null, 6);
            binding.ivSmall.setForeground(mask);

            binding.ivType.getClass();
            typeIcon = binding.ivType;
            typeIcon.setVisibility(View.VISIBLE);
            binding.ivType.setImageResource(UserEntityHelper.isVideoBody(media)? R.drawable.ic_clip_burn : R.drawable.ic_pic_burn);
         } else if (UserEntityHelper.isVideoBody(media)) {
            binding.ivSmall.getClass();
            ImageLoader.load(binding.ivSmall, media.getDisplayCover());
            binding.ivType.getClass();
            typeIcon = binding.ivType;
            typeIcon.setVisibility(View.VISIBLE);
            binding.ivType.setImageResource(R.drawable.ic_play_video);
         } else {
            binding.ivSmall.getClass();
            ImageLoader.load(binding.ivSmall, media.getDisplayCover());
            binding.ivType.getClass();
            typeIcon = binding.ivType;
            typeIcon.setVisibility(View.GONE);
         }
      }
   }

   /**
    * "each" gives "winked" and "liked" gives "winking". Any other value, including one that
    * matches neither, falls through to "wink".
    */
   public final void bindLikeText() {
      String likeType = response.getLikeType();
      if (KotlinIntrinsics.areEqual(likeType, "each")) {
         binding.tv6.setText("winked");
         binding.iv6.setImageResource(R.drawable.ic_share_winked_52);
      } else if (KotlinIntrinsics.areEqual(likeType, "liked")) {
         binding.tv6.setText("winking");
         binding.iv6.setImageResource(R.drawable.ic_share_winking_52);
      } else {
         binding.tv6.setText("wink");
         binding.iv6.setImageResource(R.drawable.ic_share_wink_52);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout has to be inflated and set as content before any row is shown, hidden or bound
      // below.
      ViewDialogBottomShareJourenyBinding inflated = ViewDialogBottomShareJourenyBinding.inflate(this.getLayoutInflater());
      inflated.getClass();
      this.binding = inflated;
      this.setContentView(this.binding.getRoot());
      boolean self = response.getSelf();
      this.binding.llBar2.getClass();
      this.binding.llBar2.setVisibility(View.VISIBLE);
      // The bar is divided into four equal weights. Rows hidden with INVISIBLE still take up their
      // share, while GONE rows give it up.
      this.binding.llBar2.setWeightSum(4.0F);
      this.binding.ll4.getClass();
      // INVISIBLE, not GONE, so ll4 keeps its slot in the four-weight bar on the user's
      // own journey.
      this.binding.ll4.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
      this.binding.llVisibility.getClass();
      this.binding.llVisibility.setVisibility(self ? View.VISIBLE : View.GONE);
      this.binding.llDelete.getClass();
      this.binding.llDelete.setVisibility(self ? View.VISIBLE : View.GONE);
      this.binding.ll5.getClass();
      this.binding.ll5.setVisibility(self ? View.GONE : View.VISIBLE);
      this.binding.ll6.getClass();
      this.binding.ll6.setVisibility(!self && !response.getAnonymous() ? View.VISIBLE : View.GONE);
      this.binding.ll7.getClass();
      // ll7 starts INVISIBLE so it keeps its space in the layout. It is removed entirely only in
      // the anonymous branch below.
      this.binding.ll7.setVisibility(View.INVISIBLE);
      this.binding.ll8.getClass();
      this.binding.ll8.setVisibility(!self ? View.VISIBLE : View.GONE);
      this.binding.llVisibility.getClass();
      ViewClickUtils.setThrottledClick(this.binding.llVisibility, 300L, new ShareClickListener(this, (byte) 0));
      this.binding.llDelete.getClass();
      ViewClickUtils.setThrottledClick(this.binding.llDelete, 300L, new ShareClickListener(this, (byte) 1));
      this.binding.ll4.getClass();
      ViewClickUtils.setThrottledClick(this.binding.ll4, 300L, new ShareClickListener(this, (byte) 2));
      // On an anonymous journey by someone else, ll5 and ll7 are collapsed to GONE, which
      // overrides the visibility set above.
      if (!self && response.getAnonymous()) {
         this.binding.ll5.getClass();
         this.binding.ll5.setVisibility(View.GONE);
         this.binding.ll7.getClass();
         this.binding.ll7.setVisibility(View.GONE);
      } else if (!self) {
         UserEntity user = response.getUser();
         Long userId;
         if (user != null) {
            userId = user.getId();
         } else {
            userId = null;
         }

         // A missing user or a null id becomes 0, and 0 skips the launch. For example, a response
         // with no user starts no coroutine.
         long id = userId != null ? userId : 0L;
         if (id != 0L) {
            // The coroutine runs in the dialog's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed. Its exceptions go to the supplied error handler.
            LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(this.getLifecycle());
            ErrorToastHandler errorHandler = new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 9);
            ShareLoading loading = new ShareLoading((byte) 0, id, null, this);
            CoroutineLauncher.launch(scope, errorHandler, CoroutineStart.DEFAULT, loading);
         }
      }

      if (!self) {
         this.binding.ll6.getClass();
         this.binding.ll6.setVisibility(response.getAnonymous() ? View.GONE : View.VISIBLE);
      }

      // The byte given to each ShareClickListener tells the rows apart: 0 to 2 were used above and
      // 3 to 8 are used here. Each click is throttled to 300 ms.
      this.binding.ll1.getClass();
      ViewClickUtils.setThrottledClick(this.binding.ll1, 300L, new ShareClickListener(this, (byte) 3));
      this.binding.ll2.getClass();
      ViewClickUtils.setThrottledClick(this.binding.ll2, 300L, new ShareClickListener(this, (byte) 4));
      this.binding.ll3.getClass();
      ViewClickUtils.setThrottledClick(this.binding.ll3, 300L, new ShareClickListener(this, (byte) 5));
      this.binding.ll6.getClass();
      ViewClickUtils.setThrottledClick(this.binding.ll6, 300L, new ShareClickListener(this, (byte) 6));
      this.binding.ll8.getClass();
      ViewClickUtils.setThrottledClick(this.binding.ll8, 300L, new ShareClickListener(this, (byte) 7));
      this.binding.ivClose.getClass();
      ViewClickUtils.setThrottledClick(this.binding.ivClose, 300L, new ShareClickListener(this, (byte) 8));
      // The cover and like text are bound last, once binding is set and the rows' visibility is
      // settled.
      this.bindCover();
      this.bindLikeText();
   }

   @Override
   public final void onStart() {
      super.onStart();
      BottomSheetHelper.setupWindow(this, 0.0F, 10);
   }

}
