/*
 * Pins the exact message ResourceNotFoundException builds from an id.
 */
package com.veltanix.commons.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Tests of the message of ResourceNotFoundException
 */
class ResourceNotFoundExceptionTest {

    @Test
    void messageNamesTheId() {
        // Matched exactly, spacing included, so any change to the message format must update this
        // test.
        assertEquals("Resource nor found  with id [42]", new ResourceNotFoundException(42L).getMessage());
    }
}
