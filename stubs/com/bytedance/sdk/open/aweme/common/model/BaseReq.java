// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). A request from DouYin.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public class BaseReq {
    public Bundle extras;
    public final OpenExtraData openExtraData = new OpenExtraData();
}
