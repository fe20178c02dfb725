/*
 * Checks that ConsoleLineString frames text in 80 characters, padding short text and cutting long
 * text to 75 characters followed by the given character.
 */
package com.weldazo.types;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ConsoleLineStringTest {

    @Test
    public void siempreOchentaCaracteres() {
        assertEquals("| abc" + " ".repeat(73) + " |", new ConsoleLineString("abc").getValue());
        assertEquals("| " + "x".repeat(75) + "- |", new ConsoleLineString("x".repeat(100), '-').getValue());
    }
}
