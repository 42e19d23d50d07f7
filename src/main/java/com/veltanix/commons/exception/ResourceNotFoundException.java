/*
 * Checked exception whose message embeds the id of a missing resource, formatted from a String,
 * int or long.
 */
package com.veltanix.commons.exception;

/**
 * Resource not found exception
 */

public class ResourceNotFoundException extends Exception {

    private static final long serialVersionUID = -3280056804079879128L;

    private static final String message = "Resource nor found  with id [%s]";

    /**
     * Leaves the message null.
     */
    public ResourceNotFoundException() {
        super();
    }

    public ResourceNotFoundException(String param) {
        super(String.format(message, param));
    }

    /**
     * %s prints the number in decimal, so id 42 ends the message with "[42]".
     */
    public ResourceNotFoundException(int param) {
        super(String.format(message, param));
    }

    public ResourceNotFoundException(long param) {
        super(String.format(message, param));
    }

}
