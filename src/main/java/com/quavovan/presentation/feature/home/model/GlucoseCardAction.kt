/*
 * Enumerates the four actions a glucose card offers: edit, document, chart, settings.
 */
package com.quavovan.presentation.feature.home.model

enum class GlucoseCardAction {
    EDIT, DOCUMENT, CHART, SETTINGS
}
