/*
 * Bundles small helpers that each fold a short, fixed run of steps into one call: Compose composer
 * group and node bookkeeping, draw-context restore, layout measuring, float arithmetic and string
 * building. The helpers share no state and act only on their arguments. The composer helpers end
 * groups and nodes before anything else, so the caller's open groups and nodes must match what
 * they close. The file-level suppression lets the code reach Compose runtime members that are not
 * normally visible, such as CompositionScopedCoroutineScopeCanceller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

object ComposeUtils {
  /**
   * Expects the caller to have saved the canvas earlier; restore pops that save, and only then is
   * the context size set back.
   */
  fun restoreAndResize(drawContext: DrawContext, size: Size) {
    drawContext.canvas.restore()
    drawContext.size = size
  }

  /**
   * Closes the replace group before its enclosing node, mirroring the order in which they were
   * opened, then reports whether tracing is active.
   */
  fun endGroupAndNode(composer: Composer): Boolean {
    composer.endReplaceGroup()
    composer.endNode()
    return isTraceInProgress()
  }

  /**
   * Runs the content lambda with the changed-bits mask before ending the node, so whatever it
   * emits lands inside that node.
   */
  fun invokeAndEndNode(composer: Composer, changed: Int, function: (Composer, Int) -> Unit): Boolean {
    function.invoke(composer, changed)
    composer.endNode()
    return isTraceInProgress()
  }

  /**
   * Example: value 2, multiplier 3, add 1, scale 0.5 gives (6 + 1) * 0.5 = 3.5.
   */
  fun multiplyAddScale(value: Float, multiplier: Float, add: Float, scale: Float): Float {
    return (value * multiplier + add) * scale
  }

  /**
   * Example: value 10, subtract 4, scale 0.5, add 1 gives 6 * 0.5 + 1 = 4.
   */
  fun subtractScaleAdd(value: Float, subtract: Float, scale: Float, add: Float): Float {
    return (value - subtract) * scale + add
  }

  /**
   * Works on the raw IEEE 754 bits, so 0.0f and -0.0f give different results; Int overflow wraps.
   */
  fun hashFloatBits(value: Float, addend: Int, multiplier: Int): Int {
    return (value.toBits() + addend) * multiplier
  }

  /**
   * Appends the measured Placeable and returns the running width plus placeableWidth, a value the
   * caller supplies rather than one read from the new Placeable.
   */
  fun measureInto(
    measurable: Measurable,
    constraints: Constraints,
    placeables: ArrayList<Placeable>,
    currentWidth: Int,
    placeableWidth: Int
  ): Int {
    placeables.add(measurable.measure(constraints))
    return currentWidth + placeableWidth
  }

  // Unsigned multiplication; the low 64 bits equal the signed product
  fun multiplyUnsigned(constraints: Long, sizePx: Long): Long {
    return constraints * sizePx
  }

  /**
   * Stores the canceller in the composer's current remembered slot, so later reads of that slot
   * return it.
   */
  fun rememberCoroutineScopeCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
    val canceller = CompositionScopedCoroutineScopeCanceller(scope)
    composer.updateRememberedValue(canceller)
    return canceller
  }

  /**
   * Ends the current replace group and opens one with key before reading, so the value comes from
   * the new group's slot and may be the composer's empty marker on first composition.
   */
  fun getRememberedGroupValue(composer: Composer, key: Int): Any? {
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
  }

  /**
   * Changes sb in place and returns all of its contents.
   */
  fun appendCharToString(char: Char, result: String, sb: StringBuilder): String {
    sb.append(char)
    return sb.toString()
  }

  /**
   * Output order is descriptor, value, remaining: (5, "a=", ";") gives "a=5;".
   */
  fun concatIntWithStrings(value: Int, descriptor: String, remaining: String): String {
    return StringBuilder(descriptor).append(value).append(remaining).toString()
  }

  fun concatStringInt(prefix: String, value: Int): String {
    return StringBuilder(prefix).append(value).toString()
  }

  fun concatStringIntChar(prefix: String, value: Int, char: Char): String {
    return StringBuilder(prefix).append(value).append(char).toString()
  }

  fun concatStringIntsStrings(
    prefix: String,
    intValue1: Int,
    intValue2: Int,
    middle: String,
    suffix: String
  ): String {
    // middle sits between the two ints: ("x", 1, 2, "-", "!") gives "x1-2!".
    return StringBuilder(prefix).append(intValue1).append(middle).append(intValue2).append(suffix).toString()
  }

  fun concatStringIntStringIntChar(
    prefix: String,
    value1: Int,
    text: String,
    value2: Int,
    suffix: Char
  ): String {
    return StringBuilder(prefix).append(value1).append(text).append(value2).append(suffix).toString()
  }

  fun concatStringLong(prefix: String, value: Long): String {
    return StringBuilder(prefix).append(value).toString()
  }

  /**
   * Appends to the caller's builder: "w=" with 1.5f and ')' becomes "w=1.5)".
   */
  fun appendFloatChar(sb: StringBuilder, value: Float, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
  }

  fun appendIntChar(sb: StringBuilder, value: Int, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
  }

  fun appendBooleanChar(sb: StringBuilder, value: Boolean, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
  }

  fun newBuilderIntStrings(intValue: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(intValue).append(suffix)
  }

  fun newBuilderAppendLast(
    checked: CharSequence,
    checkedName: String,
    other: CharSequence,
    otherName: String,
    content: CharSequence
  ): StringBuilder {
    // The new builder holds only content; the other four arguments do not reach it.
    val result = StringBuilder()
    result.append(content)
    return result
  }

  fun newBuilderAppendLastFn1(
    checked: CharSequence,
    checkedName: String,
    fn: Function1<*, *>,
    fnName: String,
    content: CharSequence
  ): StringBuilder {
    val result = StringBuilder()
    result.append(content)
    return result
  }

  fun newBuilderAppendLastFn2(
    checked: CharSequence,
    checkedName: String,
    fn: Function2<*, *, *>,
    fnName: String,
    content: CharSequence
  ): StringBuilder {
    val result = StringBuilder()
    result.append(content)
    return result
  }

  fun builderWithParts(
    prefix: String,
    value1: Int,
    value2: Int,
    middle: String,
    suffix: String
  ): StringBuilder {
    // Same layout as concatStringIntsStrings, but returns the builder so callers can keep
    // appending.
    val result = StringBuilder()
    result.append(prefix)
    result.append(value1)
    result.append(middle)
    result.append(value2)
    result.append(suffix)
    return result
  }

  fun builderConcatThree(first: String, second: String, third: String): StringBuilder {
    val result = StringBuilder()
    result.append(first)
    result.append(second)
    result.append(third)
    return result
  }

  fun setNodeUpdaters(
    factory: ComposeUiNode.Companion,
    composer: Composer,
    measurePolicy: MeasurePolicy,
    composer2: Composer,
    compositionLocals: CompositionLocalMap
  ): (ComposeUiNode, Int) -> Unit {
    // Sets the measure policy through composer and the resolved locals through composer2, then
    // returns the composite-key-hash setter for the caller to apply.
    Updater<ComposeUiNode>(composer).set(measurePolicy, factory.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer2).set(compositionLocals, factory.SetResolvedCompositionLocals)
    return factory.SetCompositeKeyHash
  }

  @Composable
  fun addSpacerHeight(height: Float, modifier: Modifier.Companion) {
    // The float is wrapped as Dp unchanged, so 8f gives an 8.dp spacer.
    Spacer(modifier.height(Dp(height)))
  }

  fun invokeWithSum(value1: Int, value2: Int, fn: (Int) -> Unit) {
    // Example: 3 and 4 call fn(7); overflow wraps.
    fn(value1 + value2)
  }

  fun rememberAndApply(key: Int, composer: Composer, value: Int, fn: Any?.(Int) -> Unit) {
    // Stores key in the current remembered slot, then schedules fn to run on the current node with
    // value.
    composer.updateRememberedValue(key)
    composer.apply(value, fn)
  }
}
