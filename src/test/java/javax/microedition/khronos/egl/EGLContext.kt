package javax.microedition.khronos.egl

import java.lang.reflect.Proxy

/**
 * The device's EGL for the tests, in place of the framework's class (whose native part Robolectric
 * lacks, and which it loads uninstrumented, so no shadow reaches it): a display without
 * configurations, so a query of the largest texture size finds none and the app takes its minimum.
 */
abstract class EGLContext {

    abstract fun getGL(): javax.microedition.khronos.opengles.GL?

    companion object {
        @JvmStatic
        fun getEGL(): EGL = Proxy.newProxyInstance(EGL10::class.java.classLoader, arrayOf(EGL10::class.java)) { _, method, _ ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as EGL
    }
}
