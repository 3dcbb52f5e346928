/*
 * Static logging entry point. Every call goes to impl, which starts as a DefaultLogAdapter and can
 * be replaced at any time.
 */
package unnamed;

public class LogFacade {

    public static LogAdapter impl = new DefaultLogAdapter();

    public static void warn(String message, Throwable e) {
        impl.warn(message, e);
    }

    public static void info(String message) {
        impl.info(message);
    }

    public static void error(String message, Throwable e) {
        impl.error(message, e);
    }

    public static void debug(String message) {
        impl.debug(message);
    }
}
