package com.zeus.cleanking.module.clean.wechat;

/**
 * Entry point through which a component fills the injected members of WechatFileActivity.
 */
public interface WechatFileActivity_GeneratedInjector {
  void injectWechatFileActivity(WechatFileActivity wechatFileActivity);
}
