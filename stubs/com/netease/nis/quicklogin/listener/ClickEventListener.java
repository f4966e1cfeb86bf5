// Part of the NetEase Yidun quick-login stand-in (com.netease.nis.quicklogin), not the real library
// (it is not served here). Clicks on the auth page: viewType 1 = privacy checkbox, 2 = login
// button, 3 = back/close; code 1 = checkbox ticked, 0 = not.
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int viewType, int code);
}
