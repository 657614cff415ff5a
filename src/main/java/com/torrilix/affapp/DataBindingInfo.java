package com.torrilix.affapp;

/**
 * Declares an empty public class with no fields, methods or state.
 */
public class DataBindingInfo {
}
