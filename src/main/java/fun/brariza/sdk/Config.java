/*
 * Global debug switches, both off by default, that gate ZLog output and the AdAdUtils toasts.
 */
package fun.brariza.sdk;

public class Config {
    public static boolean LOG_DEBUG = false;
    public static boolean TOAST_DEBUG = false;
}
