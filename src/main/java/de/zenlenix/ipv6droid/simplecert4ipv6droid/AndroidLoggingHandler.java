package de.zenlenix.ipv6droid.simplecert4ipv6droid;

import android.util.Log;

import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * a simple java.util.logging.Handler that logs into the android logging subsystem
 */
public class AndroidLoggingHandler extends Handler {


    /**
     * Appends the stack trace when the record carries a throwable. Uses the raw message, so
     * placeholders like {0} are not replaced by the record's parameters.
     */
    private static final Formatter THE_FORMATTER = new Formatter() {
        @Override
        public String format(LogRecord r) {
            Throwable t = r.getThrown();
            if (t != null) {
                return r.getMessage() + "\n" + Log.getStackTraceString(t);
            } else {
                return r.getMessage();
            }
        }
    };

    /**
     * One shared handler is created when the class loads, and replaces the root logger's handlers,
     * so that every record is logged once, through it. The constructor is private, so getInstance
     * is the only way to get it.
     */
    private final static AndroidLoggingHandler instance;

    static {
        instance = new AndroidLoggingHandler();
        Logger rootLogger = Logger.getLogger("");
        for (Handler handler : rootLogger.getHandlers()) {
            rootLogger.removeHandler(handler);
        }
        rootLogger.addHandler(instance);
    }

    public static AndroidLoggingHandler getInstance() {
        return instance;
    }

    private AndroidLoggingHandler() {
        super();
        setFormatter(THE_FORMATTER);
    }

    /**
     * Translates from a Logger name into a tag accepted by android.util.Log.
     * @param inName the name of the logger, as used in {@link Logger#getName()}
     * @return the tag to be used by the android logging system
     */
    private static String loggerNameToTag(String inName) {
        if (inName == null) {
            return "null";
        }


        int inNameSize = inName.length();
        // Names of up to 23 characters are used as the tag unchanged.
        if (inNameSize <= 23) {
            return inName;
        }

        // This principially limits it to 23, but only cuts off at a "." if the remaining size is <= 23

        int dotIndex = inName.lastIndexOf(".") + 1;
        // lastIndexOf gives -1 when there is no dot, so dotIndex becomes 0. For example,
        // "de.zenlenix.ipv6droid.simplecert4ipv6droid.CertSetup" gives the tag "CertSetup".
        int tagSize = inNameSize - dotIndex;
        String inNameWithoutDots;
        if (tagSize <= 23) {
            inNameWithoutDots = inName.substring(dotIndex);
        } else {
            // The simple name itself is still too long, so only its last 23 characters are kept. A
            // 30-character name loses its first 7.
            inNameWithoutDots = inName.substring(inName.length() - 23);
        }
        return inNameWithoutDots;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void publish(LogRecord record) {
        int level = getAndroidLevel(record.getLevel());
        String tag = loggerNameToTag(record.getLoggerName());

        try {
            Log.println(level, tag, getFormatter().format(record));
        } catch (RuntimeException e) {
            Log.e("AndroidHandler", "Error logging message.", e);
        }
    }

    public static Logger getLogger(Class<?> clazz) {
        String className = clazz.getName();
        Logger logger = Logger.getLogger(className);
        String tagName = loggerNameToTag(className);
        Level level;

        // The first tag level Android reports as loggable wins, so these checks must run from most
        // to least verbose. DEBUG maps to FINER, so FINEST passes only at VERBOSE.
        if (Log.isLoggable(tagName, Log.VERBOSE)) {
            level = Level.ALL;
        } else if (Log.isLoggable(tagName, Log.DEBUG)) {
            level = Level.FINER;
        } else if (Log.isLoggable(tagName, Log.INFO)) {
            level = Level.INFO;
        } else if (Log.isLoggable(tagName, Log.WARN)) {
            level = Level.WARNING;
        } else if (Log.isLoggable(tagName, Log.ERROR)) {
            level = Level.SEVERE;
        } else {
            level = Level.OFF;
        }
        logger.setLevel(level);
        // The announcement is logged at the chosen level itself, so it always passes the filter,
        // except at OFF.
        logger.log(
                level,
                String.format("Logger %s starting with minimum level %s, and tag %s",
                        className, level.getName(), tagName
                )
        );
        return logger;
    }

    /**
     * Everything below INFO, from FINE down to FINEST, becomes DEBUG, so Android VERBOSE is never
     * produced. A null level throws.
     */
    static int getAndroidLevel(Level level) {
        int loggerLevel = level.intValue();

        if (loggerLevel >= Level.SEVERE.intValue()) {
            return Log.ERROR;
        } else if (loggerLevel >= Level.WARNING.intValue()) {
            return Log.WARN;
        } else if (loggerLevel >= Level.INFO.intValue()) {
            return Log.INFO;
        } else {
            return Log.DEBUG;
        }
    }

}
