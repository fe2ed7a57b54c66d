/*
 * Tag-picking screen that fills four RecyclerViews from lazily built ScoringTagAdapters and sends
 * all user input to ScoringViewModel. initView attaches the adapters and flex layouts, onAfterInit
 * hooks up tag clicks and buttons, and onPostInit calls render on each uiState change. Clicks on
 * the three candidate lists go to onTagClick, which either opens a text dialog for the custom tag
 * or asks the view model to toggle the tag, showing a toast when toggleTag refuses. The selected
 * list and the four buttons use ScoringClickAction instead.
 */
package com.teltezo.aircraft.ui.features.scoring;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityScoringBinding;

import unnamed.DispatchFunction;
import unnamed.TaggedLambda;
import unnamed.ToastUtils2;
import unnamed.LiveDataObserver;
import unnamed.PnsListener;
import unnamed.CommonUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.ViewClickUtils;
import unnamed.ScoringClickAction;
import unnamed.ScoringTag;
import unnamed.ScoringType;
import unnamed.LazyValue;

/**
 * 评分页：展示"心动" / "不太对频"等候选标签，最多选择 3 个，支持自定义标签。
 */
public final class ScoringActivity extends WaitsAircraftBaseActivity<ActivityScoringBinding, ScoringViewModel> {

    public static final int STABLE = 0;

    /**
     * initView and onAfterInit both call getValue, so each LazyValue must hand back the same
     * adapter instance. Otherwise the click callbacks would sit on adapters that are not on
     * screen.
     */
    public final LazyValue heartAdapter;
    public final LazyValue mismatchAdapter;
    public final LazyValue flatAdapter;
    public final LazyValue selectedAdapter;

    public ScoringActivity() {
        // The four factories are all PnsListener and differ only in their byte code, one per list.
        PnsListener heartFactory = new PnsListener((byte) 25);
        heartAdapter = new LazyValue(heartFactory);
        PnsListener mismatchFactory = new PnsListener((byte) 26);
        mismatchAdapter = new LazyValue(mismatchFactory);
        PnsListener flatFactory = new PnsListener((byte) 27);
        flatAdapter = new LazyValue(flatFactory);
        PnsListener selectedFactory = new PnsListener((byte) 28);
        selectedAdapter = new LazyValue(selectedFactory);
    }

    @Override
    public final void onAfterInit() {
        /* 1. 标签点击。 */
        ScoringTagAdapter heart = (ScoringTagAdapter) heartAdapter.getValue();
        // The three candidate lists share the same target, onTagClick, bound by name; only the
        // trailing byte differs between them.
        DispatchFunction heartClick = new DispatchFunction(1, this, ScoringActivity.class, "onTagClick",
                "onTagClick(Lcom/teltezo/aircraft/ui/features/scoring/ScoringTagItem;)V", 0, (byte) 5);
        heart.setOnChanged((kotlin.jvm.functions.Function1) heartClick);
        ScoringTagAdapter mismatch = (ScoringTagAdapter) mismatchAdapter.getValue();
        DispatchFunction mismatchClick = new DispatchFunction(1, this, ScoringActivity.class, "onTagClick",
                "onTagClick(Lcom/teltezo/aircraft/ui/features/scoring/ScoringTagItem;)V", 0, (byte) 6);
        mismatch.setOnChanged((kotlin.jvm.functions.Function1) mismatchClick);
        ScoringTagAdapter flat = (ScoringTagAdapter) flatAdapter.getValue();
        DispatchFunction flatClick = new DispatchFunction(1, this, ScoringActivity.class, "onTagClick",
                "onTagClick(Lcom/teltezo/aircraft/ui/features/scoring/ScoringTagItem;)V", 0, (byte) 7);
        flat.setOnChanged((kotlin.jvm.functions.Function1) flatClick);
        ScoringTagAdapter selected = (ScoringTagAdapter) selectedAdapter.getValue();
        // Clicks on the selected-tags list bypass onTagClick and go to ScoringClickAction with
        // code 0.
        ScoringClickAction selectedClick = new ScoringClickAction(this, (byte) 0);
        selected.setOnChanged((kotlin.jvm.functions.Function1) selectedClick);

        /* 2. 刷新按钮。 */
        AppCompatTextView tvHeartRefresh = ((ActivityScoringBinding) getBinding()).tvHeartRefresh;
        // The two refresh buttons, submit and edit share ScoringClickAction with codes 1 to 4,
        // each registered through setThrottledClick with 300L.
        ViewClickUtils.setThrottledClick(tvHeartRefresh, 300L, new ScoringClickAction(this, (byte) 1));
        AppCompatTextView tvMismatchRefresh = ((ActivityScoringBinding) getBinding()).tvMismatchRefresh;
        ViewClickUtils.setThrottledClick(tvMismatchRefresh, 300L, new ScoringClickAction(this, (byte) 2));

        /* 3. 提交与编辑按钮。 */
        AppCompatTextView btnSubmit = ((ActivityScoringBinding) getBinding()).btnSubmit;
        ViewClickUtils.setThrottledClick(btnSubmit, 300L, new ScoringClickAction(this, (byte) 3));
        AppCompatTextView btnEdit = ((ActivityScoringBinding) getBinding()).btnEdit;
        ViewClickUtils.setThrottledClick(btnEdit, 300L, new ScoringClickAction(this, (byte) 4));
    }

