// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). Images to share.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject implements IMediaObject {
    public ArrayList<String> mImagePaths;

    @Override public ArrayList<String> paths() { return mImagePaths; }
}
