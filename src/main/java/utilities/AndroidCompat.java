/*
 * Groups unrelated one-call wrappers over Android and JDK APIs. The only shared piece is
 * sneakyThrow, which walkTree uses to let checked file-walk failures escape without a throws
 * clause.
 */
package utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;

import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Thin wrappers around platform and JDK calls.
 */
public abstract class AndroidCompat {
  public static Intent registerNotExportedReceiver(
      Context context, BroadcastReceiver receiver, IntentFilter filter, Handler scheduler) {
    // With no permission string and the not-exported flag, only broadcasts from this app or the
    // system reach the receiver. onReceive runs on the handler's thread, and the call returns the
    // matching sticky intent or null.
    return context.registerReceiver(
        receiver, filter, null, scheduler, Context.RECEIVER_NOT_EXPORTED);
  }

  public static void markImportantForAutofill(View view) {
    view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
  }

  public static void walkTree(Path root, Set<FileVisitOption> options, FileVisitor<Path> visitor) {
    try {
      // A maximum depth of 1 visits the root and its direct entries only; subdirectories are
      // passed to visitFile instead of being entered.
      Files.walkFileTree(root, options, 1, visitor);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static String extractSampled(Matcher matcher) {
    return matcher.group("sampled");
  }

  public static String extractSpanId(Matcher matcher) {
    return matcher.group("spanId");
  }

  public static String extractTraceId(Matcher matcher) {
    return matcher.group("traceId");
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
