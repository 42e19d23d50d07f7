/*
 * Carries the outcome of a REST call back to the client: an error code, a text message and an
 * optional list of field validation errors. The ERRORS constants supply the codes and the default
 * error text. Each setError variant decides which of code and message it changes.
 */
package com.veltanix.commons;

import com.veltanix.commons.controller.ValidationError;

import java.io.Serializable;
import java.util.List;

/**
 * Response message class used as common response in Rest API
 *
 */
public class Response implements Serializable {
    private static final long serialVersionUID = -3805628798169311379L;
    private int error;
    private String message;
    private List<ValidationError> validationErrors;

    /**
     * Each constant fills only one of its two fields, so ERROR_CODE and ERROR_MESSAGE_CODE have a
     * null message while ERROR_MESSAGE has value 0.
     */
    public static enum ERRORS {
        ERROR_CODE(1),
        ERROR_MESSAGE_CODE(2),
        ERROR_MESSAGE("Ha ocurrido un error al procesar la petición");
        private int value;
        private String message;

        ERRORS(int value) {
            this.value = value;
        }

        ERRORS(String msg) {
            this.message = msg;
        }

        public int getValue() {
            return this.value;
        }

        public String getMessage() {
            return this.message;
        }
    }

    public List<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(List<ValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

    public int getError() {
        return error;
    }

    /**
     * Sets code 2 and the default error text together.
     */
    public void setError() {
        this.error = ERRORS.ERROR_MESSAGE_CODE.getValue();
        this.message = ERRORS.ERROR_MESSAGE.getMessage();
    }

    public void setError(int error) {
        this.error = error;
        // Only positive codes also replace the message with the default text; 0 or a negative code
        // leaves the previous message as it was.
        if (error > 0)
            this.setMessage(ERRORS.ERROR_MESSAGE);

    }

    public void setErrorMessage(String message) {
        this.error = ERRORS.ERROR_MESSAGE_CODE.value;
        this.message = message;
    }

    /**
     * Copies only the code and leaves the message untouched; passing ERROR_MESSAGE sets the code
     * to 0.
     */
    public void setError(ERRORS error) {
        this.error = error.value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage(ERRORS error) {
        this.message = error.getMessage();
    }

    @Override
    public String toString() {
        return "error [" + this.error + "] message [" + this.message + "]";
    }
}
