// Stand-in for the NetEase IM SDK (not served by any registry): message export and import; no cloud backup in process.
package com.netease.nimlib.v2.q;

import com.netease.nimlib.local.ImStore;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.utility.option.V2NIMExportMessageOption;
import java.io.File;

public class p {
    public static void d(p exporter, File file, com.netease.nimlib.i.l request, V2NIMSuccessCallback<String> success, V2NIMFailureCallback failure, V2NIMProgressCallback progress) {
        request.b(V2NIMErrorCode.V2NIM_ERROR_CODE_UNSUPPORTED.getCode(), "message import is not available in process").o();
        ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_UNSUPPORTED, "message import is not available in process");
    }

    public static void e(p exporter, V2NIMExportMessageOption option, com.netease.nimlib.i.l request, V2NIMSuccessCallback<String> success, V2NIMFailureCallback failure, V2NIMProgressCallback progress) {
        request.b(V2NIMErrorCode.V2NIM_ERROR_CODE_UNSUPPORTED.getCode(), "message export is not available in process").o();
        ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_UNSUPPORTED, "message export is not available in process");
    }
}
