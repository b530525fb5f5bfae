/*
 * The class does two unrelated jobs. As an OnFailureListener it logs a failed task's exception,
 * and its static helpers finish a toString string that is being built. Every helper delegates to
 * close and differs from the others only in its parameter types.
 */
package app.text;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnFailureListener;
import logging.AppLogger;

/**
 * Shared code the compiler drew out of the data classes' toString (append the last field and the
 * closing character), and the failure listener of the inventory writes (it logs the failure).
 */
public final class TaskHelper implements OnFailureListener {

    @Override
    public void onFailure(@NonNull Exception e) {
        // The exception is passed both as the throwable and, through its toString, inside the
        // message text.
        AppLogger.error(e, "Error writing document: " + e);
    }

    public static String appendStringAndChar(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char end) {
        return close(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        return close(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String endWithString(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    private static String close(StringBuilder sb, Object value, char end) {
        // This changes the caller's builder and returns its whole text. For example, a builder
        // holding "Item(id=" with value 3 and ')' returns "Item(id=3)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
