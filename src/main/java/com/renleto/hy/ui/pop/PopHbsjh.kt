/*
 * A centered XPopup popup whose only content is the hy_pop_hbsjh layout, with no behavior beyond
 * CenterPopupView's.
 */
package com.renleto.hy.ui.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.renleto.hy.R

class PopHbsjh(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.hy_pop_hbsjh
    }
}