    @Override
    public final void onPostInit() {
        MutableLiveData uiState = ((ScoringViewModel) getViewModel()).uiState;
        // render is bound by name and receives each ScoringUiState that uiState emits. Observing
        // with this activity as owner delivers updates only while it is started and drops the
        // observer on destroy.
        DispatchFunction renderRef = new DispatchFunction(1, this, ScoringActivity.class, "render",
                "render(Lcom/teltezo/aircraft/ui/features/scoring/ScoringUiState;)V", 0, (byte) 8);
        uiState.observe(this, new LiveDataObserver(renderRef, (byte) 19));
    }

    /**
     * 自定义标签弹出输入框；普通标签切换选中，超过 3 个时提示。
     */
    public final void onTagClick(ScoringTag item) {
        // Custom tags are never toggled. HEART gets the first dialog title and any other type gets
        // the second, and TaggedLambda carries the type into the dialog's callback.
        if (item.custom) {
            ScoringType type = item.type;
            CommonUtils.showConfirmDialog(
                    this,
                    type == ScoringType.HEART ? "如何让人心动" : "如何不太对频",
                    null,
                    "输入标签",
                    0,
                    false,
                    6,
                    0,
                    null,
                    null,
                    new TaggedLambda(this, type, (byte) 26),
                    65398
            );
            return;
        }
        // toggleTag returns false only when the tag is not yet selected and three already are,
        // e.g. a fourth pick. Deselecting always succeeds.
        if (!((ScoringViewModel) getViewModel()).toggleTag(item)) {
            ToastUtils2.showToast(this, "最多选择3个标签");
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Selected tags use a wrapping row that centres each line (FlexDirection ROW, FlexWrap
        // WRAP, JustifyContent CENTER). The flat list wraps with the default start alignment.
        FlexboxLayoutManager wrapLm = new FlexboxLayoutManager(this);
        wrapLm.setFlexDirection(0);
        wrapLm.setFlexWrap(1);
        wrapLm.setJustifyContent(2);
        FlexboxLayoutManager wrapLm2 = new FlexboxLayoutManager(this);
        wrapLm2.setFlexDirection(0);
        wrapLm2.setFlexWrap(1);
        ((ActivityScoringBinding) getBinding()).rvSelectedTags.setLayoutManager(wrapLm);
        ((ActivityScoringBinding) getBinding()).rvFlatTags.setLayoutManager(wrapLm2);
        ((ActivityScoringBinding) getBinding()).rvHeartTags.setAdapter((ScoringTagAdapter) heartAdapter.getValue());
        ((ActivityScoringBinding) getBinding()).rvMismatchTags.setAdapter((ScoringTagAdapter) mismatchAdapter.getValue());
        ((ActivityScoringBinding) getBinding()).rvFlatTags.setAdapter((ScoringTagAdapter) flatAdapter.getValue());
        ((ActivityScoringBinding) getBinding()).rvSelectedTags.setAdapter((ScoringTagAdapter) selectedAdapter.getValue());

        /* 关闭 itemAnimator。 */
        ((ActivityScoringBinding) getBinding()).rvHeartTags.setItemAnimator(null);
        ((ActivityScoringBinding) getBinding()).rvMismatchTags.setItemAnimator(null);
        ((ActivityScoringBinding) getBinding()).rvFlatTags.setItemAnimator(null);
        ((ActivityScoringBinding) getBinding()).rvSelectedTags.setItemAnimator(null);
    }
}
