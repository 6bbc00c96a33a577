/*
 * Entry point installed in the fragment component. Hilt_MineFragment casts its component to this
 * interface and calls inject to fill MineFragment's injected members.
 */
package mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragment_GeneratedInjector {
  void inject(MineFragment fragment);
}
