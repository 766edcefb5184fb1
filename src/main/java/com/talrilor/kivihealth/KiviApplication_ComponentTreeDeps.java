/*
 * Marker class annotated to record the application's component tree dependencies.
 */
package com.talrilor.kivihealth;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class KiviApplication_ComponentTreeDeps {
}
