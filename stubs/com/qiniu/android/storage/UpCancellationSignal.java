// Stand-in for the Qiniu Android SDK's UpCancellationSignal (com.qiniu.android.storage), whose
// served 7.5.2 lacks the stream upload the app calls.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    /** Asked between chunks; true aborts the upload. */
    boolean isCancelled();
}
