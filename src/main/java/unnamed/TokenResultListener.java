/*
 * Hands the Alipay security SDK's init result to a waiting thread. The apdid token goes into slot
 * 0 of the shared one-element array, and then the condition opens.
 */
package unnamed;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class TokenResultListener implements APSecuritySdk.InitResultListener {
    public final String[] tokenHolder;
    public final ConditionVariable condition;

    public TokenResultListener(String[] tokenHolder, ConditionVariable condition) {
        this.tokenHolder = tokenHolder;
        this.condition = condition;
    }

    @Override // com.alipay.apmobilesecuritysdk.face.APSecuritySdk.InitResultListener
    public final void onResult(APSecuritySdk.TokenResult result) {
        // A null result leaves slot 0 untouched but still opens the condition, so the waiter is
        // released either way.
        if (result != null) {
            String[] holder = this.tokenHolder;
            holder[0] = result.apdidToken;
        }
        this.condition.open();
    }
}
