// Stand-in for the NetEase call kit (not served by any registry): one action run on each registered callback.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

public interface IterateAction<T> {
    void onAction(T callback);
}
