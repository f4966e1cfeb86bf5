package com.renleto.common.bean

data class HomeFunctionBean(
    val banner: List<BannerBean>? = null,
    val left: OptionBean? = null,
    val right: OptionBean? = null,
    val funcList: List<FuncListItemBean>? = null
)
