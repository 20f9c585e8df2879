/*
 * Static logger whose switches are derived from the enabled flag. Enabled gives level 2 and
 * disabled gives level 7, and the level is compared against thresholds to set the debug, warn,
 * info and verbose flags. Each logging method first tests one of these flags, and most then derive
 * the caller's class name and build a message prefixed with stack locations.
 */
package norlator.mobile.wub.de.apothekeelixier.utils;

public class Logger {
    private static boolean debugEnabled;
    private static boolean enabled = true;
    private static int level;
    private static boolean infoEnabled;
    private static boolean plainOutput;
    private static int stackDepthLimit = 1;
    private static int stackOffset = 4;
    private static boolean verboseEnabled;
    private static boolean warnEnabled;

    static {
        level = enabled ? 2 : 7;
        debugEnabled = level + -1 < 6;
        warnEnabled = level + -1 < 5;
        infoEnabled = level + -1 < 4;
        verboseEnabled = level + -1 < 3;
    }

    /**
     * Replaces all settings and recomputes the flags the same way as the static block, so passing
     * false turns every group off.
     */
    public static void configure(boolean posted_enabled, boolean posted_plainOutput, int posted_stackDepthLimit) {
        stackDepthLimit = posted_stackDepthLimit;
        plainOutput = posted_plainOutput;
        enabled = posted_enabled;
        level = enabled ? 2 : 7;
        debugEnabled = level + -1 < 6;
        warnEnabled = level + -1 < 5;
        infoEnabled = level + -1 < 4;
        verboseEnabled = level + -1 < 3;
    }

    public static void logVerbose(String message) {
        if (verboseEnabled) {
            getCallerClassName();
            buildLogMessage(message);
        }
    }

    public static void logDebug(String message) {
        if (debugEnabled) {
            getCallerClassName();
            buildLogMessage(message);
        }
    }

    public static void logDebugException(String message, Exception e) {
        if (debugEnabled) {
            getCallerClassName();
            buildLogMessage(message);
        }
    }

    public static void logDebugThrowable(String message, Throwable th) {
        if (debugEnabled) {
            getCallerClassName();
            buildLogMessage(message);
        }
    }

    /**
     * Takes the frame stackOffset places down the current thread's stack and strips everything up
     * to the last dot, so a.b.Outer$Inner becomes Outer$Inner; a shorter stack gives an empty
     * string.
     */
    private static String getCallerClassName() {
        StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
        if (stElements.length > stackOffset) {
            return stElements[stackOffset].getClassName().replaceAll(".*\\.", "");
        }
        return "";
    }

    public static void logWarn(String message) {
        if (infoEnabled) {
            getCallerClassName();
            buildLogMessage(message);
        }
    }

    public static void logInfo(String message) {
        if (warnEnabled) {
            getCallerClassName();
            buildLogMessage(message);
        }
    }

    public static void logInfoRaw(String alias, String message) {
        if (warnEnabled) {
            buildLogMessage(message);
        }
    }

    public static void logInfoThrowable(String message, Throwable th) {
        if (warnEnabled) {
            getCallerClassName();
            buildLogMessage(message);
        }
    }

    /**
     * Plain output returns the message untouched; otherwise the frames from stackOffset onward are
     * written as [file:method:line] before the message.
     */
    private static String buildLogMessage(String msg) {
        if (plainOutput) {
            return msg;
        }
        int stackSize = stackDepthLimit + stackOffset;
        StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
        StringBuilder logMessage = new StringBuilder();
        int i = stackOffset;
        while (i < stackSize && stElements.length > i) {
            if (stElements[i].getLineNumber() == 1) {
                stackSize++;
            } else {
                logMessage.append('[').append(stElements[i].getFileName()).append(":").append(stElements[i].getMethodName()).append(":").append(stElements[i].getLineNumber()).append("] ");
            }
            i++;
        }
        return logMessage.append(msg).toString();
    }
}
