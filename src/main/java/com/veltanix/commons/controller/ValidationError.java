/*
 * Holds one field's rejected value report: the field name (the example test expects "name") and
 * its message, serializable so it can travel inside a response.
 */
package com.veltanix.commons.controller;

import java.io.Serializable;

/**
 * Validation error of one field, returned in the common response
 *
 */
public class ValidationError implements Serializable {
    private static final long serialVersionUID = 4613712548126407895L;
    private String field;
    private String message;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
