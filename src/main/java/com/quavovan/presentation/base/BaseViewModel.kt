/*
 * Screen view models extend this class and supply setInitialState and handleEvents. State lives in
 * a Compose MutableState, so the UI recomposes on each setState, and effects go through an
 * unbounded Channel.
 */
package com.quavovan.presentation.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** What a screen shows. */
interface ViewState

/** What the user does on a screen. */
interface ViewEvent

/** A one-off the screen acts on: a toast, a navigation. */
interface ViewSideEffect

/**
 * A screen's view model: events come in through setEvent and are handled in order, the state the
 * screen draws is viewState, and one-off effects reach the screen once each through effect.
 */
abstract class BaseViewModel<Event : ViewEvent, UiState : ViewState, Effect : ViewSideEffect> : ViewModel() {

    abstract fun setInitialState(): UiState

    abstract fun handleEvents(event: Event)

    /**
     * setInitialState runs while the base class is being constructed, before a subclass's own
     * fields are initialised, so it must not read them.
     */
    private val _viewState: MutableState<UiState> = mutableStateOf(setInitialState())
    val viewState: State<UiState> = _viewState

    /**
     * With UNLIMITED capacity trySend does not drop anything. Effects sent while no screen is
     * collecting are kept until one collects.
     */
    private val _effect: Channel<Effect> = Channel(Channel.UNLIMITED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * handleEvents runs synchronously on the caller's thread.
     */
    fun setEvent(event: Event) {
        handleEvents(event)
    }

    /**
     * The new state is the reducer applied to the current one, which it gets both as its receiver
     * and as its argument: setState { copy(...) }, setState { it.copy(...) } and
     * setState { state -> state.copy(...) } all work.
     */
    fun setState(reducer: UiState.(UiState) -> UiState) {
        // The reducer is applied to a snapshot read once. For example, setState { copy(loading =
        // true) } copies that snapshot and writes the result back.
        val current = viewState.value
        _viewState.value = current.reducer(current)
    }

    fun setEffect(builder: () -> Effect) {
        // builder runs immediately on the calling thread, and its effect is queued rather than
        // delivered directly.
        _effect.trySend(builder())
    }
}
