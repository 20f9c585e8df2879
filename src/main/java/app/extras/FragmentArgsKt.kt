package app.extras

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Display
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Throws that there is a key of the required argument is missing.
 * Declaring the return type Nothing instructs the compiler that this function never returns,
 * which allows the compiler to infer that the delegate always initializes the property.
 */
private fun throwMissingArgument(property: KProperty<*>): Nothing =
        error("Argument for '${property.name}' not found.")

/**
 * Specifies the arguments to initialize this fragment with via a bundle.
 */
fun Fragment.addArguments(bundle: Bundle) = also { arguments = bundle }

/**
 * Puts an [Int] in the given bundle.
 */
fun Bundle.addInt(key: String, value: Int) = also { putInt(key, value) }

/**
 * Allows to declare required properties tied to a fragment's arguments bundle.
 * If the argument is missing, the app crashes with a error message upon accessing the corresponding property.
 * @param key key of the argument
 * @param default default value to use if no argument was supplied.
 *
 * Example:
 * ```
 * class ExampleFragment : Fragment() {
 *      private var id: Int by arg(key = ARG_ID, default = -1)
 *      ...
 * }
 */
fun <A> Fragment.arg(key: String, default: A? = null): ReadWriteProperty<Fragment, A> =
        makeRequiredProperty(key, { arguments }, default)

/**
 * Allows to declare optional properties tied to a fragment's arguments bundle.
 *
 * @param key key of the argument
 * @param default default value to use if no argument was supplied.
 *
 * Example:
 * ```
 * class ExampleFragment : Fragment() {
 *      private var hasBeenInitialized: Boolean by argOptional(key = ARG_HAS_BEEN_INITIALIZED, default = false)
 *      ...
 * }
 */
fun <A> Fragment.argOptional(key: String, default: A? = null): ReadWriteProperty<Fragment, A> =
        makeOptionalProperty(key, { arguments }, default)

/*
    Methods for Activities
     */

/**
 * Creates an extra property base on key and default value.
 */
fun <A> Activity.extra(key: String, default: A? = null): ReadWriteProperty<Activity, A> =
        makeRequiredProperty(key = key, bundle = { intent.extras }, default = default)

/**
 * Fills a [Bundle] with the provided key-value pairs.
 *
 * @param extras operation definitions
 */
fun Bundle.fillWith(extras: Array<out Pair<String, Any?>>) {
    for ((key, value) in extras) {
        // The first matching branch wins. Primitive and array checks come before Serializable,
        // which boxed primitives and arrays also satisfy.
        when (value) {
            is Boolean -> putBoolean(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is Byte -> putByte(key, value)
            is ByteArray -> putByteArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Double -> putDouble(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is Float -> putFloat(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Int -> putInt(key, value)
            is IntArray -> putIntArray(key, value)
            is Long -> putLong(key, value)
            is LongArray -> putLongArray(key, value)
            is Short -> putShort(key, value)
            is ShortArray -> putShortArray(key, value)
            is String -> putString(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            // A null value writes no key at all, so a later read through a delegate falls back to
            // its default.
            null -> {
            }
            else -> throw IllegalArgumentException("$key cannot be put in bundle.")
        }
    }
}

/**
 * Returns the displays actual size in pixels. This means this size includes areas that may be
 * occupied by the status or navigation bar.
 */
fun Display.realSizeInPixels(): Point {
    val point = Point()
    val metrics = DisplayMetrics()
    getRealMetrics(metrics)
    point.x = metrics.widthPixels
    point.y = metrics.heightPixels
    return point
}

fun Context.hasPermission(permission: String) =
        androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * The bundle is fetched through the lambda on the first read, not at declaration, so the arguments
 * or intent only need to be set by then. A stored value wins over the default. An argument stored
 * as null counts as missing, and if the default is also null the read throws. The result is
 * cached, so later changes to the bundle are not seen.
 */
private fun <T, A> makeRequiredProperty(key: String, bundle: () -> Bundle?,
                                        default: A?): RequiredArgProperty<T, A> =
        RequiredArgProperty { _, property ->
            (bundle()?.get(key) ?: default) as A? ?: throwMissingArgument(property)
        }

/**
 * Unlike the required variant, a missing argument with no default yields null instead of throwing.
 * It is cached after the first read, like the required variant.
 */
private fun <T, A> makeOptionalProperty(key: String, bundle: () -> Bundle?, default: A?): OptionalArgProperty<T, A> =
        OptionalArgProperty { _, _ ->
            (bundle()?.get(key) ?: default) as A
        }

/**
 * Allows to create fragments with arguments fluently. Automatically initializes the fragment's
 * arguments bundle if needed.
 *
 * Example:
 * ```
 * SettingsFragment()
 *      .with(Settings.first to settings)
 * ```
 */
fun <T : Fragment> T.with(vararg args: Pair<String, Any?>): T {
    // Reuses existing arguments, so repeated calls add keys. A later pair with the same key
    // overwrites the earlier value.
    val bundle = arguments ?: Bundle()
    // A newly created bundle must be attached before filling, or the values would be lost.
    arguments = bundle
    bundle.fillWith(args)
    return this
}
