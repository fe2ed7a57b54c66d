/*
 * Report screen with reason rows, a free-text box, picture attachments and a submit button. The
 * reason views and the picture adapter are lazy values. initView fills the rows from the view
 * model's reason list and picks the title and texts by hasExtraId. onAfterInit wires the row
 * clicks, the text watcher, the touch handling, the picture item clicks, submit and the window
 * insets. onPostInit observes reportResult, picBodies and submitState. Images are chosen through a
 * launcher that is registered in the constructor.
 */
package com.teltezo.aircraft.ui.features.user.report;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.data.entity.ReportOption;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.option.info.UserCenterInfoView;
import com.teltezo.aircraft.databinding.ActivityReportBinding;

import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.CommonUtils2;
import unnamed.ClickHandler;
import unnamed.LiveDataObserver;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;
import unnamed.MediaPickContract;
import unnamed.PicItemListener;
import unnamed.PnsListener;
import com.teltezo.aircraft.common.manager.ConfigManager;
import unnamed.ReportActivityCallback;
import unnamed.ReportActivityHandler;
import unnamed.ScrollTouchListener;
import unnamed.StringResources;
import unnamed.SwitchedCallback;
import unnamed.TaskDispatcher;
import unnamed.TextChangeWatcher;
import unnamed.ViewClickUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;

/**
 * 各种类型的举报页
 */
