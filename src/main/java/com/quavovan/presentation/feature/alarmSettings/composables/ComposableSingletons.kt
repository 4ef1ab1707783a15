/*
 * Holds prebuilt composable item lambdas for the alarm settings list: three section headers, each
 * a MakeHeader given a localized string resource, and a fixed vertical gap. Because they are kept
 * as shared values, every caller gets the same lambda instance rather than a new one built on each
 * recomposition.
 */
package com.quavovan.presentation.feature.alarmSettings.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavovan.R

object AlarmSettingsComposableSingletons {
    object AlarmSettingsScreenKt {
        internal val lambda1: @Composable (LazyItemScope.() -> Unit) =
            {
                MakeHeader(title = stringResource(R.string.general_warnings))
            }

        internal val lambda2: @Composable (LazyItemScope.() -> Unit) =
            {
                MakeHeader(title = stringResource(R.string.urgent_alert))
            }

        internal val lambda3: @Composable (LazyItemScope.() -> Unit) =
            {
                MakeHeader(title = stringResource(R.string.system_alert))
            }

        /**
         * Unlike the other three items, this one draws no text, only a 20 dp gap.
         */
        internal val lambda4: @Composable (LazyItemScope.() -> Unit) =
            {
                Spacer(modifier = Modifier.height(20.dp))
            }
    }
}
