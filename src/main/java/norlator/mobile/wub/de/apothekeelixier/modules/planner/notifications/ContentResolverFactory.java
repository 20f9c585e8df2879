/*
 * Supplies Dagger with SystemCalendarFinder objects. create stores a ContentResolver provider, and
 * each get call reads that provider and passes the result to newInstance, which calls the
 * constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.planner.notifications;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentResolverFactory implements Factory<SystemCalendarFinder> {
  private final Provider<ContentResolver> resolverProvider;

  public ContentResolverFactory(Provider<ContentResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public SystemCalendarFinder get() {
    // The resolver is fetched at the time of the call, so each SystemCalendarFinder gets whatever
    // the provider returns at that moment.
    return newInstance(resolverProvider.get());
  }

  public static ContentResolverFactory create(Provider<ContentResolver> resolverProvider) {
    return new ContentResolverFactory(resolverProvider);
  }

  public static SystemCalendarFinder newInstance(ContentResolver resolver) {
    return new SystemCalendarFinder(resolver);
  }
}
