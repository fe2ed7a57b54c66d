/*
 * Shows a dialog with an avatar, a title coloured by gender and a done button. The constructor
 * only stores the strings and the callback. onCreate inflates the layout and binds them, and
 * onStart then adjusts the window through BottomSheetHelper.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogDirectBallVestBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DirectBallVestDialog extends BaseDialog {
   public final kotlin.jvm.functions.Function0 callback;
   public final String gender;
   public final String title;
   public final String avatarUrl;

   public DirectBallVestDialog(Context context, String title, String avatarUrl, String gender, kotlin.jvm.functions.Function0 callback) {
      super(context);
      this.title = title;
      this.avatarUrl = avatarUrl;
      this.gender = gender;
      this.callback = callback;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDialogDirectBallVestBinding binding = ViewDialogDirectBallVestBinding.inflate(this.getLayoutInflater());
      binding.getClass();
      ConstraintLayout root = binding.getRoot();
      root.getClass();
      this.setContentView(root);
      // Touches outside the dialog do not dismiss it.
      this.setCanceledOnTouchOutside(false);
      ShapeableImageView avatar = binding.ivAvatar;
      avatar.getClass();
      ImageLoader.load(avatar, this.avatarUrl);
      TextView name = binding.tvName;
      String text = this.title;
      // A null title shows as empty text.
      if (text == null) {
         text = "";
      }

      name.setText((CharSequence) text);
      TextView nameView = binding.tvName;
      int colorRes;
      // Only the exact string female selects the female colour; null or any other value falls back
      // to the male colour.
      if (Intrinsics.areEqual(this.gender, "female")) {
         colorRes = R.color.color_female;
      } else {
         colorRes = R.color.color_male;
      }

      nameView.setTextColor(this.getContext().getColor(colorRes));
      AppCompatTextView done = binding.btnDone;
      done.getClass();
      // The done click is handled by DialogActionHandler2 in mode 7, with this dialog as its
      // target.
      ViewClickUtils.setThrottledClick(done, 300L, new DialogActionHandler2(this, (byte) 7));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Window setup runs in onStart, after the content view set in onCreate exists.
      BottomSheetHelper.setupWindow(this, 0.0F, 15);
   }
}
