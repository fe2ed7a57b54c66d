/*
 * Step screen of the profile-completion flow for a one-line intro and question answers. The
 * CompleteInfoMoreViewModel is obtained lazily. When the view is built, the intro box is filled
 * from the view model's user entity. Question delete, add and edit, intro text changes, window
 * insets and the user-state observer are then handed to helper callbacks that hold this fragment
 * or its binding. On every resume, updateStepState tells the view model whether step 7 may be
 * skipped.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.QuizResult;
import com.teltezo.aircraft.databinding.FragmentCompleteIntroBinding;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;

import java.util.Collection;

import unnamed.CompleteIntroAnswerHandler;
import unnamed.DialogActionHandler2;
import unnamed.DispatchingTextWatcher;
import unnamed.LambdaDispatcher;
import unnamed.ObserverWrapper;
import unnamed.FragmentViewModelProvider;
import unnamed.SwitchCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.view.ViewCompat;

/**
 * 完善资料分步 Fragment - 一句介绍
 */
public final class CompleteIntroFragment extends Fragment {
    /**
     * ViewModelLazy creates or fetches the view model only on the first getValue call and returns
     * that same instance afterwards.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompleteInfoMoreViewModel.class), new FragmentViewModelProvider(this, (byte) 0), new FragmentViewModelProvider(this, (byte) 2), new FragmentViewModelProvider(this, (byte) 1));

    public final CompleteInfoMoreViewModel getViewModel() {
        return (CompleteInfoMoreViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it a second time.
        View inflate = layoutInflater.inflate(R.layout.fragment_complete_intro, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FragmentCompleteIntroBinding bind = FragmentCompleteIntroBinding.bind(view);
        final FragmentCompleteIntroBinding fragmentCompleteIntroBinding = bind;
        UserEntity userEntity = getViewModel().getUserEntity();
        // With no user entity, the intro field keeps whatever text the layout gives it.
        if (userEntity != null) {
            fragmentCompleteIntroBinding.etIntro.setText(userEntity.getIntro());
        }
        // Deleting takes a one-argument callback, while adding and editing take four-argument
        // callbacks that share one helper class with different bytes.
        fragmentCompleteIntroBinding.questionView.setOnDeleteQuestion((Function1) new LambdaDispatcher(this, (byte) 29));
        fragmentCompleteIntroBinding.questionView.setOnAddQuestion((Function4) new CompleteIntroAnswerHandler(this, (byte) 0));
        fragmentCompleteIntroBinding.questionView.setOnEditQuestion((Function4) new CompleteIntroAnswerHandler(this, (byte) 1));
        TextView textView = fragmentCompleteIntroBinding.etIntro;
        // The watcher receives both the binding and this fragment, so it can read the field and
        // reach the view model.
        textView.addTextChangedListener(new DispatchingTextWatcher(fragmentCompleteIntroBinding, this, (byte) 4));
        LinearLayoutCompat root = fragmentCompleteIntroBinding.getRoot();
        ViewCompat.setOnApplyWindowInsetsListener(root, new SwitchCallback(fragmentCompleteIntroBinding, (byte) 7));
        // The observer is bound to the view lifecycle owner, not the fragment. It is dropped when
        // the view is destroyed, and a recreated view registers only its own observer.
        this.getViewModel().userEntityState.observe(getViewLifecycleOwner(), new ObserverWrapper(new DialogActionHandler2(fragmentCompleteIntroBinding, (byte) 0), (byte) 20));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputed on each resume, so the skip flag matches the entity as it stands whenever the
        // step comes back into view.
        updateStepState();
    }

    /**
     * 更新步骤状态（介绍和问答都为空时可以跳过）
     */
    public final void updateStepState() {
        CompleteInfoMoreViewModel viewModel = getViewModel();
        // Starts as skippable and stays so when there is no user entity.
        boolean z = true;
        UserEntity userEntity = getViewModel().getUserEntity();
        if (userEntity != null) {
            String intro = userEntity.getIntro();
            // Only a null or zero-length intro reaches the quiz check. An intro of only spaces has
            // length above zero and blocks skipping, unlike the isBlank tests in the job step.
            if (intro == null || intro.length() == 0) {
                QuizResult quizResult = userEntity.getQuizResult();
                // A null quiz result and a null list both count as no answers.
                Collection quizList = (Collection) (quizResult != null ? quizResult.getQuizList() : null);
                if (quizList != null && !quizList.isEmpty()) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        // Example: intro null and a quiz list with 2 entries gives setCurrentStep(7, false); intro
        // "" and no quiz result gives setCurrentStep(7, true).
        viewModel.setCurrentStep(7, z);
    }
}
