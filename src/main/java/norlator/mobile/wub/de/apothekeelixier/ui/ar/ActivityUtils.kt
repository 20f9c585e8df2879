/*
 * Extension helpers that run a block only when isActive() passes, and test a nullable string for
 * an HTTP scheme.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar

import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity

fun <T : BaseActivity> T.runIfActive(function: T.() -> Unit) = invokeIfActive(function)

internal fun String?.isWebUrl(): Boolean = containsHttpScheme()

private fun <T : BaseActivity> T.invokeIfActive(function: T.() -> Unit) = if (isActive()) this.function() else Unit

/**
 * Matches the scheme anywhere in the text, not only at the start; null gives false.
 */
private fun String?.containsHttpScheme(): Boolean =
        this?.run { contains("https://") || contains("http://") } ?: false
