package camera.focus

data class FocusPoint(
    /** x coordinate regarding your view */
    val x: Float,
    /** y coordinate regarding your view */
    val y: Float
) {
    /**
     * Printed in the same style as PointF, e.g. "PointF(x=1.0, y=2.0)".
     */
    override fun toString(): String = "PointF(x=$x, y=$y)"
}
