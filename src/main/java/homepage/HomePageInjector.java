/*
 * Entry point that Hilt installs in the fragment component; BaseHiltFragment casts its generated
 * component to this interface and calls inject to fill the fragment's dependencies.
 */
package homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomePageFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface HomePageInjector {
  void inject(HomePageFragment fragment);
}
