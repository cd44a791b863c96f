package com.zeus.cleanking.module.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create always returns the same instance.
 */
public final class NetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null; the constant returned here always
    // passes.
    return Preconditions.checkNotNullFromProvides(NetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
