/*
 * Empty Hilt entry point for FileListFragment in the fragment component; Hilt_FileListFragment
 * casts its component to this type on its first attach.
 */
package com.talrilor.kivihealth.ui.files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FileListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FileListFragment_GeneratedInjector {
}
