/*
 * Common ad view lifecycle: load content, show it, then close it.
 */
package com.eltatro.diandeows.adviews;

public interface DiandeViewInterface {
    void close();

    void load();

    void setRequestCallBack(DiandeResultCallback callBack);

    void show();
}
