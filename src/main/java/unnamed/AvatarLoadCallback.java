package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.ActivityAvatarBinding;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The avatar page's GIF fallback (kind 1, AvatarClickHandler 10): the zoomable avatar view cannot
 * play an animated GIF, so when the downloaded avatar is one (PreviewLoadListener) it is shown in
 * the GIF view, which the bind hid before loading.
 */
public final class AvatarLoadCallback implements Function0<Unit> {
    public final AvatarActivity activity;
    public final String url;
    public final byte kind;

    public AvatarLoadCallback(AvatarActivity activity, String url, byte kind) {
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ActivityAvatarBinding binding = (ActivityAvatarBinding) this.activity.getBinding();
        binding.ivGif.setVisibility(View.VISIBLE);
        ImageLoader.load(binding.ivGif, this.url, false);
        return Unit.INSTANCE;
    }
}
