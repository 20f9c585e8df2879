/*
 * A dagger Factory for ClusterManagerBuilder. Each get() asks its four providers for a context, a
 * marker binder, a cluster content generator and a cluster size, in that order, and passes them to
 * newInstance. Each call returns a new builder. Whether the parts inside are shared between
 * builders depends on what the providers return.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ClusterManagerBuilder. Each get() builds a new one from the current values of the providers.
 */
public final class ClusterManagerBuilderFactory implements Factory<ClusterManagerBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<MarkerOptionsBinder> markerGeneratorProvider;

  private final Provider<ClusterContentGenerator> clusterContentGeneratorProvider;

  /**
   * A boxed Integer that is unboxed on the way to newInstance; a null from this provider would
   * throw NullPointerException in get().
   */
  private final Provider<Integer> clusterSizeProvider;

  public ClusterManagerBuilderFactory(Provider<Context> contextProvider, Provider<MarkerOptionsBinder> markerGeneratorProvider, Provider<ClusterContentGenerator> clusterContentGeneratorProvider, Provider<Integer> clusterSizeProvider) {
    this.contextProvider = contextProvider;
    this.markerGeneratorProvider = markerGeneratorProvider;
    this.clusterContentGeneratorProvider = clusterContentGeneratorProvider;
    this.clusterSizeProvider = clusterSizeProvider;
  }

  public static ClusterManagerBuilderFactory create(Provider<Context> contextProvider, Provider<MarkerOptionsBinder> markerGeneratorProvider, Provider<ClusterContentGenerator> clusterContentGeneratorProvider, Provider<Integer> clusterSizeProvider) {
    return new ClusterManagerBuilderFactory(contextProvider, markerGeneratorProvider, clusterContentGeneratorProvider, clusterSizeProvider);
  }

  public static ClusterManagerBuilder newInstance(Context context, MarkerOptionsBinder markerGenerator, ClusterContentGenerator clusterContentGenerator, int clusterSize) {
    return new ClusterManagerBuilder(context, markerGenerator, clusterContentGenerator, clusterSize);
  }

  @Override
  public ClusterManagerBuilder get() {
    // The argument order must match the constructor. Context, binder, generator and size are read
    // fresh on each call.
    return newInstance(contextProvider.get(), markerGeneratorProvider.get(), clusterContentGeneratorProvider.get(), clusterSizeProvider.get());
  }
}
