package payment;

import jh.e_2;
import jh.h_2;
import jh.r_2;
import jh.s_2;

@e_2
@r_2
@s_2("javax.inject.Singleton")
public final class FileScannerFactory implements h_2<FileScanner> {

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

    public static final class NoMemberFactorySingletonHolder {
        public static final FileScannerFactory INSTANCE = new FileScannerFactory();

        public static FileScannerFactory getInstance() {
            return INSTANCE;
        }
    }
}
