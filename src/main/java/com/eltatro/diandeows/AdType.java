/*
 * Lists the two ad formats a caller can request.
 */
package com.eltatro.diandeows;

public enum AdType {
    FULLSCREEN,
    INSERTSCREEN
}
