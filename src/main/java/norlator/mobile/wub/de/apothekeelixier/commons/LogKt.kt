/*
 * Logging extensions callable on any object that write to Android's Log at debug, info, warning or
 * error level, tagging each message with the caller's file, line and method name.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.util.Log

private fun getCallerLocation(): String {
    val stackTrace = Thread.currentThread().stackTrace
    // Frame 4 is read on the assumption that each helper below calls this function directly, so
    // adding another wrapper layer in between would make the tag name the wrong frame.
    return "(${stackTrace[4].fileName}:${stackTrace[4].lineNumber}) ${stackTrace[4].methodName}()"
}

fun Any.logDebug(msg: String) = Log.d(getCallerLocation(), msg)
fun Any.logDebugWithThrowable(msg: String, throwable: Throwable) = Log.d(getCallerLocation(), msg, throwable)
fun Any.logInfo(msg: String) = Log.i(getCallerLocation(), msg)
fun Any.logWarning(msg: String) = Log.w(getCallerLocation(), msg)
fun Any.logError(msg: String) = Log.e(getCallerLocation(), msg)
fun Any.logErrorWithThrowable(msg: String = "", throwable: Throwable) = Log.e(getCallerLocation(), msg, throwable)
