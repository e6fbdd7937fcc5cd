/*
 * Checks that each static int in every nested class of R appears, with the same id, type and name,
 * in the resource dump that aapt prints for target/res.apk.
 */
package com.renvelin.player;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/res.apk").start();
        // The \\A delimiter matches only at input start, so next() returns the whole dump as one
        // string.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field; the id is zero-padded to eight hex digits, so
                // 0x7f020001 gives an entry like "0x7f020001 com.renvelin.player:drawable/icon:".
                String entry = String.format("0x%08x com.renvelin.player:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
