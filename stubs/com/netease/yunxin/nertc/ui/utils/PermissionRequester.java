// Stand-in for the NetEase call kit UI (not served by any registry): asks for the runtime permissions a call needs.
package com.netease.yunxin.nertc.ui.utils;

public class PermissionRequester {
}
