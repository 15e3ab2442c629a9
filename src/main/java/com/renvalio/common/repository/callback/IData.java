/*
 * Empty marker interface that callback interfaces such as IAccountAuth extend.
 */
package com.renvalio.common.repository.callback;

public interface IData {
}
