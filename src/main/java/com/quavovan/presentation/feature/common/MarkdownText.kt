/*
 * Renders a small Markdown subset as Compose text in the bundled IranSans font.
 * buildMarkdownAnnotatedString handles each line's block form: a heading, a bullet, a numbered
 * item or plain text. It passes the line body to appendStyledInlineMarkdown, which adds bold,
 * italic, underline, strike-through, code and link spans into the same builder.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.quavovan.R

/**
 * Created once at top level and shared by every MarkdownText call.
 */
private val iranSansFamily = FontFamily(Font(R.font.iransans))

@Composable
fun MarkdownText(
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 14.sp,
    align: TextAlign? = null,
    modifier: Modifier = Modifier,
) {

    // Unstyled segments take color and size from the Text call below; styled spans carry the same
    // values themselves, except links, which are blue.
    val format = buildMarkdownAnnotatedString(text, color, fontSize)

    // Only the font family comes from this style, because the explicit Text arguments take
    // precedence over it.
    val locatedTextStyle =
        TextStyle.Default.copy(
            fontFamily = iranSansFamily
        )

    Text(
        text = format,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = align,
        style = locatedTextStyle
    )
}

/**
 * لایه‌ی داخلی برای پردازش استایل‌های خطی (مثل Bold و Italic)
 */
private fun appendStyledInlineMarkdown(
    builder: AnnotatedString.Builder,
    text: String,
    color: Color,
    fontSize: TextUnit
) {
    // When two patterns match at the same index, the earlier entry wins, so "**" becomes bold
    // before the italic pattern can claim it. Only group 1 is rendered, so a link shows its label
    // and drops the URL.
    val styles= listOf(
        "\\*\\*(.+?)\\*\\*" to SpanStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Bold),
        "\\*(.+?)\\*" to SpanStyle(color = color, fontSize = fontSize, fontStyle = FontStyle.Italic),
        "__(.+?)__" to SpanStyle(color = color, fontSize = fontSize, textDecoration = TextDecoration.Underline),
        "~~(.+?)~~" to SpanStyle(color = color, fontSize = fontSize, textDecoration = TextDecoration.LineThrough),
        "`(.+?)`" to SpanStyle(color = color, fontSize = fontSize, fontFamily = FontFamily.Monospace, background = Color.LightGray.copy(alpha = 0.3f)),
        "\\[(.+?)\\]\\((.+?)\\)" to SpanStyle(color = Color.Blue, fontSize = fontSize, textDecoration = TextDecoration.Underline), // مثلا [متن](لینک)
    )

    var remaining = text
    // Each pass appends the text before the earliest match and the styled inner text, then cuts
    // through the closing delimiter. For example, "a **b** c" gives "a ", then bold "b", then " c"
    // appended literally.
    while (remaining.isNotEmpty()) {
        var firstMatch: MatchResult? = null
        var currentStyle: SpanStyle? = null

        for ((pattern, style) in styles) {
            val matcher = Regex(pattern).find(remaining)
            if (matcher!= null && (firstMatch == null || matcher.range.first < firstMatch.range.first)) {
                firstMatch = matcher
                currentStyle = style
            }
        }

        if (firstMatch == null || currentStyle == null) {
            builder.append(remaining)
            break
        }

        if (firstMatch.range.first > 0) {
            builder.append(remaining.substring(0, firstMatch.range.first))
        }

        // Inner text is appended raw, so markers nested inside a span stay literal.
        val styledContent = firstMatch.groupValues[1]
        builder.withStyle(currentStyle) { append(styledContent) }

        remaining = remaining.substring(firstMatch.range.last + 1)
    }
}

/**
 * لایه‌ی اصلی: مسئول تشخیص لیست‌ها و تیترها و ایجاد فاصله‌ی استاندارد (\n)
 */
private fun buildMarkdownAnnotatedString(
    markdown: String,
    color: Color,
    fontSize: TextUnit
): AnnotatedString {
    val builder = AnnotatedString.Builder()

    // تقسیم‌بندی متن بر اساس خطوط
    val lines = markdown.lines()

    // Each line is styled on its own, so no span crosses a line break, and a blank line adds
    // nothing but its separator.
    lines.forEachIndexed { index, line ->
        when {
            // At 14sp "#", "##" and "###" headings render at 21, 19.6 and 18.2sp. Prefixes are
            // checked without trimming, and heading text gets no inline styling.
            line.startsWith("### ") ->
                builder.withStyle(SpanStyle(color = color, fontSize = fontSize * 1.3f, fontWeight = FontWeight.Bold)) {
                    append(line.removePrefix("### ").trim())
                }

            line.startsWith("## ") ->
                builder.withStyle(SpanStyle(color = color, fontSize = fontSize * 1.4f, fontWeight = FontWeight.Bold)) {
                    append(line.removePrefix("## ").trim())
                }

            line.startsWith("# ") ->
                builder.withStyle(SpanStyle(color = color, fontSize = fontSize * 1.5f, fontWeight = FontWeight.Bold)) {
                    append(line.removePrefix("# ").trim())
                }

            // Markers are checked after trimming, so indented items are accepted but flattened. A
            // lone "-" trims to one character and falls through to plain text.
            line.trim().startsWith("- ") || line.trim().startsWith("* ") || line.trim().startsWith("+ ") -> {
                builder.append("• ")
                appendStyledInlineMarkdown(builder, line.trim().substring(2).trim(), color, fontSize)
            }
            line.trim().matches(Regex("^\\d+\\.\\s.*")) -> {
                // "12.  Buy milk" becomes "12. Buy milk". Since whitespace must follow the dot,
                // "3.5 kg" stays plain.
                builder.append(line.trim().substringBefore('.') + ". ")
                appendStyledInlineMarkdown(builder, line.trim().substringAfter(".").trim(), color, fontSize)
            }

            else ->
                appendStyledInlineMarkdown(builder, line, color, fontSize)
        }

        if (index != lines.lastIndex) {
            builder.append("\n")
        }
    }

    return builder.toAnnotatedString()
}
