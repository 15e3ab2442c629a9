/*
 * Item provider error; as a NullPointerException subtype, NullPointerException handlers also catch
 * it.
 */
package com.renvalio.core.adapter.recycleview.util;

/**
 * <pre>
 *   desc   :自定义异常
 * </pre>
 */
public class ItemProviderException extends NullPointerException {
    public ItemProviderException(String message) {
        super(message);
    }
}
