package com.renleto.hy.loading

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.renleto.common.bean.ProductItem
import com.renleto.hy.paid.PaymentEvent

// IndexActivity, PayActivity and AIGuidePayActivity join the build with later issues. Until then
// the start path opens them by class name, with the extras their own launchers put; when they
// join, the callers go back to `IndexActivity::class.java`, `PayActivity.start2` and
// `AIGuidePayActivity.start`, and this file goes.

internal const val HOME_ACTIVITY = "com.renleto.hy.IndexActivity"

internal fun homeIntent(context: Context): Intent = Intent().setClassName(context, HOME_ACTIVITY)

/** As `PayActivity.start2(context, PaymentEvent.FIRST_GUIDE_PAY, "first_yindao_pay")`. */
internal fun startFirstGuidePay(context: Context) = context.startActivity(
    Intent().setClassName(context, "com.renleto.hy.paid.PayActivity")
        .putExtra("extra_payment_event", PaymentEvent.FIRST_GUIDE_PAY.id)
        .putExtra("extra_source", "first_yindao_pay")
)

/** As `AIGuidePayActivity.start(context, product)`. */
internal fun startGuidePay(context: Context, product: ProductItem) = context.startActivity(
    Intent().setClassName(context, "com.renleto.hy.loading.AIGuidePayActivity")
        .putExtra("extra_product_json", Gson().toJson(product))
)

// until SubscriptionRefundDetailsActivity joins (settings and about-us 订阅管理)
internal fun subscriptionRefundDetailsIntent(context: Context): Intent =
    Intent().setClassName(context, "com.renleto.hy.mine.activity.SubscriptionRefundDetailsActivity")

// until UnRegisterActivity joins (settings 注销)
internal fun unRegisterIntent(context: Context): Intent =
    Intent().setClassName(context, "com.renleto.hy.mine.activity.UnRegisterActivity")

// until GenerateVideoActivity joins (a material tapped in MineMaterialActivity)
internal fun generateVideoIntent(context: Context): Intent =
    Intent().setClassName(context, "com.renleto.hy.generatevideo.GenerateVideoActivity")
