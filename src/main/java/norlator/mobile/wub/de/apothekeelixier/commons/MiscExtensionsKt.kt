/*
 * Helpers for file paths, counting matches, map defaults and nullable ints.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import java.io.File

/**
 * A blank name is returned unchanged instead of being resolved to the directory itself.
 */
fun String.asFilenameInDirectory(baseDir: String) = takeIf { it.isNotBlank() }
        ?.let { File(baseDir, this).absolutePath }
        ?: this

/**
 * Returns as soon as the count passes amount; e.g. with amount 1 and matches at the first and
 * third elements, it returns false at the third.
 */
fun <E> Iterable<E>.atMost(amount: Int, predicate: (E) -> Boolean): Boolean {
    if (this is Collection && isEmpty()) {
        return true
    }
    var count = 0
    for (element in this) {
        if (predicate(element)) {
            ++count
        }
        if (count > amount) {
            return false
        }
    }
    return count <= amount
}

/**
 * Uses containsKey, so defaultProvider is only called for absent keys; when writeBack is false,
 * the default is computed but not stored.
 */
fun <K, V> MutableMap<K, V>.getOrDefault(key: K, writeBack: Boolean, defaultProvider: (K) -> V): V {
    if (containsKey(key)) {
        return get(key)!!
    }
    return defaultProvider(key).also { if (writeBack) put(key, it) }
}

fun Int?.orZero() = this ?: 0

fun Int?.isPositive() = orZero() > 0
