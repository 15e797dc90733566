package camera.focus

import io.fotoapparat.parameter.Resolution

/**
 * Pairs a tap point with the preview size its coordinates are measured against.
 */
data class FocalRequest(
    /**
     * Focal point coordinates regarding your origin view size
     */
    val point: FocusPoint,
    /** Your view aspect ratio with width and height values */
    val previewResolution: Resolution
)
