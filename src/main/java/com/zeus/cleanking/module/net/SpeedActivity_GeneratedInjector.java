package com.zeus.cleanking.module.net;

/**
 * Entry point through which a component fills the injected members of SpeedActivity.
 */
public interface SpeedActivity_GeneratedInjector {
  void injectSpeedActivity(SpeedActivity speedActivity);
}
