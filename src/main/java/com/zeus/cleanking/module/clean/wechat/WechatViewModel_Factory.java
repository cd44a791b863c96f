/*
 * Dagger factory for WechatViewModel with no dependencies: create hands back one shared factory
 * held in a lazily loaded holder class, while get builds a new view model on each call.
 */
package com.zeus.cleanking.module.clean.wechat;

import dagger.internal.Factory;

public final class WechatViewModel_Factory implements Factory<WechatViewModel> {
  @Override
  public WechatViewModel get() {
    return newInstance();
  }

  public static WechatViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WechatViewModel newInstance() {
    return new WechatViewModel();
  }

  private static final class InstanceHolder {
    private static final WechatViewModel_Factory INSTANCE = new WechatViewModel_Factory();
  }
}
