/*
 * Shows HTML content as text in Compose in two ways. HtmlToText parses a string with HtmlCompat
 * and passes only the plain characters to a Material Text, so it applies one style to the whole
 * text. LoadHtmlFromRaw reads a raw resource once per composition and hosts a classic TextView
 * that keeps the parsed spans. Both use the bundled font.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.quavovan.R

/**
 * Built from the bundled font resource; this is HtmlToText's default fontFamily.
 */
private val iranSansFamily = FontFamily(
    Font(R.font.iransans)
)

@Composable
fun HtmlToText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = iranSansFamily // Default to your custom font
) {
    // fromHtml handles stripping tags like <p>, <br>, etc.
    val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    // spanned.toString() keeps only the characters, so bold, links and other HTML spans are lost.
    // The color, size, font and alignment arguments style the whole text uniformly.
    Text(
        text = AnnotatedString(spanned.toString()),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily, // Apply the custom font
        textAlign = textAlign
    )
}

@Composable
fun LoadHtmlFromRaw(
    @RawRes rawRes: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = FontFamily.Default
) {
    val context = LocalContext.current

    // Read the HTML content from the raw resource file
    val htmlContent = remember {
        // The use block on the next line closes this stream after reading the whole resource as
        // one UTF-8 string. remember keeps that string, so the resource is not reread on
        // recomposition.
        val inputStream = context.resources.openRawResource(rawRes)
        inputStream.bufferedReader().use { it.readText() }
    }

    // There is no update block and factory runs only when the view is created, so every setting
    // below is applied once.
    AndroidView(
        factory = { ctx ->
            TextView(ctx).apply {
                // Parse the raw HTML string
                val spanned = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Assigning the Spanned itself keeps the HTML styling spans, unlike HtmlToText.
                text = spanned

                // Unspecified leaves the TextView's theme color in place.
                if (color != Color.Unspecified) {
                    setTextColor(color.toArgb())
                }
                if (textAlign != null) {
                    // Left and Right map to the view-relative start and end, which follow layout
                    // direction, so in right-to-left layout Left aligns to the right edge. Justify
                    // and other values fall back to INHERIT.
                    val alignment = when (textAlign) {
                        TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
                        TextAlign.End,
                        TextAlign.Right -> View.TEXT_ALIGNMENT_VIEW_END
                        TextAlign.Start,
                        TextAlign.Left -> View.TEXT_ALIGNMENT_VIEW_START
                        else -> View.TEXT_ALIGNMENT_INHERIT
                    }
                    textAlignment = alignment
                }
                // Sync font size
                if (fontSize != TextUnit.Unspecified) {
                    // setTextSize reads the bare number as sp, so 16.sp becomes 16sp.
                    textSize = fontSize.value
                }

                typeface = ResourcesCompat.getFont(ctx, R.font.iransans)
            }
        },
        modifier = modifier
    )
}
