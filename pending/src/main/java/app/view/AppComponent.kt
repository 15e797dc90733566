package app.view

import android.hardware.Camera
import android.view.View
import app.camera.CameraInfo
import app.camera.LensFacing
import app.util6.AnalyticsEventSource
import app.util6.AnalyticsProvider
import app.util6.AnalyticsRegistry
import app.util6.AppUtils
import app.coroutine.CoroutineFailure
import app.coroutine.CoroutineResults
import app.coroutine.CoroutineScope
import app.coroutine.Job
import app.io.SegmentList
import app.scope.ScopeImpl
import app.scope.ScopedCoroutine
import app.selector.FlashOffSelector
import app.services.ServiceLocator
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object AppComponent : ViewAttachListener, AnalyticsProvider {
    override fun getConfig(): Any? {
        // Reading the field initialises the registry first.
        val source: AnalyticsEventSource = AnalyticsRegistry.source
        return ServiceLocator.instance.provider().getConfig()
    }

    /** Creates a scope for [context], adding a job when the context has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope {
        val scopeContext = if (context[Job] == null) context + FlashOffSelector.job() else context
        return ScopeImpl(scopeContext)
    }

    @JvmStatic
    fun toCameraInfo(cameraId: Int): CameraInfo {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val facing = info.facing
        // 0 and 1 match Camera.CameraInfo.CAMERA_FACING_BACK and CAMERA_FACING_FRONT. Any value
        // outside 0..2 throws.
        val lensFacing = when (facing) {
            0 -> LensFacing.Back
            1 -> LensFacing.Front
            2 -> LensFacing.External
            else -> throw IllegalArgumentException(
                "Lens position $facing is not supported.")
        }

        // Only front lenses are marked as mirrored.
        val isMirror = lensFacing == LensFacing.Front
        return CameraInfo(
            id = cameraId,
            lensFacing = lensFacing,
            sensorOrientation = AppUtils.toOrientation(info.orientation),
            isMirror = isMirror)
    }

    /** Returns the index of the segment that holds the byte at [index]. */
    @JvmStatic
    fun SegmentList.segment(index: Int): Int {
        // An exact hit on index + 1 means the byte is the last one of segment mid. With directory
        // [3, 7] and index 3, the search finds 4 between 3 and 7 and returns segment 1.
        val value = index + 1
        var low = 0
        var high = segments.size - 1

        // Binary search of the directory for the given index.
        while (low <= high) {
            // ushr keeps the midpoint correct even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = directory[mid]
            when {
                midValue < value -> low = mid + 1
                midValue > value -> high = mid - 1
                else -> return mid
            }
        }
        // No exact match: the insertion point is the segment.
        return low
    }

    /**
     * Runs [fn] on [receiver] with [throwSection] as its continuation and returns the final
     * state of [throwSection], rethrowing its failure, or [COROUTINE_SUSPENDED] while it is
     * not complete.
     */
    @JvmStatic
    fun <T, R> runCatchingCoroutine(
        throwSection: ScopedCoroutine<T>,
        receiver: R,
        fn: suspend R.() -> T
    ): Any? {
        // The suspend lambda is called directly with throwSection as its continuation. A
        // synchronous throw becomes a CoroutineFailure instead of escaping.
        val result = try {
            @Suppress("UNCHECKED_CAST")
            (fn as (R, Continuation<T>) -> Any?).invoke(receiver, throwSection)
        } catch (e: Throwable) {
            CoroutineFailure(e)
        }
        // throwSection will be resumed later, so it must not be completed here.
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = throwSection.completeOnce(result)
        // Completion can still wait on child coroutines, which is reported as suspension.
        if (state === CoroutineResults.WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is CoroutineFailure) {
            throw state.cause
        }
        return CoroutineResults.unbox(state)
    }

    override fun onViewAttached(view: View) {
        return
    }

    override fun onViewDetached(view: View) {
        return
    }

}
