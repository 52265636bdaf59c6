package id.bellanex.atoz.di

import javax.inject.Scope

/**
 * A scoping annotation to permit objects whose type instances
 * are to exist for a single activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
