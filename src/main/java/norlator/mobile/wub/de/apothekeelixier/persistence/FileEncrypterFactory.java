/*
 * Stateless Dagger factory for FileEncrypter. create always returns one shared factory from a
 * lazily initialized holder class, while get and newInstance build a new FileEncrypter on each
 * call.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence;

import dagger.internal.Factory;

public final class FileEncrypterFactory implements Factory<FileEncrypter> {

    @Override
    public FileEncrypter get() {
        return newInstance();
    }

    public static FileEncrypterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FileEncrypter newInstance() {
        return new FileEncrypter();
    }

    private static final class InstanceHolder {

        static final FileEncrypterFactory INSTANCE = new FileEncrypterFactory();
    }
}
