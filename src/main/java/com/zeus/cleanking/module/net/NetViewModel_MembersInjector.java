/*
 * Dagger members injector for NetViewModel that fills its uploadManager field. injectMembers takes
 * a fresh value from the provider on each call, and the static injectUploadManager is also used
 * directly by NetViewModel_Factory.
 */
package com.zeus.cleanking.module.net;

import com.qiniu.android.storage.UploadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetViewModel_MembersInjector implements MembersInjector<NetViewModel> {
  private final Provider<UploadManager> uploadManagerProvider;

  public NetViewModel_MembersInjector(Provider<UploadManager> uploadManagerProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<NetViewModel> create(
      Provider<UploadManager> uploadManagerProvider) {
    return new NetViewModel_MembersInjector(uploadManagerProvider);
  }

  @Override
  public void injectMembers(NetViewModel instance) {
    injectUploadManager(instance, uploadManagerProvider.get());
  }

  public static void injectUploadManager(NetViewModel instance, UploadManager uploadManager) {
    // Writes the field directly, so uploadManager must not be private to NetViewModel.
    instance.uploadManager = uploadManager;
  }
}
