/*
 * Builds an app-update prompt as two composable lambdas. The content lambda stacks a centered bold
 * title, an end-aligned message and a full-width accept button, with spacers between them. The
 * surface lambda puts that content on a white surface with rounded corners.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.R
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.FarsiText

/**
 * Column children align to the end edge; the title overrides this by filling the width and
 * centering its own text.
 */
internal val updateDialogContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.End
    ) {
        FarsiText(
            text = stringResource(R.string.update), modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center, fontSize = 16.sp, fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The message's 16dp end padding adds to the column's 16dp padding, so its text sits 32dp
        // in from the end edge.
        FarsiText(
            text = stringResource(R.string.to_improve_performance_update_application),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 2.dp),
            textAlign = TextAlign.End, fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The button fills the width at a fixed 56dp height and takes its corners from the theme's
        // extraLarge shape, not from the surface's fixed 20dp.
        CustomButton(

            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            onClick = {},
            text = stringResource(R.string.accept),
            fontSize = 16.sp,
            shape = MaterialTheme.shapes.extraLarge
        )

        // The trailing 8dp spacer leaves a small gap under the button, inside the column's
        // padding.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * The surface paints the white rounded background and passes the content lambda straight in, so
 * layout changes belong in the content lambda.
 */
internal val updateDialogSurface: @Composable () -> Unit = {
    Surface(
        shape = RoundedCornerShape(20.dp),
        content = updateDialogContent,
        color = Color.White
    )
}
