package com.renleto.hy.templatenew

/**
 * 模版页当前选中的音乐来源。
 */
enum class TemplateMusicSourceType {
    /**
     * 官方音乐
     */
    OFFICIAL,
    /**
     * 用户音乐列表中的音乐
     */
    USER,
    /**
     * 用户上传音乐
     */
    USER_MUSIC,
}
