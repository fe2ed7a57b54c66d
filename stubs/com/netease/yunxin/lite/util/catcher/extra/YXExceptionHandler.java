// Stand-in for the NetEase NERTC lite engine (not served by any registry): YXExceptionHandler.
package com.netease.yunxin.lite.util.catcher.extra;

public class YXExceptionHandler {
}
