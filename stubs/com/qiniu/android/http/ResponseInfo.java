// Stand-in for the Qiniu Android SDK's ResponseInfo (com.qiniu.android.http), whose served 7.5.2
// lacks the stream upload the app calls.
package com.qiniu.android.http;

public final class ResponseInfo {
    /** No HTTP answer: the connection or the stream failed. */
    public static final int NETWORK_ERROR = -1;
    /** The cancellation signal stopped the upload. */
    public static final int CANCELLED = -2;

    public final int statusCode;
    public final String error;
    public final String host;
    public final long duration;

    public ResponseInfo(int statusCode, String error, String host, long duration) {
        this.statusCode = statusCode;
        this.error = error;
        this.host = host;
        this.duration = duration;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status: " + statusCode + ", error: " + error + ", host: " + host
                + ", duration: " + duration + " ms}";
    }
}
