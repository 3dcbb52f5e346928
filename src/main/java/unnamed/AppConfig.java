/*
 * Collects the app's SDK keys and the payment attach prefix as compile-time constants, which Java
 * inlines into every class that reads them.
 */
package unnamed;

/**
 * The app's SDK keys. No real keys exist here: these are placeholders, as the other ids in the
 * code are.
 */
public class AppConfig {

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    // The first part of a mall payment's attach field.
    public static final String appCode = "bestanswer";
}
