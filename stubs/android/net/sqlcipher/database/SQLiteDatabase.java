/*
 * Stand-in for SQLCipher (net.sqlcipher): the real package is served, but its native library does
 * not load on this JVM host. Only the members the app calls; the database they open is the
 * framework's SQLite, not encrypted.
 */
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {
    /** The passphrase's UTF-8 bytes. */
    public static byte[] getBytes(char[] passphrase) {
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(passphrase));
        return Arrays.copyOf(bytes.array(), bytes.limit());
    }
}
