// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). Extra key/values carried with a request or answer.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

import org.json.JSONObject;

public class OpenExtraData {
    private final JSONObject data = new JSONObject();

    public void putAll(Bundle bundle) {
        if (bundle == null) return;
        for (String key : bundle.keySet()) {
            try { data.put(key, String.valueOf(bundle.get(key))); } catch (Exception ignored) { }
        }
    }

    public String toJson() { return data.toString(); }
}
