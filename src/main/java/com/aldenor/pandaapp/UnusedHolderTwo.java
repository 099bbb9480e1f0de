/*
 * Declares an empty final class with no fields or methods.
 */
package com.aldenor.pandaapp;

public final class UnusedHolderTwo { }
