/*
 * Base class whose flowRequest wraps a builder block in a cold flow that runs on Dispatchers.IO.
 */
package com.zeus.cleanking.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {

    protected fun <T> flowRequest(requestBlock: suspend FlowCollector<T>.() -> Unit) = flow(requestBlock).flowOn(Dispatchers.IO)

}
