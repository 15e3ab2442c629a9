/*
 * Base view model giving subclasses coroutine helpers and a shared holder of dialog show and
 * dismiss events.
 */
package com.renvalio.game.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val commonUILiveData: CommonUILiveData by lazy { CommonUILiveData() }

    
    fun launchUI(
        block: suspend CoroutineScope.() -> Unit
    ):Job{
        // Tied to viewModelScope, so the job is cancelled when the view model is cleared.
        return viewModelScope.launch {
            block()
        }
    }

    fun <T> launchFlow(block:suspend ()->T):Flow<T>{
        // Cold: block runs on each collection, emitting one value.
        return flow<T> {
            emit(block())
        }
    }

    class CommonUILiveData : SingleLiveEvent<Any>() {
        val dismissDialog by lazy { SingleLiveEvent<Boolean>() }
        val showDialog by lazy { SingleLiveEvent<String>() }
    }
}