public final class ReportActivity extends WaitsAircraftBaseActivity<ActivityReportBinding, ReportViewModel> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * AndroidX requires registerForActivityResult to run before the activity is started, and
     * registering in the constructor meets that rule.
     */
    public final ActivityResultLauncher pickImageLauncher;

    /**
     * The picture adapter is made on first access and then shared by initView and the item-click
     * wiring.
     */
    public final LazyValue picAdapter = new LazyValue(new PnsListener((byte) 22));

    /**
     * The reason row views are made on first access. onAfterInit and initView both walk them in
     * the same order, so an index means the same row in both.
     */
    public final LazyValue optionViews = new LazyValue(new TaskDispatcher(this, (byte) 19));

    public ReportActivity() {
        this.pickImageLauncher = registerForActivityResult(new MediaPickContract((byte) 3), new ReportActivityHandler(this));
    }

    @Override
    public final void onAfterInit() {
        // index is each option view's position, and ClickHandler receives it to tell the reasons
        // apart. The negative branch is reached only if the count wraps past Integer.MAX_VALUE.
        int index = 0;
        Iterator it = ((Iterable) optionViews.getValue()).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index >= 0) {
                UserCenterInfoView userCenterInfoView = (UserCenterInfoView) next;
                userCenterInfoView.getClass();
                // 300 ms is passed as the throttle interval for each row tap.
                ViewClickUtils.setThrottledClick(userCenterInfoView, 300L, new ClickHandler(this, index, (byte) 1));
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        View etInput = getBinding().etInput;
        ReportActivityCallback activityCallback = new ReportActivityCallback(this, (byte) 0);

        // The touch listener is attached only when the input's direct parent is a ViewGroup; the
        // listener is given that parent.
        if (etInput != null) {
            ViewParent parent = etInput.getParent();
            final ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                etInput.setOnTouchListener(new ScrollTouchListener(viewGroup, activityCallback, (byte) 0));
            }
        }

        TextView etInput2 = getBinding().etInput;
        etInput2.getClass();
        // Watches every edit of the report text.
        etInput2.addTextChangedListener(new TextChangeWatcher(this, (byte) 9));
        AircraftButton btnSubmit = getBinding().btnSubmit;
        btnSubmit.getClass();
        ViewClickUtils.setThrottledClick(btnSubmit, 300L, new ReportActivityCallback(this, (byte) 1));
        // Taps on the picture and on its remove icon use two listener tags, 0 and 1, so the two
        // actions can be told apart.
        CommonUtils2.addItemChildClickListener((ReportAdapter) picAdapter.getValue(), R.id.iv_pic, new PicItemListener(this, (byte) 0));
        CommonUtils2.addItemChildClickListener((ReportAdapter) picAdapter.getValue(), R.id.iv_remove, new PicItemListener(this, (byte) 1));
        ConstraintLayout clRoot = getBinding().clRoot;
        ReportActivityHandler insetsListener = new ReportActivityHandler(this);
        // requestApplyInsets makes the new listener run now instead of waiting for the next insets
        // dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(clRoot, insetsListener);
        getBinding().clRoot.requestApplyInsets();
    }

    @Override
    public final void onPostInit() {
        MutableLiveData reportResult = getViewModel().reportResult;
        ReportActivityCallback resultCallback = new ReportActivityCallback(this, (byte) 2);
        reportResult.observe(this, new LiveDataObserver(resultCallback, (byte) 14));
        MutableLiveData picBodies = getViewModel().picBodies;
        ReportActivityCallback picCallback = new ReportActivityCallback(this, (byte) 3);
        picBodies.observe(this, new LiveDataObserver(picCallback, (byte) 14));
        MutableLiveData submitState = getViewModel().submitState;
        // Unlike the other two observers, this one also receives the live data it observes.
        SwitchedCallback submitCallback = new SwitchedCallback(submitState, this, (byte) 28);
        submitState.observe(this, new LiveDataObserver(submitCallback, (byte) 18));
    }

    @Override
    public final void initView(Bundle bundle) {
        final String addTitle;
        // With an extra id above 0 the generic title "举报" is used; otherwise the title is "举报用户".
        getBinding().toolbar.setTitle(getViewModel().hasExtraId() ? "举报" : "举报用户");
        TextView tvAdd = getBinding().tvAdd;
        if (getViewModel().hasExtraId()) {
            // When an extra id is present the added-reason prompt uses the optional wording.
            addTitle = StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.report_reason_add_title_optional);
        } else {
            addTitle = StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.report_reason_add_title);
        }
        tvAdd.setText(addTitle);
        // Option views are paired with reasons by index. Views with no matching reason are set to
        // GONE, and every shown row except the last gets a divider. Example: 3 reasons and 5
        // views show rows 0–2 with dividers on rows 0 and 1, and hide rows 3–4.
        int index = 0;
        for (Object optionView : (Iterable) optionViews.getValue()) {
            int nextIndex = index + 1;
            if (index >= 0) {
                UserCenterInfoView userCenterInfoView = (UserCenterInfoView) optionView;
                // getOrNull gives null past the end of the reason list, and that is what hides the
                // extra rows.
                ReportOption reportOption = (ReportOption) CollectionsKt.getOrNull(getViewModel().getReasonOptions(), index);
                if (reportOption == null) {
                    userCenterInfoView.getClass();
                    userCenterInfoView.setVisibility(View.GONE);
                } else {
                    userCenterInfoView.getClass();
                    userCenterInfoView.setVisibility(View.VISIBLE);
                    // The row title is hidden, and the reason text is shown as the row's value.
                    userCenterInfoView.setTitleVisible(false);
                    userCenterInfoView.setValue(StringResources.getString(this, reportOption.tip));
                    userCenterInfoView.setShowDivider(index < getViewModel().getReasonOptions().size() - 1);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        getBinding().rvPic.setItemAnimator(null);
        getBinding().rvPic.setAdapter((ReportAdapter) picAdapter.getValue());
        View tvDesc = getBinding().tvDesc;
        tvDesc.getClass();
        // The gift-refund note is shown only when the config is not in review state and there is
        // no extra id.
        tvDesc.setVisibility(!ConfigManager.getConfig().isReviewState() && !getViewModel().hasExtraId() ? View.VISIBLE : View.GONE);
        // SpanUtils styles the segment appended just before each setter, so bold and the primary
        // colour apply only to "48小时内". create() then writes the text into tvDesc.
        SpanUtils span = SpanUtils.with(getBinding().tvDesc);
        span.append("在对方收下你礼物后的 ");
        span.append("48小时内");
        span.setBold();
        span.setForegroundColor((getColor(com.teltezo.aircraft.common.R.color.md_theme_primary)));
        span.append("，如果你对");
        // reportContent is an empty string when the launch bundle had no content.
        span.append(getViewModel().reportContent);
        span.append("的举报被工作人员核实有效，则礼物会自动退回到你的钱包。");
        span.create();
    }
}
