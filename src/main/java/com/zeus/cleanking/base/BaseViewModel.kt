/*
 * ViewModel base giving each subclass LiveData for a loading flag and a request error.
 */
package com.zeus.cleanking.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val requestError = MutableLiveData<Throwable>()
}
