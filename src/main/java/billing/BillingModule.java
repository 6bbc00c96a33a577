package billing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Billing's module: the payment classes are bound through their {@code @Inject} constructors.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class BillingModule {
}
