/*
 * Keeps the state of a suspended WalletViewModel.fetchPage call. When resumed, it stores the
 * result and calls fetchPage again with itself as the frame.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel;

public final class WalletBalanceContinuation extends CoroutineFrame {
    public Callback6 callback;
    public Object result;
    public int resultState;
    public final WalletViewModel viewModel;

    public WalletBalanceContinuation(WalletViewModel walletViewModel, CoroutineFrame completion) {
        super(completion);
        this.viewModel = walletViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and keeps the other bits.
        this.resultState |= Integer.MIN_VALUE;
        return this.viewModel.fetchPage(0L, null, this);
    }
}
