package app.core;

/**
 * InternalLog over an org.apache.log4j.Logger, reached by reflection since log4j is optional:
 * its trace/debug/info/warn/error(Object) and is...Enabled methods.
 */
public class Log4jLog extends FallbackLog {

    public Log4jLog(Object logger) {
        super(logger);
    }
}
