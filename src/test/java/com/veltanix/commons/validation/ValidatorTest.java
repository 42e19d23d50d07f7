/*
 * Checks which strings Validator.isEmpty treats as empty.
 */
package com.veltanix.commons.validation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Tests of Validator.isEmpty
 */
class ValidatorTest {

    @Test
    void isEmpty() {
        assertTrue(Validator.isEmpty(null));
        // Whitespace alone counts as empty.
        assertTrue(Validator.isEmpty("  "));
        // Surrounding spaces do not make non-blank text empty.
        assertFalse(Validator.isEmpty(" a "));
    }
}
