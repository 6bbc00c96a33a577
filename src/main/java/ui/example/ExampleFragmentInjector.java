/*
 * Entry point through which the fragment component injects ExampleFragment.
 * HiltBaseFragment.injectOnce casts its component to this interface and calls inject.
 */
package ui.example;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExampleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExampleFragmentInjector {
  void inject(ExampleFragment fragment);

}
