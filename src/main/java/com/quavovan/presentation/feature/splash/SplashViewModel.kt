/*
 * Loads the startup decision state once, when the view model is created: a coroutine reads the
 * access token and the onboarding preference, then publishes both through Compose State. Until
 * that coroutine finishes, the exposed values are only defaults, so observers should wait for
 * isTokenChecked to turn true before acting on isTokenExist or isShowOnboarding.
 */
package com.quavovan.presentation.feature.splash

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavovan.data.local.AppPreferences
import com.quavovan.data.remote.util.TokenManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    val tokenManager: TokenManager,
    val appPreferences: AppPreferences
) : ViewModel() {
    private val _isShowOnboarding = mutableStateOf(true)
    val isShowOnboarding: State<Boolean> get() = _isShowOnboarding

    private val _isTokenChecked = mutableStateOf(false)
    val isTokenChecked: State<Boolean> get() = _isTokenChecked

    private val _isTokenExist = mutableStateOf(true)
    val isTokenExist: State<Boolean> get() = _isTokenExist

    /**
     * isTokenChecked is set last, so once it reads true the other two values already hold the
     * loaded results.
     */
    init {
        viewModelScope.launch {
            val token = tokenManager.getAccessToken()
            _isTokenExist.value = token != null
            // If the preference flow ends without emitting, onboarding is treated as not needed.
            _isShowOnboarding.value = appPreferences.isShowOnboarding.firstOrNull() ?: false
            _isTokenChecked.value = true
        }
    }
}
