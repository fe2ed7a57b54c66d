/*
 * Handles the journey-add screen's switches, clicks, dialog buttons, back press and visibility
 * result in one callback class, with `action` picking the handler and `activity` plus its
 * JourneyAddViewModel as the shared state. Several branches build new instances of this class with
 * other codes and pass them on as dialog callbacks: 14 clears anonymous mode, 10 leaves the
 * screen, and 15 has no case, so it reaches the default branch, which takes the scope picked in
 * the visibility dialog. The view model's `journeyBody`, `dirty`, `selectedScope` and
 * `visibleUsers` carry the state between these handlers. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedCallback;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

public final class JourneyAddCallback2 implements Callback6 {
   /**
    * Codes 0 to 14 have their own branch; any other code goes to the default branch, which casts
    * the argument to Integer.
    */
   public final byte action;
   public final JourneyAddActivity activity;

   public JourneyAddCallback2(JourneyAddActivity activity, byte action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      byte action = this.action;
      // Used only by the two coroutine launches in branches 11 and 12.
      CoroutineStart start = CoroutineStart.DEFAULT;
      // Stays null unless branch 7 finds a current journey body.
      Integer viewType = null;
      JourneyAddActivity activity = this.activity;
      Unit unit = Unit.INSTANCE;
      switch (action) {
         case 0: {
            Boolean allow = (Boolean) value;
            allow.getClass();
            int initialState = JourneyAddActivity.INITIAL_STATE;
            JourneyAddViewModel model = (JourneyAddViewModel) activity.getViewModel();
            // The flag is set on the copy returned by copyJourneyBody, not on the current value,
            // and the copy is then handed to CancelUtils.post with the `journeyBody` holder.
            JourneyCreateBody body = model.copyJourneyBody();
            body.setAllowAnonymousComment(allow);
            CancelUtils.post(model.journeyBody, body);
            return unit;
         }
         case 1: {
            boolean anonymous = (Boolean) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            // The reminder dialog appears only when anonymous mode is being turned on and
            // "DontRemindAgain" is false, which is also the default when the key is absent;
            // turning it off, or turning it on after opting out, sets the model directly and marks
            // it dirty.
            if (anonymous && !UserSession.preferences().prefs.getBoolean("DontRemindAgain", false)) {
               // One BooleanValue, starting as true, is shared by both AnonymousDialogAction
               // instances below, so a change made through one is seen by the other.
               BooleanValue dontRemind = new BooleanValue();
               dontRemind.value = true;
               DialogUtils.showDialog(
                  activity,
                  AppHelpers.buildAnonymousDialog(activity, true),
                  null,
                  null,
                  null,
                  0,
                  0,
                  "取消",
                  0,
                  "使用匿名马甲",
                  activity.getColor(R.color.md_theme_primary),
                  null,
                  0,
                  null,
                  new AnonymousDialogAction(dontRemind, activity),
                  new JourneyAddCallback2(activity, (byte) 14),
                  new AnonymousDialogAction(activity, dontRemind),
                  null,
                  52422366
               );
            } else {
               ((JourneyAddViewModel) activity.getViewModel()).setAnonymous(anonymous);
               ((JourneyAddViewModel) activity.getViewModel()).dirty = true;
            }
            return unit;
         }
         case 2: {
            View view = (View) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            view.getClass();
            activity.onAddPhotoClick();
            return unit;
         }
         case 3: {
            View view = (View) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            view.getClass();
            // The confirm button text is resolved from a string resource with no format arguments,
            // while the title and message are fixed text.
            int commonOk = com.teltezo.aircraft.i18n.R.string.common_ok;
            Object[] formatArgs = new Object[0];
            Context context = activity;
            DialogUtils.showDialog(
               context,
               "你可以把任意一张照片设为【礼物照片】，其他人需要送出礼物解锁查看，否则只能看见马赛克。\n\n点开照片即可进行设置。",
               "什么是礼物照片？",
               null,
               null,
               0,
               8388611,
               StringResources.getString(context, commonOk, formatArgs),
               context.getColor(R.color.md_theme_primary),
               null,
               0,
               null,
               0,
               null,
               null,
               null,
               null,
               null,
               67107964
            );
            return unit;
         }
         case 4: {
            View view = (View) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            view.getClass();
            // Only users with the special icon tag go on to publish. Everyone else gets a
            // prompt whose confirm action is ActionDispatcher6 type 1.
            boolean verified = UserEntityHelper.isSpecialIconTag(UserSession.currentUser());
            if (verified) {
               ((JourneyAddViewModel) activity.getViewModel()).publish();
            } else {
               DialogUtils.showDialog(
                  activity,
                  "Lumiq非常重视真实性，在发布动态之前，请先完成头像认证哦",
                  null,
                  null,
                  null,
                  0,
                  0,
                  "取消",
                  0,
                  "认证头像",
                  activity.getColor(R.color.md_theme_primary),
                  null,
                  0,
                  null,
                  null,
                  null,
                  new ActionDispatcher6((byte) 1),
                  null,
                  58713854
               );
            }
            return unit;
         }
         case 5: {
            // Branches 5 and 6 run the same code, so two views can open the same visibility
            // dialog.
            View view = (View) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            view.getClass();
            List scopes = VisibilityScopes.scopes;
            int visibleScope = ((JourneyAddViewModel) activity.getViewModel()).getVisibleScope();
            // Code 15 has no case, so the chosen scope comes back through the default branch
            // below.
            JourneyAddCallback2 callback = new JourneyAddCallback2(activity, (byte) 15);
            scopes.getClass();
            // The dialog opens with the model's current visible scope selected.
            new JourneyVisibilityDialog(activity, scopes, visibleScope, false, (Function1) callback).show();
            return unit;
         }
         case 6: {
            View view = (View) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            view.getClass();
            List scopes = VisibilityScopes.scopes;
            int visibleScope = ((JourneyAddViewModel) activity.getViewModel()).getVisibleScope();
            JourneyAddCallback2 callback = new JourneyAddCallback2(activity, (byte) 15);
            scopes.getClass();
            new JourneyVisibilityDialog(activity, scopes, visibleScope, false, (Function1) callback).show();
            return unit;
         }
         case 7: {
            View view = (View) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            view.getClass();
            List commentModes = ((JourneyAddViewModel) activity.getViewModel()).commentModes;
            // The body may be null, and its view type may be null as well; both cases fall back to
            // looking up mode 0.
            JourneyCreateBody body = (JourneyCreateBody) ((JourneyAddViewModel) activity.getViewModel()).journeyBody.getValue();
            if (body != null) {
               viewType = body.getCommentViewType();
            }
            // An unknown mode gives -1 and is shown as the first option: with commentModes [0, 1,
            // 2], view type 2 selects index 2, while 7 gives -1 and then 0.
            int indexOf = commentModes.indexOf(viewType != null ? viewType.intValue() : 0);
            ScreenUtils2.showOptions(activity, "评论设置", ((JourneyAddViewModel) activity.getViewModel()).commentLabels,
                  indexOf < 0 ? 0 : indexOf, new DispatchFunction2(activity, (byte) 14), 248);
            return unit;
         }
         case 8: {
            OnBackPressedCallback backCallback = (OnBackPressedCallback) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            backCallback.getClass();
            // With no unsaved changes the screen closes at once; otherwise a confirm dialog
            // appears whose leave button runs code 10, which only finishes the activity.
            if (!((JourneyAddViewModel) activity.getViewModel()).dirty) {
               // The callback is disabled before finishing so this same back-press handler does
               // not intercept the press again.
               backCallback.setEnabled(false);
               activity.finish();
            } else {
               DialogUtils.showDialog(
                  activity,
                  "你的动态还没保存，确定要离开吗？",
                  null,
                  null,
                  null,
                  0,
                  0,
                  StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.common_cancel),
                  0,
                  "不保存，离开",
                  activity.getColor(R.color.md_theme_primary),
                  null,
                  0,
                  null,
                  null,
                  null,
                  new JourneyAddCallback2(activity, (byte) 10),
                  null,
                  58713854
               );
            }
            return unit;
         }
         case 9: {
            View view = (View) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            view.getClass();
            // The current address goes under the "String" extra, and the chosen location returns
            // through the activity's result handling for LOCATION_REQUEST.
            activity.startActivityForResult(new Intent(activity, JourneyLocationActivity.class).putExtra("String", ((JourneyAddViewModel) activity.getViewModel()).getAddress()), JourneyAddActivity.LOCATION_REQUEST);
            return unit;
         }
         case 10: {
            Dialog dialog = (Dialog) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            dialog.getClass();
            activity.finish();
            return unit;
         }
         case 11: {
            Dialog dialog = (Dialog) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            dialog.getClass();
            JourneyAddViewModel model = (JourneyAddViewModel) activity.getViewModel();
            model.getClass();
            // The error handler wraps the view model, so failures in the background save are
            // reported through it with code 16 here and 17 in branch 12.
            ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(model, (byte) 0);
            LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(activity.getLifecycle());
            CoroutineContext mainDispatcher = Dispatchers.getMain();
            CoroutineContext ioContext = Dispatchers.getIO();
            ErrorReportingCallback errorCallback = new ErrorReportingCallback(errorHandler, (byte) 16);
            ioContext.getClass();
            // The save runs in the activity's lifecycle scope on the IO dispatcher, so it is tied
            // to the activity's lifecycle; branches 11 and 12 differ only in the error code and
            // the saver mode, 0 or 1.
            CoroutineLauncher.launch(scope, ActivityTracker.plus(ioContext, errorCallback), start,
                  new JourneyAddImageSaver(null, activity, (byte) 0));
            return unit;
         }
         case 12: {
            Dialog dialog = (Dialog) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            dialog.getClass();
            JourneyAddViewModel model = (JourneyAddViewModel) activity.getViewModel();
            model.getClass();
            ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(model, (byte) 0);
            LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(activity.getLifecycle());
            CoroutineContext mainDispatcher = Dispatchers.getMain();
            CoroutineContext ioContext = Dispatchers.getIO();
            ErrorReportingCallback errorCallback = new ErrorReportingCallback(errorHandler, (byte) 17);
            ioContext.getClass();
            CoroutineLauncher.launch(scope, ActivityTracker.plus(ioContext, errorCallback), start,
                  new JourneyAddImageSaver(null, activity, (byte) 1));
            return unit;
         }
         case 13: {
            Dialog dialog = (Dialog) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            dialog.getClass();
            int remaining = activity.getRemainingPhotoSlots();
            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().build();
            // Exactly one remaining slot selects takePhotoLauncher; any other count, including
            // zero, uses pickPhotoLauncher, and both get the same default request.
            if (remaining == 1) {
               activity.takePhotoLauncher.launch(request, null);
            } else {
               activity.pickPhotoLauncher.launch(request, null);
            }
            return unit;
         }
         case 14: {
            Dialog dialog = (Dialog) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            dialog.getClass();
            ((JourneyAddViewModel) activity.getViewModel()).setAnonymous(false);
            return unit;
         }
         default: {
            // The scope selected in the visibility dialog arrives here. If isValidScope is true,
            // the scope is stored in selectedScope and the friend picker opens. Otherwise the
            // scope is applied directly with CollectionsKt.emptyList().
            int scope = (Integer) value;
            int initialState = JourneyAddActivity.INITIAL_STATE;
            boolean valid = VisibilityScopes.isSpecificScopes(scope);
            List list = CollectionsKt.emptyList();
            if (valid) {
               ((JourneyAddViewModel) activity.getViewModel()).selectedScope = scope;
               // The current visibleUsers are preselected only when the scope is unchanged; a
               // different scope starts from CollectionsKt.emptyList().
               if (scope == ((JourneyAddViewModel) activity.getViewModel()).getVisibleScope()) {
                  List users = (List) ((JourneyAddViewModel) activity.getViewModel()).visibleUsers.getValue();
                  if (users != null) {
                     list = users;
                  }
               }
               ActivityResultLauncher launcher = activity.friendPickerLauncher;
               // Null check on the launcher before the intent is built.
               launcher.getClass();
               Intent intent = new Intent(AppUtils.getApplication(), FriendActivity.class);
               // The picker always receives true under "Boolean" and the preselected users under
               // "ParcelableArray", copied into a new ArrayList because the extra needs an
               // ArrayList.
               intent.putExtra("Boolean", true);
               intent.putParcelableArrayListExtra("ParcelableArray", new ArrayList<>((Collection) list));
               launcher.launch(intent, null);
            } else {
               ((JourneyAddViewModel) activity.getViewModel()).applyVisibleScope(scope, list);
            }
            return unit;
         }
      }
   }
}
