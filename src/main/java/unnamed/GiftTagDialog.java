/*
 * Shows a dialog with a title, a description and up to three tip rows, each made of a title with
 * an icon drawn above it and a description. onCreate fills the inflated layout from the
 * constructor arguments and hides each tip row and its leading divider when that tip's title is
 * null or blank. The dialog is its own coroutine scope, delegating to a main-thread scope that
 * onStop cancels, and onStart configures the window through BottomSheetHelper on every start.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogGiftTagBinding;
import kotlinx.coroutines.CoroutineScope;

public final class GiftTagDialog extends Dialog implements CoroutineScope {
   /**
    * Created once per dialog and never replaced, so once onStop cancels it the scope stays
    * cancelled even if the dialog is shown again.
    */
   public final CoroutineScope scopeHolder = kotlinx.coroutines.CoroutineScopeKt.MainScope();
   public final String title;
   public final String desc;
   public final String tipTitle1;
   public final String tipTitle2;
   public final String tipTitle3;
   public final String tipDesc1;
   public final String tipDesc2;
   public final String tipDesc3;
   /**
    * Icon fields hold drawable resource IDs, and 0 gives no icon because
    * setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable.
    */
   public final int tipIcon1;
   public final int tipIcon2;
   public final int tipIcon3;

   public GiftTagDialog(Context context, String title, String desc, String tipTitle1, String tipTitle2, String tipTitle3, String tipDesc1, String tipDesc2, String tipDesc3, int tipIcon1, int tipIcon2, int tipIcon3) {
      super(context, R.style.AppTheme_TranslateDialog);
      this.title = title;
      this.desc = desc;
      this.tipTitle1 = tipTitle1;
      this.tipTitle2 = tipTitle2;
      this.tipTitle3 = tipTitle3;
      this.tipDesc1 = tipDesc1;
      this.tipDesc2 = tipDesc2;
      this.tipDesc3 = tipDesc3;
      this.tipIcon1 = tipIcon1;
      this.tipIcon2 = tipIcon2;
      this.tipIcon3 = tipIcon3;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDialogGiftTagBinding binding = ViewDialogGiftTagBinding.inflate(this.getLayoutInflater());
      boolean hidden;
      View view;
      String text;
      this.setContentView(binding.getRoot());

      binding.tvTitle.setText(this.title);
      binding.tvDesc.setText(this.desc);
      binding.tvTipTitle1.setText(this.tipTitle1);
      binding.tvTipTitle2.setText(this.tipTitle2);
      binding.tvTipTitle3.setText(this.tipTitle3);
      // Passing the icon as the second argument places it above the title text, and the other
      // three sides get no drawable.
      binding.tvTipTitle1.setCompoundDrawablesWithIntrinsicBounds(0, this.tipIcon1, 0, 0);
      binding.tvTipTitle2.setCompoundDrawablesWithIntrinsicBounds(0, this.tipIcon2, 0, 0);
      binding.tvTipTitle3.setCompoundDrawablesWithIntrinsicBounds(0, this.tipIcon3, 0, 0);
      binding.tvTipDesc1.setText(this.tipDesc1);
      binding.tvTipDesc2.setText(this.tipDesc2);
      binding.tvTipDesc3.setText(this.tipDesc3);
      text = this.tipTitle1;
      byte visibility;
      // A tip row is VISIBLE only when its title is non-null and not blank. Otherwise it is GONE,
      // so it takes no space.
      if (text != null && StringUtils4.isBlank(text) ^ true) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      binding.llTag1.setVisibility(visibility);
      text = this.tipTitle2;
      if (text != null && StringUtils4.isBlank(text) ^ true) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      binding.llTag2.setVisibility(visibility);
      text = this.tipTitle3;
      if (text != null && StringUtils4.isBlank(text) ^ true) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      binding.llTag3.setVisibility(visibility);
      // Divider dH1 follows tip 2's title and dH2 follows tip 3's, so a divider shows only when
      // the row after it shows. For titles "A", " " and "C", row 2 and dH1 are GONE while rows 1
      // and 3 and dH2 are VISIBLE.
      view = binding.dH1;
      text = this.tipTitle2;
      if (text != null && StringUtils4.isBlank(text) ^ true) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      view.setVisibility(visibility);
      view = binding.dH2;
      text = this.tipTitle3;
      if (text != null && StringUtils4.isBlank(text) ^ true) {
         // Same non-blank test as above, routed through a flag that is inverted when it is mapped
         // to a visibility.
         hidden = false;
      } else {
         hidden = true;
      }

      byte dividerVisibility;
      if (hidden) {
         dividerVisibility = View.GONE;
      } else {
         dividerVisibility = View.VISIBLE;
      }

      view.setVisibility(dividerVisibility);
      view = binding.btnDone;
      // DialogActionHandler2, built from this dialog and the selector 19, becomes the Done
      // button's click handler, with 300 ms passed to the throttling helper.
      ViewClickUtils.setThrottledClick(view, 300L, new DialogActionHandler2(this, (byte)19));
   }

   @Override
   public final void onStart() {
      super.onStart();
      BottomSheetHelper.setupWindow(this, 0.0F, 15);
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Cancels the scope's job, stopping any coroutine launched through this dialog when it
      // stops.
      kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
   }

   @Override
   public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
      return this.scopeHolder.getCoroutineContext();
   }
}
