// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). A shared medium: its file/content paths.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public interface IMediaObject {
    ArrayList<String> paths();
}
