package com.qualadex.android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * A view model whose [data] comes from a [Repository], loaded on [dispatcher]. Without a
 * repository a load posts null.
 */
abstract class BaseViewModel<T> : ViewModel() {

    abstract val repository: Repository<T>?

    abstract val dispatcher: CoroutineDispatcher

    private val mutableData = MutableLiveData<T?>()

    val data: LiveData<T?> = mutableData

    open fun loadData(context: Context) {
        onLoadData(context)
    }

    /** Runs the repository on the dispatcher and posts what it returns to [data]. */
    protected fun onLoadData(context: Context) {
        // The application context, so a load outliving the screen does not hold its activity.
        val applicationContext = context.applicationContext
        viewModelScope.launch(dispatcher) {
            mutableData.postValue(repository?.getData(applicationContext))
        }
    }
}
