/*
 * A checked exception with no message or cause, which ThrowUtils throws without declaring it.
 */
package app.drawer;

public final class SneakyException extends Exception {

  public SneakyException() {}
}
