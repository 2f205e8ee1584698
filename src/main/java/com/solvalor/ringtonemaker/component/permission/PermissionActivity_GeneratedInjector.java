/*
 * Declares one method taking a PermissionActivity, the hook for injecting its dependencies.
 */
package com.solvalor.ringtonemaker.component.permission;

public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
