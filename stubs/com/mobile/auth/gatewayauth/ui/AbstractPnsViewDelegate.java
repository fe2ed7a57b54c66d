// Stand-in for the Aliyun one-key number login SDK (not served by any registry): gets the custom view once it is created.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
