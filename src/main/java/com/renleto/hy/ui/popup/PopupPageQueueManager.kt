package com.renleto.hy.ui.popup

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.renleto.common.bean.PopupConfig

/**
 * The marketing popups of one page. Popups shown on entering the page are queued and shown one
 * after the other while the page is resumed; those shown on leaving it or when coins run short are
 * kept for [handleClose]/[showExitPopups] and [handleNoDouCoins]. [popupProvider] makes the dialog
 * of a config (config, its place in the queue, the tag to show it under, whether it is an exit
 * popup).
 */
class PopupPageQueueManager(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val popupProvider: (PopupConfig, Int, String, Boolean) -> DialogFragment? =
        { config, _, tag, _ -> PopupDialogFactory.create(config, tag) },
) {
    private val queue = ArrayDeque<PopupConfig>()
    private val exitConfigs = ArrayList<PopupConfig>()
    private val noCoinsConfigs = ArrayList<PopupConfig>()
    private val shownIds = HashSet<Int>()
    private var showing: DialogFragment? = null
    private var shownCount = 0
    private var released = false

    private val pageObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> showNext()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(pageObserver)
    }

    /** Takes the page's configs: queues the in-page ones (each once) and keeps the others. */
    fun submit(configs: List<PopupConfig>) {
        if (released) return
        configs.forEach { config ->
            if (config.inPageShow && shownIds.add(config.id)) queue.addLast(config)
            if (config.exitShow && exitConfigs.none { it.id == config.id }) exitConfigs += config
            if (config.noCoinsShow && noCoinsConfigs.none { it.id == config.id }) noCoinsConfigs += config
        }
        showNext()
    }

    fun enqueue(configs: List<PopupConfig>) = submit(configs)
    fun submitPopupConfigs(configs: List<PopupConfig>) = submit(configs)
    fun addPopupConfigs(configs: List<PopupConfig>) = submit(configs)

    /**
     * On leaving the page: without an exit popup [onNoPopup] runs; otherwise the first one is shown,
     * made by [provider] (config, its place, tag).
     */
    fun showExitPopups(onNoPopup: () -> Unit, provider: (PopupConfig, Int, String) -> DialogFragment?) {
        val config = exitConfigs.firstOrNull()
        val dialog = config?.let { provider(it, 0, tagOf(it)) }
        if (config == null || dialog == null || !show(dialog, tagOf(config))) onNoPopup()
    }

    /**
     * On leaving the page: without an exit popup [onConfirm] (leave) runs at once. With one, its
     * button keeps the user on the page ([onCancel]) and closing it leaves ([onConfirm]).
     */
    fun handleClose(onConfirm: () -> Unit, onCancel: () -> Unit) =
        showExitPopups(onConfirm) { config, _, tag -> PopupDialogFactory.create(config, tag, onCancel, onConfirm) }

    fun tryClose(onConfirm: () -> Unit, onCancel: () -> Unit) = handleClose(onConfirm, onCancel)

    /**
     * Coins ran short: with a coin popup configured it is shown, its button runs [onConfirm] and
     * closing it [onCancel]; without one [onConfirm] runs at once.
     */
    fun handleNoDouCoins(onConfirm: () -> Unit, onCancel: () -> Unit) {
        val config = noCoinsConfigs.firstOrNull()
        if (config == null || !show(PopupDialogFactory.create(config, tagOf(config), onConfirm, onCancel), tagOf(config))) onConfirm()
    }

    /** Stops the queue; nothing more is shown. */
    fun release() {
        if (released) return
        released = true
        queue.clear()
        exitConfigs.clear()
        noCoinsConfigs.clear()
        lifecycleOwner.lifecycle.removeObserver(pageObserver)
    }

    private fun showNext() {
        if (released || showing != null || queue.isEmpty()) return
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val config = queue.removeFirst()
        val dialog = popupProvider(config, shownCount++, tagOf(config), false)
        if (dialog == null || !show(dialog, tagOf(config))) showNext()
    }

    /** Shows [dialog]; when it goes, the next queued popup follows. */
    private fun show(dialog: DialogFragment, tag: String): Boolean {
        if (released || fragmentManager.isStateSaved || fragmentManager.isDestroyed) return false
        showing = dialog
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && showing === dialog) {
                showing = null
                showNext()
            }
        })
        dialog.show(fragmentManager, tag)
        return true
    }

    private fun tagOf(config: PopupConfig) = "popup_${config.id}"
}
