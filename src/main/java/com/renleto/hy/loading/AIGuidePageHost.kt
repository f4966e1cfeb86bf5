/*
 * Contract letting guide video fragments register by position and ask whether their page may play.
 */
package com.renleto.hy.loading

interface AIGuidePageHost {
    fun isPageActive(position: Int): Boolean

    fun registerFragment(
        position: Int,
        fragment: AIGuideVideoFragment
    )

    fun unregisterFragment(
        position: Int,
        fragment: AIGuideVideoFragment
    )
}
