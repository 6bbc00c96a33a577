/*
 * Dagger factory for FileScanner, which has no dependencies. Each get or provide call builds a new
 * FileScanner through the no-argument constructor. create returns one shared factory instance held
 * in a nested holder class.
 */
package payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FileScannerFactory implements Factory<FileScanner> {

    public FileScannerFactory() {
    }

    @Override
    public FileScanner get() {
        return provide();
    }

    public static FileScannerFactory create() {
        return NoMemberFactorySingletonHolder.getInstance();
    }

    public static FileScanner provide() {
        return new FileScanner();
    }

    /**
     * The JVM initializes this holder class only on its first use, so INSTANCE is created on the
     * first create call and shared after that.
     */
    public static final class NoMemberFactorySingletonHolder {
        public static final FileScannerFactory INSTANCE = new FileScannerFactory();

        public static FileScannerFactory getInstance() {
            return INSTANCE;
        }
    }
}
