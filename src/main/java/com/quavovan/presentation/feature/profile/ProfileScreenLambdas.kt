/*
 * Holds six fixed composable lambdas for the profile screen as object properties, so each is
 * created once and can be passed as a content slot. Five take a LazyItemScope receiver, so they
 * can only run as lazy list item content: four are fixed-height vertical spacers and one is a
 * divider line. The last takes a RowScope receiver and shows the edit-profile label at 15 sp.
 */
package com.quavovan.presentation.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

// Shared composable lambdas used by the profile screen
internal object ProfileScreenLambdas {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(140.dp))
    }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }

    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }

    /**
     * Padding comes before background, so the gray fill is inset 32 dp on each side. Because
     * height comes after background, the painted line is 1 dp thick.
     */
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .background(Color.Gray)
                .height(1.dp)
        )
    }

    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }

    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        FarsiText(
            text = stringResource(R.string.edit_profile),
            fontSize = 15.sp
        )
    }
}
