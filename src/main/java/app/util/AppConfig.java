/*
 * Static, writable settings: a base URL plus an application key and secret pair.
 */
package app.util;

public class AppConfig {

    public static String baseUrl = "https://go.zhumu.com";
    public static String appKey = "YOUR_APP_KEY";
    public static String appSecret = "YOUR_APP_SECRET";
}
