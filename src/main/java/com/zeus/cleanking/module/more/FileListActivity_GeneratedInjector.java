package com.zeus.cleanking.module.more;

/**
 * Entry point through which a component fills the injected members of FileListActivity.
 */
public interface FileListActivity_GeneratedInjector {
  void injectFileListActivity(FileListActivity fileListActivity);
}
