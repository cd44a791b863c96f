/*
 * Dagger factory for NetViewModel that builds it in two steps. The repository is passed to the
 * constructor, and then the upload manager is written into a field. Each get call asks both
 * providers again.
 */
package com.zeus.cleanking.module.net;

import com.qiniu.android.storage.UploadManager;
import com.zeus.cleanking.net.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetViewModel_Factory implements Factory<NetViewModel> {
  private final Provider<ApiRepository> mRepositoryProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  public NetViewModel_Factory(Provider<ApiRepository> mRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public NetViewModel get() {
    // The field is injected after construction, so the NetViewModel constructor cannot rely on
    // uploadManager being set yet.
    NetViewModel instance = newInstance(mRepositoryProvider.get());
    NetViewModel_MembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
    return instance;
  }

  public static NetViewModel_Factory create(Provider<ApiRepository> mRepositoryProvider,
      Provider<UploadManager> uploadManagerProvider) {
    return new NetViewModel_Factory(mRepositoryProvider, uploadManagerProvider);
  }

  public static NetViewModel newInstance(ApiRepository mRepository) {
    return new NetViewModel(mRepository);
  }
}
