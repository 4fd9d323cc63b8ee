/*
 * Single-method callback carrying one result value, such as the dialogs' Boolean answer or Integer
 * choice.
 */
package com.renvarix.library.base.interfaces;

public interface DataResponseListener<T> {
    void onResponse(T t);
}
