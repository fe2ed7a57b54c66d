package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomUploadAvatarBinding;
import com.teltezo.aircraft.common.http.response.MessageResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import kotlin.Unit;

/**
 * Shared entry points for the avatar sheets and the gift (product) intro dialog. Subclasses
 * (AbstractTaskBase) only inherit the statics.
 */
public class BitmapUtil {

    /**
     * The upload / system-avatar / cancel sheet (the same sheet AvatarActivity.showAvatarPicker
     * shows). Upload goes through the avatar guide first, whose choose button runs onUpload.
     */
    public static void showAvatarPicker(Context context, boolean isFemale, Action2 onUpload) {
        AppUtils2.Companion.showDialog(
                context, "上传头像", "系统头像", "取消",
                context.getColor(R.color.md_theme_primary), 0, 0,
                view -> {
                    showAvatarGuide(context, isFemale, onUpload);
                    return Unit.INSTANCE;
                },
                new ActionDispatcher4((byte) 10),
                view -> Unit.INSTANCE,
                0x468);
    }

    /**
     * The bottom sheet that explains what a good avatar looks like (view_dialog_bottom_upload_avatar);
     * "选择照片" closes it and runs onChoose (which launches the photo picker).
     */
    public static void showAvatarGuide(Context context, boolean isFemale, Action2 onChoose) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        ViewDialogBottomUploadAvatarBinding binding =
                ViewDialogBottomUploadAvatarBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // GUESS: the texts; only the button label is in the layout. The pronoun is the one the
        // user's likely matches are addressed with.
        binding.tvTitle.setText("上传头像");
        binding.tvSubtitle.setText("请上传本人真实、清晰的正脸照片");
        binding.tvTip.setText(isFemale ? "真实头像更容易获得他的喜欢" : "真实头像更容易获得她的喜欢");
        binding.ivExample.setImageResource(R.drawable.shape_upload_avatar);
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnChoose.setOnClickListener(v -> {
            dialog.dismiss();
            onChoose.invoke();
        });
        dialog.show();
    }

    /**
     * Shows the gift intro dialog for product. defaults is the caller's default-argument mask:
     * bit 0x20 = no privacy-settings button, bit 0x40 = no confirm listener.
     */
    public static Dialog showProduct(Context context, ProductResponse product, String nickname,
            boolean isSender, MessageResponse message, int defaults) {
        boolean showPrivacyAction = (defaults & 0x20) == 0;
        GiftIntroDialog dialog = new GiftIntroDialog(context, product, nickname, isSender,
                showPrivacyAction, message, d -> Unit.INSTANCE);
        dialog.show();
        return dialog;
    }

    /**
     * Opens the intro of a gift carried by an inbox message. A received gift (fromUser false)
     * also offers the private-chat permission button; Ta in the title becomes the sender's pronoun.
     */
    public static Dialog openProduct(Context context, ProductResponse product, UserEntity user,
            boolean fromUser, MessageResponse message) {
        GiftIntroDialog dialog = new GiftIntroDialog(context, product,
                UserEntityHelper.getPronoun(user),
                fromUser, !fromUser, message, d -> Unit.INSTANCE);
        dialog.show();
        return dialog;
    }
}
