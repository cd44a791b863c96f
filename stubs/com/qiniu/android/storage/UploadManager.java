// Stand-in for the Qiniu Android SDK's UploadManager (com.qiniu.android.storage), whose served
// 7.5.2 lacks put(InputStream, ...): a form upload to the host in the qiniu.upload.host property.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public final class UploadManager {
    /**
     * Every upload goes to this host, or to the qiniu.upload.host property, whereas the real SDK
     * picks its upload hosts from its zone configuration.
     */
    private static final String DEFAULT_HOST = "https://up.qiniup.com";
    private static final int CHUNK = 8 * 1024;

    // No retries: the stream can be read only once.
    private final OkHttpClient client = new OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    /**
     * Sends {@code data} under {@code key} on a background thread and reports the result to
     * {@code completion} on the main thread. {@code size} is the stream's length, or a negative
     * value when unknown (the stream is then read whole before sending). {@code resourceId} names
     * the source; a form upload keeps no resume record, so it is not sent.
     */
    public void put(InputStream data, String resourceId, long size, String fileName, String key,
            String token, UpCompletionHandler completion, UploadOptions options) {
        String host = System.getProperty("qiniu.upload.host", DEFAULT_HOST);
        Thread worker = new Thread(
                () -> upload(host, data, size, fileName, key, token, completion, options),
                "qiniu-upload");
        worker.setDaemon(true);
        worker.start();
    }

    private void upload(String host, InputStream data, long size, String fileName, String key,
            String token, UpCompletionHandler completion, UploadOptions opts) {
        long start = System.nanoTime();
        ResponseInfo info;
        JSONObject json = null;
        try {
            // Any size goes as one form upload here, while the real SDK switches to a chunked,
            // resumable upload for files above its threshold.
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Only token and key join the file part; unlike the real SDK, no custom params or CRC
            // field are sent, since UploadOptions drops them.
            if (token != null) form.addFormDataPart("token", token);
            if (key != null) form.addFormDataPart("key", key);
            InputStream source = data;
            long length = size;
            if (size < 0) {
                byte[] bytes = readAll(data, opts);
                source = new ByteArrayInputStream(bytes);
                length = bytes.length;
            }
            form.addFormDataPart("file", fileName,
                    streamBody(source, length, MediaType.parse(opts.mimeType), key, opts));
            Request request = new Request.Builder().url(host).post(form.build()).build();
            try (Response response = client.newCall(request).execute()) {
                json = parse(response.body().string());
                String error = null;
                if (!response.isSuccessful()) {
                    error = json != null && json.has("error") ? json.optString("error")
                            : "HTTP " + response.code() + " " + response.message();
                }
                info = new ResponseInfo(response.code(), error, host, elapsed(start));
            }
        } catch (Cancelled e) {
            info = new ResponseInfo(ResponseInfo.CANCELLED, e.getMessage(), host, elapsed(start));
        } catch (IOException | IllegalArgumentException e) {
            // A failure is reported once, with no retry on another host as the real SDK would do.
            info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString(), host,
                    elapsed(start));
        } finally {
            try {
                data.close();
            } catch (IOException ignored) {
            }
        }
        ResponseInfo result = info;
        JSONObject body = json;
        mainHandler.post(() -> completion.complete(key, result, body));
    }

    /** The file part: copies the stream chunk by chunk, reporting progress and checking for cancel. */
    private RequestBody streamBody(InputStream source, long length, MediaType type, String key,
            UploadOptions opts) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                return length;
            }

            @Override
            public boolean isOneShot() {
                return true;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                byte[] buffer = new byte[CHUNK];
                long written = 0;
                while (true) {
                    checkCancelled(opts);
                    int read = source.read(buffer);
                    if (read == -1) break;
                    sink.write(buffer, 0, read);
                    written += read;
                    double percent = Math.min(1.0, (double) written / length);
                    if (opts.progressHandler != null) {
                        mainHandler.post(() -> opts.progressHandler.progress(key, percent));
                    }
                }
            }
        };
    }

    private static byte[] readAll(InputStream data, UploadOptions opts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[CHUNK];
        while (true) {
            checkCancelled(opts);
            int read = data.read(buffer);
            if (read == -1) break;
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static long elapsed(long start) {
        return (System.nanoTime() - start) / 1_000_000;
    }

    private static void checkCancelled(UploadOptions opts) throws Cancelled {
        if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
            throw new Cancelled();
        }
    }

    // An InterruptedIOException, so OkHttp gives up at once instead of trying to recover.
    private static final class Cancelled extends InterruptedIOException {
        Cancelled() {
            super("cancelled by user");
        }
    }
}
