/*
 * Appends a string and then a character to the caller's builder and returns all text the builder
 * now holds.
 */
package app.cashback.ui;

public final class StringAppender {

    public static String appendAndGet(final StringBuilder stringBuilder,
                                      final String previousData,
                                      final char id) {
        stringBuilder.append(previousData);
        stringBuilder.append(id);
        return stringBuilder.toString();
    }
}
