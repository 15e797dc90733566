/*
 * A class annotation kept at runtime, holding an optional event name that defaults to an empty
 * string.
 */
package app.screen

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(value = AnnotationRetention.RUNTIME)
@Target(allowedTargets = [AnnotationTarget.CLASS])
annotation class TrackedEvent(val name: String = "")
