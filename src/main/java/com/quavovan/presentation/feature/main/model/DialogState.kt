/*
 * Holds a dialog's title, message and visibility; the defaults describe an empty, hidden dialog.
 */
package com.quavovan.presentation.feature.main.model

import java.io.Serializable

data class DialogState(
    val title: String = "",
    val message: String = "",
    val isVisible: Boolean =false
) : Serializable
