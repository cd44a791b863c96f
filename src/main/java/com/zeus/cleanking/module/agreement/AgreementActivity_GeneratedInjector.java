package com.zeus.cleanking.module.agreement;

/**
 * Entry point through which a component fills the injected members of AgreementActivity.
 */
public interface AgreementActivity_GeneratedInjector {
  void injectAgreementActivity(AgreementActivity agreementActivity);
}
