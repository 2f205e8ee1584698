package com.solvalor.ringtonemaker;

/**
 * Public placeholder class that triggers data binding code generation.
 */
public class DataBindingTriggerClass {
}
