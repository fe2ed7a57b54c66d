package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;
import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultActivity;
import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultViewModel;
import kotlin.Unit;

public final class ResultButtonHandler implements Callback6 {
    public final MbtiResultActivity activity;
    public final byte kind;

    public ResultButtonHandler(MbtiResultActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseActivity host = this.activity;
        // obj must be a View or the cast throws.
        View it = (View) obj;
        // Kind 0 reloads the result with 1000L, kind 1 opens MbtiActivity with the view model's
        // resultId under the key "Long", and kind 2 or any other value finishes the activity.
        switch (b) {
            case 0:
                int i = MbtiResultActivity.DEFAULT_RESULT_INDEX;
                ((MbtiResultViewModel) host.getViewModel()).loadResult(1000L);
                return unit;
            case 1:
                int i2 = MbtiResultActivity.DEFAULT_RESULT_INDEX;
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", ((MbtiResultViewModel) host.getViewModel()).resultId)), MbtiActivity.class);
                return unit;
            case 2:
                int i3 = MbtiResultActivity.DEFAULT_RESULT_INDEX;
                host.finish();
                return unit;
            default:
                int i4 = MbtiResultActivity.DEFAULT_RESULT_INDEX;
                host.finish();
                return unit;
        }
    }
}
