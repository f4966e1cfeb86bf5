package com.renleto.hy.paid

/** Where a payment screen was opened from; [id] goes into intents and logs. */
enum class PaymentEvent(val id: String) {
    NONE("0"),
    GUIDE_PAGE_TO_PAY("1"),
    FUNCTION_PAGE_TO_PAY("2"),
    HOME_VIP("3"),
    FIRST_GUIDE_PAY("4"),
    USER_CENTER("5"),
    PAY_FAIL_RE("6");

    companion object {
        /** @throws IllegalArgumentException for an unknown id */
        fun fromId(id: String): PaymentEvent =
            entries.firstOrNull { it.id == id } ?: throw IllegalArgumentException("unknown payment event $id")
    }
}
