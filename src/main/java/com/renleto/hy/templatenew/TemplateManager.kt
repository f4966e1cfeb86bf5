package com.renleto.hy.templatenew

import android.content.Context
import com.renleto.common.bean.NewHomeRecommendItem

/**
 * Opens the template screen for a tapped home item: a "new type" item (link_type 2) opens the
 * one-photo creation page of the category in its link value; any other item opens the template
 * group picker of its group, in the photo-album style when its page style says so.
 */
object TemplateManager {
    fun openTemplate(context: Context, item: NewHomeRecommendItem?) {
        item ?: return
        if (item.isNewType()) {
            NewModelActivity.start(context, item.linkValue, item.item_title)
        } else {
            item.group_id?.let { TemplateSelectActivity.launch(context, it, isPhotoAlbum = item.isPhotoAlbum()) }
        }
    }
}
