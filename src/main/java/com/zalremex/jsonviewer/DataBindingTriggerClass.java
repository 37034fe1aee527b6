/*
 * Declares one empty public class with no fields or methods.
 */
package com.zalremex.jsonviewer;

public class DataBindingTriggerClass { }
