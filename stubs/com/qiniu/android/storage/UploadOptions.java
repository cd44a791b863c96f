// Stand-in for the Qiniu Android SDK's UploadOptions (com.qiniu.android.storage), whose served
// 7.5.2 lacks the stream upload the app calls.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    /** Content type of the file part. */
    public final String mimeType;
    public final UpProgressHandler progressHandler;
    public final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
            UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.mimeType = mimeType != null ? mimeType : "application/octet-stream";
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
