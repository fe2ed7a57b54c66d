package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.QuizResult;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.views.tag.TagValue;
import com.teltezo.aircraft.databinding.FragmentSwipeItemAboutBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemCityBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemLocationBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemLookupBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemQuestionBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemSummaryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The text and tag rows of a swipe card (ImageCardAdapter). kind picks the layout: 0 the profile
 * tags beside the gender icon (row type 3), 1 the often-visited cities (10), 2 base city, city,
 * distance and the location hint (11), 3 the demands (5), 4 one quiz answer (16) and any other
 * kind the intro with its expand toggle (2). Kinds 2 and 4 read the card's adapter.
 */
public final class SwipeItemViewBinder implements ItemDelegate {
    // The intro shows this many lines until it is expanded.
    private static final int COLLAPSED_LINES = 3;

    public final byte kind;
    public final Context context;
    public final ImageCardAdapter listener;

    public SwipeItemViewBinder(Context context, byte kind) {
        this(context, null, kind);
    }

    public SwipeItemViewBinder(Context context, ImageCardAdapter listener, byte kind) {
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (this.kind) {
            case 0:
                return new BaseQuickBindingHolder(FragmentSwipeItemAboutBinding.inflate(inflater, parent, false));
            case 1:
                return new BaseQuickBindingHolder(FragmentSwipeItemCityBinding.inflate(inflater, parent, false));
            case 2:
                return new BaseQuickBindingHolder(FragmentSwipeItemLocationBinding.inflate(inflater, parent, false));
            case 3:
                return new BaseQuickBindingHolder(FragmentSwipeItemLookupBinding.inflate(inflater, parent, false));
            case 4:
                return new BaseQuickBindingHolder(FragmentSwipeItemQuestionBinding.inflate(inflater, parent, false));
            default:
                return new BaseQuickBindingHolder(FragmentSwipeItemSummaryBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void bindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        // Payloads are ignored, so every change rebinds the whole row.
        bindViewHolder(holder, position, item);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        BaseQuickBindingHolder<?> viewHolder = (BaseQuickBindingHolder<?>) holder;
        SwipeItemData data = (SwipeItemData) item;
        // A null item or a card without a user leaves the recycled views as they were.
        if (data == null) {
            return;
        }
        UserEntity user = data.response.getUser();
        if (user == null) {
            return;
        }
        switch (this.kind) {
            case 0: {
                FragmentSwipeItemAboutBinding binding = (FragmentSwipeItemAboutBinding) viewHolder.getBinding();
                binding.tvItemTitle.setText("关于" + UserEntityHelper.getPronoun(user));
                binding.ivGender.setImageResource(UserEntityHelper.getGenderIcon(user));
                binding.rvTags.setValue(UserEntityHelper.getProfileTags(user));
                return;
            }
            case 1: {
                FragmentSwipeItemCityBinding binding = (FragmentSwipeItemCityBinding) viewHolder.getBinding();
                binding.tvItemTitle.setText(R.string.edit_profile_city);
                binding.rvTags.setValue(toTags(user.getOftenCities()));
                return;
            }
            case 2: {
                FragmentSwipeItemLocationBinding binding = (FragmentSwipeItemLocationBinding) viewHolder.getBinding();
                binding.tvItemTitle.setText("位置");
                String baseCity = user.getBaseCity();
                showText(binding.tvItemBase, TextUtils.isEmpty(baseCity) || baseCity.trim().isEmpty() ? null : "Base " + baseCity);
                showText(binding.tvItemLocation, user.getCity());
                // Distance belongs to the nearby list only, and only when the user shares it.
                boolean nearList = this.listener == null || "near".equals(this.listener.cardSource);
                showText(binding.tvItemDistance, nearList && UserEntityHelper.hasValidDistance(user) ? user.getDistance() : null);
                showText(binding.tvLocationPermission, UserEntityHelper.getLocationHint(user));
                return;
            }
            case 3: {
                FragmentSwipeItemLookupBinding binding = (FragmentSwipeItemLookupBinding) viewHolder.getBinding();
                binding.tvItemTitle.setText(UserEntityHelper.getPronoun(user) + "想找");
                binding.rvTags.setValue(toTags(UserEntityHelper.getDemandNames(user)));
                return;
            }
            case 4: {
                FragmentSwipeItemQuestionBinding binding = (FragmentSwipeItemQuestionBinding) viewHolder.getBinding();
                QuizResult quizResult = user.getQuizResult();
                List<QuizResultItem> quizList = quizResult == null ? null : quizResult.getQuizList();
                if (quizList == null || data.quizIndex < 0 || data.quizIndex >= quizList.size()) {
                    return;
                }
                QuizResultItem quiz = quizList.get(data.quizIndex);
                binding.tvQuestionItemTitle.setText(quiz.getQuestionContent());
                binding.tvQuestionItemAnswer.setText(quiz.getAnswer());
                // Consecutive quiz rows read as one block: the divider shows only when the next
                // row of the card is another quiz answer.
                boolean nextIsQuiz = false;
                if (this.listener != null) {
                    List<?> rows = this.listener.getItems();
                    int next = holder.getBindingAdapterPosition() + 1;
                    nextIsQuiz = next > 0 && next < rows.size() && rows.get(next) instanceof SwipeItemData && ((SwipeItemData) rows.get(next)).type == 16;
                }
                binding.vQuestionDivider.setVisibility(nextIsQuiz ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                FragmentSwipeItemSummaryBinding binding = (FragmentSwipeItemSummaryBinding) viewHolder.getBinding();
                binding.tvItemTitle.setText(R.string.user_intro);
                TextView summary = binding.tvItemSummary;
                TextView expand = binding.tvItemExpand;
                summary.setText(user.getIntro());
                // A recycled row starts collapsed again; the toggle shows once the text turns out
                // longer than the collapsed lines.
                summary.setMaxLines(COLLAPSED_LINES);
                expand.setText("展开");
                expand.setVisibility(View.GONE);
                summary.post(() -> {
                    if (summary.getLayout() != null && summary.getLineCount() > COLLAPSED_LINES) {
                        expand.setVisibility(View.VISIBLE);
                    }
                });
                expand.setOnClickListener(v -> {
                    boolean collapsed = summary.getMaxLines() == COLLAPSED_LINES;
                    summary.setMaxLines(collapsed ? Integer.MAX_VALUE : COLLAPSED_LINES);
                    expand.setText(collapsed ? "收起" : "展开");
                });
                return;
            }
        }
    }

    // Tags drawn as the profile tags are (UserEntityHelper.getProfileTags).
    private static List<TagValue> toTags(List<String> names) {
        List<TagValue> tags = new ArrayList<>();
        if (names == null) {
            return tags;
        }
        int color = ByteEncoder.getApp().getColor(R.color.color_33e6e8f2);
        for (String name : names) {
            if (name != null && !name.trim().isEmpty()) {
                tags.add(new TagValue(name, color, 0, 6));
            }
        }
        return tags;
    }

    // Blank text hides the view.
    private static void showText(TextView view, CharSequence text) {
        boolean blank = text == null || text.toString().trim().isEmpty();
        view.setText(blank ? null : text);
        view.setVisibility(blank ? View.GONE : View.VISIBLE);
    }
}
