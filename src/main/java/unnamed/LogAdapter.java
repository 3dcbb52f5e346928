/*
 * Four log levels; warn and error carry a Throwable along with the message.
 */
package unnamed;

/**
 * Where LogFacade's messages go.
 */
public interface LogAdapter {

    void debug(String message);

    void info(String message);

    void warn(String message, Throwable e);

    void error(String message, Throwable e);
}
