// Stand-in for the Qiniu Android SDK's UpProgressHandler (com.qiniu.android.storage), whose
// served 7.5.2 lacks the stream upload the app calls.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    /** {@code percent} runs from 0 to 1 as the file's bytes are sent; called on the main thread. */
    void progress(String key, double percent);
}
