package com.zeus.cleanking

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/**
 * The device's media database for tests: rows put under a MediaStore content uri, answered by
 * query with the asked columns.
 */
class TestMediaStore : ContentProvider() {
    private val rows = mutableMapOf<Uri, MutableList<Map<String, Any?>>>()

    /** Adds a row for an existing file: its path and size, and the given extra columns. */
    fun add(uri: Uri, file: File, vararg columns: Pair<String, Any?>) {
        rows.getOrPut(uri) { mutableListOf() } +=
            mapOf(MediaStore.MediaColumns.DATA to file.path, MediaStore.MediaColumns.SIZE to file.length()) + columns
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE)
        return MatrixCursor(columns).apply { rows[uri]?.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun register() = TestMediaStore().also { ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, it) }
    }
}

/** A file of [size] bytes at [path], with its folders made. */
fun writeFile(path: String, size: Int): File =
    File(path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

/** Storage permissions granted, as a user would have done. */
fun grantStorage() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
