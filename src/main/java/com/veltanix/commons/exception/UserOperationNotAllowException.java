/*
 * Unchecked exception for a refused user operation, so callers need not declare it; the message is
 * optional.
 */
package com.veltanix.commons.exception;

/**
 * User operation not allow exception
 */
public class UserOperationNotAllowException extends RuntimeException {
    private static final long serialVersionUID = 2169461193339174981L;

    public UserOperationNotAllowException() {
        super();
    }

    public UserOperationNotAllowException(String message) {
        super(message);
    }
}
