package com.google.android.gles_jni

import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL

/**
 * The framework's EGL context for the tests, in place of its class, whose GL part is native
 * (Robolectric has none): EGL10's constants hold one (EGL_NO_CONTEXT), so that the interface can
 * be loaded. It has no GL.
 */
class EGLContextImpl(@JvmField internal var mEGLContext: Long) : EGLContext() {

    override fun getGL(): GL? = null
}
