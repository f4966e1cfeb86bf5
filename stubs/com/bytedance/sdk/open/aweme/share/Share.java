// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). A share request and its response.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.base.ShareParam;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

import java.util.ArrayList;

public class Share {
    public static class Request {
        public String callerLocalEntry;
        public String mState;
        public int shareToType;
        public boolean newShare;
        public boolean shareToPublish;
        public ArrayList<String> mHashTagList;
        public MicroAppInfo mMicroAppInfo;
        public MediaContent mMediaContent;
        public ShareParam shareParam;
    }

    public static class Response extends BaseResp {
        public String state;
    }
}
