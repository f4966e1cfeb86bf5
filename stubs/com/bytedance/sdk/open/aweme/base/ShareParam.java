// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). Extra parameters of a share (title, stickers...), filled by the caller.
package com.bytedance.sdk.open.aweme.base;

public class ShareParam {
}
