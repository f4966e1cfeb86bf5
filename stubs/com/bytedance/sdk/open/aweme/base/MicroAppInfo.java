// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). A mini-app card attached to a share.
package com.bytedance.sdk.open.aweme.base;

public class MicroAppInfo {
}
