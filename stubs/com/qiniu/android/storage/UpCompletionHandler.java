// Stand-in for the Qiniu Android SDK's UpCompletionHandler (com.qiniu.android.storage), whose
// served 7.5.2 lacks the stream upload the app calls.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** Called once on the main thread; {@code response} is the server's JSON answer, or null. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
