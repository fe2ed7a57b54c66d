/*
 * Refreshes the quiz screen of an MbtiActivity; the byte given at construction picks which of two
 * updates invoke runs. The response branch sets the banner and the adapter's hasSelection flag
 * from whether the user already submitted or has earlier answers, swaps the intro tip and image
 * against the question content, then refreshes the buttons. The page branch labels the next button
 * with a page counter and picks preselected answers from the submitted answers, the in-progress
 * answerMap or the last-time answers. It then rebuilds the adapter's selectedAnswers for the
 * page's question range, submits the page items and runs a DispatchRunnable9 around a
 * DispatchRunnable. Both branches share state through the adapter and through the view model's
 * answerMap and mbtiResponse.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.MbtiResponse;
import com.teltezo.aircraft.databinding.ActivityMbtiBinding;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiAdapter;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class MbtiUiUpdater implements Callback6 {
    public final byte type;
    public final MbtiActivity activity;

    public MbtiUiUpdater(MbtiActivity activity, byte b) { this.type = b; this.activity = activity; }

    @Override
    public final Object invoke(Object obj) {
        // A type of 0 handles an MbtiResponse. Any other value handles a QuestionPage. A null
        // argument changes nothing and still returns Unit.
        byte b = this.type;
        switch (b) {
            case 0:
                MbtiActivity activity = this.activity;
                if (obj != null) {

                    MbtiResponse response = (MbtiResponse) obj;
                    // A submitted quiz shows the banner in the first colour and sets hasSelection
                    // to true; notifyItemRangeChanged over the whole item count makes every row
                    // rebind with the new flag.
                    if (response.getSelfCompleted()) {
                        ((ActivityMbtiBinding) activity.getBinding()).tvBanner.setVisibility(View.VISIBLE);
                        ((ActivityMbtiBinding) activity.getBinding()).tvBanner.setBackgroundColor(activity.getColor(R.color.color_ff1ca7ec));
                        ((ActivityMbtiBinding) activity.getBinding()).tvBanner.setText("你已经交卷啦");
                        MbtiAdapter adapter = activity.getAdapter();
                        adapter.hasSelection = true;
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    } else {
                        // Not submitted: the banner shows only when earlier answers exist, in a
                        // second colour, with text saying they were auto-filled but must still be
                        // submitted by hand; otherwise the banner is hidden.
                        if (!((Collection) response.getCurUserLastAnswers()).isEmpty()) {
                            ((ActivityMbtiBinding) activity.getBinding()).tvBanner.setVisibility(View.VISIBLE);
                            ((ActivityMbtiBinding) activity.getBinding()).tvBanner.setBackgroundColor(activity.getColor(R.color.color_ff787ff6));
                            ((ActivityMbtiBinding) activity.getBinding()).tvBanner.setText("已自动填充你在上次选择的答案，但仍需手动交卷哦");
                        } else {
                            ((ActivityMbtiBinding) activity.getBinding()).tvBanner.setVisibility(View.GONE);
                        }

                        int DEFAULT_POSITION = MbtiActivity.DEFAULT_POSITION;
                        MbtiAdapter adapter = activity.getAdapter();
                        // Unlike the submitted case, the flag is cleared, and again every row is
                        // rebound so none keeps the old value.
                        adapter.hasSelection = false;
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }

                    // The tip and image replace the question content only for a first-time user,
                    // one who has neither submitted nor left earlier answers; every other state
                    // shows the content.
                    if (!response.getSelfCompleted() && ((Collection) response.getCurUserLastAnswers()).isEmpty()) {
                        ((ActivityMbtiBinding) activity.getBinding()).llTip.setVisibility(View.VISIBLE);
                        ((ActivityMbtiBinding) activity.getBinding()).ivImage.setVisibility(View.VISIBLE);
                        ((ActivityMbtiBinding) activity.getBinding()).clContent.setVisibility(View.GONE);
                    } else {
                        ((ActivityMbtiBinding) activity.getBinding()).llTip.setVisibility(View.GONE);
                        ((ActivityMbtiBinding) activity.getBinding()).ivImage.setVisibility(View.GONE);
                        ((ActivityMbtiBinding) activity.getBinding()).clContent.setVisibility(View.VISIBLE);
                    }

                    // Runs last, after the banner, adapter flag and view visibility are already
                    // set.
                    activity.updateButtons();
                }
                return Unit.INSTANCE;
            default:
                MbtiActivity quizActivity = this.activity;
                if (obj != null) {
                    QuestionPage page = (QuestionPage) obj;


                    int pageTotal = page.pageTotal;
                    int pageNo = page.pageNo;
                    quizActivity.updateButtons();
                    ((ActivityMbtiBinding) quizActivity.getBinding()).btnNext.setText((pageNo == pageTotal ? ((MbtiViewModel) quizActivity.getViewModel()).isSelfCompleted() ? "你已交卷" : "交卷" : "下一页").concat(StringFormatter.formatTwoInts(pageNo, pageTotal, " (", "/", ")").toString()));
                    MbtiAdapter adapter = quizActivity.getAdapter();
                    List preList = page.items;
                    int offset = page.starNo;
                    boolean isSelfCompleted = ((MbtiViewModel) quizActivity.getViewModel()).isSelfCompleted();
                    // Sources in priority order: the submitted answers when completed, else a
                    // snapshot of the in-progress answerMap if it has entries, else the last-time
                    // answers; a missing response or map leaves the empty map.
                    Map preSelectedAnswers = MapsKt.emptyMap();
                    if (isSelfCompleted) {
                        MbtiResponse value = (MbtiResponse) ((MbtiViewModel) quizActivity.getViewModel()).mbtiResponse.getValue();
                        if (value != null) {
                            preSelectedAnswers = value.getCurUserAnswersMap();
                        }

                        if (preSelectedAnswers == null) {
                            preSelectedAnswers = MapsKt.emptyMap();
                        }

                    } else if (!MapsKt.toMap(((MbtiViewModel) quizActivity.getViewModel()).answerMap).isEmpty()) {
                        preSelectedAnswers = MapsKt.toMap(((MbtiViewModel) quizActivity.getViewModel()).answerMap);
                    } else {
                        MbtiResponse value = (MbtiResponse) ((MbtiViewModel) quizActivity.getViewModel()).mbtiResponse.getValue();
                        if (value != null) {
                            preSelectedAnswers = value.getCurUserLastAnswersMap();
                        }

                        if (preSelectedAnswers == null) {
                            preSelectedAnswers = MapsKt.emptyMap();
                        }
                    }
                    DispatchRunnable runnable = new DispatchRunnable(quizActivity, (byte) 27);
                    adapter.getClass();
                    // The new offset and the cleared map replace whatever the previous page left
                    // in the adapter.
                    adapter.numberOffset = offset;
                    adapter.selectedAnswers.clear();
                    int size = preList.size();
                    // Question numbers continue from the page offset; unanswered ones map to -1.
                    for (int i = 0; i < size; i++) {
                        // For starNo 10 and three items, keys 10, 11 and 12 are written, each
                        // looked up in the chosen preselected map.
                        int position = i + offset;
                        LinkedHashMap answers = adapter.selectedAnswers;
                        Integer key = Integer.valueOf(position);
                        Integer answer = (Integer) preSelectedAnswers.get(position);
                        int number = answer != null ? answer : -1;

                        answers.put(key, number);
                    }
                    // Submitted only after selectedAnswers has been rebuilt for this page.
                    adapter.submitList(preList);
                    // Called directly with run(), so it executes on the current thread rather than
                    // being posted.
                    new DispatchRunnable9(adapter, runnable, (byte) 26).run();
                }


                return Unit.INSTANCE;
        }
    }
}
