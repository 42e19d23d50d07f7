/*
 * Checks how Response's error setters pair a numeric code with a message, and its string form.
 */
package com.veltanix.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Tests of the codes and messages that Response sets
 */
class ResponseTest {
    private static final String STANDARD = "Ha ocurrido un error al procesar la petición";

    @Test
    void setErrorCodeSetsStandardMessageOnlyAboveZero() {
        Response response = new Response();
        response.setMessage("ok");
        // A zero code leaves an earlier message untouched; only positive codes replace it with the
        // standard text.
        response.setError(0);
        assertEquals("ok", response.getMessage());
        response.setError(5);
        assertEquals(5, response.getError());
        assertEquals(STANDARD, response.getMessage());
    }

    @Test
    void errorSettersSetCodeTwoAndTheirMessage() {
        Response response = new Response();
        // The no-argument setError sets code 2 and the standard message.
        response.setError();
        assertEquals(2, response.getError());
        assertEquals(STANDARD, response.getMessage());
        // setErrorMessage also uses code 2 but replaces the standard text with the given one.
        response.setErrorMessage("custom");
        assertEquals(2, response.getError());
        assertEquals("custom", response.getMessage());
        // toString renders code and message as "error [code] message [text]".
        assertEquals("error [2] message [custom]", response.toString());
    }
}
