package com.zeus.cleanking.module.net;

/**
 * Entry point through which a component fills the injected members of SpeedFragment.
 */
public interface SpeedFragment_GeneratedInjector {
  void injectSpeedFragment(SpeedFragment speedFragment);
}
