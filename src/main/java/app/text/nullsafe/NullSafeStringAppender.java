/*
 * Appends a string and a character to the given builder and returns its whole accumulated text.
 */
package app.text.nullsafe;

public final class NullSafeStringAppender {

  public static String appendAndGet(
      StringBuilder stringBuilder, String previousData, char id) {
    stringBuilder.append(previousData);
    stringBuilder.append(id);
    return stringBuilder.toString();
  }
}
