/*
 * Unchecked exception that carries an optional message or a wrapped cause, so methods that throw
 * it need no throws clause.
 */
package com.server.auditor.ssh.client.synchronization.merge.exceptions;

public final class MergeException extends RuntimeException {

    public MergeException() {
    }

    public MergeException(String message) {
        super(message);
    }

    public MergeException(Throwable cause) {
        super(cause);
    }
}
