/*
 * Holds two fixed public integer constants that other code reads by name; nothing here computes
 * them.
 */
package com.aldenor.pandaapp;

public final class ConfigIds {
    public static final int global = 2131492864;
    public static final int main = 2131492865;
}
