package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.databinding.ViewDialogWeatherAnswerBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedWeatherAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Answers a sender's weather from the inbox: the weather gifts of the sender's gift page are
 * offered (BackgroundTaskCoroutine 22 loads them through DialogTask 2, then DeferredTask2 12 clears
 * the choice). A chosen weather plays its animations and arms the send button (DialogClickHandler
 * 15); send hands the chosen weather to onSend, then closes the dialog (DialogClickHandler 16).
 */
public final class ConfirmDialog extends BottomSheetDialog {
    public static final int INITIAL_STATE = 0;

    // The sender whose weather is answered; DialogTask 2 loads that user's gift page.
    public final UserEntity user;
    public final Function1<? super ProductResponse, ?> onSend;
    public final LazyValue selectedAdapter = new LazyValue(BottomGiftSelectedWeatherAdapter::new);
    // The animations of the chosen weather, one job per PAG view; a new choice cancels the old job.
    public Job pagJob;
    public Job overlayJob;
    public Job sputteringJob;

    public ConfirmDialog(Context context, UserEntity user, Function1<? super ProductResponse, ?> onSend) {
        super(context, R.style.AppTheme_BottomFullscreenSheetDialog);
        this.user = user;
        this.onSend = onSend;
    }

    public BottomGiftSelectedWeatherAdapter getWeatherAdapter() {
        return (BottomGiftSelectedWeatherAdapter) selectedAdapter.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDialogWeatherAnswerBinding binding = ViewDialogWeatherAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvWeather.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvWeather.setAdapter(getWeatherAdapter());
        // Every change of choice, the clearing after a load included, rebinds the animations and
        // the send button.
        getWeatherAdapter().listener = new DialogClickHandler(binding, this, (byte) 15);
        ViewClickUtils.setThrottledClick(binding.ivClose, 300L, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
        // A failed load leaves the list empty and the dialog open.
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(getLifecycle()),
                Dispatchers.getMain().plus(new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 22)),
                CoroutineStart.DEFAULT,
                new BackgroundTaskCoroutine((byte) 22, null, this));
    }
}
