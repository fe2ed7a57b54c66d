// Stand-in for the NetEase IM SDK (not served by any registry): v1 block list change.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.List;

public class BlackListChangedNotify implements Serializable {
    private List<String> addedAccounts;
    private List<String> removedAccounts;

    public List<String> getAddedAccounts() {
        return addedAccounts;
    }

    public List<String> getRemovedAccounts() {
        return removedAccounts;
    }
}
