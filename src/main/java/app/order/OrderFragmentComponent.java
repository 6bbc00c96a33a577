/*
 * Hilt entry point installed in the fragment component; BaseOrderFragment casts its generated
 * component to this type and calls inject once per fragment.
 */
package app.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderFragmentComponent {
    void inject(OrderFragment orderFragment);
}
