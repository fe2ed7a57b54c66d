/*
 * Handles clicks on the MBTI result screen's buttons, choosing the action from the kind byte fixed
 * at construction. Each action goes through the activity or its MbtiResultViewModel, and every
 * branch returns Unit.
 */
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

    public ResultButtonHandler(MbtiResultActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseActivity host = this.activity;
        // The argument must be a View, or the cast throws ClassCastException. It is not read after
        // the cast.
        View it = (View) obj;
        switch (this.kind) {
            // Kind 0 asks the view model to load the result again, passing 1000L.
            case 0:
                ((MbtiResultViewModel) host.getViewModel()).loadResult(1000L);
                return unit;
            case 1:
                // Kind 1 opens the quiz screen with a bundle that carries the view model's
                // resultId under the key "Long".
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", ((MbtiResultViewModel) host.getViewModel()).resultId)), MbtiActivity.class);
                return unit;
            // Kind 2 and every unlisted kind both close the host activity.
            case 2:
                host.finish();
                return unit;
            default:
                host.finish();
                return unit;
        }
    }
}
