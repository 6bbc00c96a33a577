package app.di;

/**
 * Stands where the first commit hides its string constants. It decodes nothing: each form returns
 * the empty string, whatever it is given, so a hidden string stays hidden.
 */
public final class CipherHelper {

    private CipherHelper() {
    }

    public static String encryptPair(String data, String key) {
        return "";
    }

    public static String decrypt(String data, String key) {
        return "";
    }

    public static String decode(String data, String key) {
        return "";
    }
}
