/*
 * An exception that keeps a wrapped exception in its own field and, when printing its stack trace,
 * appends the wrapped exception's trace after a marker line.
 */
package xml;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * 다른 예외를 감싸는 래퍼 예외 클래스입니다.
 * 원인 예외의 스택 트레이스를 함께 출력할 수 있습니다.
 */
public class WrappedException extends Exception {

    private Exception cause = null;

    public WrappedException(Exception cause) {
        // The message is read from cause at once, so a null cause throws NullPointerException
        // here.
        super(cause.getMessage());
        this.cause = cause;
    }

    public WrappedException(String message) {
        super(message);
        this.cause = null;
    }

    public WrappedException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public void printStackTrace() {
        this.printStackTrace(new PrintWriter(System.err, true));
    }

    @Override
    public void printStackTrace(PrintStream ps) {
        this.printStackTrace(new PrintWriter(ps, true));
    }

    @Override
    public void printStackTrace(PrintWriter pw) {
        // A null writer is replaced by an auto-flushing writer on standard error.
        if (pw == null) {
            pw = new PrintWriter(System.err, true);
        }

        super.printStackTrace(pw);

        if (cause != null) {
            pw.println();
            pw.println("StackTrace of Original Exception:");
            cause.printStackTrace(pw);
        }
    }

    public Exception getWrapped() {
        return cause;
    }

    public Exception getRootCause() {
        // With nothing wrapped, the exception reports itself as the root; only one level is
        // unwrapped.
        if (cause == null)
            return this;
        else
            return cause;
    }
}
