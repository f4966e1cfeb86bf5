package com.renleto.hy.loading

import android.content.Context
import android.content.Intent
import com.renleto.hy.paid.PaymentEvent

// PayActivity and the template screens join the build with later issues. Until then their callers
// open them by class name, with the extras their own launchers put; when they join, the callers go
// back to their launchers and this file goes.

// until SubscriptionRefundDetailsActivity joins
internal fun subscriptionRefundDetailsIntent(context: Context): Intent =
    Intent().setClassName(context, "com.renleto.hy.mine.activity.SubscriptionRefundDetailsActivity")

/** As `PayActivity.start2(context, PaymentEvent.FIRST_GUIDE_PAY, "first_yindao_pay")`; until PayActivity joins. */
internal fun startFirstGuidePay(context: Context) = context.startActivity(
    Intent().setClassName(context, "com.renleto.hy.paid.PayActivity")
        .putExtra("extra_payment_event", com.renleto.hy.paid.PaymentEvent.FIRST_GUIDE_PAY.id)
        .putExtra("extra_source", "first_yindao_pay")
)

// until NewModelActivity joins
/** As `NewModelActivity.start(context, linkValue, mainTitle)`. */
internal fun startNewModel(context: Context, linkValue: String?, mainTitle: String?) = context.startActivity(
    Intent().setClassName(context, "com.renleto.hy.templatenew.NewModelActivity")
        .putExtra("linkValue", linkValue)
        .putExtra("mainTitle", mainTitle)
)

// until TemplateSelectActivity joins
/** As `TemplateSelectActivity.launch(context, groupId, templateId = templateId, isPhotoAlbum = isPhotoAlbum)`. */
internal fun startTemplateSelect(context: Context, groupId: Int, templateId: Int, isPhotoAlbum: Boolean) = context.startActivity(
    Intent().setClassName(context, "com.renleto.hy.templatenew.TemplateSelectActivity")
        .putExtra("selectedPosition", 0)
        .putExtra("templateId", templateId)
        .putExtra("groupId", groupId)
        .putExtra("isPhotoAlbum", isPhotoAlbum)
)

// until PayActivity joins
/** As `PayActivity.start2(context, paymentEvent, source)`. */
internal fun startPay(context: Context, paymentEvent: PaymentEvent, source: String) = context.startActivity(
    Intent().setClassName(context, "com.renleto.hy.paid.PayActivity")
        .putExtra("extra_payment_event", paymentEvent.id)
        .putExtra("extra_source", source)
)
