/*
 * IOException that carries only a message and adds no fields or behavior.
 */
package app.exception;

import java.io.IOException;

public class BaseHttpException extends IOException {

    public BaseHttpException(String message) {
        super(message);
    }
}
