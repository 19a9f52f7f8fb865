/*
 * Checks the int-array JSON converter: {3,-2,0} becomes the compact text "[3,-2,0]" and parses
 * back to the same array, cut-off text such as "[1," gives null, and a fractional element throws
 * NumberFormatException instead of being truncated.
 */
package com.gardevik.equalizer.database.typeconverters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ConverterIntToStringTest {

    @Test
    public void roundTrip() {
        String text = ConverterIntToString.JSONArrayFromIntArray(new int[]{3, -2, 0});
        assertEquals("[3,-2,0]", text);
        assertArrayEquals(new int[]{3, -2, 0}, ConverterIntToString.JSONArrayToIntArray(text));
    }

    @Test
    public void malformedInput() {
        assertNull(ConverterIntToString.JSONArrayToIntArray("[1,"));
    }

    @Test(expected = NumberFormatException.class)
    public void fractionRefused() {
        ConverterIntToString.JSONArrayToIntArray("[1.5]");
    }
}
