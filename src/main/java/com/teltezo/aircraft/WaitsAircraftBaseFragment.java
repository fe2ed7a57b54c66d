package com.teltezo.aircraft;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.Callback6;
import unnamed.FragmentProviderFunction;
import unnamed.GiftChatHandler;
import unnamed.GiftSendPresenter;
import unnamed.LazyValue;

/**
 * Base of the app's own tab pages.
 */
public abstract class WaitsAircraftBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> {
    // the page's gift sender and chat opener, built on first use
    private final LazyValue router = new LazyValue(new FragmentProviderFunction(this, (byte) 0));
    private final LazyValue sharedViewModel = new LazyValue(new FragmentProviderFunction(this, (byte) 1));
    // waits for whether the screen this page started for a result ended OK; told once, then cleared (TaggedDelegate)
    public Callback6 helper;

    public final GiftSendPresenter getRouter() {
        return (GiftSendPresenter) router.getValue();
    }

    public final GiftChatHandler getSharedViewModel() {
        return (GiftChatHandler) sharedViewModel.getValue();
    }

    // called with the outcome of a screen this page started for a result; pages that react override it
    public void onVisibleChanged(boolean visible) {
    }
}
