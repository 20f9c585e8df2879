package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import javax.inject.Scope

/**
 * One instance per activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
