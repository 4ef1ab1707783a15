package com.quavovan.presentation.feature.inputGlucose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.utility.TimeUtils

/** The latest manual reading: value, when it was taken, and a link to the whole history. */
@Composable
fun HistoryCardItem(onShowMore: () -> Unit, item: GlucoseEntity) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            FarsiText(text = stringResource(R.string.history), fontSize = 14.sp, color = colorResource(R.color.grey600))
            FarsiText(text = "${item.glucose.orEmpty()} ${stringResource(R.string.mg_dl)}", fontSize = 18.sp)
            FarsiText(
                text = item.deviceTimeMillis?.let { TimeUtils.millisToShamsiDateTime(it) }.orEmpty(),
                fontSize = 12.sp,
                color = colorResource(R.color.grey600)
            )
        }
        TextButton(onClick = onShowMore) {
            FarsiText(text = stringResource(R.string.more), color = colorResource(R.color.blue600))
        }
    }
}
