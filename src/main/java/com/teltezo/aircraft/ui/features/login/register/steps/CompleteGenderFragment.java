/*
 * Runs the name-and-gender step of registration. It wires a text watcher and a delayed task on the
 * name field, plus throttled clicks for delete, male, female and Next. It observes the view
 * model's editState and userEntityState with the view lifecycle. onResume marks progress as step 1
 * and keeps the existing total.
 */
package com.teltezo.aircraft.ui.features.login.register.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.databinding.FragmentCompleteGenderBinding;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel;

import kotlin.reflect.KClass;
import unnamed.DispatchingTextWatcher;
import unnamed.MultiTypeHandler;
import unnamed.GenderClickListener;
import unnamed.FragmentViewModelProvider;
import unnamed.GenderStateCallback;
import unnamed.GenderUiCallback;
import unnamed.ObserverWrapper;
import unnamed.PostedTask;
import unnamed.ProgressStep;
import kotlin.jvm.internal.Reflection;
import unnamed.LambdaDispatcher;
import unnamed.ViewClickUtils;
import androidx.lifecycle.ViewModelLazy;

public final class CompleteGenderFragment extends Fragment {

    public final ViewModelLazy viewModel;

    public CompleteGenderFragment() {
        super();

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CompleteInfoViewModel.class);
        FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, (byte) 0);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, (byte) 1);
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, (byte) 2);
        // The extras producer is passed last to match ViewModelLazy's order: class, store,
        // factory, extras.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    }

    public final CompleteInfoViewModel getViewModel() {
        return ((CompleteInfoViewModel) this.viewModel.getValue());
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complete_gender, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 更新步骤状态
        MutableLiveData stepState = getViewModel().stepState;
        Object value = stepState.getValue();
        if (value != null) {
            int total = ((ProgressStep) value).total;
            // Coming back from the age step resets the progress. For example, ProgressStep(2, 2)
            // becomes ProgressStep(1, 2).
            stepState.setValue(new ProgressStep(1, total));
            return;
        }
        // This is reached only if stepState has no value. The view model seeds it with step 1 of 2
        // at construction.
        MultiTypeHandler.throwIllegalState("Required value was null.");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentCompleteGenderBinding binding = FragmentCompleteGenderBinding.bind(view);

        // Next is dimmed whenever it is disabled. Its enabled state is set by the callbacks wired
        // below.
        binding.btnNext.setAlphaWhenDisable(true);

        // 用户名
        binding.etName.addTextChangedListener(new DispatchingTextWatcher(binding, this, (byte) 3));

        // The task runs 100 ms after posting, once the name field has been laid out.
        binding.etName.postDelayed(new PostedTask(binding, (byte) 28), 100L);

        // All clicks on this step are throttled to one per 300 ms.
        ViewClickUtils.setThrottledClick(binding.ivDelete, 300L, new GenderUiCallback(binding));

        ViewClickUtils.setThrottledClick(binding.ivMale, 300L, new GenderClickListener(binding, this, (byte) 0));

        ViewClickUtils.setThrottledClick(binding.ivFemale, 300L, new GenderClickListener(binding, this, (byte) 1));

        ViewClickUtils.setThrottledClick(binding.btnNext, 300L, new LambdaDispatcher(this, (byte) 28));

        MutableLiveData editState = getViewModel().editState;
        GenderStateCallback stateCallback = new GenderStateCallback(editState, this, binding, (byte) 0);
        // The observer is tied to the view lifecycle, so callbacks that touch the binding stop
        // once the view is destroyed.
        editState.observe(getViewLifecycleOwner(), new ObserverWrapper(stateCallback, (byte) 14));

        GenderUiCallback userCallback = new GenderUiCallback(this, binding);
        // userEntityState is also read by the avatar step's observer, so both steps see the same
        // entity.
        getViewModel().userEntityState.observe(getViewLifecycleOwner(), new ObserverWrapper(userCallback, (byte) 15));
    }
}
