// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). An answer from DouYin (0 = success, -2 = cancelled).
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
    public Bundle extras;
    public final OpenExtraData openExtraData = new OpenExtraData();

    public boolean isSuccess() { return errorCode == 0; }

    public boolean isCancel() { return errorCode == -2; }
}
