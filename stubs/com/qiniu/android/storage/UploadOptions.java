// Stand-in for the Qiniu Android SDK's UploadOptions (com.qiniu.android.storage), whose served
// 7.5.2 lacks the stream upload the app calls.
package com.qiniu.android.storage;

import java.util.Collections;
import java.util.Map;

public final class UploadOptions {
    /** Extra form fields sent with the upload. */
    public final Map<String, String> params;
    /** Content type of the file part. */
    public final String mimeType;
    /** Sends the CRC32 of the file so the server can check it. */
    public final boolean checkCrc;
    public final UpProgressHandler progressHandler;
    public final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
            UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params != null ? params : Collections.<String, String>emptyMap();
        this.mimeType = mimeType != null ? mimeType : "application/octet-stream";
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
