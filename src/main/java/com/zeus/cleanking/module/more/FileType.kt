/*
 * Categories used to tag file beans for listing and deletion.
 */
package com.zeus.cleanking.module.more

enum class FileType {
    IMAGE, VIDEO, AUDIO, FILE, DOC
}
