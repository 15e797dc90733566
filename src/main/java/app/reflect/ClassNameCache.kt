package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * Shared across threads, so a concurrent map backs getOrPut.
 */
@JvmField
val cache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

// Resolves the Java class name once and keeps it for later lookups.
fun KClass<*>.getFullName(): String {
    return cache.getOrPut(this) { java.name }
}
