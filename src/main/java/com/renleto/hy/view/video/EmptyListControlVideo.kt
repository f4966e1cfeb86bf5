/*
 * A video player view built on StandardGSYVideoPlayer that plays one URL at a time through a
 * manager it holds itself, with looping on and double-tap, seek, volume and brightness gestures
 * turned off. Callers start, preload, restart or stop a URL. The fields lastUrl, isStoppedByUser,
 * isPrepareOnlyMode and pausedForPreloadFrame then decide, in onPrepared and
 * resumePlaybackIfNeeded, whether playback goes on or stays paused on its first frame. An optional
 * LifecycleOwner pauses the view on onPause, resumes it on onResume and releases it on onDestroy.
 * Sound is muted while either an internal flag or a page flag is set. stopAndRelease resets all of
 * this state so the view can be used again.
 */
package com.renleto.hy.view.video

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.renleto.hy.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import java.util.Locale

class EmptyListControlVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    companion object {
        const val TAG = "EmptyListControlVideo"
    }

    /**
     * Copy of whether the bound lifecycle is at least RESUMED; it is read only while
     * lifecycleBound is true.
     */
    private var isResume: Boolean = false
    /**
     * Source currently set up. Null or blank means there is nothing to resume, and the same-URL
     * shortcuts in start, prepareOnly and startFromBeginning compare against it.
     */
    private var lastUrl: String? = null
    /**
     * Cache choice after resolveUseCache; forceResumePlayback and restartKeepingPosition reuse it
     * when they set the same URL up again.
     */
    private var useCacheResolved: Boolean = false
    /**
     * Set only by stop() and cleared by every start or prepare call; while it is true, lifecycle
     * and surface callbacks never resume playback.
     */
    private var isStoppedByUser: Boolean = false
    /**
     * True from startPrepareOnly until onPrepared consumes it, and onPrepared clears it only when
     * the view counts as resumed.
     */
    private var isPrepareOnlyMode: Boolean = false
    /**
     * Marks a pause that holds a preloaded first frame on screen; it blocks forceResumePlayback,
     * resumePlaybackIfNeeded and restartKeepingPosition until a start call clears it.
     */
    private var pausedForPreloadFrame: Boolean = false

    /**
     * Set by preload and stop; combined with pageMuted in isAudioMuted, so sound plays only when
     * both are false.
     */
    private var internalAudioMuted: Boolean = false
    private var pageMuted: Boolean = false

    /**
     * Created lazily in getGSYVideoManager and set to null by the release paths, so the next
     * access builds a new one.
     */
    private var dedicatedManager: GSYVideoManager? = null
    private var lifecycleBound: Boolean = false

    private var lifecycleOwner: LifecycleOwner? = null
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * elapsedRealtime of the first rendered frame or the latest surface update; 0 before any frame
     * and after stopAndRelease.
     */
    private var lastFrameTime: Long = 0L
    var onFirstFrameRendered: (() -> Unit)? = null
    private var onPlaybackError: (() -> Unit)? = null
    private var onPlaybackComplete: (() -> Unit)? = null
    private var displayMode: GSYManager.DisplayMode = GSYManager.DisplayMode.CENTER_CROP
    /**
     * Installed by updateVideoCallBack only while at least one of the two listeners is set; it
     * forwards completion and error to them.
     */
    private val internalPlaybackCallback = object : GSYSampleCallBack() {
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            onPlaybackComplete?.invoke()
        }

        override fun onPlayError(url: String?, vararg objects: Any?) {
            Log.e(
                TAG,
                "${logTag()} onPlayError url=${shortUrl(url)} state=${stateName(mCurrentState)} lastUrl=${shortUrl(lastUrl)}"
            )
            onPlaybackError?.invoke()
        }
    }

    override fun init(context: Context) {
        super.init(context)
        // Set right after base init, so every source this view plays loops.
        isLooping = true
        Log.d(TAG, "${logTag()} init isLooping=$isLooping")
    }

    override fun getLayoutId(): Int = R.layout.player_empty_control_video

    /**
     * Returns a manager owned by this view, made with tmpInstance(this) on first call and reused
     * until a release path drops it. Context and mute are reapplied on each call, so a newly made
     * manager starts with the current mute state. The final !! holds because the field is assigned
     * just above whenever it is null.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        val appContext = context.applicationContext
        GSYManager.ensureInitialized(appContext)

        if (dedicatedManager == null) {
            dedicatedManager = GSYVideoManager.tmpInstance(this).also {
                Log.d(TAG, "${logTag()} create dedicated GSYVideoManager instance")
            }
        }

        context?.applicationContext?.let { dedicatedManager?.initContext(it) }
        dedicatedManager?.setNeedMute(isAudioMuted())
        return dedicatedManager!!
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        // 双击暂停已关闭，这里直接吞掉事件。
    }

    override fun onInfo(what: Int, extra: Int) {
        super.onInfo(what, extra)
        // This custom info code from CustomIjkExo2MediaPlayer marks the first rendered frame; the
        // timestamp is stored before the public callback runs.
        if (what == CustomIjkExo2MediaPlayer.INFO_FIRST_FRAME_RENDERED) {
            lastFrameTime = SystemClock.elapsedRealtime()
            Log.d(
                TAG,
                "${logTag()} onInfo firstFrameRendered state=${stateName(
                    mCurrentState
                )} lastUrl=${shortUrl(lastUrl)}"
            )
            onFirstFrameRendered?.invoke()
        }
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // Posting runs the resume check after the base class has finished attaching the surface
        // and the current message is done.
        post {
            resumePlaybackIfNeeded("surface_available")
        }
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        // Refreshed on each surface update, so callers can compare lastFrameTimeMs() with
        // elapsedRealtime to see when a frame last arrived.
        lastFrameTime = SystemClock.elapsedRealtime()
    }

    /**
     * Decides what a freshly prepared source does. Resumed and not stopped: a prepare-only source
     * shows its first frame muted and pauses, and anything else plays with sound. Not resumed or
     * stopped: it pauses. Example: preloadVideo(u) while resumed ends in PAUSE with
     * pausedForPreloadFrame set; a later start(u) sees the same URL in PAUSE, clears the flag and
     * resumes with sound.
     */
    override fun onPrepared() {
        super.onPrepared()
        // Without a bound lifecycle the view counts as resumed.
        val effectiveResumed = if (lifecycleBound) isResume else true
        val shouldAutoResume = effectiveResumed && !isStoppedByUser
        Log.d(
            TAG,
            "${logTag()} onPrepared isResume=$isResume effectiveResumed=$effectiveResumed shouldAutoResume=$shouldAutoResume lifecycleBound=$lifecycleBound isPrepareOnlyMode=$isPrepareOnlyMode isStoppedByUser=$isStoppedByUser state=${stateName(
                mCurrentState
            )} lastUrl=${shortUrl(lastUrl)}"
        )
        // Reapplies this view's mode when its source becomes ready, because the show type is
        // shared and not stored per view.
        setDisplayMode(displayMode)
        if (shouldAutoResume) {
            if (isPrepareOnlyMode) {
                // Consuming the flag here keeps a later prepare of the same view from pausing
                // again by mistake.
                isPrepareOnlyMode = false
                pausedForPreloadFrame = true
                setInternalAudioMuted(true)
                Log.d(TAG, "${logTag()} onPrepared prepare_only -> show first frame then pause")
                onVideoPause()
            } else {
                pausedForPreloadFrame = false
                setInternalAudioMuted(false)
                // onVideoResume is skipped if the base class already reports PLAYING.
                if (mCurrentState != CURRENT_STATE_PLAYING) {
                    Log.d(
                        TAG,
                        "${logTag()} onPrepared ensure resume from state=${stateName(mCurrentState)}"
                    )
                    onVideoResume()
                }
            }
        } else {
            // isPrepareOnlyMode is left set here, so resumePlaybackIfNeeded keeps the frame paused
            // when the lifecycle later resumes.
            if (isPrepareOnlyMode) {
                pausedForPreloadFrame = true
                setInternalAudioMuted(true)
            }
            Log.d(TAG, "${logTag()} onPrepared keep pause shouldAutoResume=$shouldAutoResume")
            onVideoPause()
        }
    }

    /**
     * Rebinding first removes the previous observer from the previous owner, so only one owner
     * drives the view. isResume is seeded from the owner's current state. addObserver also replays
     * lifecycle events up to that state, so an owner that is already resumed calls onResume and
     * its resume check at once.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleObserver?.let {
            this.lifecycleOwner?.lifecycle?.removeObserver(it)
        }

        lifecycleBound = true
        isResume = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                isResume = true
                Log.d(
                    TAG,
                    "${logTag()} lifecycle onResume isStoppedByUser=$isStoppedByUser state=${stateName(
                        mCurrentState
                    )} lastUrl=${shortUrl(lastUrl)}"
                )
                resumePlaybackIfNeeded("lifecycle_onResume")
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                isResume = false
                Log.d(
                    TAG,
                    "${logTag()} lifecycle onPause isStoppedByUser=$isStoppedByUser state=${stateName(
                        mCurrentState
                    )} lastUrl=${shortUrl(lastUrl)}"
                )
                // A user stop has already paused the view, so it is not paused a second time.
                if (!isStoppedByUser) {
                    onVideoPause()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                Log.d(TAG, "${logTag()} lifecycle onDestroy -> stopAndRelease")
                // stopAndRelease also removes this observer and clears lifecycleBound, so after
                // destroy the view counts as resumed again.
                stopAndRelease()
            }
        }

        this.lifecycleOwner = lifecycleOwner
        lifecycleObserver = observer
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * This alias and the two below all call bindLifecycle and behave the same way.
     */
    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) = bindLifecycle(lifecycleOwner)

    fun bindActivity(activity: LifecycleOwner) = bindLifecycle(activity)

    fun attachActivity(activity: LifecycleOwner) = bindLifecycle(activity)

    /**
     * Page-level mute, separate from the internal preload and stop mute; the manager is updated at
     * once.
     */
    fun setPageMuted(muted: Boolean) {
        pageMuted = muted
        updateManagerMute()
    }

    fun setOnPlaybackCompleteListener(listener: (() -> Unit)?) {
        onPlaybackComplete = listener
        // Installs or removes the shared internal callback depending on whether any listener is
        // left.
        updateVideoCallBack()
    }

    fun setOnPlaybackErrorListener(listener: (() -> Unit)?) {
        onPlaybackError = listener
        updateVideoCallBack()
    }

    fun setDisplayMode(mode: GSYManager.DisplayMode) {
        Log.d(TAG, "${logTag()} setDisplayMode mode=$mode")
        displayMode = mode
        applyDisplayMode()
    }

    /**
     * If the same URL is already preparing, playing, buffering or paused, nothing is set up again:
     * audio is muted and the view is held on its frame. PLAYING or buffering is paused and marked;
     * PAUSE is only marked; PREPAREING sets isPrepareOnlyMode so onPrepared pauses on the first
     * frame. Any other case sets the source up from scratch.
     */
    fun prepareOnly(url: String, useCache: Boolean = false) {
        isStoppedByUser = false
        val isSameUrlPrepared = lastUrl == url && (
            mCurrentState == CURRENT_STATE_PREPAREING ||
            mCurrentState == CURRENT_STATE_PLAYING ||
            mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START ||
            mCurrentState == CURRENT_STATE_PAUSE
            )
        Log.d(
            TAG,
            "${logTag()} prepareOnly url=${shortUrl(url)} useCache=$useCache isSameUrlPrepared=$isSameUrlPrepared state=${stateName(
                mCurrentState
            )} isResume=$isResume"
        )
        if (isSameUrlPrepared) {
            setInternalAudioMuted(true)
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                Log.d(
                    TAG,
                    "${logTag()} prepareOnly sameUrl force pause to protect first frame"
                )
                pausedForPreloadFrame = true
                onVideoPause()
            }
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                pausedForPreloadFrame = true
            }
            // After the pause above the state is no longer PREPAREING, so this is true only when
            // the source is still preparing.
            isPrepareOnlyMode = mCurrentState == CURRENT_STATE_PREPAREING
            return
        }
        startPrepareOnly(url, useCache)
    }

    /**
     * With the same URL already in progress, a paused source resumes, and a preparing or playing
     * source is left running with its preload pause cleared. Because isPrepareOnlyMode is cleared
     * first, a source still preparing will play with sound when onPrepared runs.
     */
    fun start(url: String, useCache: Boolean = false) {
        isStoppedByUser = false
        isPrepareOnlyMode = false
        setInternalAudioMuted(false)
        val resolvedUseCache = resolveUseCache(url, useCache)
        useCacheResolved = resolvedUseCache
        val isSameUrlReady = lastUrl == url && (
            mCurrentState == CURRENT_STATE_PREPAREING ||
            mCurrentState == CURRENT_STATE_PLAYING ||
            mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START ||
            mCurrentState == CURRENT_STATE_PAUSE
            )
        Log.d(
            TAG,
            "${logTag()} start url=${shortUrl(url)} useCache=$useCache resolvedUseCache=$resolvedUseCache isSameUrlPrepared=$isSameUrlReady state=${stateName(
                mCurrentState
            )} isResume=$isResume"
        )
        if (isSameUrlReady) {
            pausedForPreloadFrame = false
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                Log.d(
                    TAG,
                    "${logTag()} start sameUrl -> onVideoResume from state=${stateName(
                        mCurrentState
                    )}"
                )
                onVideoResume()
                return
            }
            return
        }
        // A different URL, or a finished, failed or idle state, always leads to a full setup.
        lastUrl = url
        pausedForPreloadFrame = false
        setUp(url, resolvedUseCache, "")
        startPlayLogic()
    }

    /**
     * Always sets the source up again, with no same-URL shortcut. Negative positions are clamped,
     * so -500 becomes 0. mCurrentPosition is set too, so currentPositionMs falls back to the
     * target before playback reports a position.
     */
    fun startAtPosition(url: String, useCache: Boolean = false, positionMs: Long = 0L) {
        isStoppedByUser = false
        isPrepareOnlyMode = false
        pausedForPreloadFrame = false
        setInternalAudioMuted(false)
        val resolvedUseCache = resolveUseCache(url, useCache)
        val targetPosition = positionMs.coerceAtLeast(0L)
        useCacheResolved = resolvedUseCache
        lastUrl = url
        mCurrentPosition = targetPosition
        setSeekOnStart(targetPosition)
        Log.d(
            TAG,
            "${logTag()} startAtPosition url=${shortUrl(url)} position=$targetPosition useCache=$useCache resolvedUseCache=$resolvedUseCache state=${stateName(
                mCurrentState
            )} isResume=$isResume"
        )
        setUp(url, resolvedUseCache, "")
        startPlayLogic()
    }

    /**
     * Same URL while preparing: preparation continues. Same URL left playing after a preload: full
     * restart, because its flag shows a first-frame preload that went on playing. Same URL paused
     * or playing: seek to 0 and resume. Every same-URL state is handled inside the if block, so
     * only a different URL reaches the setup at the end.
     */
    fun startFromBeginning(url: String, useCache: Boolean = false) {
        isStoppedByUser = false
        isPrepareOnlyMode = false
        setInternalAudioMuted(false)
        val resolvedUseCache = resolveUseCache(url, useCache)
        useCacheResolved = resolvedUseCache
        val isSameUrlReady = lastUrl == url && (
            mCurrentState == CURRENT_STATE_PREPAREING ||
            mCurrentState == CURRENT_STATE_PLAYING ||
            mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START ||
            mCurrentState == CURRENT_STATE_PAUSE
            )
        Log.d(
            TAG,
            "${logTag()} startFromBeginning url=${shortUrl(url)} useCache=$useCache resolvedUseCache=$resolvedUseCache isSameUrlPrepared=$isSameUrlReady state=${stateName(
                mCurrentState
            )} isResume=$isResume"
        )
        if (isSameUrlReady) {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                pausedForPreloadFrame = false
                Log.d(TAG, "${logTag()} startFromBeginning sameUrl preparing -> keep prepare")
                return
            }
            if (pausedForPreloadFrame && (
                    mCurrentState == CURRENT_STATE_PLAYING ||
                    mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
                    )
            ) {
                restartFromBeginningInternal(url, resolvedUseCache, "dirty_preload_playing_state")
                return
            }
            pausedForPreloadFrame = false
            mCurrentPosition = 0L
            setSeekOnStart(0L)
            // A seek failure is swallowed so the resume below still runs.
            runCatching { gsyVideoManager.seekTo(0L) }
            if (
                mCurrentState == CURRENT_STATE_PAUSE ||
                mCurrentState == CURRENT_STATE_PLAYING ||
                mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
            ) {
                Log.d(
                    TAG,
                    "${logTag()} startFromBeginning sameUrl seekTo(0) -> onVideoResume(false) state=${stateName(
                        mCurrentState
                    )}"
                )
                onVideoResume(false)
                return
            }
        }
        lastUrl = url
        pausedForPreloadFrame = false
        setUp(url, resolvedUseCache, "")
        startPlayLogic()
    }

    fun playVideo(url: String, useCache: Boolean = false) = start(url, useCache)

    fun startPlay(url: String, useCache: Boolean = false) = start(url, useCache)

    fun playUrl(url: String, useCache: Boolean = false) = start(url, useCache)

    fun preloadVideo(url: String, useCache: Boolean = false) = prepareOnly(url, useCache)

    fun startPlayAt(url: String, useCache: Boolean, positionMs: Long) = startAtPosition(url, useCache, positionMs)

    /**
     * Maps to stop(), so a pause through this alias also blocks lifecycle and surface auto-resume.
     */
    fun pauseVideo() = stop()

    fun releaseVideo() = stopAndRelease()

    fun playPosition(): Long = currentPositionMs()

    fun playRawVideo(rawResId: Int) {
        // Builds an android.resource URI from the package name and resource id; start's default
        // turns the cache off, and resolveUseCache would also refuse caching for this scheme.
        val rawUrl = Uri.parse("android.resource://${context.packageName}/$rawResId").toString()
        Log.d(
            TAG,
            "${logTag()} playRawVideo rawResId=$rawResId url=${shortUrl(rawUrl)}"
        )
        start(rawUrl)
    }

    /**
     * While buffering, the manager's position is used if it is above 0, because the view may not
     * report one then. Otherwise it returns currentPositionWhenPlaying, and falls back to the
     * stored mCurrentPosition if that read throws. Example: buffering with manager position 0 goes
     * on to the fallback read.
     */
    fun currentPositionMs(): Long {
        val buffering = CURRENT_STATE_PLAYING_BUFFERING_START
        if (mCurrentState == buffering) {
            val manager = runCatching { gsyVideoManager.currentPosition }.getOrDefault(0L)
            if (manager > 0L) {
                return manager
            }
        }
        return runCatching { currentPositionWhenPlaying }.getOrDefault(mCurrentPosition)
    }

    /**
     * False without a URL. True once the base class has recorded a prepare; otherwise true only in
     * states that already have a prepared player.
     */
    fun isReadyToResume(): Boolean {
        val url = lastUrl
        if (url.isNullOrBlank()) {
            return false
        }
        if (mHadPrepared) {
            return true
        }
        val PAUSE = CURRENT_STATE_PAUSE
        val buffering = CURRENT_STATE_PLAYING_BUFFERING_START
        return mCurrentState == PAUSE ||
            mCurrentState == CURRENT_STATE_PLAYING ||
            mCurrentState == buffering ||
            mCurrentState == CURRENT_STATE_AUTO_COMPLETE
    }

    fun isManagerPlaying(): Boolean {
        return runCatching { gsyVideoManager.isPlaying }.getOrDefault(false)
    }

    /**
     * Refuses while stopped, preloading or held on a preload frame, and returns false then. NORMAL
     * and ERROR run start again. Playing, buffering and completed states restart the manager and
     * force the PLAYING UI. PAUSE resumes. PREPAREING has no branch, so the call does nothing and
     * returns true. Any exception is logged and turns into false.
     */
    fun forceResumePlayback(): Boolean {
        val url = lastUrl
        if (url.isNullOrBlank() || isStoppedByUser || isPrepareOnlyMode || pausedForPreloadFrame) {
            Log.d(
                TAG,
                "${logTag()} forceResumePlayback skip lastUrl=${shortUrl(
                    lastUrl
                )} isStoppedByUser=$isStoppedByUser isPrepareOnlyMode=$isPrepareOnlyMode pausedForPreloadFrame=$pausedForPreloadFrame state=${stateName(
                    mCurrentState
                )}"
            )
            return false
        }
        return runCatching {
            when (mCurrentState) {
                CURRENT_STATE_NORMAL -> start(url, useCacheResolved)
                CURRENT_STATE_PLAYING_BUFFERING_START,
                CURRENT_STATE_PLAYING -> {
                    gsyVideoManager.start()
                    setStateAndUi(CURRENT_STATE_PLAYING)
                }
                CURRENT_STATE_PAUSE -> onVideoResume()
                CURRENT_STATE_AUTO_COMPLETE -> {
                    gsyVideoManager.start()
                    setStateAndUi(CURRENT_STATE_PLAYING)
                }
                CURRENT_STATE_ERROR -> start(url, useCacheResolved)
            }
            true
        }.getOrElse { error ->
            Log.e(
                TAG,
                "${logTag()} forceResumePlayback failed state=${stateName(mCurrentState)}",
                error
            )
            false
        }
    }

    /**
     * Runs when the surface becomes available and when the lifecycle resumes. It does nothing if
     * the view is not resumed, was stopped by the user, has no URL, or is holding a preload frame.
     * A PLAYING or buffering state is kicked only when the manager reports it is not actually
     * playing.
     */
    private fun resumePlaybackIfNeeded(trigger: String) {
        // Without a bound lifecycle the view counts as resumed.
        val effectiveResumed = if (lifecycleBound) isResume else true
        val url = lastUrl
        if (!effectiveResumed || isStoppedByUser || url.isNullOrBlank()) {
            Log.d(
                TAG,
                "${logTag()} resumePlaybackIfNeeded skip trigger=$trigger effectiveResumed=$effectiveResumed isStoppedByUser=$isStoppedByUser lastUrl=${shortUrl(
                    url
                )} state=${stateName(mCurrentState)}"
            )
            return
        }
        if (isPrepareOnlyMode || pausedForPreloadFrame) {
            Log.d(
                TAG,
                "${logTag()} resumePlaybackIfNeeded keepPaused trigger=$trigger isPrepareOnlyMode=$isPrepareOnlyMode pausedForPreloadFrame=$pausedForPreloadFrame state=${stateName(
                    mCurrentState
                )}"
            )
            return
        }

        val managerPlaying = runCatching { gsyVideoManager.isPlaying }.getOrDefault(false)
        Log.d(
            TAG,
            "${logTag()} resumePlaybackIfNeeded trigger=$trigger state=${stateName(
                mCurrentState
            )} managerPlaying=$managerPlaying lastUrl=${shortUrl(url)}"
        )

        // PREPAREING is not listed, so a source still preparing is left for onPrepared to decide.
        when (mCurrentState) {
            CURRENT_STATE_NORMAL,
            CURRENT_STATE_ERROR,
            CURRENT_STATE_AUTO_COMPLETE -> forceResumePlayback()

            CURRENT_STATE_PAUSE -> forceResumePlayback()

            CURRENT_STATE_PLAYING,
            CURRENT_STATE_PLAYING_BUFFERING_START -> {
                if (!managerPlaying) {
                    forceResumePlayback()
                }
            }
        }
    }

    /**
     * Clears flags and mute first, then the listeners, so no completion or error reaches callers
     * during teardown. The observer is removed before release() so onDestroy cannot run this a
     * second time. The manager reference is dropped last, so the next getGSYVideoManager call
     * builds a new one.
     */
    fun stopAndRelease() {
        Log.d(
            TAG,
            "${logTag()} stopAndRelease state=${stateName(mCurrentState)} lastUrl=${shortUrl(
                lastUrl
            )}"
        )
        lastUrl = null
        lastFrameTime = 0L
        isStoppedByUser = false
        isPrepareOnlyMode = false
        pausedForPreloadFrame = false
        internalAudioMuted = false
        pageMuted = false
        updateManagerMute()

        setOnPlaybackCompleteListener(null)
        setOnPlaybackErrorListener(null)

        lifecycleObserver?.let {
            lifecycleOwner?.lifecycle?.removeObserver(it)
        }
        lifecycleOwner = null
        lifecycleObserver = null
        lifecycleBound = false

        release()
        dedicatedManager = null
    }

    /**
     * Pauses and mutes, keeping the current frame. In PREPAREING no pause is issued here, but
     * isStoppedByUser makes onPrepared pause when preparation ends; since isPrepareOnlyMode is
     * cleared, that pause is not marked as a preload pause.
     */
    fun stop() {
        isStoppedByUser = true
        isPrepareOnlyMode = false
        pausedForPreloadFrame = false
        setInternalAudioMuted(true)
        Log.d(
            TAG,
            "${logTag()} stop stateBefore=${stateName(mCurrentState)} lastUrl=${shortUrl(lastUrl)}"
        )
        if (mCurrentState == CURRENT_STATE_PLAYING ||
            mCurrentState == CURRENT_STATE_PAUSE ||
            mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
        ) {
            onVideoPause()
        }
    }

    fun debugState(): String {
        return "state=${stateName(mCurrentState)}, lastUrl=${shortUrl(lastUrl)}, " +
            "isResume=$isResume, isStoppedByUser=$isStoppedByUser, isPrepareOnlyMode=$isPrepareOnlyMode, " +
            "pausedForPreloadFrame=$pausedForPreloadFrame, hadPrepared=$mHadPrepared"
    }

    fun isPlayingState(): Boolean = mCurrentState == CURRENT_STATE_PLAYING

    fun isPlayingOrBuffering(): Boolean {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
    }

    fun isErrorState(): Boolean = mCurrentState == CURRENT_STATE_ERROR

    fun isPreparingState(): Boolean = mCurrentState == CURRENT_STATE_PREPAREING

    fun lastFrameTimeMs(): Long = lastFrameTime

    /** Whether this view holds its own player manager (made on first use, dropped on release). */
    fun isManagerBound(): Boolean = dedicatedManager != null

    /** Whether this view drives a source: bound to its manager with a URL to play. */
    fun isActivePlayer(): Boolean = isManagerBound() && !lastUrl.isNullOrBlank()

    /** Playing (or buffering) as the view shows it, and the manager agrees. */
    fun isPlaybackHealthy(): Boolean = isPlayingOrBuffering() && isManagerPlaying()

    /**
     * Library release hook: only this view's own manager is released, never a shared one.
     */
    override fun releaseVideos() {
        releaseDedicatedManager()
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Runs after the base move logic and clears the three gesture flags, so a swipe never
        // seeks or changes volume or brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    private fun resolveUseCache(url: String, useCache: Boolean): Boolean {
        if (!useCache) return false
        val normalized = url.trim().lowercase(Locale.US)
        return !normalized.startsWith("file://") &&
            !normalized.startsWith("content://") &&
            !normalized.startsWith("android.resource://")
    }

    private fun isAudioMuted(): Boolean = internalAudioMuted || pageMuted

    private fun setInternalAudioMuted(muted: Boolean) {
        internalAudioMuted = muted
        updateManagerMute()
    }

    private fun updateManagerMute() {
        dedicatedManager?.setNeedMute(isAudioMuted())
    }

    private fun applyDisplayMode() {
        when (displayMode) {
            // setShowType is called on the GSYVideoType type, not on this view, so the value is
            // shared state rather than per-view state.
            GSYManager.DisplayMode.CENTER_CROP -> GSYVideoType.setShowType(4)
            GSYManager.DisplayMode.FIT_CENTER -> GSYVideoType.setShowType(0)
        }
        // Layout is requested again so the texture view is measured under the new show type.
        mTextureView?.requestLayout()
        mTextureViewContainer?.requestLayout()
    }

    private fun updateVideoCallBack() {
        setVideoAllCallBack(
            if (onPlaybackComplete != null || onPlaybackError != null) {
                internalPlaybackCallback
            } else {
                null
            }
        )
    }

    /**
     * Listeners are detached before the media player is released, so the released manager no
     * longer holds references back to this view; the field is then set to null.
     */
    private fun releaseDedicatedManager() {
        Log.d(
            TAG,
            "${logTag()} releaseDedicatedManager hasManager=${dedicatedManager != null}"
        )
        dedicatedManager?.let { manager ->
            manager.setListener(null)
            manager.setLastListener(null)
            manager.releaseMediaPlayer()
        }
        dedicatedManager = null
    }

    /**
     * Always sets up from scratch, muted, with isPrepareOnlyMode set so onPrepared stops on the
     * first frame. lastUrl is assigned before setUp, so the same-URL checks see it during
     * preparation.
     */
    fun startPrepareOnly(url: String, useCache: Boolean = false) {
        isStoppedByUser = false
        isPrepareOnlyMode = true
        pausedForPreloadFrame = false
        setInternalAudioMuted(true)

        useCacheResolved = resolveUseCache(url, useCache)
        Log.d(
            TAG,
            "${logTag()} startPrepareOnly url=${shortUrl(url)} useCache=$useCache state=${stateName(
                mCurrentState
            )} isResume=$isResume"
        )
        lastUrl = url
        setUp(url, useCacheResolved, "")
        startPlayLogic()
    }

    /**
     * Tears down both the view and its manager instead of seeking, so no state from the old player
     * carries over, then plays the URL again from position 0.
     */
    private fun restartFromBeginningInternal(url: String, useCache: Boolean, reason: String) {
        pausedForPreloadFrame = false
        mCurrentPosition = 0L
        setSeekOnStart(0L)
        Log.d(
            TAG,
            "${logTag()} restartFromBeginningInternal reason=$reason url=${shortUrl(url)}"
        )
        release()
        releaseDedicatedManager()
        lastUrl = url
        setUp(url, useCache, "")
        startPlayLogic()
    }

    /**
     * Rebuilds the player at the current position. The position is read before release(), because
     * teardown discards it. Example: at 12000 ms, setSeekOnStart(12000), then release, a new
     * manager and setup. It is skipped under the same conditions as forceResumePlayback, and it
     * returns false on a skip or on an exception.
     */
    fun restartKeepingPosition(reason: String): Boolean {
        val url = lastUrl
        if (url.isNullOrBlank() || isStoppedByUser || isPrepareOnlyMode || pausedForPreloadFrame) {
            Log.d(
                TAG,
                "${logTag()} restartKeepingPosition skip reason=$reason lastUrl=${shortUrl(
                    lastUrl
                )} isStoppedByUser=$isStoppedByUser isPrepareOnlyMode=$isPrepareOnlyMode pausedForPreloadFrame=$pausedForPreloadFrame state=${stateName(
                    mCurrentState
                )}"
            )
            return false
        }
        val targetPosition = currentPositionMs().coerceAtLeast(0L)
        return runCatching {
            Log.d(
                TAG,
                "${logTag()} restartKeepingPosition reason=$reason position=$targetPosition url=${shortUrl(
                    url
                )} state=${stateName(mCurrentState)}"
            )
            pausedForPreloadFrame = false
            isPrepareOnlyMode = false
            setInternalAudioMuted(false)
            mCurrentPosition = targetPosition
            setSeekOnStart(targetPosition)
            release()
            releaseDedicatedManager()
            lastUrl = url
            setUp(url, useCacheResolved, "")
            startPlayLogic()
            true
        }.getOrElse { error ->
            Log.e(
                TAG,
                "${logTag()} restartKeepingPosition failed reason=$reason state=${stateName(mCurrentState)}",
                error
            )
            false
        }
    }

    /**
     * The identity hash in hex tells several instances apart in the log.
     */
    private fun logTag(): String = "EmptyListControlVideo@${Integer.toHexString(System.identityHashCode(this))}"

    private fun stateName(state: Int): String {
        return when (state) {
            CURRENT_STATE_NORMAL -> "NORMAL"
            CURRENT_STATE_PREPAREING -> "PREPARING"
            CURRENT_STATE_PLAYING -> "PLAYING"
            CURRENT_STATE_PLAYING_BUFFERING_START -> "PLAYING_BUFFERING"
            CURRENT_STATE_PAUSE -> "PAUSE"
            CURRENT_STATE_AUTO_COMPLETE -> "AUTO_COMPLETE"
            CURRENT_STATE_ERROR -> "ERROR"
            else -> "UNKNOWN($state)"
        }
    }

    private fun shortUrl(value: String?): String {
        if (value.isNullOrBlank()) return "null_or_blank"
        // Values over 80 characters are cut and tagged with their full length; a 120-character URL
        // becomes its first 80 characters plus "...(120)".
        return if (value.length > 80) "${value.take(80)}...(${value.length})" else value
    }
}
