package unnamed;

/**
 * The crash settings a CrashReportLogger is made with; no caller needs a member of it.
 */
public class CrashConfig {
}
