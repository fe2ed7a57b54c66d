/*
 * Runs the avatar step of registration. It shows a title that depends on the session user's
 * gender, and it wires throttled clicks for the avatar frame, Next and the two verify buttons. It
 * also observes the user event source, the user entity and the sensitive-avatar state with the
 * view lifecycle. Its constructor registers two activity-result launchers with different contract
 * tags. When the host is CompleteInfoMoreActivity, it also observes the view model's state with a
 * callback bound to that activity.
 */
package com.teltezo.aircraft.ui.features.login.register.steps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.databinding.FragmentCompleteAvatarBinding;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreActivity;

import unnamed.AvatarClickCallback;
import unnamed.FragmentViewModelProvider;
import unnamed.ViewUpdateCallback;
import unnamed.DynamicHolder;
import kotlin.reflect.KClass;
import unnamed.DispatchFunction2;
import unnamed.UserManager;
import unnamed.MediaPickContract;
import unnamed.LiveDataObserver;
import unnamed.ObserverWrapper;
import unnamed.DispatchLambda;
import unnamed.SwitchCallback;
import kotlin.jvm.internal.Reflection;
import unnamed.SwitchedCallback;
import unnamed.LambdaDispatcher;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

/**
 * The class and its title and observer helpers are non-final, so a subclass can replace the title
 * text or the observers.
 */
public class CompleteAvatarFragment extends Fragment {

    public final ViewModelLazy viewModel;

    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher takePhotoLauncher;

    public CompleteAvatarFragment() {
        super();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CompleteInfoViewModel.class);
        FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, (byte) 0);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, (byte) 1);
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, (byte) 2);
        // The extras producer is passed last because ViewModelLazy takes its arguments as class,
        // store, factory, extras.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        // registerForActivityResult must be called before the fragment is created, so both
        // launchers are registered in the constructor and stored in final fields.
        this.pickImageLauncher = this.registerForActivityResult(new MediaPickContract((byte) 3), new SwitchCallback(this, (byte) 6));

        this.takePhotoLauncher = this.registerForActivityResult(new MediaPickContract((byte) 6), new DynamicHolder(this, (byte) 9));

    }

    public final CompleteInfoViewModel getViewModel() {
        return ((CompleteInfoViewModel) this.viewModel.getValue());
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complete_avatar, container, false);
    }

    public String getUploadTip() {
        // Only a user the helper reports as female gets the first text. Every other case,
        // including an unset gender, gets the second.
        if (UserEntityHelper.isFemale(UserSession.currentUser())) {
            return "上传一张美照再登场吧！";
        }
        return "上传一张帅照再登场吧！";
    }

    public void showTitle(@NonNull FragmentCompleteAvatarBinding binding) {
        binding.tvTitle.setText(getUploadTip());
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentCompleteAvatarBinding binding = FragmentCompleteAvatarBinding.bind(view);

        // The title is set once per view creation from the session user at that moment. It does
        // not follow later gender changes.
        showTitle(binding);

        // requireContext throws if the fragment is detached. In onViewCreated it is attached, so
        // the context captured for the avatar click is valid.
        Context context = requireContext();

        ViewClickUtils.setThrottledClick(binding.flAvatar, 300L, new DispatchLambda(context, this, (byte) 14));

        ViewClickUtils.setThrottledClick(binding.btnNext, 300L, new AvatarClickCallback(this, (byte) 0));

        ViewClickUtils.setThrottledClick(binding.btnVerifySelf, 300L, new AvatarClickCallback(this, (byte) 1));

        ViewClickUtils.setThrottledClick(binding.btnVerifyNoface, 300L, new AvatarClickCallback(this, (byte) 2));

        observeData(binding);

        FragmentActivity activity = requireActivity();
        // The state observer is added only under CompleteInfoMoreActivity. In other hosts, changes
        // to state are not forwarded to the activity.
        if (activity instanceof CompleteInfoMoreActivity) {
            MutableLiveData state = getViewModel().state;
            LambdaDispatcher callback = new LambdaDispatcher(activity, (byte) 27);
            state.observe(getViewLifecycleOwner(), new ObserverWrapper(callback, (byte) 13));
        }
    }

    public void observeData(@NonNull FragmentCompleteAvatarBinding binding) {
        // The event bus subscription is tied to the view lifecycle.
        UserManager.observe(getViewLifecycleOwner(), new DispatchFunction2(this, (byte) 8));

        ViewUpdateCallback avatarCallback = new ViewUpdateCallback(binding, (byte) 7);
        // The observer is tied to the view lifecycle, so it is removed automatically when the view
        // is destroyed.
        getViewModel().userEntityState.observe(getViewLifecycleOwner(), new LiveDataObserver(avatarCallback, (byte) 16));

        MutableLiveData heightState = getViewModel().getSensitiveAvatar();
        SwitchedCallback resultHandler = new SwitchedCallback(heightState, this, (byte) 9);
        // Observed with the view lifecycle as owner, like userEntityState.
        heightState.observe(getViewLifecycleOwner(), new LiveDataObserver(resultHandler, (byte) 16));
    }
}
