/*
 * Holds six composable lambdas that run as items in a lazy list. Five add a 12 dp vertical gap and
 * one draws the glucose pie chart title, so callers can share these instances.
 */
@file:Suppress("unused")

package com.quavovan.presentation.feature.glucoseTrend

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each member is an internal var, so code in the same module can replace an item's content.
 */
internal object ComposableSingletonsGlucoseTrendScreenKt {
  // @formatter:off
  internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
  }

  internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
  }

  internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
  }

  /**
   * Only this item draws GlucosePieChartTitle instead of a gap.
   */
  internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
    GlucosePieChartTitle()
    Unit
  }

  internal var lambda_5: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
  }

  internal var lambda_6: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
  }
  // @formatter:on
}
