/*
 * Declares an empty public class that has no fields or methods.
 */
package com.renvalio.common;

public class AccountManager {
}
