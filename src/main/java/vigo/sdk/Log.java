/*
 * Formats SDK messages and forwards them to android.util.Log, handing a trailing Throwable to the
 * log call.
 */
package vigo.sdk;

import java.util.Locale;

/**
 * The SDK's log: messages are String.format patterns; debug lines appear only when config.DEBUG is
 * set. A Throwable as the last argument is logged with its stack trace.
 */
final class Log {
    static void d(String tag, String format, Object... args) {
        if (config.DEBUG) android.util.Log.d(tag, text(format, args), error(args));
    }

    static void e(String tag, String format, Object... args) {
        android.util.Log.e(tag, text(format, args), error(args));
    }

    private static String text(String format, Object[] args) {
        // With no arguments the message is logged as written, so a percent sign in it is not read
        // as a pattern; numbers format with US conventions.
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }

    private static Throwable error(Object[] args) {
        // The Throwable is also passed to String.format, which ignores arguments the pattern does
        // not use.
        return args.length > 0 && args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
    }
}
