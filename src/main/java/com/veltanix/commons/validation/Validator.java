/*
 * Static check where null and whitespace-only text such as "  " count as empty.
 */
package com.veltanix.commons.validation;

public class Validator {

    public static boolean isEmpty(String value) {

        return value == null || value.trim().length() == 0;

    }
}
