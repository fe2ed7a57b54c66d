/*
 * Shows a horizontal row of step icons, each image chosen by the step's position relative to the
 * current step. setTotalStep rebuilds the ImageView children of llSteps, one per StepItem, each
 * showing its empty icon. setCurrent then walks those children and the step list together by
 * index. setTotalStep does not reapply the current step, so the list must be set first and the
 * current step after it.
 */
package com.teltezo.aircraft.common.views.layout;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewFlyStepBinding;

import java.util.Iterator;
import java.util.List;

import androidx.core.view.ViewGroupKt;
import unnamed.CommonUtils2;
import unnamed.DimenUtils;
import unnamed.StepItem;

/**
 * 飞行步骤View
 *
 * totalSteps  每一步的图标配置
 * current  当前步骤（从 1 开始），默认 0
 */
public final class FlyStepView extends LinearLayoutCompat {

    /**
     * Raw List holding StepItem elements; it starts empty, so there is nothing to walk until a
     * list is set.
     */
    public List totalSteps = CollectionsKt.emptyList();
    public int current;
    public final ViewFlyStepBinding binding;

    public static StepItem createSpotStep() {
        return new StepItem(R.drawable.img_step_spot_empty, R.drawable.img_step_spot_blur, R.drawable.img_step_spot_a, true);
    }

    public FlyStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = ViewFlyStepBinding.inflate(LayoutInflater.from(context), this);
        // Only the layout editor preview gets sample data; at runtime the row stays empty until
        // setTotalStep is called.
        if (this.isInEditMode()) {
            // 编辑器预览用的示例步骤：七个普通点位加一个心形终点
            this.setTotalStep(CollectionsKt.listOf(new StepItem[]{createSpotStep(), createSpotStep(), createSpotStep(),
                    createSpotStep(), createSpotStep(), createSpotStep(), createSpotStep(),
                    new StepItem(R.drawable.img_step_heart_empty, R.drawable.img_step_heart_blur,
                            R.drawable.img_step_heart_blur, false)}));
            this.setCurrent(2);
        }
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
    }

    /**
     * 36dp square, centred in the row, for steps whose small flag is false; getSmallParam is the
     * 22dp counterpart.
     */
    private LinearLayoutCompat.LayoutParams getBigParam() {
        int size = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(36, this.getContext()));
        int sizeTwo = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(36, this.getContext()));
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(size, sizeTwo);
        params.gravity = Gravity.CENTER;
        return params;
    }

    private LinearLayoutCompat.LayoutParams getSmallParam() {
        int size = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(22, this.getContext()));
        int sizeTwo = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(22, this.getContext()));
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(size, sizeTwo);
        params.gravity = Gravity.CENTER;
        return params;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final List<StepItem> getTotalStep() {
        return this.totalSteps;
    }

    /**
     * 设置当前步骤（从 1 开始）：当前步骤显示飞机图标，若当前步骤是最后一步则显示其当前图标；
     * 之前的步骤显示已走过图标，其余显示空图标。
     */
    public final void setCurrent(int value) {
        this.current = value;
        int index = 0;

        View view;
        // Children and list entries are matched by position, which holds because setTotalStep adds
        // one AppCompatImageView per item, as the cast below needs. Example with 8 steps: current
        // 2 shows index 0 passed, index 1 the plane and the rest empty. Current 8 shows indexes 0
        // to 6 passed and the last step's current icon. Current 0 leaves all of them empty.
        for (Iterator iterator = ViewGroupKt.iterator(this.binding.llSteps); iterator.hasNext(); ++index) {
            view = (View) iterator.next();
            StepItem totalStep = (StepItem) this.totalSteps.get(index);
            AppCompatImageView imageView = (AppCompatImageView) view;
            // Any running animation on the icon is cleared before its image is swapped.
            imageView.clearAnimation();
            if (current == index + 1 && current != this.totalSteps.size()) {
                // 当前步骤显示飞机图标
                imageView.setImageResource(R.drawable.ic_plane_step);
            } else if (current == index + 1) {
                // 最后一步为当前步骤
                imageView.setImageResource(totalStep.currentIcon);
            } else if (1 <= index + 1 && index + 1 < current) {
                // 该图标已经走过了
                imageView.setImageResource(totalStep.passedIcon);
            } else {
                // 该图标是未来
                imageView.setImageResource(totalStep.emptyIcon);
            }
        }
    }

    public final void setTotalStep(List<StepItem> value) {
        this.totalSteps = value;
        // Old icons are removed first so the row matches the new list; every new icon starts empty
        // regardless of current.
        this.binding.llSteps.removeAllViews();
        for (StepItem step : value) {
            ViewGroup steps = this.binding.llSteps;
            AppCompatImageView imageView = new AppCompatImageView(this.getContext());
            imageView.setImageResource(step.emptyIcon);
            steps.addView(imageView, step.small ? getSmallParam() : getBigParam());
        }
    }

    public FlyStepView(Context context) {
        this(context, null);
    }
}
