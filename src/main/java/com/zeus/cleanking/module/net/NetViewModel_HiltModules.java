package com.zeus.cleanking.module.net;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetViewModel_HiltModules {
  private NetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts NetViewModel into a String-keyed ViewModel map; the key must equal the string KeyModule
     * provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.zeus.cleanking.module.net.NetViewModel")
    public abstract ViewModel binds(NetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to a set of keys; it must stay equal to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zeus.cleanking.module.net.NetViewModel";
    }
  }
}
