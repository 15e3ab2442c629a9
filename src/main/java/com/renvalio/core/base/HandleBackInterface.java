package com.renvalio.core.base;

/**
 * Lets a component take a back press and return a boolean result to the caller.
 */
public interface HandleBackInterface {
    boolean onBackPressed();
}
