/*
 * An empty final class with no members, state or behavior.
 */
package com.solvalor.ringtonemaker;

public final class App_ComponentTreeDeps {
}
