// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). The medium of a share request.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
