/*
 * Serializes any object with a new Gson, and hashes text as UTF-8 with MD5 into 32 upper-case hex
 * digits. digest hashes exactly the text it is given.
 */
package unnamed;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signing of the pay request: toJson gives the fields that are set, and digest is the upper-case
 * hex MD5 of the sorted "key=value&...&key=<sign key>" string built from them.
 */
public class SignUtils {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032X pads with leading zeros that BigInteger drops: a hash whose first byte is 0x0F
            // would otherwise give only 31 digits.
            return String.format("%032X", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
