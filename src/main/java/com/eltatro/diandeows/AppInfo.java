/*
 * Process-wide settings that each ad load reads when it builds its request URL.
 */
package com.eltatro.diandeows;

public class AppInfo {
    public static String packageName;
    public static String adServer = "http://localhost:8080/";
}
