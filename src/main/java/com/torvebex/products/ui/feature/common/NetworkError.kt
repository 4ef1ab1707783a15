/*
 * Shows a full-screen error message with a retry button: a title, a padded description and the
 * button, stacked and centred in a column. The caller supplies the retry action, which the button
 * invokes on each click. A preview renders it with an action that does nothing.
 */
package com.torvebex.products.ui.feature.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quavovan.R

@Composable
fun NetworkError(
    modifier: Modifier = Modifier,
    onRetryButtonClick: () -> Unit,
) {
    // fillMaxSize is applied after the caller's modifier, so the column always fills its available
    // space.
    Column(
        modifier = modifier
            .fillMaxSize(),

        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.errorTitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge
        )
        Text(
            stringResource(R.string.networkErrorDescription),
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Button(onClick = onRetryButtonClick) {
            // The label is upper-cased in code with Kotlin's locale-invariant uppercase(), so the
            // string resource itself need not be capitalised.
            Text(stringResource(R.string.errorRetryButtonText).uppercase())
        }
    }
}

@Preview(showBackground = true)
@Composable
fun NetworkErrorPreview() {

    NetworkError(onRetryButtonClick = {})
}
