/*
 * Runs network work for the screen through ApiRepository and a Qiniu UploadManager. getNetIp cuts
 * the first brace-delimited JSON object out of a response body and stores its "cip" field in
 * WifiUtils.netIp. download streams a file body into the external cache through
 * writeResponseBodyToDisk, with isLoading keeping a second call from starting while one runs.
 * upload sends a bundled asset and polls isCancelled, which cancel sets and upload clears at the
 * start. deleteDir removes a file or directory tree depth-first.
 */
package com.zeus.cleanking.module.net

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qiniu.util.Auth
import com.zeus.cleanking.App
import com.zeus.cleanking.base.BaseViewModel
import com.zeus.cleanking.net.ApiRepository
import com.zeus.cleanking.utils.WifiUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class NetViewModel
@Inject
constructor(private val mRepository: ApiRepository) :
    BaseViewModel() {
    // Read by the upload's cancellation signal whenever the uploader polls it, so cancel() takes
    // effect mid-transfer.
    private var isCancelled = false
    // Checked before each chunk read in writeResponseBodyToDisk; when true the copy stops early
    // and the method still returns true.
    private var cancelUpdate = false
    // Filled by Hilt field injection after construction, so upload must not run before injection
    // has happened.
    @Inject
    lateinit var uploadManager:UploadManager
    // Size in kilobytes of the body most recently passed to writeResponseBodyToDisk.
    private var totalByte = 0
    fun getNetIp() {
        // Launch flow on Android's Main thread
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getNetIp()
                .catch { e ->
                    e.printStackTrace()
                    requestError.postValue(e)
                    Log.d("Flow", "catch: $e.message")
                }
                .collect { body ->
                    var text = body.string()
                    try {
                        text = text.substring(text.indexOf("{"), text.indexOf("}")+1)
                        val ip = JSONObject(text).optString("cip")
                        WifiUtils.netIp = ip
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
        }
    }

    fun download() {
        // Stops a second download while one is running. The flag is set by a posted value, so it
        // reads true only after onStart's post has been delivered.
        if (isLoading.value == true) return
        // Launch flow on Android's Main thread
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.downloadFileUrl()
                .onStart {
                    isLoading.postValue(true)
                    Log.d("Flow", "onStart on ${Thread.currentThread().name}")
                }
                .onCompletion {
                    // onCompletion runs on success, on failure and on cancellation, so isLoading
                    // always drops back to false.
                    isLoading.postValue(false)
                    Log.d("Flow", "onComplete on ${Thread.currentThread().name}")
                }
                .catch { e ->
                    e.printStackTrace()
                    // This catch covers errors from the repository flow only; exceptions thrown
                    // inside collect are not caught by it, which is why writeResponseBodyToDisk
                    // handles its own.
                    requestError.postValue(e)
                    Log.d("Flow", "catch: $e.message")
                }
                .collect { body ->
                    writeResponseBodyToDisk(body)
                }
        }
    }
    fun clearNet() {
        mRepository.clearNet()
    }
    fun cancel(){
        isCancelled = true
    }
    @Throws(IOException::class)
    fun upload(){
        // Cleared first so that a cancel() aimed at an earlier upload does not stop this one.
        isCancelled = false
        val key = "srlj.xyz"
        val data = App.context.assets.open(key)
        val token = createToken()
        // The completion and progress handlers only log. The cancellation signal re-reads
        // isCancelled each time it is polled.
        uploadManager.put(data,
            key,
            -1,
            key,
            "wifi-knight-test",
            token,
            object : UpCompletionHandler {
                override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                    if (info != null && info.isOK){
                        Log.i("qiniu", "Upload Success")
                    } else {
                        Log.i("qiniu", "Upload Fail")
                    }
                    Log.i("qiniu", "$key,\r\n $info,\r\n $response")
                }
            },
            UploadOptions(null,
                null,
                false,
                UpProgressHandler { progressKey, percent -> Log.i("qiniu", "$progressKey: $percent") },
                UpCancellationSignal { isCancelled }))
    }

    private fun createToken():String {
        val auth = Auth.create("YOUR_QINIU_ACCESS_KEY", "YOUR_QINIU_SECRET_KEY")
        return auth.uploadToken("wifi-knight")
    }
    internal fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        val speedTestFile = File(App.context.externalCacheDir, "speed_test")

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            // The body is copied in 4 KB chunks until read returns -1.
            val buffer = ByteArray(4096)

            val fileSize = body.contentLength()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(speedTestFile)
            // Kilobytes, rounded half up to scale 0. For example, 1536 bytes gives 2 and 1535
            // gives 1.
            // contentLength() is -1 when the size is unknown, which rounds to 0.
            totalByte = BigDecimal(fileSize).divide(BigDecimal(1024), RoundingMode.HALF_UP).setScale(0).toInt()
            while (true) {
                if(cancelUpdate) break
                val read = inputStream.read(buffer)

                if (read == -1) {
                    Log.e("TAG", "writeResponseBodyToDisk: 下载完成")
                    break
                }

                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()

            // Returns true both when the stream ends and when cancelUpdate stops the copy.
            return true
        } catch (e: Exception) {
            e.printStackTrace()

            // Any exception during the copy returns false, and the partly written file stays on
            // disk.
            return false
        } finally {
            // Each stream is closed in its own try, so a failure closing the output still lets the
            // input be closed.
            try {
                outputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // Returns null only when dir is null. For a directory, each child is deleted first, and the
    // method returns false at the first child that fails, leaving the remaining children in place.
    fun deleteDir(dir: File?): Boolean? {
        if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (success == null) {
                    return false
                }else if (!success) {
                    return false
                }
            }
        }
        // Runs once the children are gone, or straight away for a plain file, and returns the
        // result of deleting it.
        return dir?.delete()
    }
}
