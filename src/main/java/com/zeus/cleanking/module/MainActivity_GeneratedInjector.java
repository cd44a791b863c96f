package com.zeus.cleanking.module;

/**
 * Entry point through which a component fills the injected members of MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
