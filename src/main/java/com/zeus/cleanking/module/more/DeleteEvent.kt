package com.zeus.cleanking.module.more

/**
 * Posted after files are deleted; type is the FileListActivity type code they belonged to.
 */
class DeleteEvent(val type: Int)
